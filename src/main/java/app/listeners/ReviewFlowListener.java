/*
 * Callbacks the start screen uses for update and review results; the only state held is the
 * activity. onUpdateAvailable starts the update flow through the activity's appUpdateManager.
 * onReviewTaskComplete acts only on a successful review-info task. It either completes a task at
 * once or launches PlayCoreDialogWrapperActivity with extras from reviewInfo, the window flags and
 * a result receiver tied to a TaskCompletionSource. Either way, it adds an AppUpdateListener with
 * kind 1 to the resulting task.
 */
package app.listeners;

import android.content.Intent;
import android.content.IntentSender;

import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import appupdate.UpdateInfo;
import review.ReviewManager;
import review.ReviewResultReceiver;
import tasks.CompleteListener;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class ReviewFlowListener implements SuccessListener, CompleteListener {
    public final StartscreenActivity activity;

    @Override
    public void onUpdateAvailable(Object o) {
        UpdateInfo appUpdateInfo = (UpdateInfo) o;
        // availability 3 starts the update flow with request code 123
        if (appUpdateInfo.availability == 3) {
            try {
                // A SendIntentException is printed and otherwise ignored.
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReviewTaskComplete(Task task) {
        // A failed review-info task ends here, with no listener attached.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ReviewManager appUpdateManager = activity.inAppReviewManager;
            Task reviewTask;
            if (reviewInfo.c()) {
                // complete the task directly instead of launching the dialog
                reviewTask = new Task<>();
                reviewTask.setResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
                // The receiver is bound to the review manager's handler and to
                // taskCompletionSource, whose task is the one the listener below waits on.
                intent.putExtra("result_receiver", new ReviewResultReceiver(appUpdateManager.handler, taskCompletionSource));
                activity.startActivity(intent);
                reviewTask = taskCompletionSource.task;
            }
            // Both branches reach this line with a task, so AppUpdateListener runs once that task
            // completes, which for the direct branch has already happened through setResult.
            reviewTask.addOnCompleteListener(new AppUpdateListener(activity, 1));
        }
    }

    // kind is not used by this listener
    public ReviewFlowListener(StartscreenActivity activity, int kind) {
        this.activity = activity;
    }
}

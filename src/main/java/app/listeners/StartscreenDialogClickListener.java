package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;

/**
 * Closes the prompt dialog first, then registers a ReviewFlowListener of kind 1 on the activity's
 * reviewFlow.
 */
public final class StartscreenDialogClickListener implements View.OnClickListener {

    public final StartscreenActivity activity;
    public final Dialog dialog;

    public final void onClick(View view) {
        dialog.dismiss();

        activity.reviewFlow.a(new ReviewFlowListener(activity, 1));
    }

    public StartscreenDialogClickListener(StartscreenActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}

// Stand-in for Play Core's AppUpdateManager (core; appupdate.UpdateManager is its alias).
// There is no Play Store here, so the update info always says no update is available.
package c6;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class b_2 {
    /** getAppUpdateInfo(): a task completed with the update info. */
    public tasks.ResultTask<a_2> a() {
        tasks.ResultTask<a_2> task = new tasks.ResultTask<>();
        task.setResult(new appupdate.UpdateInfo(1));
        return task;
    }

    /** startUpdateFlowForResult: false when the info offers no flow of this type. */
    public boolean b(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = info.a(c_2.c(type));
        if (intent == null) return false;
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }

    public boolean startUpdateFlowForResult(appupdate.UpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return b(info, type, activity, requestCode);
    }
}

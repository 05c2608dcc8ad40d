/*
 * Holds two callbacks for the start screen. a() closes the activity and the ones below it in its
 * task. f() passes a result to the activity's appUpdateManager when the result's fields pass the
 * check.
 */
package app.listeners;

import android.content.IntentSender;

import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;

public final class AppUpdateListener implements n6.c_2, n6.a_2 {

    public final StartscreenActivity activity;

    @Override
    public void a(n6.l_2 result) {
        activity.finishAffinity();
    }

    @Override
    public void f(Object obj) {
        c6.a_2 result = (c6.a_2) obj;

        // Proceeds when field a is 2 and a(c6.c_2.c(1)) is not null, or when a is 3. Any other
        // value does nothing.
        if ((result.a == 2 && result.a(c6.c_2.c(1)) != null) || (result.a == 3)) {
            try {
                activity.appUpdateManager.b(result,1,activity,123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
    
    public AppUpdateListener(StartscreenActivity activity, int ignored) {
        this.activity = activity;
    }
}

/*
 * Moves from the splash screen to the start screen when run.
 */
package app.listeners;

import android.content.Intent;

import com.zennorel.collection.emi_calculator.Activity.SplashActivity;
import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;

/**
 * Posted by the splash once its ad units are stored: opens the start screen and ends the splash,
 * so back from the start screen does not return to it.
 */
public final class ShowAdRunnable implements Runnable {
    public final SplashActivity activity;

    public ShowAdRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The start screen is launched before finish, so the task never has no activity in it.
        activity.startActivity(new Intent(activity, StartscreenActivity.class));
        activity.finish();
    }
}

/*
 * Base class for the Robolectric tests. Posted work and delays on the main looper run only when a
 * helper calls idle, which advances the looper's clock by the given time. The start-up helpers run
 * the real splash first and then take its started intent, so a test sees only the intents it
 * caused itself.
 */
package com.zennorel.collection.emi_calculator;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zennorel.collection.emi_calculator.Activity.SplashActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Host set-up shared by the tests: media for raw/tick, the app's own start-up, screen helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void setUpHost() {
        // Every media source reports a 50 ms length and no preparing delay, so the screens' tick
        // player can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
    }

    /** Runs the splash as the launcher does (it stores the ad unit ids) and returns it. */
    protected SplashActivity startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2500 ms gives the splash's posted start-up steps time to run, up to its start of the
        // next screen.
        idle(2500);
        return splash;
    }

    /** Starts the app, then opens the given screen. */
    protected <T extends Activity> T open(Class<T> screen) {
        startApp();
        // Throws away the splash's started intent.
        nextStarted();
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Also advances the clock, so delayed tasks due within millis run.
     */
    protected void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The intent of the activity most recently started and not yet taken, or null. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle(0) runs whatever the click posted without moving the clock.
        idle(0);
    }
}

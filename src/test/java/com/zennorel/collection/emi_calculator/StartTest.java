/*
 * Builds and resumes the launcher activity, then checks it at two times. At 1.9 s no activity may
 * have started, and every ad slot must already hold the id mapped from its Remote Config key, with
 * the app-open id set. At 2.1 s the start screen must have been started and the splash must be
 * finishing.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zennorel.collection.emi_calculator.Activity.SplashActivity;
import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;
import com.zennorel.collection.emi_calculator.Utils.AppOpenManager;

import app.utils.AdUnitConfigurer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J1: the launcher fetches Remote Config, stores the ad unit ids, then opens the start screen after 2 s. */
public class StartTest extends AppTestBase {

    @Test
    public void splashStoresAdUnitsThenOpensStartScreenAfterTwoSeconds() {
        // appOpenAdId is static, so clearing it first makes the check below prove that this splash
        // set it, not an earlier test in the same run.
        AppOpenManager.appOpenAdId = "";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1900 ms is just short of the 2 s hand-off, so nothing may be started yet.
        idle(1900);
        assertNull("start screen opened before 2 s", nextStarted());
        assertFalse(splash.isFinishing());

        // Remote Config key -> ad slot, as StartupTaskHandler maps them ("_a_" slots take the f_ keys, absent here)
        String[][] slots = {
                {"first_interstitial", "local-interstitial"}, {"first_native", "local-native"},
                {"second_interstitial", "local-interstitial-1"}, {"second_native", "local-native-1"},
                {"third_interstitial", "local-interstitial-2"}, {"third_native", "local-native-2"},
                {"third_banner", "local-banner-2"}, {"first_a_interstitial", ""}, {"second_a_native", ""},
                {"third_a_banner", ""}};
        for (String[] s : slots) {
            // The key is the failure message, so a wrong slot names itself.
            assertEquals(s[0], s[1], AdUnitConfigurer.getAdUnitId(splash, s[0]));
        }
        assertEquals("local-app-open", AppOpenManager.appOpenAdId);

        // 1900 + 200 = 2100 ms, past the 2 s mark.
        idle(200);
        Intent next = nextStarted();
        assertEquals(StartscreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("splash not ended", splash.isFinishing());
    }
}

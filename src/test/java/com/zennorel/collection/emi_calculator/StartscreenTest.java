/*
 * Opens a fresh start screen in each test and drives one control. The start button must make the
 * progress dialog the latest dialog. Home must not be started within 1.4 s but must be started by
 * 1.5 s, with the dialog dismissed. The privacy text must fire a plain view intent for the policy
 * address. The back key must show the exit dialog through pressBack. That dialog's exit card
 * finishes the activity. Its rate-us card only dismisses the dialog: when the review flow fails,
 * nothing is started and the app stays open.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J2: start button, privacy link and the exit dialog of the start screen. */
public class StartscreenTest extends AppTestBase {

    @Test
    public void startButtonShowsDialogThenOpensHome() {
        StartscreenActivity start = open(StartscreenActivity.class);
        click(start, R.id.startbtn);
        assertSame(start.progressDialog, ShadowDialog.getLatestDialog());
        assertTrue(start.progressDialog.isShowing());
        // 1400 ms, then 100 ms more, puts the home launch at exactly 1.5 s.
        idle(1400);
        assertNull("home opened before the delay", nextStarted());

        idle(100);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(start.progressDialog.isShowing());
    }

    @Test
    public void privacyTextOpensPolicyPage() {
        StartscreenActivity start = open(StartscreenActivity.class);
        click(start, R.id.privacypolicy);
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://calculator-apps.example/p/we-recognize-that-privacy-is-significant.html",
                view.getDataString());
    }

    @Test
    public void backShowsExitDialogWhoseExitCardClosesTheApp() {
        StartscreenActivity start = open(StartscreenActivity.class);
        Dialog dialog = pressBack(start);
        dialog.findViewById(R.id.lout_exit).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue("app not closed", start.isFinishing());
    }

    @Test
    public void rateUsCardDismissesDialogAndFailedReviewLeavesAppOpen() {
        StartscreenActivity start = open(StartscreenActivity.class);
        Dialog dialog = pressBack(start);
        dialog.findViewById(R.id.lout_rate_us).performClick();
        idle(1000);
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        // No intent, such as a store page, may be started as a fallback.
        assertNull(nextStarted());
    }

    private Dialog pressBack(StartscreenActivity start) {
        // Both halves are needed: Activity starts tracking back on key down and calls
        // onBackPressed only on the matching key up.
        start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        start.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The null check comes first, so a missing dialog fails with this message rather than a
        // NullPointerException.
        assertTrue("no exit dialog", dialog != null && dialog.isShowing());
        assertFalse("back closed the start screen", start.isFinishing());
        return dialog;
    }
}

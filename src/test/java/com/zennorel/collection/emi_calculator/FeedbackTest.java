/*
 * Tests the feedback form, started on its own: the suggestion text is trimmed and checked for
 * length, then sent on submit as a mail intent wrapped in a chooser.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J15: the feedback form (nothing in the app starts it, so it is started directly). */
public class FeedbackTest extends AppTestBase {

    private static final int INPUT = R.id.activity_feedback_edittext_suggestion;
    private static final int SEND = R.id.activity_feedback_btn_submit;

    @Test
    public void longEnoughSuggestionIsSentThroughAMailChooser() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(form, INPUT, "  Please add a loan tenure chart  ");
        click(form, SEND);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@calculator-apps.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The trimmed suggestion opens the mail body and is followed by a newline; the rest of the
        // body is not checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Please add a loan tenure chart\n"));
    }

    /** Empty (or blank) text and text of at most 15 characters after trimming are refused with a toast. */
    @Test
    public void emptyOrShortSuggestionShowsToast() {
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Each case pairs typed text with its expected toast, and the typed text doubles as the
        // assertion message, so a failing case names itself.
        String[][] cases = {
                {"   ", form.getString(R.string.feedback_activity_toast_enter_suggestion)},
                {"  fifteen chars!!  ", form.getString(R.string.feedback_activity_toast_suggestion_too_short)}};
        for (String[] c : cases) {
            type(form, INPUT, c[0]);
            click(form, SEND);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
            // Every refused submit must start nothing.
            assertNull(nextStarted());
        }
        // After trimming, the second case is exactly 15 characters and refused, while these 16
        // characters are the shortest text accepted.
        type(form, INPUT, "sixteen chars!!!");
        click(form, SEND);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
    }
}

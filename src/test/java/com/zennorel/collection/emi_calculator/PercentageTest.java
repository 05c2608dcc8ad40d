/*
 * Drives the percentage calculator through its widgets: each calculation types the percentage,
 * then the base value, then presses equals, and the test reads the result text. The first counted
 * calculation, and every fifth after it, must show the progress dialog and leave the result blank
 * until 1.5 s pass. All other calculations must write the result at once. Grouping commas are
 * accepted in the input and appear in the output. An empty field raises a toast and a lone dot
 * clears the result; neither adds to the calculation count.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PercentageTest extends AppTestBase {

    private void calculate(PercentageCalculatorActivity a, String percentage, String value) {
        type(a, R.id.frag_percentage_et_percentage, percentage);
        type(a, R.id.frag_percentage_et_value_of, value);
        click(a, R.id.frag_percentage_btn_equal);
    }

    @Test
    public void showsXPercentOfY() {
        PercentageCalculatorActivity a = open(PercentageCalculatorActivity.class);
        // 15 % of 200 is 0.15 × 200 = 30.
        calculate(a, "15", "200");
        // the first calculation (count 0) goes through the ad dialog
        assertTrue(a.progressDialog.isShowing());
        assertEquals("", text(a, R.id.frag_percentage_tv_result));
        idle(1500);
        assertFalse(a.progressDialog.isShowing());
        assertEquals("30", text(a, R.id.frag_percentage_tv_result));
        // later ones compute at once; grouped input and output
        calculate(a, "12.5", "12,345.6");
        assertFalse(a.progressDialog.isShowing());
        assertEquals("1,543.2", text(a, R.id.frag_percentage_tv_result));
    }

    @Test
    public void missingInputsToastALoneDotClearsAndOnlyCalculationsCount() {
        PercentageCalculatorActivity a = open(PercentageCalculatorActivity.class);
        calculate(a, "10", "50");
        idle(1500);
        assertEquals("5", text(a, R.id.frag_percentage_tv_result));
        calculate(a, "10", ".");
        assertEquals("", text(a, R.id.frag_percentage_tv_result));
        // 5 % of 20 is 1. This is count 1, so there is no dialog and no idle is needed.
        calculate(a, "5", "20");
        assertEquals("1", text(a, R.id.frag_percentage_tv_result));
        calculate(a, ".", "20");
        assertEquals("", text(a, R.id.frag_percentage_tv_result));

        // The result stays blank from the lone-dot clear above, so the final blank check proves
        // the toasts wrote nothing.
        calculate(a, "", "20");
        assertEquals("Enter percentage", ShadowToast.getTextOfLatestToast());
        calculate(a, "10", "");
        assertEquals("Enter value", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.frag_percentage_tv_result));

        // counts 2, 3, 4 compute at once; count 5 goes through the dialog again
        for (int i = 2; i <= 4; i++) {
            // 10 % of i × 10 is i. For example, i = 3 gives 10 % of 30 = 3.
            calculate(a, "10", String.valueOf(i * 10));
            assertFalse(a.progressDialog.isShowing());
            assertEquals(String.valueOf(i), text(a, R.id.frag_percentage_tv_result));
        }
        // 50 % of 3 = 1.5. This is count 5, so 5 % 5 == 0 sends it through the dialog, just as
        // count 0 did.
        calculate(a, "50", "3");
        assertTrue(a.progressDialog.isShowing());
        idle(1500);
        assertEquals("1.5", text(a, R.id.frag_percentage_tv_result));
    }
}

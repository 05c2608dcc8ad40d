/*
 * Tests the tip calculator. enter fills bill, rate and persons in that order, equals is pressed,
 * and assertShown reads the total tip, the total bill and the per-person share. Validation runs
 * field by field in input order: an empty field toasts first, then a lone dot. A rejected press
 * neither counts nor shows the dialog. Each accepted press raises ClickCounter by one. The press
 * made while the count is 0, 5, and so on shows the progress dialog and delays the results by 1.5
 * s.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;

import app.utils.ClickCounter;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TipTest extends AppTestBase {

    private static final int BILL = R.id.frag_tip_et_value_bill_amount, RATE = R.id.frag_tip_et_value_tip_rate,
            PERSONS = R.id.frag_tip_et_value_number_of_person, EQUAL = R.id.frag_tip_btn_equal;

    private void enter(TipCalculatorActivity a, String bill, String rate, String persons) {
        type(a, BILL, bill);
        type(a, RATE, rate);
        type(a, PERSONS, persons);
    }

    private void assertShown(TipCalculatorActivity a, String tip, String total, String each) {
        assertEquals(tip, text(a, R.id.frag_tip_tv_result_total_tip_value));
        assertEquals(total, text(a, R.id.frag_tip_tv_result_total_bill_amount_value));
        assertEquals(each, text(a, R.id.frag_tip_tv_result_per_person_amount_value));
    }

    @Test
    public void showsTipTotalAndShareThroughTheDialog() {
        TipCalculatorActivity a = open(TipCalculatorActivity.class);
        enter(a, "200", "10", "4");
        click(a, EQUAL);
        assertTrue(a.progressDialog.isShowing());
        assertShown(a, "", "", "");
        idle(1500);
        assertFalse(a.progressDialog.isShowing());
        // 10 % of 200 is 20. The total is 220, and 220 / 4 = 55 each.
        assertShown(a, "20", "220", "55");
    }

    @Test
    public void everyFifthCalculationGoesThroughTheDialog() {
        TipCalculatorActivity a = open(TipCalculatorActivity.class);
        // The tip is 15 % of 1,000 = 150 and the total is 1,150, split 1 to 6 ways. Shares round
        // to two places and drop trailing zeros: 1150 / 3 = 383.333… gives 383.33, 1150 / 6 =
        // 191.666… gives 191.67, and 1150 / 4 gives 287.5.
        String[] each = {"1,150", "575", "383.33", "287.5", "230", "191.67"};
        for (int i = 0; i < 6; i++) {
            enter(a, "1,000", "15", "" + (i + 1));
            click(a, EQUAL);
            // The count before the press is i, so the dialog shows only at i = 0 and i = 5.
            assertEquals(i % 5 == 0, a.progressDialog.isShowing());
            assertEquals(i + 1, ClickCounter.getCount(a));
            // Idling every round lets the delayed case finish too, so one results check fits both
            // paths.
            idle(1500);
            assertShown(a, "150", "1,150", each[i]);
        }
    }

    @Test
    public void missingAndLoneDotInputsAreToasted() {
        TipCalculatorActivity a = open(TipCalculatorActivity.class);
        // Each row is bill, rate, persons and the expected toast. The second row keeps a valid
        // bill so that the rate is the first field to fail.
        String[][] steps = {{"", "", "", "Enter bill amount"}, {"200", "", "", "Enter tip rate"},
                {"200", "10", "", "Enter number of persons"}, {".", "10", "2", "Invalid Bill Amount"},
                {"200", ".", "2", "Invalid Tip Value"}, {"200", "10", ".", "Invalid Person Value"}};
        for (String[] s : steps) {
            enter(a, s[0], s[1], s[2]);
            click(a, EQUAL);
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        assertShown(a, "", "", "");
        // None of the six rejected presses was counted.
        assertEquals(0, ClickCounter.getCount(a));
        assertFalse(a.progressDialog.isShowing());
    }
}

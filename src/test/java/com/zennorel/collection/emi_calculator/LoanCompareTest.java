/*
 * Tests the loan comparison screen, where two loans are entered by amount, rate and tenure and
 * compared side by side. Inputs are typed one character at a time so the amount fields' live
 * regrouping sees each keystroke. Results are read from labels whose ids are built from names, and
 * the share button's chooser intent is unwrapped to check the text. Calculate follows the
 * ClickCounter pacing only when it reveals the results card.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;

import app.utils.ClickCounter;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class LoanCompareTest extends AppTestBase {

    /**
     * Ids alternate loan 1 and loan 2 for amount, rate and tenure, and
     * missingFieldsAreToastedInOrder relies on this matching the order of the checks.
     */
    private static final int[] IN = {R.id.fragment_compare_loan_1_et_amount, R.id.fragment_compare_loan_2_et_amount,
            R.id.fragment_compare_loan_1_et_interest, R.id.fragment_compare_loan_2_et_interest,
            R.id.fragment_compare_loan_1_et_tenure, R.id.fragment_compare_loan_2_et_tenure};
    private static final int CALC = R.id.fragment_compare_loan_btn_calculate, CARD = R.id.fragment_compare_loan_cv_results;

    // key by key, as the keyboard types
    private static void keys(LoanCompareActivity a, int id, String s) {
        // Appending one character at a time fires the field's text watchers per key, which a
        // single setText would not.
        for (char c : s.toCharArray()) ((EditText) a.findViewById(id)).append(String.valueOf(c));
    }

    private static void loans(LoanCompareActivity a, String t1, String t2) {
        String[] v = {"50000", "60000", "12", "10", t1, t2};
        for (int i = 0; i < 6; i++) keys(a, IN[i], v[i]);
    }

    private String result(LoanCompareActivity a, String name) {
        // Builds the id name from fragment_compare_loan_result_ plus name and looks it up at run
        // time, so rows and columns can be looped over by name.
        return text(a, a.getResources().getIdentifier("fragment_compare_loan_result_" + name, "id", a.getPackageName()));
    }

    private String shared(LoanCompareActivity a) {
        click(a, R.id.fragment_compare_loan_btn_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    @Config(qualifiers = "de-rDE") // a decimal-comma locale shows the same figures
    public void comparesBothLoansAndSharesTheComparison() {
        LoanCompareActivity a = open(LoanCompareActivity.class);
        loans(a, "1", "2");
        click(a, CALC);
        idle(1500);
        assertEquals(View.VISIBLE, a.findViewById(CARD).getVisibility());
        String[] rows = {"emi", "interest", "principal", "total_payable"};
        // Loan 1 is 50,000 at 12 % for 1 year and loan 2 is 60,000 at 10 % for 2 years.
        // Differences are shown unsigned: EMI 4,442.44 − 2,768.70 = 1,673.74, but interest
        // 6,448.69 − 3,309.27 = 3,139.42. Trailing zeros are dropped, as in 2,768.7.
        String[][] expected = {{"4,442.44", "2,768.7", "1,673.74"}, {"3,309.27", "6,448.69", "3,139.42"},
                {"50,000", "60,000", "10,000"}, {"53,309.27", "66,448.69", "13,139.42"}};
        for (int r = 0; r < 4; r++) {
            assertEquals(expected[r][0], result(a, "loan_1_" + rows[r]));
            assertEquals(expected[r][1], result(a, "loan_2_" + rows[r]));
            assertEquals(expected[r][2], result(a, rows[r] + "_difference"));
        }
        String text = shared(a);
        assertTrue(text.startsWith("Home Loan EMI Calculation\nComparing Loan\n\nLoan 1-->\nLoan Amount : 50,000\n"
                + "Interest Rate : 12%\nLoan Term : 1 Years\n\nEMI : 4,442.44\nTotal Interest : 3,309.27\n"
                + "Principal Amount : 50,000\nTotal Payable : 53,309.27"));
        assertTrue(text.contains("Loan 2-->\nLoan Amount : 60,000\nInterest Rate : 10%\nLoan Term : 2 Years"));
        assertTrue(text.contains("Loan Difference-->\nEMI : 1,673.74\nTotal Interest : 3,139.42\n"
                + "Principal Amount : 10,000\nTotal Payable : 13,139.42"));
    }

    @Test
    public void zeroRateSplitsThePrincipalAndSignedAmountsKeepTheirSign() {
        LoanCompareActivity a = open(LoanCompareActivity.class);
        String[] v = {"12000", "60000", "0", "10", "1", "2"};
        for (int i = 0; i < 6; i++) keys(a, IN[i], v[i]);
        click(a, CALC);
        idle(1500);
        // At 0 % the EMI is the principal over the months, 12000 / 12 = 1,000, with no interest.
        assertEquals("1,000", result(a, "loan_1_emi"));
        assertEquals("0", result(a, "loan_1_interest"));
        assertEquals("12,000", result(a, "loan_1_total_payable"));
        // formatAmount keeps a minus sign in front of the grouped digits.
        assertEquals("-1,234.5", a.formatAmount("-1234.5"));
    }

    @Test
    public void missingFieldsAreToastedInOrder() {
        LoanCompareActivity a = open(LoanCompareActivity.class);
        String[] toasts = {"Enter amount of loan 1", "Enter amount of loan 2", "Enter interest rate of loan 1",
                "Enter interest rate of loan 2", "Enter tenure of loan 1", "Enter tenure of loan 2"};
        for (int i = 0; i < 6; i++) {
            // Each pass fills the field the previous pass reported, so the toast shows the next
            // check in order.
            if (i > 0) keys(a, IN[i - 1], "5");
            click(a, CALC);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(View.GONE, a.findViewById(CARD).getVisibility());
        // No results card and no count, because failed validation takes neither path.
        assertEquals(0, ClickCounter.getCount(a));
    }

    @Test
    public void amountFieldsRegroupAsTyped() {
        LoanCompareActivity a = open(LoanCompareActivity.class);
        keys(a, IN[0], "1234");
        assertEquals("1,234", text(a, IN[0]));
        // Appending to 1,234 regroups the digits as 12,345 and leaves the cursor at its end,
        // position 6.
        keys(a, IN[0], "5");
        assertEquals("12,345", text(a, IN[0]));
        assertEquals(6, ((EditText) a.findViewById(IN[0])).getSelectionEnd());
    }

    @Test
    public void resultsCardRevealAlternatesResetClearsAndMonthsCount() {
        LoanCompareActivity a = open(LoanCompareActivity.class);
        loans(a, "1", "2");
        click(a, CALC);
        // At count 0 the card stays hidden behind the dialog and shows only after the delay.
        assertTrue(a.progressDialog.isShowing());
        assertEquals(View.GONE, a.findViewById(CARD).getVisibility());
        assertEquals(1, ClickCounter.getCount(a));
        idle(1500);
        assertFalse(a.progressDialog.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(CARD).getVisibility());

        click(a, CALC); // card already shown: texts refresh, no dialog, no count
        assertFalse(a.progressDialog.isShowing());
        assertEquals(1, ClickCounter.getCount(a));
        String text = shared(a);
        // Calculating again while the card is shown must not duplicate the loan 1 block in the
        // shared text.
        assertEquals(text.indexOf("Loan 1-->"), text.lastIndexOf("Loan 1-->"));

        click(a, R.id.fragment_compare_loan_btn_reset);
        for (int id : IN) assertEquals("", text(a, id));
        assertEquals(View.GONE, a.findViewById(CARD).getVisibility());

        a.findViewById(R.id.fragment_compare_loan_rb_month).performClick();
        // The month option relabels the tenure hints, and 12 and 24 months give the same figures
        // as 1 and 2 years.
        assertEquals("Month", ((EditText) a.findViewById(IN[5])).getHint().toString());
        loans(a, "12", "24");
        click(a, CALC);
        // Count 1 is odd, so this reveal shows the card at once and moves the count to 2.
        assertFalse(a.progressDialog.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(CARD).getVisibility());
        assertEquals(2, ClickCounter.getCount(a));
        assertEquals("2,768.7", result(a, "loan_2_emi"));
        assertTrue(shared(a).contains("Loan Term : 24 Months"));
    }
}

/*
 * Exercises the EMI calculator screen by typing loan amount, yearly rate, years and months, then
 * tapping calculate, reset or details. Results appear in a card that stays hidden until a
 * calculation succeeds. Reset and details share a pacing count kept by ClickCounter. On an even
 * count the action waits behind a progress dialog for a delay, on an odd one it runs at once, and
 * only completed actions raise the count.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import android.view.View;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiDetailsActivity;

import app.utils.ClickCounter;
import org.junit.Test;

public class EmiTest extends AppTestBase {

    /**
     * Types all four fields, blank ones included, on a freshly opened activity; an empty months
     * field still calculates once years is set.
     */
    private EmiCalculatorActivity fill(String amount, String rate, String years, String months) {
        EmiCalculatorActivity a = open(EmiCalculatorActivity.class);
        type(a, R.id.etloanamount, amount);
        type(a, R.id.etinterest, rate);
        type(a, R.id.etyear, years);
        type(a, R.id.etmonth, months);
        return a;
    }

    private void assertDetailsStarted() {
        // Consumes the next recorded launch, and a missing launch fails here with a
        // NullPointerException.
        assertEquals(EmiDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void calculateShowsEmiPeriodsInterestAndTotal() {
        EmiCalculatorActivity a = fill("100000", "12", "1", "");
        click(a, R.id.cv_calculate);
        assertEquals(View.VISIBLE, a.resultCard.getVisibility());
        assertEquals("12", text(a, R.id.tvperiods));
        // P 100000, 1 % a month, 12 months: EMI 8884.8788, total 106618.5459
        assertEquals("8884.88", text(a, R.id.tvmonthlyemi));
        assertEquals("6618.55", text(a, R.id.tvtotalinterest));
        assertEquals("106618.55", text(a, R.id.tvtotalpayment));
    }

    @Test
    public void calculateMarksTheFirstEmptyFieldThenAddsTheMonths() {
        EmiCalculatorActivity a = fill("", "", "", "12");
        // Fields are checked in the order amount, rate, period, one error per tap, so each fix
        // exposes the next missing field.
        click(a, R.id.cv_calculate);
        assertEquals("Enter Loan Amount", a.loanAmountInput.getError().toString());
        type(a, R.id.etloanamount, "60000");
        click(a, R.id.cv_calculate);
        assertEquals("Enter Interest Rate", a.interestInput.getError().toString());
        type(a, R.id.etinterest, "10");
        click(a, R.id.cv_calculate);
        assertEquals("Enter Period", a.yearInput.getError().toString());
        assertTrue(a.yearInput.hasFocus());
        assertEquals(View.GONE, a.resultCard.getVisibility());
        type(a, R.id.etyear, "1");
        click(a, R.id.cv_calculate);
        // Years and months add: 1 year plus 12 months gives 24 periods, and 60000 at 10 % over 24
        // months is 2768.70.
        assertEquals("24", text(a, R.id.tvperiods));
        assertEquals("2768.70", text(a, R.id.tvmonthlyemi));
    }

    @Test
    public void zeroRateSplitsTheAmountAndTextThatIsNoNumberIsMarked() {
        EmiCalculatorActivity a = fill("12000", "0", "1", " 3 ");
        click(a, R.id.cv_calculate);
        // The months text is trimmed to 3 and added to 1 year for 15 periods, and at 0 % the EMI
        // is a plain split, 12000 / 15 = 800.
        assertEquals("15", text(a, R.id.tvperiods));
        assertEquals("800.00", text(a, R.id.tvmonthlyemi));
        assertEquals("12000.00", text(a, R.id.tvtotalpayment));
        // A lone dot counts as no amount and gets the same error as an empty field.
        type(a, R.id.etloanamount, ".");
        click(a, R.id.cv_calculate);
        assertEquals("Enter Loan Amount", a.loanAmountInput.getError().toString());
    }

    @Test
    public void resetClearsAfterTheDialogThenAtOnce() {
        EmiCalculatorActivity a = fill("100000", "12", "1", "3");
        click(a, R.id.cv_calculate);
        click(a, R.id.cv_reset);
        assertTrue(a.progressDialog.isShowing());
        // At count 0 the fields keep their text while the dialog shows and clear only after the
        // delay.
        assertEquals("100000", text(a, R.id.etloanamount));
        idle(1500);
        assertFalse(a.progressDialog.isShowing());
        for (int id : new int[] {R.id.etloanamount, R.id.etinterest, R.id.etyear, R.id.etmonth, R.id.tvmonthlyemi})
            assertEquals("", text(a, id));
        assertEquals(View.GONE, a.resultCard.getVisibility());
        assertEquals(1, ClickCounter.getCount(a));

        type(a, R.id.etloanamount, "5000");
        // At count 1 reset runs at once with no dialog, and the count goes to 2.
        click(a, R.id.cv_reset);
        assertFalse(a.progressDialog.isShowing());
        assertEquals("", text(a, R.id.etloanamount));
        assertEquals(2, ClickCounter.getCount(a));
    }

    @Test
    public void detailsOpensAfterTheDialogThenDirectly() {
        EmiCalculatorActivity a = fill("", "12", "1", "");
        click(a, R.id.cv_details);
        // Details validates first, and a failure neither launches nor counts, so the next valid
        // tap is still count 0 and goes through the dialog.
        assertEquals("Enter Loan Amount", a.loanAmountInput.getError().toString());
        assertNull(nextStarted());
        assertEquals(0, ClickCounter.getCount(a));

        type(a, R.id.etloanamount, "100000");
        click(a, R.id.cv_details);
        assertTrue(a.progressDialog.isShowing());
        assertNull(nextStarted());
        idle(1500);
        assertFalse(a.progressDialog.isShowing());
        assertDetailsStarted();

        click(a, R.id.cv_details);
        assertFalse(a.progressDialog.isShowing());
        assertDetailsStarted();
        assertEquals(2, ClickCounter.getCount(a));
    }
}

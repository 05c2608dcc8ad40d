/*
 * Robolectric tests of the age screen. Each test fills the two date boxes, taps calculate and
 * reads back the years, months and days texts. The first accepted tap goes through the ad progress
 * dialog, so results appear only after a 1500 ms idle. Later taps show their results at once.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AgeTest extends AppTestBase {

    /**
     * Types both dates before the tap, because the screen reads them only when calculate is
     * clicked.
     */
    private void calculate(AgeCalculatorActivity a, String birth, String second) {
        type(a, R.id.frag_age_et_birth_date, birth);
        type(a, R.id.frag_age_et_today_date, second);
        click(a, R.id.frag_age_btn_calculate);
    }

    private void assertAge(AgeCalculatorActivity a, String years, String months, String days) {
        assertEquals(years, text(a, R.id.frag_age_tv_result_years));
        assertEquals(months, text(a, R.id.frag_age_tv_result_months));
        assertEquals(days, text(a, R.id.frag_age_tv_result_days));
    }

    @Test
    public void showsYearsMonthsAndDaysThenGoesBack() {
        AgeCalculatorActivity a = open(AgeCalculatorActivity.class);
        // The second box is prefilled with today's date; formatting now with the same pattern and
        // Locale.US reproduces it.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()),
                text(a, R.id.frag_age_et_today_date));
        calculate(a, "15/08/1990", "10/03/2024");
        // the first calculation (count 0) goes through the ad dialog
        assertTrue(a.progressDialog.isShowing());
        assertEquals("", text(a, R.id.frag_age_tv_result_years));
        idle(1500);
        assertFalse(a.progressDialog.isShowing());
        // 15/08/1990 plus 33 years is 15/08/2023, and plus 6 months is 15/02/2024. February 2024
        // has 29 days, so 14 days to its end plus 10 gives 24.
        assertAge(a, "33 Years", "6 Months", "24 Days");
        // the next one shows at once
        calculate(a, "01/01/2000", "10/03/2024");
        assertFalse(a.progressDialog.isShowing());
        // 01/01/2000 plus 24 years and 2 months is 01/03/2024, nine days short of 10/03/2024.
        assertAge(a, "24 Years", "2 Months", "9 Days");

        click(a, R.id.aa);
        assertTrue(a.isFinishing());
    }

    @Test
    public void invalidDatesOrBirthAfterTheSecondDateShowAToastAndCountNoClick() {
        AgeCalculatorActivity a = open(AgeCalculatorActivity.class);
        // An empty date, an impossible day, the wrong separator, a non-date second value and a
        // birth after the second date all give the same message.
        String[][] inputs = {{"", "10/03/2024"}, {"31/02/2020", "10/03/2024"}, {"1990-08-15", "10/03/2024"},
                {"15/08/1990", "abc"}, {"11/03/2024", "10/03/2024"}};
        for (String[] input : inputs) {
            // Cleared first so that the latest toast can only come from this tap.
            ShadowToast.reset();
            calculate(a, input[0], input[1]);
            assertEquals(input[0] + " " + input[1], "Enter a valid birth date (dd/MM/yyyy)",
                    ShadowToast.getTextOfLatestToast());
            assertFalse(a.progressDialog.isShowing());
            assertEquals("", text(a, R.id.frag_age_tv_result_years));
        }
        // the same day is age 0, and the rejected taps did not advance the pacing count
        calculate(a, "10/03/2024", "10/03/2024");
        assertTrue(a.progressDialog.isShowing());
        idle(1500);
        assertAge(a, "0 Years", "0 Months", "0 Days");
    }

    @Test
    public void aBirthDayPastTheLengthOfThePreviousMonthNeverGivesNegativeDays() {
        AgeCalculatorActivity a = open(AgeCalculatorActivity.class);
        calculate(a, "31/01/2023", "01/03/2023");
        // This is the first accepted tap, so the result waits behind the ad dialog.
        idle(1500);
        // 31 Jan + 1 month = 28 Feb, + 1 day = 1 Mar (java.time.Period gives P1M1D)
        assertAge(a, "0 Years", "1 Months", "1 Days");
    }
}

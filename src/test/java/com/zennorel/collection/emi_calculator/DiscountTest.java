/*
 * Drives the discount screen through its amount and rate fields and the equals button, then reads
 * four labels: original amount, price after discount, saving and rate. Each test opens a fresh
 * activity, types, taps equals and compares the shown strings.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.DiscountCalculatorActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class DiscountTest extends AppTestBase {

    private static final int AMOUNT = R.id.frag_discount_et_original_amount_value, RATE = R.id.frag_discount_et_discount_rate_value,
            EQUAL = R.id.frag_discount_btn_equal;
    private static final int[] OUT = {R.id.frag_discount_tv_original_amount_final_value, R.id.frag_discount_tv_discount_amount_final_value,
            R.id.frag_discount_tv_you_save_amount_final_value, R.id.frag_discount_tv_discount_rate_final_value};

    /**
     * Compares the labels in the order of OUT, so expected must hold at least four strings in that
     * same order.
     */
    private void assertShown(DiscountCalculatorActivity a, String... expected) {
        for (int i = 0; i < OUT.length; i++) assertEquals(expected[i], text(a, OUT[i]));
    }

    @Test
    @Config(qualifiers = "de-rDE") // a decimal-comma locale shows the same figures
    public void showsPriceAfterDiscountAndTheSaving() {
        DiscountCalculatorActivity a = open(DiscountCalculatorActivity.class);
        type(a, AMOUNT, "1234.5");
        type(a, RATE, "10");
        click(a, EQUAL);
        // 1234.5 less 10 % saves 123.45 and leaves 1111.05, and the German locale still gets comma
        // grouping with a dot decimal.
        assertShown(a, "1,234.5", "1,111.05", "123.45", "10 %");
    }

    @Test
    public void missingRateThenMissingAmountAreToasted() {
        DiscountCalculatorActivity a = open(DiscountCalculatorActivity.class);
        // With both fields empty the rate is reported first, and the amount message appears only
        // once a rate is typed.
        click(a, EQUAL);
        assertEquals("Enter discount rate", ShadowToast.getTextOfLatestToast());
        type(a, RATE, "10");
        click(a, EQUAL);
        assertEquals("Enter original amount", ShadowToast.getTextOfLatestToast());
        assertShown(a, "", "", "", "");
    }

    @Test
    public void strayDotsAreTidiedAndALoneDotClears() {
        DiscountCalculatorActivity a = open(DiscountCalculatorActivity.class);
        type(a, AMOUNT, "200.");
        type(a, RATE, ".5");
        click(a, EQUAL);
        // A trailing and a leading dot are both accepted: 200 at 0.5 % saves 1 and leaves 199.
        assertShown(a, "200", "199", "1", "0.5 %");
        // A lone dot is no number, so the earlier results are blanked rather than kept.
        type(a, AMOUNT, ".");
        click(a, EQUAL);
        assertShown(a, "", "", "", "");
    }
}

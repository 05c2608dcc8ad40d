/*
 * Robolectric tests of the BMI screen. They cover the result card, unit switches that convert the
 * typed values, the tick sound, the category limits and the invalid-input dialog. Values are typed
 * into the boxes, the equal button is clicked, and results are read back as view texts.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.BMICalculatorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class BmiTest extends AppTestBase {

    private void calculate(BMICalculatorActivity a, String weight, String height) {
        type(a, R.id.frag_bmi_et_weight, weight);
        type(a, R.id.frag_bmi_et_height, height);
        click(a, R.id.frag_bmi_btn_equal);
    }

    /** Picks a spinner entry; the 2-argument form, as Robolectric's 1-argument one also fires the listener itself. */
    private void select(BMICalculatorActivity a, int spinner, int position) {
        ((Spinner) a.findViewById(spinner)).setSelection(position, false);
        // Gives the selection listener's posted work time to run.
        idle(100);
    }

    @Test
    public void calculateShowsBmiCategoryAndIndicators() {
        BMICalculatorActivity a = open(BMICalculatorActivity.class);
        calculate(a, "70", "175");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rel_data).getVisibility());
        // 70 / 1.75² = 22.857, shown to two decimals as 22.86.
        assertEquals("22.86", text(a, R.id.frag_bmi_custom_dialog_tv_bmi_indicator));
        assertEquals("Normal", text(a, R.id.frag_bmi_custom_dialog_tv_result_category));
        // The weight and height indicators echo the typed values with their unit suffix.
        assertEquals("70Kg", text(a, R.id.frag_bmi_custom_dialog_tv_weight_indicator));
        assertEquals("175Cm", text(a, R.id.frag_bmi_custom_dialog_tv_height_indicator));
    }

    @Test
    @Config(qualifiers = "de-rDE") // a decimal-comma locale: the typed values still read back
    public void unitSwitchesConvertTheTypedValuesAndTheResultFollowsTheUnits() {
        BMICalculatorActivity a = open(BMICalculatorActivity.class);
        idle(100);
        type(a, R.id.frag_bmi_et_weight, "70");
        type(a, R.id.frag_bmi_et_height, "175");
        select(a, R.id.frag_bmi_spinner_weight, 1);
        // 70 kg × 2.20462 = 154.32 lbs. The dot survives under the German locale, so the converted
        // text is not locale-formatted.
        assertEquals("154.32", text(a, R.id.frag_bmi_et_weight));
        assertEquals("(Lbs)", text(a, R.id.frag_bmi_tv_weight_indicator));
        select(a, R.id.frag_bmi_spinner_height, 1);
        // 175 cm / 2.54 = 68.897, shown as 68.9 with the trailing zero dropped.
        assertEquals("68.9", text(a, R.id.frag_bmi_et_height));
        assertEquals("(Inches)", text(a, R.id.frag_bmi_tv_height_indicator));

        click(a, R.id.frag_bmi_btn_equal);
        // The BMI is still 22.86 with imperial values, so the formula follows the selected units.
        assertEquals("22.86", text(a, R.id.frag_bmi_custom_dialog_tv_bmi_indicator));
        assertEquals("154.32Lbs", text(a, R.id.frag_bmi_custom_dialog_tv_weight_indicator));
        assertEquals("68.9Inches", text(a, R.id.frag_bmi_custom_dialog_tv_height_indicator));

        select(a, R.id.frag_bmi_spinner_weight, 0);
        // 154.32 / 2.20462 = 69.998, which rounds back to 70.
        assertEquals("70", text(a, R.id.frag_bmi_et_weight));
        assertEquals("(Kilogram)", text(a, R.id.frag_bmi_tv_weight_indicator));
        select(a, R.id.frag_bmi_spinner_height, 0);
        // 68.9 × 2.54 = 175.006, so the round trip drifts to 175.01, and the test pins that drift.
        assertEquals("175.01", text(a, R.id.frag_bmi_et_height));
        click(a, R.id.frag_bmi_btn_equal);
        assertEquals("70Kg", text(a, R.id.frag_bmi_custom_dialog_tv_weight_indicator));
        assertEquals("175.01Cm", text(a, R.id.frag_bmi_custom_dialog_tv_height_indicator));
    }

    @Test
    public void tickPlaysAgainAfterAPressStoppedIt() {
        // Saved before the screen opens, so the screen finds the sound turned on when it is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_main", 0).edit().putBoolean("sound_value", true).commit();
        BMICalculatorActivity a = open(BMICalculatorActivity.class);
        shadowOf(a.tickPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device does
        a.onClick(null);
        assertTrue(a.tickPlayer.isPlaying());
        a.onClick(null);
        // A press while the tick plays stops it.
        assertFalse(a.tickPlayer.isPlaying());
        a.onClick(null);
        // A MediaPlayer must be prepared again after stop before start can play it. With EMULATE
        // set, this line only passes if the screen prepares the player again.
        assertTrue(a.tickPlayer.isPlaying());
    }

    @Test
    public void categoryBandsChangeAtTheirLimits() {
        BMICalculatorActivity a = open(BMICalculatorActivity.class);
        // at 100 cm the BMI equals the weight in kg
        String[][] bands = {
                {"15.99", "Very severely underweight"}, {"16", "Severely underweight"},
                {"16.99", "Severely underweight"}, {"17", "Underweight"}, {"18.49", "Underweight"},
                {"18.5", "Normal"}, {"24.99", "Normal"}, {"25", "Overweight"}, {"29.99", "Overweight"},
                {"30", "Moderately obese"}, {"35", "Severely obese"}, {"39.99", "Severely obese"},
                {"40", "Very severely obese"}};
        for (String[] band : bands) {
            calculate(a, band[0], "100");
            assertEquals(band[0], band[1], text(a, R.id.frag_bmi_custom_dialog_tv_result_category));
            // The indicator shows the value as typed, e.g. 16 rather than 16.00, so trailing zeros
            // are dropped.
            assertEquals(band[0], text(a, R.id.frag_bmi_custom_dialog_tv_bmi_indicator));
        }
    }

    @Test
    public void emptyOrInvalidInputShowsTheInvalidDataDialog() {
        BMICalculatorActivity a = open(BMICalculatorActivity.class);
        // The rows are: missing weight, missing height, a lone dot, zero weight and a negative
        // height.
        String[][] inputs = {{"", "170"}, {"70", ""}, {".", "170"}, {"0", "170"}, {"70", "-5"}};
        for (String[] input : inputs) {
            calculate(a, input[0], input[1]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(input[0] + "/" + input[1], dialog instanceof AlertDialog && dialog.isShowing());
            assertEquals("Please enter a valid weight and height.",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(0);
            assertFalse(dialog.isShowing());
            // The result card stays hidden after every rejected input.
            assertEquals(View.GONE, a.findViewById(R.id.rel_data).getVisibility());
        }
    }
}

/*
 * Parses the BMI screen's weight and height, converts them to both unit systems, stores them on
 * the activity and shows the result, or rejects bad input with the invalid-data dialog.
 */
package app.listeners;

import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.BMICalculatorActivity;

/**
 * action 0 calculates the BMI from the typed weight and height in their shown units; any other
 * action hides the result card.
 */
public final class BmiCalculateClickListener implements View.OnClickListener {

    public final BMICalculatorActivity activity;
    public final int action;

    public BmiCalculateClickListener(BMICalculatorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The hide action returns before any parsing, so it works even when the inputs are empty
        // or invalid.
        if (action != 0) {
            activity.resultCard.setVisibility(View.GONE);
            return;
        }
        double weight, height;
        // An empty or non-numeric field makes parseDouble throw, which shows the dialog and leaves
        // the stored values unchanged.
        try {
            weight = Double.parseDouble(activity.weightInput.getText().toString());
            height = Double.parseDouble(activity.heightInput.getText().toString());
        } catch (NumberFormatException e) {
            activity.showInvalidDataDialog();
            return;
        }
        // Zero or negative values are rejected because a zero height would divide by zero in the
        // BMI formula.
        if (weight <= 0 || height <= 0) {
            activity.showInvalidDataDialog();
            return;
        }
        // The same factors as the unit spinners: 1 kg = 2.2046 lbs, 1 cm = 0.3937 inches.
        if (TextMatchHelper.matchesText(activity.weightUnitLabel, "(Lbs)")) {
            activity.weightLbs = weight;
            activity.weightKg = weight / 2.2046;
        } else {
            activity.weightKg = weight;
            activity.weightLbs = weight * 2.2046;
        }
        if (TextMatchHelper.matchesText(activity.heightUnitLabel, "(Inches)")) {
            activity.heightInches = height;
            // With the "(Inches)" label, 69 inches becomes 175.26 cm, and the centimetre value is
            // what the BMI formula uses.
            activity.heightCm = height / 0.3937;
        } else {
            activity.heightCm = height;
            activity.heightInches = height * 0.3937;
        }
        // BMI = kg / m²: 70 kg at 175 cm gives 22.86.
        activity.bmi = activity.weightKg / Math.pow(activity.heightCm / 100, 2);
        // Called only after all four unit fields and bmi are set, so the result reads a consistent
        // set of values.
        activity.showResult();
    }
}

/*
 * Click listener shared by BMI screen buttons, with action choosing the behaviour: 0 runs the
 * activity's back handling, and any other value raises the activity's counter and hides the result
 * card.
 */
package app.listeners;

import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.BMICalculatorActivity;

public final class BmiClickListener implements View.OnClickListener {

    public final BMICalculatorActivity activity;
    public final int action; // 0:   back button....other: hide the result card

    public BmiClickListener(BMICalculatorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                this.activity.onBackPressed();
                break;
            }
            default: {
                // the counter's parity is computed but not used
                int parity = ++this.activity.counter % 2;
                this.activity.resultCard.setVisibility(View.GONE);
                break;
            }
        }

    }

}

/*
 * Handles clicks on the EMI calculator screen in one of two modes fixed at construction. Mode 0
 * acts as the back button. Any other mode either shows the progress dialog and posts a delayed
 * ProgressAdAction, or clears the inputs, depending on whether adLoadCount is even, then
 * increments that count and hands it to ClickCounter.saveCount.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;

import app.utils.ClickCounter;

public final class NavigationClickListener implements View.OnClickListener{
    public final EmiCalculatorActivity activity;
    public final int mode;

    public NavigationClickListener(EmiCalculatorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (mode){
            case 0:{
                this.activity.onBackPressed();
                return;
            }
            // Every mode other than 0 lands here, not only 1.
            default:{
                EmiCalculatorActivity calculator = this.activity;
                // Counts 0, 2, 4 take the dialog path and odd counts clear the inputs, so
                // successive clicks alternate between the two.
                if (calculator.adLoadCount % 2 == 0) {
                    // Show the progress dialog
                    calculator.progressDialog.show();

                    // Run the delayed action after 1.5 seconds
                    new Handler().postDelayed(new ProgressAdAction(calculator), 1500);
                } else {
                    calculator.clearInputs();
                }

                // Increment the ad load count and store it using ClickCounter
                calculator.adLoadCount = calculator.adLoadCount + 1;
                ClickCounter.saveCount(calculator, calculator.adLoadCount);
                return;
            }
        }
    }
}

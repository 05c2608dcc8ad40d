/*
 * Delayed step for the EMI and percentage screens, run after the progress dialog: it does the
 * screen's pending work, hands the held interstitial to the screen, then closes the dialog. The
 * constructor used fixes kind and the type of target, and run casts target back to that type.
 */
package app.listeners;

import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;

import app.network.NetworkChecker;

/**
 * Posted 1.5 s after the progress dialog shows: does the screen's step (kind 0 clears the EMI
 * inputs, kind 1 computes the percentage), shows the held interstitial if any, then closes the
 * dialog.
 */
public final class ProgressAdAction implements Runnable {
    public final int kind;
    /**
     * Typed as Object so one class can serve both screens, and the cast in run matches the
     * constructor that set kind.
     */
    public final Object target;

    public ProgressAdAction(EmiCalculatorActivity target) {
        kind = 0;
        this.target = target;
    }

    public ProgressAdAction(PercentageCalculatorActivity target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EmiCalculatorActivity target = (EmiCalculatorActivity) this.target;
                // The inputs are cleared before the ad call, so the screen is already reset when
                // the dialog goes away.
                target.clearInputs();
                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }
                target.progressDialog.dismiss();
                return;
            }
            default: {
                PercentageCalculatorActivity target = (PercentageCalculatorActivity) this.target;
                // The same arithmetic as ClickDispatcher's direct branch: 15 % of 200 is 30.
                target.baseValue = Double.parseDouble(target.lastInput);
                // Commas are removed before parsing, so base 2000 with "1,250" typed gives 2000 ×
                // 1250 / 100 = 25000.
                target.percentValue = Double.parseDouble(NetworkChecker.normalizeNumber(target, target.valueOfInput.getText().toString()));
                double result = (target.baseValue * target.percentValue) / 100.0d;
                // Rounded to at most two decimals first and then grouped, so 25000 is shown as
                // "25,000".
                target.resultText.setText(NetworkChecker.formatDisplay(target, NetworkChecker.formatDecimal(target, result)));
                if (target.interstitialAd != null) {
                    target.interstitialAd.show(target);
                }
                // Dismissed last, after the result is set and the held ad, if any, has been asked
                // to show.
                target.progressDialog.dismiss();
                return;
            }
        }
    }
}

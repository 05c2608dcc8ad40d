/*
 * Runs the deferred half of a calculator or navigation action after a progress dialog has been
 * shown. The constructor overload fixes kind and target, and run() casts target back and does that
 * kind's work. Each activity kind ends the same way: it shows the activity's interstitial ad only
 * when one is loaded, then dismisses the progress dialog, so the dialog closes even when there is
 * no ad. MultiClickListener posts the tip-calculator kind 1500 ms after showing the dialog. Kind 7
 * instead calls b(false) on its target.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiDetailsActivity;
import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;
import app.network.NetworkChecker;

public final class DelayedActionRunnable implements Runnable {
    
    // selects which kind of target this runnable acts for
    public final int kind;

    /**
     * Not checked for null here; every case in run() dereferences it.
     */
    public final Object target;

    public final void run() {
        switch (kind) {
            case 0: {
                AgeCalculatorActivity target = (AgeCalculatorActivity) this.target;

                // calculateAge runs before displayResult, and the ad is shown only after both have
                // run.
                target.calculateAge();

                target.displayResult();

                // interstitialAd is null when no ad is loaded. The dialog is dismissed either way.
                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }

                target.progressDialog.dismiss();
                return;
            }
            case 1: {
                EmiCalculatorActivity target = (EmiCalculatorActivity) this.target;

                target.startActivity(new Intent(target, EmiDetailsActivity.class));
                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }
                target.progressDialog.dismiss();
                return;
            }
            case 2: {
                // Only shows the ad and closes the dialog; no calculation runs in this case.
                GSTCalculatorActivity target = (GSTCalculatorActivity) this.target;

                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }
                target.progressDialog.dismiss();
                return;
            }
            case 3: {
                LoanCompareActivity target = (LoanCompareActivity) this.target;

                // Reveals the comparison results card; no results are computed here.
                target.resultsCard.setVisibility(View.VISIBLE);

                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }

                target.progressDialog.dismiss();
                return;
            }
            case 4: {
                StartscreenActivity target = (StartscreenActivity) this.target;

                target.startActivity(new Intent(target, MainActivity.class));

                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }
                target.progressDialog.dismiss();
                return;
            }
            case 5: {
                TipCalculatorActivity target = (TipCalculatorActivity) this.target;

                // Uses the same tip arithmetic as the inline path in MultiClickListener. Example:
                // bill 150, rate 20 and 3 persons give a tip of 30, a total of 180 and 60 each.
                target.billValue = Double.parseDouble(NetworkChecker.sanitizeAmount(target,target.billAmountInput.getText().toString()));
                target.tipRate = Double.parseDouble(target.tipRateInput.getText().toString());
                // Integer.parseInt needs whole-number text and throws NumberFormatException
                // otherwise.
                int personCount = Integer.parseInt(target.numberOfPersonInput.getText().toString());
                double tip = target.tipRate * target.billValue / 100.0;
                target.totalBill = target.billValue + tip;
                // MultiClickListener rejects a count of 0 before posting this runnable. A double
                // divided by an int 0 would give Infinity, not an exception.
                target.perPersonAmount = target.totalBill / personCount;
                target.totalTipView.setText(NetworkChecker.formatAmount(target,NetworkChecker.toDisplayValue(target,tip)));
                target.totalBillView.setText(NetworkChecker.formatAmount(target,NetworkChecker.toDisplayValue(target,target.totalBill)));
                target.perPersonAmountView.setText(NetworkChecker.formatAmount(target,NetworkChecker.toDisplayValue(target,target.perPersonAmount)));

                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }
                target.progressDialog.dismiss();
                return;
            }
            case 6: {
                UnitConverterActivity target = (UnitConverterActivity) this.target;

                target.updateResults();

                if (target.interstitialAd != null) {
                    target.interstitialAd.d(target);
                }

                // In this activity the dialog field is adProgressDialog, not progressDialog.
                target.adProgressDialog.dismiss();
                return;
            }
            
            // Reached for kind 7, the only value the remaining constructor sets.
            default: {
                com.google.firebase.installations.a_2 target = (com.google.firebase.installations.a_2) this.target;

                target.b(false);
                return;
            }
        }
    }
    
    public DelayedActionRunnable(AgeCalculatorActivity target) {
        kind = 0;
        this.target = target;
    }

    public DelayedActionRunnable(EmiCalculatorActivity target) {
        kind = 1;
        this.target = target;
    }

    public DelayedActionRunnable(GSTCalculatorActivity target) {
        kind = 2;
        this.target = target;
    }

    public DelayedActionRunnable(LoanCompareActivity target) {
        kind = 3;
        this.target = target;
    }

    public DelayedActionRunnable(StartscreenActivity target) {
        kind = 4;
        this.target = target;
    }

    public DelayedActionRunnable(TipCalculatorActivity target) {
        kind = 5;
        this.target = target;
    }

    public DelayedActionRunnable(UnitConverterActivity target) {
        kind = 6;
        this.target = target;
    }

    public DelayedActionRunnable(com.google.firebase.installations.a_2 target) {
        kind = 7;
        this.target = target;
    }
}

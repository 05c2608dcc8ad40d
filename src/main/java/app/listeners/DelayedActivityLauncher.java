/*
 * Runnable, posted with a delay from the main menu, that opens one calculator screen, asks
 * MainActivity to show its interstitial ad and then closes the progress dialog the menu showed
 * before posting. mode selects the screen: 0 age, 1 GST, 2 loan comparison, 3 BMI, and any other
 * value the EMI calculator. Each branch runs the same three steps in the same order, so the
 * dismiss happens only after startActivity and showInterstitialAd have returned.
 */
package app.listeners;

import android.content.Intent;

import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.BMICalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;

public final class DelayedActivityLauncher implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public DelayedActivityLauncher(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, AgeCalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
            case 1:
                activity.startActivity(new Intent(activity, GSTCalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
            case 2:
                activity.startActivity(new Intent(activity, LoanCompareActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;

            case 3:
                activity.startActivity(new Intent(activity, BMICalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;

            // MainMenuClickListener posts mode 4 to reach this branch. An unknown mode also lands
            // here instead of being ignored.
            default:
                activity.startActivity(new Intent(activity, EmiCalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;


        }
    }
}

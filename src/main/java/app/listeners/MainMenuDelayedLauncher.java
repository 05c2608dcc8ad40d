/*
 * Runnable, posted from the main menu after a delay, that opens a calculator screen, shows
 * MainActivity's interstitial ad and then closes the progress dialog shown before the post. mode
 * picks the screen: 0 discount, 1 percentage, 2 tip, 3 unit converter, and any other value the
 * currency converter. The dismiss comes last in each branch, so the dialog stays up until both
 * startActivity and showInterstitialAd have returned.
 */
package app.listeners;

import android.content.Intent;

import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.DiscountCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;

public final class MainMenuDelayedLauncher implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public MainMenuDelayedLauncher(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, DiscountCalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
            case 1:
                activity.startActivity(new Intent(activity, PercentageCalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
            case 2:
                activity.startActivity(new Intent(activity, TipCalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
            case 3:
                // Mode 3 is what the unit converter menu button posts on an even count.
                activity.startActivity(new Intent(activity, UnitConverterActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
            default:
                // Any value other than 0 to 3 falls through to the currency converter rather than
                // doing nothing.
                activity.startActivity(new Intent(activity, CurrencyConverterCalculatorActivity.class));
                activity.showInterstitialAd();
                activity.progressDialog.dismiss();
                break;
        }
    }
}

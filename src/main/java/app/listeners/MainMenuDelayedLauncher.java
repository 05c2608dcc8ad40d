package app.listeners;

import android.content.Intent;

import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.DiscountCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;

/**
 * Posted 1500 ms after a main menu tap, holding the activity until it runs. Modes: 0 discount, 1
 * percentage, 2 tip, 3 unit converter.
 */
public final class MainMenuDelayedLauncher implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public MainMenuDelayedLauncher(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Each branch starts the screen, shows the interstitial, and only then dismisses the progress
     * dialog that the listener showed.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity mainActivity2 = activity;
                mainActivity2.startActivity(new Intent(mainActivity2, DiscountCalculatorActivity.class));
                mainActivity2.showInterstitialAd();
                mainActivity2.progressDialog.dismiss();
                break;
            case 1:
                MainActivity mainActivity3 = activity;
                mainActivity3.startActivity(new Intent(mainActivity3, PercentageCalculatorActivity.class));
                mainActivity3.showInterstitialAd();
                mainActivity3.progressDialog.dismiss();
                break;
            case 2:
                MainActivity mainActivity4 = activity;
                mainActivity4.startActivity(new Intent(mainActivity4, TipCalculatorActivity.class));
                mainActivity4.showInterstitialAd();
                mainActivity4.progressDialog.dismiss();
                break;
            case 3:
                MainActivity mainActivity5 = activity;
                mainActivity5.startActivity(new Intent(mainActivity5, UnitConverterActivity.class));
                mainActivity5.showInterstitialAd();
                mainActivity5.progressDialog.dismiss();
                break;
            // Any mode other than 0 to 3 opens the currency converter.
            default:
                MainActivity mainActivity6 = activity;
                mainActivity6.startActivity(new Intent(mainActivity6, CurrencyConverterCalculatorActivity.class));
                mainActivity6.showInterstitialAd();
                mainActivity6.progressDialog.dismiss();
                break;
        }
    }
}

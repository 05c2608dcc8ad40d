package app.listeners;

import android.content.Intent;

import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.BMICalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;

/**
 * Posted after a menu tap. It opens the chosen screen, shows an interstitial, then closes the
 * progress dialog the click listener opened. Modes: 0 age, 1 GST, 2 loan compare, 3 BMI.
 */
public final class DelayedActivityLauncher implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public DelayedActivityLauncher(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Holds the activity until the delayed run. Every branch keeps the same order: start, ad,
     * dismiss. The dialog stays up until both earlier calls return.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity mainActivity = activity;
                mainActivity.startActivity(new Intent(mainActivity, AgeCalculatorActivity.class));
                mainActivity.showInterstitialAd();
                mainActivity.progressDialog.dismiss();
                break;
            case 1:
                MainActivity mainActivity1 = activity;
                mainActivity1.startActivity(new Intent(mainActivity1, GSTCalculatorActivity.class));
                mainActivity1.showInterstitialAd();
                mainActivity1.progressDialog.dismiss();
                break;
            case 2:
                MainActivity mainActivity2 = activity;
                mainActivity2.startActivity(new Intent(mainActivity2, LoanCompareActivity.class));
                mainActivity2.showInterstitialAd();
                mainActivity2.progressDialog.dismiss();
                break;

            case 3:
                MainActivity mainActivity3 = activity;
                mainActivity3.startActivity(new Intent(mainActivity3, BMICalculatorActivity.class));
                mainActivity3.showInterstitialAd();
                mainActivity3.progressDialog.dismiss();
                break;

            // Any other mode, including the 4 posted by the main menu, opens the EMI calculator.
            default:
                MainActivity mainActivity4 = activity;
                mainActivity4.startActivity(new Intent(mainActivity4, EmiCalculatorActivity.class));
                mainActivity4.showInterstitialAd();
                mainActivity4.progressDialog.dismiss();
                break;


        }
    }
}

package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.DiscountCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;
import com.awsome.collection.emi_calculator.R;
import app.utils.ClickCounter;

/**
 * Handles every main menu item. mode picks the item and is fixed at construction: 0 and 4 share
 * text, 5 toggles a card, and every other value opens a calculator screen.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * For the calculator modes, the parity check reads adDisplayCount before it is incremented.
     * With a count of 0 the tap shows the dialog and posts a delayed launcher, and the count
     * becomes 1. The next tap opens the screen at once and the count becomes 2.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MainActivity mainActivity = activity;
                // Plain-text share through a chooser. The store link is built from the package
                // name, so it follows the installed application id.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Required Documents for Salaried Person "+"\n\n\n\n"+"Get more Home Loan EMI Calculation from "+"https://play.google.com/store/apps/details?id="+mainActivity.getPackageName());
                mainActivity.startActivity(Intent.createChooser(share, mainActivity.getResources().getString(R.string.pref_share_app_msg_share_via)));
                break;
            case 1:
                MainActivity mainActivity1 = activity;
                // Every other tap shows the progress dialog and opens the screen after a delay
                if (mainActivity1.adDisplayCount % 2 == 0) {
                    mainActivity1.progressDialog.show();
                    // Handler() binds to the current thread's Looper, so the launcher runs on the
                    // UI thread 1500 ms later and dismisses the dialog there. Its mode 3 opens the
                    // unit converter, the same screen as the else branch.
                    new Handler().postDelayed(new MainMenuDelayedLauncher(mainActivity1, 3), 1500);
                } else {
                    mainActivity1.startActivity(new Intent(mainActivity1, UnitConverterActivity.class));
                }
                // Runs on both branches and passes the count after the increment.
                ClickCounter.record(mainActivity1, ++mainActivity1.adDisplayCount);
                break;
            case 2:
                MainActivity mainActivity2 = activity;
                if (mainActivity2.adDisplayCount % 2 == 0) {
                    mainActivity2.progressDialog.show();
                    // Mode 0 of MainMenuDelayedLauncher opens the discount calculator, matching
                    // the else branch.
                    new Handler().postDelayed(new MainMenuDelayedLauncher(mainActivity2, 0), 1500);
                } else {
                    Intent intent = new Intent(mainActivity2, DiscountCalculatorActivity.class);
                    mainActivity2.startActivity(intent);
                }
                ClickCounter.record(mainActivity2, ++mainActivity2.adDisplayCount);
                break;

            case 3:
                MainActivity mainActivity3 = activity;
                if (mainActivity3.adDisplayCount % 2 == 0) {
                    mainActivity3.progressDialog.show();
                    // Mode 2 of MainMenuDelayedLauncher opens the tip calculator.
                    new Handler().postDelayed(new MainMenuDelayedLauncher(mainActivity3, 2), 1500);
                } else {
                    mainActivity3.startActivity(new Intent(mainActivity3, TipCalculatorActivity.class));
                }
                ClickCounter.record(mainActivity3, ++mainActivity3.adDisplayCount);
                break;
            case 4:
                MainActivity mainActivity4 = activity;
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Same share flow as mode 0; only the shared text differs.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Required Documents for Self Employed Professional\n\n\n\n"+"Get more Home Loan EMI Calculation from "+"https://play.google.com/store/apps/details?id="+mainActivity4.getPackageName());
                mainActivity4.startActivity(Intent.createChooser(sendIntent, mainActivity4.getResources().getString(R.string.pref_share_app_msg_share_via)));
                break;
            case 5:
                MainActivity mainActivity5 = activity;
                // Expand or collapse the second card and switch the arrow icon
                if (mainActivity5.secondItemCard.getVisibility() == View.GONE) {
                    mainActivity5.secondItemCard.setVisibility(View.VISIBLE);
                    mainActivity5.secondArrowImage.setImageResource(R.drawable.down);
                } else {
                    mainActivity5.secondItemCard.setVisibility(View.GONE);
                    mainActivity5.secondArrowImage.setImageResource(R.drawable.go);
                }
                break;

            case 6:
                MainActivity mainActivity6 = activity;
                if (mainActivity6.adDisplayCount % 2 == 0) {
                    mainActivity6.progressDialog.show();
                    // DelayedActivityLauncher has no case 4, so this falls into its default
                    // branch, which opens the EMI calculator.
                    new Handler().postDelayed(new DelayedActivityLauncher(mainActivity6, 4), 1500);
                } else {
                    mainActivity6.startActivity(new Intent(mainActivity6, EmiCalculatorActivity.class));
                }
                ClickCounter.record(mainActivity6, ++mainActivity6.adDisplayCount);
                break;
            default:
                // Any mode without its own case lands here. It opens the GST calculator, either
                // directly or through DelayedActivityLauncher mode 1.
                MainActivity mainActivity7 = activity;
                if (mainActivity7.adDisplayCount % 2 == 0) {
                    mainActivity7.progressDialog.show();
                    new Handler().postDelayed(new DelayedActivityLauncher(mainActivity7, 1), 1500);
                } else {
                    mainActivity7.startActivity(new Intent(mainActivity7, GSTCalculatorActivity.class));
                }
                ClickCounter.record(mainActivity7, ++mainActivity7.adDisplayCount);
                break;
        }
    }
}

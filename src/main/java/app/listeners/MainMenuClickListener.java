/*
 * Dispatches taps on the main menu's buttons, with one listener instance per button and mode
 * naming the action. Modes 0 and 4 open a share chooser with plain text that includes a store link
 * built from the package name, and mode 5 toggles the second card. The other modes open a screen,
 * alternating on the parity of adDisplayCount: on even counts the progress dialog is shown and a
 * delayed launcher is posted for 1500 ms, and on odd counts the screen starts at once. On both
 * paths the count is then incremented and passed to ClickCounter.record.
 */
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

public final class MainMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Required Documents for Salaried Person "+"\n\n\n\n"+"Get more Home Loan EMI Calculation from "+"https://play.google.com/store/apps/details?id="+activity.getPackageName());
                // createChooser makes the system show an app picker titled with the localized
                // share-via text instead of sending straight to a default app.
                activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.pref_share_app_msg_share_via)));
                break;
            case 1:
                // Every other tap shows the progress dialog and opens the screen after a delay
                if (activity.adDisplayCount % 2 == 0) {
                    activity.progressDialog.show();
                    // Launcher mode 3 opens UnitConverterActivity, the same screen as the direct
                    // branch below, and it also shows the interstitial and dismisses this dialog.
                    new Handler().postDelayed(new MainMenuDelayedLauncher(activity, 3), 1500);
                } else {
                    activity.startActivity(new Intent(activity, UnitConverterActivity.class));
                }
                // The pre-increment passes the new count. For example, a count of 2 takes the
                // delayed path, becomes 3 and is recorded as 3, so the next tap on any of these
                // buttons opens its screen directly.
                ClickCounter.record(activity, ++activity.adDisplayCount);
                break;
            case 2:
                if (activity.adDisplayCount % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new MainMenuDelayedLauncher(activity, 0), 1500);
                } else {
                    Intent intent = new Intent(activity, DiscountCalculatorActivity.class);
                    activity.startActivity(intent);
                }
                ClickCounter.record(activity, ++activity.adDisplayCount);
                break;

            case 3:
                if (activity.adDisplayCount % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new MainMenuDelayedLauncher(activity, 2), 1500);
                } else {
                    activity.startActivity(new Intent(activity, TipCalculatorActivity.class));
                }
                ClickCounter.record(activity, ++activity.adDisplayCount);
                break;
            case 4:
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Required Documents for Self Employed Professional\n\n\n\n"+"Get more Home Loan EMI Calculation from "+"https://play.google.com/store/apps/details?id="+activity.getPackageName());
                activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.pref_share_app_msg_share_via)));
                break;
            case 5:
                // Expand or collapse the second card and switch the arrow icon
                if (activity.secondItemCard.getVisibility() == View.GONE) {
                    activity.secondItemCard.setVisibility(View.VISIBLE);
                    activity.secondArrowImage.setImageResource(R.drawable.down);
                } else {
                    activity.secondItemCard.setVisibility(View.GONE);
                    activity.secondArrowImage.setImageResource(R.drawable.go);
                }
                break;

            case 6:
                if (activity.adDisplayCount % 2 == 0) {
                    activity.progressDialog.show();
                    // EMI and GST go through DelayedActivityLauncher (modes 4 and 1), while the
                    // other screens use MainMenuDelayedLauncher. Both dismiss the progress dialog
                    // after launching.
                    new Handler().postDelayed(new DelayedActivityLauncher(activity, 4), 1500);
                } else {
                    activity.startActivity(new Intent(activity, EmiCalculatorActivity.class));
                }
                ClickCounter.record(activity, ++activity.adDisplayCount);
                break;
            // Any mode not handled above opens the GST calculator, not only one fixed value.
            default:
                if (activity.adDisplayCount % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new DelayedActivityLauncher(activity, 1), 1500);
                } else {
                    activity.startActivity(new Intent(activity, GSTCalculatorActivity.class));
                }
                ClickCounter.record(activity, ++activity.adDisplayCount);
                break;
        }
    }
}

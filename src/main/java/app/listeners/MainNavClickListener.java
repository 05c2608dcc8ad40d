/*
 * Handles the home screen's tiles and FAQ cards, with mode choosing the action. Screen-opening
 * modes go through open, which reads and bumps the activity's adDisplayCount and stores it in the
 * shared ClickCounter. So the dialog-or-direct choice alternates across taps and is shared with
 * other screens that use the same count. Modes 4 and 5 only show or hide a card, and mode 3 only
 * shares text.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.BMICalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.zennorel.collection.emi_calculator.Activity.MainActivity;
import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;
import com.awsome.collection.emi_calculator.R;
import app.utils.ClickCounter;

/**
 * The home screen's second tile listener. mode: 0 BMI, 1 age, 2 percentage, 3 share the self
 * employed non professional documents, 4 and 5 toggle the first and third FAQ card, 6 loan
 * compare, 7 currency converter. Screens open like MainMenuClickListener's: every other tap
 * through the progress dialog and a delayed launcher.
 */
public final class MainNavClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and each tile gets its own instance with its own mode.
     */
    public final int mode;
    public final MainActivity activity;
    public MainNavClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // BMI, age and loan compare go through DelayedActivityLauncher, and percentage and
                // currency through MainMenuDelayedLauncher, each built with its own int argument.
                open(new DelayedActivityLauncher(activity, 3), BMICalculatorActivity.class);
                break;
            case 1:
                open(new DelayedActivityLauncher(activity, 0), AgeCalculatorActivity.class);
                break;
            case 2:
                open(new MainMenuDelayedLauncher(activity, 1), PercentageCalculatorActivity.class);
                break;
            case 3:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The share text is fixed wording plus a store link built from this app's package
                // name, so it names whatever package is installed.
                share.putExtra(Intent.EXTRA_TEXT, "Required Documents for Self Employed Non Professional\n\n\n\n"+"Get more Home Loan EMI Calculation from "+"https://play.google.com/store/apps/details?id="+activity.getPackageName());
                activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.pref_share_app_msg_share_via)));
                break;
            case 4:
                toggle(activity.firstItemCard, activity.firstArrowImage);
                break;
            case 5:
                toggle(activity.thirdItemCard, activity.thirdArrowImage);
                break;
            case 6:
                open(new DelayedActivityLauncher(activity, 2), LoanCompareActivity.class);
                break;
            // Mode 7 and any other value not listed above open the currency converter.
            default:
                open(new MainMenuDelayedLauncher(activity, 4), CurrencyConverterCalculatorActivity.class);
                break;
        }
    }

    /**
     * Even counts show the dialog and post the launcher after 1.5 s; odd counts open the screen
     * at once. The count is saved after the increment either way.
     */
    public final void open(Runnable delayedLauncher, Class<?> screen) {
        // On even counts the screen argument is not started here, and the posted launcher runs
        // after 1.5 s instead, so with count 4 the dialog shows and with count 5 the currency
        // screen opens at once.
        if (activity.adDisplayCount % 2 == 0) {
            activity.progressDialog.show();
            // new Handler() binds to the current thread's looper, which is the main thread inside
            // a click, so the launcher later runs on the UI thread.
            new Handler().postDelayed(delayedLauncher, 1500);
        } else {
            activity.startActivity(new Intent(activity, screen));
        }
        // The pre-increment keeps the in-memory count and the saved count equal, so a tap at count
        // 4 shows the dialog and saves 5.
        ClickCounter.record(activity, ++activity.adDisplayCount);
    }

    // Expand or collapse the card and switch the arrow icon
    public final void toggle(CardView itemCard, ImageView arrowImage) {
        // Only GONE counts as collapsed, so a card that is INVISIBLE is treated as open and gets
        // hidden.
        if (itemCard.getVisibility() == View.GONE) {
            itemCard.setVisibility(View.VISIBLE);
            arrowImage.setImageResource(R.drawable.down);
        } else {
            itemCard.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.go);
        }
    }
}

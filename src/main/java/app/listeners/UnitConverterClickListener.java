/*
 * Handles the unit converter's back and convert buttons, chosen by action. Convert moves the
 * cursor to the end of the amount field, copies its text into amountText and keeps one text
 * watcher attached. It then either updates the results at once or, every fifth press, shows the ad
 * progress dialog and runs DelayedActionRunnable after 1500 ms. Each convert press is then counted
 * and the keyboard hidden.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;

import app.utils.ClickCounter;

public final class UnitConverterClickListener implements View.OnClickListener { // 0:   back button    other: convert the entered amount

    public final UnitConverterActivity activity;
    public final int action;
    /**
     * Created once per listener, so removeTextChangedListener finds and drops this same instance
     * before it is added again.
     */
    public final AmountTextWatcher amountWatcher;

    public UnitConverterClickListener(UnitConverterActivity activity, int action) {
        this.activity = activity;
        this.action = action;
        this.amountWatcher = new AmountTextWatcher(activity);
    }


    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default:
                activity.amountInput.setSelection(activity.amountInput.getText().length());
                activity.amountText = activity.amountInput.getText().toString();
                // The one watcher is attached once, however often convert is pressed.
                activity.amountInput.removeTextChangedListener(amountWatcher);
                activity.amountInput.addTextChangedListener(amountWatcher);

                // The count is checked before it is incremented, so while it is a multiple of 5
                // updateResults is not called here and the delayed runnable receives the activity
                // instead.
                if (activity.adDisplayCount % 5 == 0) {
                    activity.adProgressDialog.show();
                    new Handler().postDelayed(new DelayedActionRunnable(activity), 1500);
                } else {
                    activity.updateResults();
                }
                ClickCounter.recordClick(activity, ++activity.adDisplayCount);
                // Hide the keyboard.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(UnitConverterActivity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.calculateButton.getWindowToken(), 0);
                break;
        }
    }
}

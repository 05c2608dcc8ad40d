/*
 * Copies every edit of the amount field onto the unit converter screen and asks that screen to
 * recompute its converted values.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;

/**
 * Once the amount has been converted, every edit of it refreshes the list of converted values.
 */
public final class AmountTextWatcher implements TextWatcher {
    public final UnitConverterActivity activity;

    public AmountTextWatcher(UnitConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stored before the refresh is called, so the activity already holds the new text when
        // updateResults runs, while the other two callbacks do nothing.
        activity.amountText = s.toString();
        activity.updateResults();
    }
}

/*
 * Handles two buttons on the currency screen: going back, or opening the country list and binding
 * its item taps to a picker built with 0.
 */
package app.listeners;

import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;

/**
 * kind 0 goes back; kind 1 opens the currency list to pick result currency 1.
 */
public final class CurrencyConverterClickListener implements View.OnClickListener {
    public final CurrencyConverterCalculatorActivity activity;
    public final int kind;

    public CurrencyConverterClickListener(CurrencyConverterCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        } else {
            // The list is shown first and then given a new item listener, which replaces whatever
            // an earlier tap set, so the next pick goes to the picker built with 0.
            activity.showCountryList();
            activity.countryListView.setOnItemClickListener(new CurrencyPickerItemListener(activity, 0));
        }
    }
}

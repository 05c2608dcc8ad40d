/*
 * Opens the currency screen's country list and sets which listener gets the next item tap, so one
 * list serves several pickers.
 */
package app.listeners;

import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;

/**
 * Opens the currency list: kind 0 to pick the base currency, kind 1 to pick result currency 2.
 */
public final class CurrencyListClickListener implements View.OnClickListener {
    public final CurrencyConverterCalculatorActivity activity;
    public final int kind;

    public CurrencyListClickListener(CurrencyConverterCalculatorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.showCountryList();
        // Each tap replaces the list's item listener: kind 0 binds ItemSelectionListener, and
        // every other kind binds the picker built with 1.
        if (kind == 0) {
            activity.countryListView.setOnItemClickListener(new ItemSelectionListener(activity));
        } else {
            activity.countryListView.setOnItemClickListener(new CurrencyPickerItemListener(activity, 1));
        }
    }
}

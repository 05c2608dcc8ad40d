/*
 * Handles a tap on a currency list row by copying that row's code and full name into one of two
 * result slots on the currency converter screen, saving them to preferences and refreshing rates.
 * mode picks the slot: 0 targets the first result views and preference keys, and any other value
 * targets the second. The tapped position indexes the static CurrencyAdapter.items array, so the
 * list shown must be in the same order as that array. After the views are written, the listener
 * either requests rates or shows the no-connection dialog, then closes the shared static country
 * dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.emi.CurrencyAdapter;
import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;
import app.network.NetworkChecker;

public final class CurrencyPickerItemListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final CurrencyConverterCalculatorActivity activity;
    public CurrencyPickerItemListener(CurrencyConverterCalculatorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                activity.resultCountry1CodeView.setText(CurrencyAdapter.items[position].countryCode);
                activity.resultCountry1FullNameView.setText(CurrencyAdapter.items[position].fullName);
                // Values are read back from the views rather than from items, so preferences hold
                // exactly the text shown. Each put is applied on its own.
                activity.prefsEditor.putString("set_result_country_1_code", activity.resultCountry1CodeView.getText().toString()).apply();
                activity.prefsEditor.putString("set_result_country_1_full_name", activity.resultCountry1FullNameView.getText().toString()).apply();
                if (NetworkChecker.isOnline(activity)) {
                    activity.fetchExchangeRates();
                } else {
                    activity.showNoInternetDialog();
                }
                // resultCountry1Code is updated only after fetchExchangeRates has been called, so
                // that call still sees the previous code if it reads this field.
                activity.resultCountry1Code = activity.resultCountry1CodeView.getText().toString();
                CurrencyConverterCalculatorActivity.countryDialog.dismiss();
                break;

            default:
                activity.resultCountry2CodeView.setText(CurrencyAdapter.items[position].countryCode);
                activity.resultCountry2FullNameView.setText(CurrencyAdapter.items[position].fullName);
                activity.prefsEditor.putString("set_result_country_2_code", activity.resultCountry2CodeView.getText().toString()).apply();
                activity.prefsEditor.putString("set_result_country_2_full_name", activity.resultCountry2FullNameView.getText().toString()).apply();

                if (NetworkChecker.isOnline(activity)) {
                    activity.fetchExchangeRates();
                } else {
                    activity.showNoInternetDialog();
                }
                activity.resultCountry2Code = activity.resultCountry2CodeView.getText().toString();
                CurrencyConverterCalculatorActivity.countryDialog.dismiss();
                break;

        }
    }
}

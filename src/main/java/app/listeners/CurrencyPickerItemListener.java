package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.emi.CurrencyAdapter;
import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;
import app.network.NetworkChecker;

/**
 * Click handler for the result-currency picker. Mode 0 fills the first result currency and any
 * other mode fills the second.
 */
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
                CurrencyConverterCalculatorActivity currencyConverterCalculatorActivity = activity;
                // position indexes CurrencyAdapter.items directly, so the list must show entries
                // in that array's order. A position outside the array throws.
                currencyConverterCalculatorActivity.resultCountry1CodeView.setText(CurrencyAdapter.items[position].countryCode);
                currencyConverterCalculatorActivity.resultCountry1FullNameView.setText(CurrencyAdapter.items[position].fullName);
                // Both preferences are written from the view text just set, so the stored values
                // always match what is shown. apply() saves asynchronously.
                currencyConverterCalculatorActivity.prefsEditor.putString("set_result_country_1_code", currencyConverterCalculatorActivity.resultCountry1CodeView.getText().toString()).apply();
                currencyConverterCalculatorActivity.prefsEditor.putString("set_result_country_1_full_name", currencyConverterCalculatorActivity.resultCountry1FullNameView.getText().toString()).apply();
                // Without a connection only the no-internet dialog appears; the selection and
                // stored preferences are kept either way.
                if (NetworkChecker.isOnline(currencyConverterCalculatorActivity)) {
                    currencyConverterCalculatorActivity.fetchExchangeRates();
                } else {
                    currencyConverterCalculatorActivity.showNoInternetDialog();
                }
                currencyConverterCalculatorActivity.resultCountry1Code = currencyConverterCalculatorActivity.resultCountry1CodeView.getText().toString();
                // countryDialog is static, so this closes whatever dialog is currently stored
                // there, shared by all instances.
                CurrencyConverterCalculatorActivity.countryDialog.dismiss();
                break;

            default:
                CurrencyConverterCalculatorActivity currencyConverterCalculatorActivity1 = activity;
                currencyConverterCalculatorActivity1.resultCountry2CodeView.setText(CurrencyAdapter.items[position].countryCode);
                currencyConverterCalculatorActivity1.resultCountry2FullNameView.setText(CurrencyAdapter.items[position].fullName);
                currencyConverterCalculatorActivity1.prefsEditor.putString("set_result_country_2_code", currencyConverterCalculatorActivity1.resultCountry2CodeView.getText().toString()).apply();
                currencyConverterCalculatorActivity1.prefsEditor.putString("set_result_country_2_full_name", currencyConverterCalculatorActivity1.resultCountry2FullNameView.getText().toString()).apply();

                if (NetworkChecker.isOnline(currencyConverterCalculatorActivity1)) {
                    currencyConverterCalculatorActivity1.fetchExchangeRates();
                } else {
                    currencyConverterCalculatorActivity1.showNoInternetDialog();
                }
                currencyConverterCalculatorActivity1.resultCountry2Code = currencyConverterCalculatorActivity1.resultCountry2CodeView.getText().toString();
                CurrencyConverterCalculatorActivity.countryDialog.dismiss();
                break;

        }
    }
}

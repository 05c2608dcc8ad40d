/*
 * Handles a tap in one of two picker lists, chosen by the constructor used: the currency
 * converter's base-currency list (mode 0) or the unit converter's unit list (mode 1). In currency
 * mode the tapped row fills the base code and name, is saved to preferences, rates are requested
 * and the shared country dialog is closed. In unit mode the activity's selectedCategory picks a
 * pair of parallel symbol and name arrays, fills the symbol and caption views, records the unit
 * name and recomputes results before the unit dialog closes.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import app.emi.CurrencyAdapter;
import com.zennorel.collection.emi_calculator.Activity.CurrencyConverterCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;
import com.awsome.collection.emi_calculator.R;
import app.network.NetworkChecker;

public final class ItemSelectionListener implements AdapterView.OnItemClickListener {
    /**
     * 0 for the currency converter and 1 for the unit converter. It is set only by the two
     * constructors, so it always matches the type stored in target.
     */
    public final int mode;
    /**
     * Held as Object so one field serves both activities. onItemClick casts it to the type that
     * matches mode, and a mismatch would throw ClassCastException.
     */
    public final Object target;
    public ItemSelectionListener(UnitConverterActivity target) {
        mode = 1;
        this.target = target;
    }
    public ItemSelectionListener(CurrencyConverterCalculatorActivity target) {
        mode = 0;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                CurrencyConverterCalculatorActivity currencyConverterCalculatorActivity = (CurrencyConverterCalculatorActivity)target;
                currencyConverterCalculatorActivity.baseCountryCodeView.setText(CurrencyAdapter.items[position].countryCode);
                // The full name is wrapped in parentheses before display, so the text saved on the
                // next lines includes them too; a name of Euro is shown and stored as (Euro).
                currencyConverterCalculatorActivity.baseCountryFullNameView.setText("(" + CurrencyAdapter.items[position].fullName + ")");
                // Both keys take the view text, so the values restored later are identical to what
                // was displayed.
                currencyConverterCalculatorActivity.prefsEditor.putString("set_base_country_code", currencyConverterCalculatorActivity.baseCountryCodeView.getText().toString()).apply();
                currencyConverterCalculatorActivity.prefsEditor.putString("set_base_country_full_name", currencyConverterCalculatorActivity.baseCountryFullNameView.getText().toString()).apply();
                // baseCountryCode is set before the online check, so the fetch that follows runs
                // with the newly chosen code already in this field.
                currencyConverterCalculatorActivity.baseCountryCode = currencyConverterCalculatorActivity.baseCountryCodeView.getText().toString();
                if (NetworkChecker.isOnline(currencyConverterCalculatorActivity)) {
                    currencyConverterCalculatorActivity.fetchExchangeRates();
                } else {
                    currencyConverterCalculatorActivity.showNoInternetDialog();
                }
                currencyConverterCalculatorActivity.baseCountryCode = currencyConverterCalculatorActivity.baseCountryCodeView.getText().toString();
                // countryDialog is static on the activity class, so this closes whichever dialog
                // instance was last stored there.
                CurrencyConverterCalculatorActivity.countryDialog.dismiss();
                break;

            default:
                // selectedCategory decides which pair of arrays the position indexes. Both arrays
                // of a pair are read at the same position, so each symbol array must match its
                // name array in order and length.
                UnitConverterActivity unitConverterActivity = (UnitConverterActivity)target;
                switch (unitConverterActivity.selectedCategory) {
                    case 1:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.weightUnitSymbols[position]);
                        // The caption is the localized from text, a space, the unit name, a space
                        // and the localized to text. If those strings were From and To, a tap on
                        // Gram would give From Gram To.
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.weightUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        // selectedUnit stores the full name rather than the symbol, and it is
                        // already set when updateResults runs after the switch.
                        unitConverterActivity.selectedUnit = unitConverterActivity.weightUnitNames[position];
                        break;
                    case 2:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.lengthUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.lengthUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.lengthUnitNames[position];
                        break;
                    case 3:
                        // Symbols may contain HTML markup such as superscripts
                        if (Build.VERSION.SDK_INT >= 24) {
                            // The two-argument overload exists only from API 24, so older
                            // devices use the one-argument form.
                            unitConverterActivity.unitShortNameView.setText(Html.fromHtml(unitConverterActivity.areaUnitSymbols[position], Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            unitConverterActivity.unitShortNameView.setText(Html.fromHtml(unitConverterActivity.areaUnitSymbols[position]));
                        }
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.areaUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.areaUnitNames[position];
                        break;
                    case 4:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.timeUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.timeUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.timeUnitNames[position];
                        break;
                    case 5:
                        // Volume symbols are parsed as HTML here, as area symbols are. The other
                        // categories pass their symbol straight to setText.
                        if (Build.VERSION.SDK_INT >= 24) {
                            unitConverterActivity.unitShortNameView.setText(Html.fromHtml(unitConverterActivity.volumeUnitSymbols[position], Html.FROM_HTML_MODE_COMPACT));
                        } else {
                            unitConverterActivity.unitShortNameView.setText(Html.fromHtml(unitConverterActivity.volumeUnitSymbols[position]));
                        }
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.volumeUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.volumeUnitNames[position];
                        break;
                    case 6:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.temperatureUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.temperatureUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.temperatureUnitNames[position];
                        break;
                    case 7:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.speedUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.speedUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.speedUnitNames[position];
                        break;
                    case 8:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.dataUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.dataUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.dataUnitNames[position];
                        break;
                    case 9:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.powerUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.powerUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.powerUnitNames[position];
                        break;
                    case 10:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.currentUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.currentUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.currentUnitNames[position];
                        break;
                    case 11:
                        unitConverterActivity.unitShortNameView.setText(unitConverterActivity.voltageUnitSymbols[position]);
                        unitConverterActivity.fromToView.setText(unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_from) + " " + unitConverterActivity.voltageUnitNames[position] + " " + unitConverterActivity.getResources().getString(R.string.frag_unit_converter_tv_to));
                        unitConverterActivity.selectedUnit = unitConverterActivity.voltageUnitNames[position];
                        break;
                    // A category outside 1 to 11 returns here, which skips updateResults and
                    // leaves the unit dialog open.
                    default:
                        return;
                }
                // Results are recomputed before the dialog is dismissed, so the values for the new
                // unit are already in place when the dialog closes.
                unitConverterActivity.updateResults();
                // unitListDialog is read from the activity instance, unlike the static
                // countryDialog used in currency mode.
                unitConverterActivity.unitListDialog.dismiss();
                break;
        }
    }
}

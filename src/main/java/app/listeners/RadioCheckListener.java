/*
 * One radio-group listener serves two screens, and the constructor overload used fixes kind and
 * the target activity. On the GST screen it copies the checked button's text into selectedMode and
 * retitles the cost and total fields. When results are already shown, it recomputes them for the
 * new mode with the same add and remove formulas as the calculate button. On the loan comparison
 * screen it sets both tenure hints and tenureUnit to years or months.
 */
package app.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.awsome.collection.emi_calculator.R;

import app.network.NetworkChecker;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 for a GSTCalculatorActivity target, 1 for a LoanCompareActivity target; onCheckedChanged
     * casts target according to it.
     */
    public final int kind;
    public final Object target;

    public RadioCheckListener(GSTCalculatorActivity context) {
        this.kind = 0;
        this.target = context;
    }

    public RadioCheckListener(LoanCompareActivity context) {
        this.kind = 1;
        this.target = context;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0: {
                GSTCalculatorActivity activity = (GSTCalculatorActivity) this.target;
                // The checked id is resolved within the group so the button's label can be read.
                RadioButton rb = radioGroup.findViewById(checkedId);
                // Mode is matched by the button's visible text, so "Add GST" and "Remove GST" must
                // equal the labels exactly; any other text leaves the titles unchanged.
                activity.selectedMode = rb.getText().toString();
                if (activity.selectedMode.equals("Add GST")) {
                    activity.totalPriceTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_gross_amount));
                    activity.originalCostTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_main_net_amount));
                } else if (activity.selectedMode.equals("Remove GST")) {

                    activity.totalPriceTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_net_amount));
                    activity.originalCostTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_main_gross_amount));
                }

                // Recalculation runs only if a tax or total value is on screen, so switching modes
                // before the first calculation changes the titles alone.
                if (!activity.gstValue.getText().toString().equals("") ||
                        !activity.totalPriceValue.getText().toString().equals("")) {

                    // A cost that no longer parses, such as an emptied field, clears the results,
                    // as the calculate button does for a lone ".".
                    try {
                        // The parsed value is discarded; the call only tests that the parses below
                        // will succeed.
                        Double.parseDouble(activity.originalCostInput.getText().toString().replaceAll(",", ""));
                    } catch (NumberFormatException e) {
                        activity.totalPriceValue.setText("");
                        activity.gstValue.setText("");
                        activity.sgstValue.setText("");
                        activity.cgstValue.setText("");
                        return;
                    }
                    // Add mode: a cost of 1000 at 18 gives 180 tax and a gross total of 1180.
                    if (activity.selectedMode.equals("Add GST")) {

                        activity.originalCost = Double.parseDouble(activity.originalCostInput.getText().toString().replaceAll(",", ""));
                        // gstPercentage may still carry the label's "%" if no calculation has
                        // stripped it yet.
                        if (activity.gstPercentage.endsWith("%")) {
                            activity.gstPercentage = activity.gstPercentage.substring(0, activity.gstPercentage.length() - 1);
                        }

                        activity.taxAmount = (activity.originalCost * (Double.parseDouble(activity.gstPercentage)) / 100);
                        double total_amt = activity.originalCost + activity.taxAmount;
                        activity.totalPriceValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, total_amt)));
                        activity.gstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.taxAmount)));
                        activity.totalPriceTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_gross_amount));
                    } else if (activity.selectedMode.equals("Remove GST")) {
                        activity.originalCost = Double.parseDouble(activity.originalCostInput.getText().toString().replaceAll(",", ""));
                        if (activity.gstPercentage.endsWith("%")) {
                            activity.gstPercentage = activity.gstPercentage.substring(0, activity.gstPercentage.length() - 1);
                        }

                        // Remove mode backs tax out of an inclusive amount: 1180 at 18 gives 1180
                        // × 100 / 118 = 1000 net and 180 tax.
                        activity.taxAmount = activity.originalCost - ((100 / (100 + Double.parseDouble(activity.gstPercentage))) * activity.originalCost);
                        double total_amt = activity.originalCost - activity.taxAmount;
                        activity.totalPriceTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_net_amount));
                        activity.totalPriceValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, total_amt)));
                        activity.gstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.taxAmount)));
                    } else {
                        // A mode that matches neither label returns before the halves are written,
                        // keeping the earlier results.
                        return;
                    }
                    // The tax is halved for SGST and CGST, so 180 shows 90 in each.
                    activity.halfTaxAmount = activity.taxAmount / 2;
                    activity.sgstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.halfTaxAmount)));
                    activity.cgstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.halfTaxAmount)));
                }
                break;
            }
            case 1: {
                LoanCompareActivity activity = (LoanCompareActivity) this.target;
                RadioButton rb = radioGroup.findViewById(checkedId);
                // Buttons are compared by identity with the activity's own radio buttons.
                // tenureUnit becomes 0 for years and 1 for months.
                if (rb == activity.yearRadioButton) {
                    // Both loan tenure fields get the same hint, since one unit applies to both
                    // loans.
                    activity.loan1TenureField.setHint("Year");
                    activity.loan2TenureField.setHint("Year");
                    activity.tenureUnit = 0;
                } else if (rb == activity.monthRadioButton) {
                    activity.loan1TenureField.setHint("Month");
                    activity.loan2TenureField.setHint("Month");
                    activity.tenureUnit = 1;
                }
                break;
            }
        }
    }
}

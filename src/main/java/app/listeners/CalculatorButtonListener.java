/*
 * Drives the GST screen's slab buttons and calculate button by writing into the activity's public
 * fields. A slab click records the slab and lets applySlabStyle run. It then highlights the
 * clicked label and copies its text into gstPercentage. Calculate reads the cost input and
 * gstPercentage, adds or removes tax according to selectedMode, and writes the total, the tax and
 * its two halves. It then hides the keyboard and, on every fourth press, shows the progress dialog
 * before a delayed action.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.awsome.collection.emi_calculator.R;

import app.network.NetworkChecker;
import app.utils.ClickCounter;

/**
 * One click listener for the GST screen, and action picks the button. Slab buttons store their
 * slab number (1, 3 or 5) in selectedSlab, which PercentDialogListener reads to decide which label
 * the edit dialog loads.
 */
public final class CalculatorButtonListener implements View.OnClickListener {

    public final GSTCalculatorActivity activity;
    public final int action; // 0: back button....1: gstSlab1Label....2: gstSlab3Label.....3: gstSlab5Label.....other: calculate

    public CalculatorButtonListener(GSTCalculatorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                this.activity.onBackPressed();
                break;
            }
            case 1:
                this.activity.selectedSlab = 1;
                // The clicked label is restyled after applySlabStyle, so its selected background
                // and white text are the last styles applied.
                this.activity.applySlabStyle();

                activity.gstSlab1Label.setBackground(this.activity.getResources().getDrawable(R.drawable.gst_tv_gst_percentage_round_background_selected));
                // gstPercentage keeps the label text as shown, trailing "%" included; the
                // calculate branch strips that sign before parsing.
                activity.gstPercentage = activity.gstSlab1Label.getText().toString();
                activity.gstSlab1Label.setTextColor(this.activity.getResources().getColor(R.color.white));
                Toast.makeText(this.activity, this.activity.gstPercentage, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                this.activity.selectedSlab = 3;
                this.activity.applySlabStyle();

                activity.gstSlab3Label.setBackground(this.activity.getResources().getDrawable(R.drawable.gst_tv_gst_percentage_round_background_selected));
                activity.gstPercentage = activity.gstSlab3Label.getText().toString();
                activity.gstSlab3Label.setTextColor(this.activity.getResources().getColor(R.color.white));
                Toast.makeText(this.activity, this.activity.gstPercentage, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                this.activity.selectedSlab = 5;
                this.activity.applySlabStyle();

                activity.gstSlab5Label.setBackground(this.activity.getResources().getDrawable(R.drawable.gst_tv_gst_percentage_round_background_selected));
                activity.gstPercentage = activity.gstSlab5Label.getText().toString();
                activity.gstSlab5Label.setTextColor(this.activity.getResources().getColor(R.color.white));
                Toast.makeText(this.activity, this.activity.gstPercentage, Toast.LENGTH_SHORT).show();
                break;
            default: {
                // An empty cost only shows a toast, yet the keyboard hiding and ad counting after
                // this block still run.
                if (activity.originalCostInput.getText().toString().equals("")) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(R.string.frag_gst_calculator_toast_enter_original_cost), Toast.LENGTH_SHORT).show();
                } else {
                    // A lone "." passes the empty check but would not parse, so both branches
                    // exclude it and it falls to the clearing branch.
                    if (activity.selectedMode.equals("Add GST")
                            && !activity.originalCostInput.getText().toString().equals(".")) {

                        // Commas are removed before parsing, so "1,000" becomes 1000.0; other text
                        // that is not a number throws NumberFormatException here.
                        activity.originalCost = Double.parseDouble(activity.originalCostInput.getText().toString().replaceAll(",", ""));
                        // The strip is guarded because the stripped value is written back, so
                        // after one calculation gstPercentage may already be bare.
                        if (activity.gstPercentage.endsWith("%")) {
                            activity.gstPercentage = activity.gstPercentage.substring(0, activity.gstPercentage.length() - 1);
                        }

                        // Add mode: tax is a percentage of the entered cost; 1000 at 18 gives 180
                        // tax and a gross total of 1180.
                        activity.taxAmount = (activity.originalCost * (Double.parseDouble(activity.gstPercentage)) / 100);
                        double total_amt = activity.originalCost + activity.taxAmount;
                        // Each amount passes through formatNumber and then formatCurrency before
                        // display.
                        activity.totalPriceValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, total_amt)));
                        activity.gstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.taxAmount)));
                        activity.totalPriceTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_gross_amount));
                    } else if (!activity.selectedMode.equals("Add GST")
                            && !activity.originalCostInput.getText().toString().equals(".")) {

                        activity.originalCost = Double.parseDouble(activity.originalCostInput.getText().toString().replaceAll(",", ""));
                        if (activity.gstPercentage.endsWith("%")) {
                            activity.gstPercentage = activity.gstPercentage.substring(0, activity.gstPercentage.length() - 1);
                        }

                        // Remove mode treats the cost as tax-inclusive: the net price is cost ×
                        // 100 / (100 + rate) and the tax is the difference, so 1180 at 18 gives a
                        // net of 1000 and a tax of 180, and total_amt below is that net price.
                        activity.taxAmount = activity.originalCost - ((100 / (100 + Double.parseDouble(activity.gstPercentage))) * activity.originalCost);
                        double total_amt = activity.originalCost - activity.taxAmount;
                        activity.totalPriceValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, total_amt)));
                        activity.gstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.taxAmount)));
                        activity.totalPriceTitle.setText(activity.getResources().getString(R.string.frag_gst_calculator_tv_net_amount));
                    } else {
                        // a lone "." clears the results and stops here
                        activity.totalPriceValue.setText("");
                        activity.gstValue.setText("");
                        activity.sgstValue.setText("");
                        activity.cgstValue.setText("");
                        return;
                    }
                    // The tax is split evenly between the SGST and CGST fields, so 180 shows 90 in
                    // each.
                    activity.halfTaxAmount = activity.taxAmount / 2;
                    activity.sgstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.halfTaxAmount)));
                    activity.cgstValue.setText(NetworkChecker.formatCurrency(activity, NetworkChecker.formatNumber(activity, activity.halfTaxAmount)));
                }
                // Hide the keyboard.
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.calculateButton.getWindowToken(), 0);
                // The count is checked before it is incremented, so presses made while it is a
                // multiple of 4 show the dialog and schedule DelayedActionRunnable after 1500 ms.
                if (activity.adDisplayCount % 4 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new DelayedActionRunnable(activity), 1500);
                }
                // The incremented count is handed to ClickCounter.recordClick along with the
                // activity.
                ClickCounter.recordClick(activity, ++activity.adDisplayCount);
                break;
            }
        }
    }
}

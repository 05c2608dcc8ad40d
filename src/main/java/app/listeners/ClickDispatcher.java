/*
 * Handles button clicks for nine screens through one View.OnClickListener. Each constructor pairs
 * a fixed kind code with the screen it was built for, and onClick switches on that code, casts the
 * target back and works directly on the screen's public fields. The calculator branches read text
 * inputs, stop with a toast on a blank field, compute, and write formatted results into the
 * screen's views; the discount and percentage branches then hide the keyboard. Other branches
 * switch tabs, go back, or fill and open a unit list dialog. Some branches bump a counter kept on
 * the screen, save it through ClickCounter, and post deferred work 1.5 seconds later while a
 * progress dialog shows.
 */
package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.utils.ClickCounter;
import app.emi.UnitAdapter;
import app.emi.ui.ChartContainerFragment;
import app.emi.ui.DetailsFragment;
import app.network.NetworkChecker;
import com.zennorel.collection.emi_calculator.Activity.DiscountCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.EmiDetailsActivity;
import com.zennorel.collection.emi_calculator.Activity.FeedbackActivity;
import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;
import com.awsome.collection.emi_calculator.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Branch selector from 0 to 8, set only by the constructors. Each value is paired with exactly
     * one target type; for example, 3 always goes with a LoanCompareActivity.
     */
    public final int kind;
    /**
     * The screen the click acts on, stored as Object and cast back in onClick according to kind.
     * The cast matches because both fields are final and set together in the same constructor.
     */
    public final Object target;

    /**
     * Kind 8 has no case label of its own. onClick handles it in the default branch, and it is the
     * only value the constructors produce beyond 0 to 7.
     */
    public ClickDispatcher(ChartContainerFragment fragment) {
        this.kind = 8;
        this.target = fragment;
    }

    public ClickDispatcher(DiscountCalculatorActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ClickDispatcher(EmiDetailsActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ClickDispatcher(FeedbackActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public ClickDispatcher(LoanCompareActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public ClickDispatcher(PercentageCalculatorActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public ClickDispatcher(StartscreenActivity activity) {
        this.kind = 5;
        this.target = activity;
    }

    public ClickDispatcher(TipCalculatorActivity activity) {
        this.kind = 6;
        this.target = activity;
    }

    public ClickDispatcher(UnitConverterActivity activity) {
        this.kind = 7;
        this.target = activity;
    }

    /**
     * Runs as a click callback on the UI thread. Every branch returns after its work, so the
     * switch never falls through, and a branch that shows a validation toast stops before writing
     * any result view.
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DiscountCalculatorActivity activity = (DiscountCalculatorActivity) target;
                // The checks run in order: an empty rate shows its toast first, then an empty
                // original amount shows the other. Either way, control still reaches the keyboard
                // hiding at the end of this branch.
                if (activity.discountRateInput.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.frag_discount_calculator_toast_enter_discount_rate), Toast.LENGTH_SHORT).show();
                } else if (!activity.originalAmountInput.getText().toString().equals("")) {
                    // A lone '.' in either field cannot be parsed as a number, so all four result
                    // views are cleared instead and the method returns early after hiding the
                    // keyboard.
                    if (activity.originalAmountInput.getText().toString().equals(".") || activity.discountRateInput.getText().toString().equals(".")) {
                        activity.originalAmountView.setText("");
                        activity.discountAmountView.setText("");
                        activity.youSaveAmountView.setText("");
                        activity.discountRateView.setText("");
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.equalButton.getWindowToken(), 0);
                        return;
                    }
                    // The raw rate text is kept aside for display; the parsed value is what the
                    // math uses.
                    String discountRateStr = activity.discountRateInput.getText().toString();
                    // discountRate holds the rate as a percentage. Double.parseDouble accepts
                    // forms like "5." and ".5", so the trimming below only shapes the display
                    // text.
                    activity.discountRate = Double.parseDouble(activity.discountRateInput.getText().toString());
                    String originalAmountStr = activity.originalAmountInput.getText().toString();
                    // A trailing '.' is dropped and a leading one gets a '0', so '12.' shows as
                    // '12' and '.5' as '0.5'. Commas stay in this display string and are removed
                    // only for parsing.
                    if (originalAmountStr.endsWith(".")) {
                        originalAmountStr = originalAmountStr.substring(0, originalAmountStr.length() - 1);
                    }
                    if (originalAmountStr.startsWith(".")) {
                        originalAmountStr = "0" + originalAmountStr;
                    }
                    // The rate gets the same shaping in the other order: the '0' is prepended
                    // first, then a trailing '.' is cut when discountRateText is built.
                    if (discountRateStr.startsWith(".")) {
                        discountRateStr = "0" + discountRateStr;
                    }
                    String discountRateText = discountRateStr.endsWith(".") ? discountRateStr.substring(0, discountRateStr.length() - 1) : discountRateStr;
                    // Unlike the rate, the amount may contain grouping commas, which are stripped
                    // before parsing, so '1,200' parses as 1200.
                    double originalAmount = Double.parseDouble(originalAmountStr.replaceAll(",", ""));
                    // The saving is the rate as a percent of the amount and is kept on the
                    // activity. With an amount of 200 and a rate of 15 it is 15 × 200 / 100 = 30,
                    // and the discounted amount is 170.
                    activity.youSaveAmount = activity.discountRate * originalAmount / 100.0d;
                    double discountedAmount = originalAmount - activity.youSaveAmount;
                    // The original amount is shown from its shaped text, while the two computed
                    // values go through formatDecimal before formatDisplay.
                    activity.originalAmountView.setText(NetworkChecker.formatDisplay(activity, originalAmountStr));
                    activity.discountAmountView.setText(NetworkChecker.formatDisplay(activity, NetworkChecker.formatDecimal(activity, discountedAmount)));
                    activity.youSaveAmountView.setText(NetworkChecker.formatDisplay(activity, NetworkChecker.formatDecimal(activity, activity.youSaveAmount)));
                    TextView textView = activity.discountRateView;
                    // The rate is shown as shaped text with ' %' appended, for example '15 %'.
                    textView.setText(discountRateText + " %");
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.frag_discount_calculator_toast_enter_original_amount), Toast.LENGTH_SHORT).show();
                }
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.equalButton.getWindowToken(), 0);
                return;
            }
            case 1: {
                EmiDetailsActivity activity = (EmiDetailsActivity)this.target;
                // Each tap replaces the shown fragment with a new DetailsFragment. It then marks
                // the details tab as selected and the chart tab as unselected by swapping their
                // backgrounds and label colours.
                activity.showFragment(new DetailsFragment());
                activity.detailsTab.setBackgroundResource(R.drawable.rel_tab_sel);
                activity.chartTab.setBackgroundResource(R.drawable.rel_tab_unsel);
                activity.detailsLabel.setTextColor(activity.getResources().getColor(R.color.white));
                activity.chartLabel.setTextColor(activity.getResources().getColor(R.color.edittext));
                return;
            }
            // Acts as the screen's back button and hands the click to the activity's own back
            // handling.
            case 2: {
                ((FeedbackActivity)this.target).onBackPressed();
                return;
            }
            case 3: {
                LoanCompareActivity activity = (LoanCompareActivity)this.target;
                // Fields are checked in a fixed order: both amounts, then both rates, then both
                // tenures. The first field that is blank after trimming shows its own toast and
                // ends the click with nothing computed.
                if (activity.loan1AmountField.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, activity.getResources().getText(R.string.toast_enter_amount_loan_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.loan2AmountField.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, activity.getResources().getText(R.string.toast_enter_amount_loan_2), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.loan1InterestField.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, activity.getResources().getText(R.string.toast_enter_rate_of_interest_loan_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.loan2InterestField.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, activity.getResources().getText(R.string.toast_enter_rate_of_interest_loan_2), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.loan1TenureField.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, activity.getResources().getText(R.string.toast_enter_tenure_loan_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.loan2TenureField.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(activity, activity.getResources().getText(R.string.toast_enter_tenure_loan_2), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Amounts and rates go through normalizeNumber before parsing, while the tenures
                // below are parsed as plain integers from the trimmed text.
                double loan1Amount = Double.parseDouble(NetworkChecker.normalizeNumber(activity, activity.loan1AmountField.getText().toString().trim()));
                double loan2Amount = Double.parseDouble(NetworkChecker.normalizeNumber(activity, activity.loan2AmountField.getText().toString().trim()));
                double loan1Rate = Double.parseDouble(NetworkChecker.normalizeNumber(activity, activity.loan1InterestField.getText().toString().trim()));
                double loan2Rate = Double.parseDouble(NetworkChecker.normalizeNumber(activity, activity.loan2InterestField.getText().toString().trim()));
                int loan1Tenure = Integer.parseInt(activity.loan1TenureField.getText().toString().trim());
                int loan2Tenure = Integer.parseInt(activity.loan2TenureField.getText().toString().trim());
                // 0 means the tenures were entered in years
                if (activity.tenureUnit == 0) {
                    // Converting to months here means every later step works from months,
                    // including the Years text built for sharing; 5 years becomes 60.
                    loan1Tenure *= 12;
                    loan2Tenure *= 12;
                }
                // Annual percentage rates become monthly percentages, and the division by 100
                // inside the power turns them into fractions. 12% a year gives 1% a month, which
                // is a factor of 1.01 per month.
                double loan1MonthlyRate = loan1Rate / 12.0d;
                double loan2MonthlyRate = loan2Rate / 12.0d;
                double loan1Months = loan1Tenure;
                double loan1Growth = Math.pow(loan1MonthlyRate / 100.0d + 1.0d, loan1Months);
                double loan2Months = loan2Tenure;
                double loan2Growth = Math.pow(loan2MonthlyRate / 100.0d + 1.0d, loan2Months);
                // EMI = P·r·(1+r)^n / ((1+r)^n − 1). With P = 100000, 12% a year and 12 months:
                // growth ≈ 1.126825 and EMI ≈ 8884.88. A rate of 0 would make it 0/0, so the
                // EMI is then the principal divided by the months.
                double loan1Emi = loan1MonthlyRate == 0 ? loan1Amount / loan1Months : loan1MonthlyRate * loan1Amount / 100.0d * loan1Growth / (loan1Growth - 1.0d);
                double loan2Emi = loan2MonthlyRate == 0 ? loan2Amount / loan2Months : loan2MonthlyRate * loan2Amount / 100.0d * loan2Growth / (loan2Growth - 1.0d);
                // Each difference is turned into its magnitude, so the order of the two loans does
                // not matter; EMIs of 8884.88 and 9000 give 115.12 either way.
                double emiDifference = loan1Emi - loan2Emi;
                if (emiDifference < 0.0d) {
                    emiDifference *= -1.0d;
                }
                // Each value is rounded to at most two decimals, parsed back, then grouped with
                // commas and a decimal point in any locale, as formatAmount expects. For example,
                // 8884.8789 → "8884.88" → "8,884.88".
                DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                // Total payable is months times the unrounded EMI, and interest is that total
                // minus the principal. In the example above, 12 × 8884.8789 ≈ 106618.55 with an
                // interest of about 6618.55; rounding happens only when the values are displayed.
                double loan1TotalPayable = loan1Months * loan1Emi;
                double loan2TotalPayable = loan2Months * loan2Emi;
                double totalPayableDifference = loan1TotalPayable - loan2TotalPayable;
                if (totalPayableDifference < 0.0d) {
                    totalPayableDifference *= -1.0d;
                }
                double loan1Interest = loan1TotalPayable - loan1Amount;
                double loan2Interest = loan2TotalPayable - loan2Amount;
                double interestDifference = loan1Interest - loan2Interest;
                if (interestDifference < 0.0d) {
                    interestDifference *= -1.0d;
                }
                double principalDifference = loan1Amount - loan2Amount;
                if (principalDifference < 0.0d) {
                    principalDifference *= -1.0d;
                }
                // Loan 1's EMI goes first, and the other ten result views follow the same pattern,
                // each fed its own unrounded value.
                String loan1EmiFormatted = "" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan1Emi)));
                activity.loan1EmiText.setText(activity.formatAmount(loan1EmiFormatted));
                activity.loan2EmiText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan2Emi)))));
                String format = "" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(emiDifference)));
                activity.emiDifferenceText.setText(activity.formatAmount(format));
                activity.loan1InterestText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan1Interest)))));
                activity.loan2InterestText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan2Interest)))));
                activity.interestDifferenceText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(interestDifference)))));
                activity.loan1PrincipalText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan1Amount)))));
                activity.loan2PrincipalText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan2Amount)))));
                activity.principalDifferenceText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(principalDifference)))));
                activity.loan1TotalPayableText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan1TotalPayable)))));
                activity.loan2TotalPayableText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(loan2TotalPayable)))));
                activity.totalPayableDifferenceText.setText(activity.formatAmount("" + NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(decimalFormat.format(totalPayableDifference)))));
                // The share text is read back from the result views, so it must be built after all
                // the setText calls above. resultText is replaced here with loan 1's header, and
                // every later part goes through appendResult.
                StringBuilder sb = new StringBuilder();
                sb.append("Home Loan EMI Calculation\nComparing Loan\n\nLoan 1-->\nLoan Amount : ");
                sb.append(activity.loan1PrincipalText.getText().toString().trim());
                sb.append("\nInterest Rate : ");
                // The share text takes the rate from the input field as typed, not from the parsed
                // number.
                sb.append(activity.loan1InterestField.getText().toString().trim());
                sb.append("%\nLoan Term : ");
                // In the years case the month count is divided back, so 60 / 12 gives '5 Years'.
                // The division is exact because the value was multiplied by 12 earlier.
                sb.append(activity.tenureUnit == 0 ? loan1Tenure / 12 + " Years" : loan1Tenure + " Months");
                activity.resultText = sb.toString();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("\n\nEMI : ");
                sb2.append(activity.loan1EmiText.getText().toString().trim());
                sb2.append("\nTotal Interest : ");
                sb2.append(activity.loan1InterestText.getText().toString().trim());
                sb2.append("\nPrincipal Amount : ");
                sb2.append(activity.loan1PrincipalText.getText().toString().trim());
                sb2.append("\nTotal Payable : ");
                sb2.append(activity.loan1TotalPayableText.getText().toString().trim());
                // Pieces are appended one at a time in reading order: loan 1's results, a divider,
                // loan 2's inputs and results, another divider, the differences, and a closing
                // line.
                LoanCompareActivity.appendResult(activity, sb2.toString());
                LoanCompareActivity.appendResult(activity, "\n\n------------------------------------");
                StringBuilder sb3 = new StringBuilder();
                sb3.append("\n\nLoan 2-->\nLoan Amount : ");
                sb3.append(activity.loan2PrincipalText.getText().toString().trim());
                sb3.append("\nInterest Rate : ");
                sb3.append(activity.loan2InterestField.getText().toString().trim());
                sb3.append("%\nLoan Term : ");
                sb3.append(activity.tenureUnit == 0 ? loan2Tenure / 12 + " Years" : loan2Tenure + " Months");
                LoanCompareActivity.appendResult(activity, sb3.toString());
                StringBuilder sb4 = new StringBuilder();
                sb4.append("\n\nEMI : ");
                sb4.append(activity.loan2EmiText.getText().toString().trim());
                sb4.append("\nTotal Interest : ");
                sb4.append(activity.loan2InterestText.getText().toString().trim());
                sb4.append("\nPrincipal Amount : ");
                sb4.append(activity.loan2PrincipalText.getText().toString().trim());
                sb4.append("\nTotal Payable : ");
                sb4.append(activity.loan2TotalPayableText.getText().toString().trim());
                LoanCompareActivity.appendResult(activity, sb4.toString());
                LoanCompareActivity.appendResult(activity, "\n\n------------------------------------");
                LoanCompareActivity.appendResult(activity, "\n\nLoan Difference-->\nEMI : " + activity.emiDifferenceText.getText().toString().trim() + "\nTotal Interest : " + activity.interestDifferenceText.getText().toString().trim() + "\nPrincipal Amount : " + activity.principalDifferenceText.getText().toString().trim() + "\nTotal Payable : " + activity.totalPayableDifferenceText.getText().toString().trim());
                // The fixed closing line is appended last so that it ends the share text.
                LoanCompareActivity.appendResult(activity, "\n\n\nCalculated from Home Loan EMI Calculator. Download My_Application https://play.google.com/store/apps/details?id=com.example.emiapp");
                // The counter advances only while the results card is still hidden. Once the card
                // is visible, later taps just refresh the views and the share text and then
                // return.
                if (activity.resultsCard.getVisibility() != View.VISIBLE) {
                    // every other calculation shows the progress dialog before the results
                    if (activity.clickCount % 2 == 0) {
                        // With clickCount 0, 2, 4 and so on, the progress dialog shows and
                        // DelayedActionRunnable is posted to run 1500 ms later on this thread's
                        // looper. With 1, 3 and so on, the card is made visible at once.
                        activity.progressDialog.show();
                        new android.os.Handler().postDelayed(new DelayedActionRunnable(activity), 1500L);
                    } else {
                        activity.resultsCard.setVisibility(View.VISIBLE);
                    }
                    // The count is incremented after the parity check, so the next tap while the
                    // card is hidden takes the other path. The new value is persisted through
                    // ClickCounter.saveCount.
                    activity.clickCount++;
                    ClickCounter.saveCount(activity, activity.clickCount);
                    return;
                }
                return;
            }
            case 4: {
                PercentageCalculatorActivity activity = (PercentageCalculatorActivity) target;
                // Same order as the discount branch: an empty percentage field toasts first, then
                // an empty value field, and every path ends by hiding the keyboard.
                if (activity.percentageInput.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.frag_percentage_calculator_toast_enter_percentage), Toast.LENGTH_SHORT).show();
                } else if (!activity.valueOfInput.getText().toString().equals("")) {
                    // A lone '.' in either field cannot be parsed, so the result is cleared and
                    // the method returns early after hiding the keyboard.
                    if (activity.valueOfInput.getText().toString().equals(".") || activity.percentageInput.getText().toString().equals(".")) {
                        activity.resultText.setText("");
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.equalButton.getWindowToken(), 0);
                        return;
                    }
                    // When sessionCount is 0, 5, 10 and so on, the progress dialog shows and
                    // ProgressAdAction runs 1500 ms later, with nothing computed here. Counts 1 to
                    // 4 compute straight away.
                    if (activity.sessionCount % 5 == 0) {
                        activity.progressDialog.show();
                        new Handler().postDelayed(new ProgressAdAction(activity), 1500L);
                    } else {
                        // The base is parsed from activity.lastInput, not from percentageInput,
                        // and without normalizeNumber, while the other operand is normalized
                        // first. With a base of 20 and a value of 150, the result is 20 × 150 /
                        // 100 = 30.
                        activity.baseValue = Double.parseDouble(activity.lastInput);
                        activity.percentValue = Double.parseDouble(NetworkChecker.normalizeNumber(activity, activity.valueOfInput.getText().toString()));
                        double result = (activity.baseValue * activity.percentValue) / 100.0d;
                        activity.resultText.setText(NetworkChecker.formatDisplay(activity, NetworkChecker.formatDecimal(activity, result)));
                    }
                    // The count advances and is saved on both paths, so the deferred path does not
                    // repeat on the next tap.
                    activity.sessionCount++;
                    ClickCounter.saveCount(activity, activity.sessionCount);
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.frag_percentage_calculator_toast_enter_value), Toast.LENGTH_SHORT).show();
                }
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.equalButton.getWindowToken(), 0);
                return;
            }
            case 5: {
                StartscreenActivity activity = (StartscreenActivity)this.target;
                // Shows the progress dialog at once and posts DelayedActionRunnable to run 1500 ms
                // later on the current thread's looper; this click does nothing else.
                activity.progressDialog.show();
                new android.os.Handler().postDelayed(new DelayedActionRunnable(activity), 1500L);
                return;
            }
            // Same as the feedback case: the click is handed to the activity's back handling.
            case 6: {
                ((TipCalculatorActivity)this.target).onBackPressed();
                return;
            }
            case 7: {
                UnitConverterActivity activity = (UnitConverterActivity)this.target;
                // The list view is looked up inside unitListDialog on each click and stored on the
                // activity, then given a fresh adapter for the current category.
                activity.unitListView = (ListView) activity.unitListDialog.findViewById(R.id.frag_unit_converter_dialog_list_view_unit_detials);
                // list entries are shown as "name  (symbol)" for the selected category
                switch (activity.selectedCategory) {
                    case 1: {
                        // Each category's array has a fixed size (13 here), and the loop runs over
                        // the names array. So the names must not outnumber that size, and each
                        // symbols array needs at least as many entries as its names. With names
                        // {'A'} and symbols {'b'}, the entry is 'A  (b)'.
                        String[] weightDisplayNames = new String[13];
                        for (int i = 0; i < activity.weightUnitNames.length; i++) {
                            weightDisplayNames[i] = activity.weightUnitNames[i] + "  (" + activity.weightUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, weightDisplayNames));
                        break;
                    }
                    case 2: {
                        String[] toAdd = new String[14];
                        for (int i = 0; i < activity.lengthUnitNames.length; i++) {
                            toAdd[i] = activity.lengthUnitNames[i] + "  (" + activity.lengthUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 3: {
                        String[] toAdd = new String[14];
                        for (int i = 0; i < activity.areaUnitNames.length; i++) {
                            toAdd[i] = activity.areaUnitNames[i] + "  (" + activity.areaUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 4: {
                        String[] toAdd = new String[9];
                        for (int i = 0; i < activity.timeUnitNames.length; i++) {
                            toAdd[i] = activity.timeUnitNames[i] + "  (" + activity.timeUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 5: {
                        String[] toAdd = new String[25];
                        for (int i = 0; i < activity.volumeUnitNames.length; i++) {
                            toAdd[i] = activity.volumeUnitNames[i] + "  (" + activity.volumeUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 6: {
                        String[] toAdd = new String[3];
                        for (int i = 0; i < activity.temperatureUnitNames.length; i++) {
                            toAdd[i] = activity.temperatureUnitNames[i] + "  (" + activity.temperatureUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 7: {
                        String[] toAdd = new String[20];
                        for (int i = 0; i < activity.speedUnitNames.length; i++) {
                            toAdd[i] = activity.speedUnitNames[i] + "  (" + activity.speedUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 8: {
                        String[] toAdd = new String[7];
                        for (int i = 0; i < activity.dataUnitNames.length; i++) {
                            toAdd[i] = activity.dataUnitNames[i] + "  (" + activity.dataUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 9: {
                        String[] toAdd = new String[8];
                        for (int i = 0; i < activity.powerUnitNames.length; i++) {
                            toAdd[i] = activity.powerUnitNames[i] + "  (" + activity.powerUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, toAdd));
                        break;
                    }
                    case 10: {
                        String[] currentToAdd = new String[9];
                        for (int i = 0; i < activity.currentUnitNames.length; i++) {
                            currentToAdd[i] = activity.currentUnitNames[i] + "  (" + activity.currentUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, currentToAdd));
                        break;
                    }
                    case 11: {
                        String[] voltageToAdd = new String[7];
                        for (int i = 0; i < activity.voltageUnitNames.length; i++) {
                            voltageToAdd[i] = activity.voltageUnitNames[i] + "  (" + activity.voltageUnitSymbols[i] + ")";
                        }
                        activity.unitListView.setAdapter(new UnitAdapter(activity, voltageToAdd));
                        break;
                    }
                }
                // A selectedCategory outside 1 to 11 matches no case, so the dialog opens with
                // whatever adapter, if any, the list view already has.
                activity.unitListDialog.show();
                // A new ItemSelectionListener bound to the activity is attached each time the
                // dialog opens, replacing the previous one.
                activity.unitListView.setOnItemClickListener(new ItemSelectionListener(activity));
                return;
            }
            default: {
                // Reached only for kind 8. It moves the pager back to its first page and shows the
                // pie tab, while hiding the bar tab with GONE so that it takes no layout space.
                ChartContainerFragment fragment = (ChartContainerFragment)this.target;
                fragment.pager.setCurrentItem(0);
                fragment.pieTab.setVisibility(View.VISIBLE);
                fragment.barTab.setVisibility(View.GONE);
                return;
            }
        }
    }
}

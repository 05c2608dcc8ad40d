/*
 * One click handler serves several screens. The constructor overload fixes kind and target, and
 * onClick casts target back. Kinds 0 to 2 go back, kind 3 opens a fixed web page through
 * ACTION_VIEW, kind 4 checks the input and runs the tip calculation, and any other kind moves the
 * chart pager to its second page. For tips, a saved counter decides whether the calculation runs
 * inline or in a DelayedActionRunnable posted after the progress dialog appears.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.emi.ui.ChartContainerFragment;
import com.zennorel.collection.emi_calculator.Activity.AgeCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.DiscountCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.PercentageCalculatorActivity;
import com.zennorel.collection.emi_calculator.Activity.StartscreenActivity;
import com.zennorel.collection.emi_calculator.Activity.TipCalculatorActivity;
import com.awsome.collection.emi_calculator.R;
import app.utils.ClickCounter;
import app.network.NetworkChecker;

public final class MultiClickListener implements View.OnClickListener {
    
    // selects which kind of target this listener acts for
    public final int kind;

    /**
     * Stored as Object so one listener class serves both activities and a fragment. It is never
     * checked for null.
     */
    public final Object target;

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AgeCalculatorActivity target = (AgeCalculatorActivity) this.target;

                target.onBackPressed();
                return;
            }
            case 1: {
                DiscountCalculatorActivity target = (DiscountCalculatorActivity) this.target;

                target.onBackPressed();
                return;
            }
            case 2: {
                PercentageCalculatorActivity target = (PercentageCalculatorActivity) this.target;

                target.onBackPressed();
                return;
            }
            case 3: {
                StartscreenActivity target = (StartscreenActivity) this.target;

                // Parses a fixed address into a Uri and lets the system pick the app that views
                // it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://calculator-apps.example/p/we-recognize-that-privacy-is-significant.html"));
                target.startActivity(browserIntent);
                return;
            }
            case 4: {
                TipCalculatorActivity target = (TipCalculatorActivity) this.target;

                // Checks run in the order bill, tip rate, person count, and only the first empty
                // field gets a toast. The soft keyboard is hidden afterwards on every path through
                // this case.
                if (target.billAmountInput.getText().toString().equals("")) {
                    Toast.makeText(target, target.getResources().getString(R.string.frag_tip_calculator_toast_enter_bill_amount), Toast.LENGTH_SHORT).show();
                } else if (target.tipRateInput.getText().toString().equals("")) {
                    Toast.makeText(target, target.getResources().getString(R.string.frag_tip_calculator_toast_enter_tip_rate), Toast.LENGTH_SHORT).show();
                } else if (target.numberOfPersonInput.getText().toString().equals("")) {
                    Toast.makeText(target, target.getResources().getString(R.string.frag_tip_calculator_toast_enter_number_of_person), Toast.LENGTH_SHORT).show();
                } else {
                    // Only a lone "." and a person count of 0 are rejected here. Other text that
                    // fails to parse makes the parse calls throw, and nothing here catches that.
                    if (target.billAmountInput.getText().toString().equals(".")) {
                        Toast.makeText(target, "Invalid Bill Amount", Toast.LENGTH_SHORT).show();
                    } else {
                        if (target.tipRateInput.getText().toString().equals(".")) {
                            Toast.makeText(target, "Invalid Tip Value", Toast.LENGTH_SHORT).show();
                        } else {
                            // The count is parsed as a double here, so "0" and "0.0" are both
                            // rejected as zero.
                            if (target.numberOfPersonInput.getText().toString().equals(".") || Double.parseDouble(target.numberOfPersonInput.getText().toString()) == 0) {
                                Toast.makeText(target, "Invalid Person Value", Toast.LENGTH_SHORT).show();
                            } else {
                                // every fifth calculation goes through the ad progress dialog first
                                if (target.sessionCount % 5 == 0) {
                                    // The dialog shows now, and DelayedActionRunnable does the
                                    // calculation, the ad and the dismissal 1500 ms later.
                                    // Handler() binds to this thread's looper, so the runnable
                                    // runs on the UI thread.
                                    target.progressDialog.show();
                                    Handler handler = new Handler();
                                    // The runnable gets the same activity, so it reads the input
                                    // fields as they are when it runs, not as they were on this
                                    // click.
                                    handler.postDelayed(new DelayedActionRunnable(target), 1500);
                                } else {
                                    // Example: bill 200, rate 10 and 4 persons give tip 20,
                                    // total 220 and 55 each.
                                    target.billValue = Double.parseDouble(NetworkChecker.sanitizeAmount(target,target.billAmountInput.getText().toString()));
                                    target.tipRate = Double.parseDouble(target.tipRateInput.getText().toString());
                                    int personCount = Integer.parseInt(target.numberOfPersonInput.getText().toString());
                                    // Tip is a percentage of the bill.
                                    // NetworkChecker.toDisplayValue and formatAmount then turn
                                    // each of the three results into the text shown.
                                    double tip = target.tipRate * target.billValue / 100.0;
                                    target.totalBill = target.billValue + tip;
                                    target.perPersonAmount = target.totalBill / personCount;
                                    target.totalTipView.setText(NetworkChecker.formatAmount(target,NetworkChecker.toDisplayValue(target,tip)));
                                    target.totalBillView.setText(NetworkChecker.formatAmount(target,NetworkChecker.toDisplayValue(target,target.totalBill)));
                                    target.perPersonAmountView.setText(NetworkChecker.formatAmount(target,NetworkChecker.toDisplayValue(target,target.perPersonAmount)));
                                }
                                // The counter rises on both paths and is saved through
                                // ClickCounter. Example: at 4 the result is computed inline and
                                // the count becomes 5. The next valid click sees 5 % 5 == 0, takes
                                // the delayed path and leaves 6.
                                int sessionCount = target.sessionCount + 1;
                                target.sessionCount = sessionCount;
                                // Only input that passed every check above reaches this save.
                                ClickCounter.saveCount(target, sessionCount);
                            }
                        }
                    }
                }
                ((InputMethodManager) target.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(target.calculateButton.getWindowToken(), 0);
                return;
            }
            default: {
                // Reached for any kind outside 0 to 4, which only the ChartContainerFragment
                // constructor sets.
                ChartContainerFragment target = (ChartContainerFragment) this.target;

                // Index 1 is the pager's second page. pieTab is hidden and barTab shown to match.
                target.pager.setCurrentItem(1);

                target.pieTab.setVisibility(View.GONE);
                target.barTab.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public MultiClickListener(AgeCalculatorActivity target) {
        kind = 0;
        this.target = target;
    }

    public MultiClickListener(DiscountCalculatorActivity target) {
        kind = 1;
        this.target = target;
    }

    public MultiClickListener(PercentageCalculatorActivity target) {
        kind = 2;
        this.target = target;
    }

    public MultiClickListener(StartscreenActivity target) {
        kind = 3;
        this.target = target;
    }

    public MultiClickListener(TipCalculatorActivity target) {
        kind = 4;
        this.target = target;
    }

    public MultiClickListener(ChartContainerFragment target) {
        kind = 5;
        this.target = target;
    }
}

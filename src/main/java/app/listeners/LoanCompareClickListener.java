/*
 * Runs the loan compare screen's three buttons: back, reset, and sharing the comparison text
 * through the system share sheet.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.zennorel.collection.emi_calculator.Activity.LoanCompareActivity;
import com.awsome.collection.emi_calculator.R;

/**
 * Loan compare buttons: kind 0 goes back, 1 clears both loans and hides the results, 2 shares the
 * comparison text the calculate button built.
 */
public final class LoanCompareClickListener implements View.OnClickListener {
    public final LoanCompareActivity activity;
    public final int kind;

    public LoanCompareClickListener(LoanCompareActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls through to share, not only 2.
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // All six inputs are emptied and the results card is hidden together, so no stale
                // result stays on screen next to blank fields.
                activity.loan1AmountField.setText("");
                activity.loan2AmountField.setText("");
                activity.loan1InterestField.setText("");
                activity.loan2InterestField.setText("");
                activity.loan1TenureField.setText("");
                activity.loan2TenureField.setText("");
                activity.resultsCard.setVisibility(View.GONE);
                break;
            default:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // Shares resultText as it is at the time of the tap, so it only contains a
                // comparison once a calculation has stored one.
                share.putExtra(Intent.EXTRA_TEXT, activity.resultText);
                // The chooser lets the user pick the target app, and its title comes from a string
                // resource.
                activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.pref_share_app_msg_share_via)));
                break;
        }
    }
}

/*
 * Handles clicks on the EMI details screen. Kind 0 goes back. Every other kind swaps in a new
 * ChartContainerFragment and restyles the two tabs so the chart tab looks selected.
 */
package app.listeners;

import android.view.View;

import app.emi.ui.ChartContainerFragment;
import com.zennorel.collection.emi_calculator.Activity.EmiDetailsActivity;
import com.awsome.collection.emi_calculator.R;

public final class EmiDetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final EmiDetailsActivity activity;

    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                // Creates a fresh fragment on each click. The details tab gets the unselected
                // background and the edittext color; the chart tab gets the selected background
                // and white.
                activity.showFragment(new ChartContainerFragment());
                activity.detailsTab.setBackgroundResource(R.drawable.rel_tab_unsel);
                activity.chartTab.setBackgroundResource(R.drawable.rel_tab_sel);
                activity.detailsLabel.setTextColor(activity.getResources().getColor(R.color.edittext));
                activity.chartLabel.setTextColor(activity.getResources().getColor(R.color.white));
                break;
            }
        }
    }

    public EmiDetailsClickListener(EmiDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

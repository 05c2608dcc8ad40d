package app.listeners;

import android.widget.TextView;

import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;

public final class GstTextColorHelper {
    /**
     * Resolves the colour resource id through the activity's resources and applies it to the given
     * label.
     */
    public static void setTextColor(GSTCalculatorActivity activity, int id, TextView gstSlab4Label) {
        gstSlab4Label.setTextColor(activity.getResources().getColor(id));
    }
}

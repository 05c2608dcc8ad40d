/*
 * Sets a TextView's background to the drawable with the given resource id, resolved through the
 * GST activity's resources.
 */
package app.listeners;

import android.widget.TextView;

import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;

public final class GstBackgroundHelper {
    public static void setBackground(GSTCalculatorActivity activity, int id, TextView label) {
        label.setBackground(activity.getResources().getDrawable(id));
    }
}

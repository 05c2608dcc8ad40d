/*
 * Applies a colour resource to a label through the activity's resources.
 */
package app.listeners;

import android.app.Activity;
import android.widget.TextView;

public final class TextColorHelper {
    /**
     * Resolves the colour resource id through the activity's resources and applies it to the given
     * label.
     */
    public static void setTextColor(Activity activity, int id, TextView label) {
        label.setTextColor(activity.getResources().getColor(id));
    }

    /**
     * Only forwards to setTextColor, so both names behave exactly the same.
     */
    public static void setTextColorRes(Activity activity, int id, TextView label) {
        setTextColor(activity, id, label);
    }
}

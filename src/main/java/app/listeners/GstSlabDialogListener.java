/*
 * Handles the confirm button of the custom-rate dialog on the GST screen. A non-blank entry is
 * handled in two passes keyed on activity.selectedSlab. The first pass sets that slab's label and
 * saves the same text plus "%" through the activity's shared prefsEditor. The second pass reads
 * the label back into gstPercentage, colors it white and shows it in a toast. Blank input returns
 * at once and leaves the labels, the preferences and the dialog untouched.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.awsome.collection.emi_calculator.R;

/**
 * Saves a custom GST rate for the slab chosen by selectedSlab (1–5), then makes that slab the
 * selected percentage.
 */
public final class GstSlabDialogListener implements DialogInterface.OnClickListener {

    /**
     * Supplies selectedSlab, the five slab labels, prefsEditor and gstPercentage; each click reads
     * or writes them.
     */
    public final GSTCalculatorActivity activity;
    /**
     * The text field inside the dialog. Its raw, untrimmed text is what gets saved.
     */
    public final EditText input;

    public final void onClick(DialogInterface dialog, int id) {
        // Only the blank test trims. "  7" is accepted and saved as "  7%", spaces included.
        if (!input.getText().toString().trim().equalsIgnoreCase("")) {
            SharedPreferences.Editor editor;
            String val;
            String key;
            StringBuilder sb;
            if (activity.selectedSlab == 1) {
                activity.gstSlab1Label.setText(input.getText().toString() + "%");
                // Reuses the activity's editor field. apply() writes the change asynchronously and
                // does not report failure.
                editor = activity.prefsEditor;
                sb = new StringBuilder();
                sb.append(input.getText().toString());
                sb.append("%");
                val = sb.toString();
                // Each slab has its own key, from set_gst_percentage_slab_1 to _5, so saving one
                // slab leaves the other four stored values unchanged.
                key = "set_gst_percentage_slab_1";
                editor.putString(key, val).apply();
            } else if (activity.selectedSlab == 2) {
                activity.gstSlab2Label.setText(input.getText().toString() + "%");
                editor = activity.prefsEditor;
                sb = new StringBuilder();
                sb.append(input.getText().toString());
                sb.append("%");
                val = sb.toString();
                key = "set_gst_percentage_slab_2";
                editor.putString(key, val).apply();
            } else if (activity.selectedSlab == 3) {
                activity.gstSlab3Label.setText(input.getText().toString() + "%");
                editor = activity.prefsEditor;
                sb = new StringBuilder();
                sb.append(input.getText().toString());
                sb.append("%");
                val = sb.toString();
                key = "set_gst_percentage_slab_3";
                editor.putString(key, val).apply();
            } else if (activity.selectedSlab == 4) {
                activity.gstSlab4Label.setText(input.getText().toString() + "%");
                editor = activity.prefsEditor;
                sb = new StringBuilder();
                sb.append(input.getText().toString());
                sb.append("%");
                val = sb.toString();
                key = "set_gst_percentage_slab_4";
                editor.putString(key, val).apply();
            } else if (activity.selectedSlab == 5) {
                activity.gstSlab5Label.setText(input.getText().toString() + "%");
                editor = activity.prefsEditor;
                sb = new StringBuilder();
                sb.append(input.getText().toString());
                sb.append("%");
                val = sb.toString();
                key = "set_gst_percentage_slab_5";
                editor.putString(key, val).apply();
            }
            // This chain runs after the first, so gstPercentage is read from the label just set.
            // Example: "18" on slab 2 sets the label to "18%" and stores "18%" under
            // set_gst_percentage_slab_2; gstPercentage and the toast both become "18%".
            if (activity.selectedSlab == 1) {
                activity.gstPercentage = activity.gstSlab1Label.getText().toString();
                TextView view = activity.gstSlab1Label;
                // Only the chosen slab's label is recolored here. The other four keep whatever
                // color they had.
                TextColorHelper.setTextColor(activity, R.color.white, view);
                Toast.makeText(activity, activity.gstPercentage, Toast.LENGTH_SHORT).show();
            } else if (activity.selectedSlab == 2) {
                activity.gstPercentage = activity.gstSlab2Label.getText().toString();
                TextView view = activity.gstSlab2Label;
                TextColorHelper.setTextColor(activity, R.color.white, view);
                Toast.makeText(activity, activity.gstPercentage, Toast.LENGTH_SHORT).show();
            } else if (activity.selectedSlab == 3) {
                activity.gstPercentage = activity.gstSlab3Label.getText().toString();
                TextView view = activity.gstSlab3Label;
                TextColorHelper.setTextColor(activity, R.color.white, view);
                Toast.makeText(activity, activity.gstPercentage, Toast.LENGTH_SHORT).show();
            } else if (activity.selectedSlab == 4) {
                activity.gstPercentage = activity.gstSlab4Label.getText().toString();
                TextView view = activity.gstSlab4Label;
                TextColorHelper.setTextColor(activity, R.color.white, view);
                Toast.makeText(activity, activity.gstPercentage, Toast.LENGTH_SHORT).show();
            } else if (activity.selectedSlab == 5) {
                activity.gstPercentage = activity.gstSlab5Label.getText().toString();
                TextView view = activity.gstSlab5Label;
                TextColorHelper.setTextColor(activity, R.color.white, view);
                Toast.makeText(activity, activity.gstPercentage, Toast.LENGTH_SHORT).show();
            }
            // A selectedSlab outside 1–5 saves and selects nothing, but the dialog is still
            // dismissed.
            dialog.dismiss();
        }
    }

    /**
     * Neither argument is checked; a null input fails on the first click.
     */
    public GstSlabDialogListener(GSTCalculatorActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }
}

/*
 * Handles two of the GST slab buttons and the button that edits the current slab's percentage.
 * Slab clicks follow CalculatorButtonListener: they record the slab number and let applySlabStyle
 * run. They then highlight the clicked label and copy its text into gstPercentage. The edit action
 * finds the label matching selectedSlab and opens an AlertDialog whose field holds that text
 * without its last character. Saving is left to GstSlabDialogListener.
 */
package app.listeners;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;
import com.awsome.collection.emi_calculator.R;

/**
 * Handles slabs 2 and 4 plus the edit button. Slab choices store 2 or 4 in selectedSlab, alongside
 * the 1, 3 and 5 stored by CalculatorButtonListener.
 */
public final class PercentDialogListener implements View.OnClickListener {

    public final GSTCalculatorActivity activity;
    public final int action; // 0:   gstSlab2Label....1:   gstSlab4Label....other:  edit the selected slab

    public PercentDialogListener(GSTCalculatorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                this.activity.selectedSlab = 2;
                this.activity.applySlabStyle();

                activity.gstSlab2Label.setBackground(this.activity.getResources().getDrawable(R.drawable.gst_tv_gst_percentage_round_background_selected));
                // The label text is stored with its suffix; the calculation code strips a trailing
                // "%" later.
                activity.gstPercentage = activity.gstSlab2Label.getText().toString();
                activity.gstSlab2Label.setTextColor(this.activity.getResources().getColor(R.color.white));
                Toast.makeText(this.activity, this.activity.gstPercentage, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                this.activity.selectedSlab = 4;
                this.activity.applySlabStyle();

                activity.gstSlab4Label.setBackground(this.activity.getResources().getDrawable(R.drawable.gst_tv_gst_percentage_round_background_selected));
                activity.gstPercentage = activity.gstSlab4Label.getText().toString();
                activity.gstSlab4Label.setTextColor(this.activity.getResources().getColor(R.color.white));
                Toast.makeText(this.activity, this.activity.gstPercentage, Toast.LENGTH_SHORT).show();
                break;
            // Opens a dialog prefilled with the selected slab's percentage. Save is handled by
            // GstSlabDialogListener, which is given the same percentInput.
            default: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                EditText percentInput = new EditText(activity);
                // TYPE_CLASS_PHONE brings up the phone-style keypad rather than a full text
                // keyboard.
                percentInput.setInputType(InputType.TYPE_CLASS_PHONE);
                builder.setMessage(activity.getResources().getString(R.string.frag_gst_calculator_toast_edit_gst_percentage));
                // If selectedSlab is outside 1 to 5, selectedSlabText keeps its previous value.
                int slab = activity.selectedSlab;
                if (slab == 1) {
                    activity.selectedSlabText = activity.gstSlab1Label.getText().toString();
                } else if (slab == 2) {
                    activity.selectedSlabText = activity.gstSlab2Label.getText().toString();
                } else if (slab == 3) {
                    activity.selectedSlabText = activity.gstSlab3Label.getText().toString();
                } else if (slab == 4) {
                    activity.selectedSlabText = activity.gstSlab4Label.getText().toString();
                } else if (slab == 5) {
                    activity.selectedSlabText = activity.gstSlab5Label.getText().toString();
                }
                // drop the trailing "%" before editing
                String slabText = activity.selectedSlabText;
                // The last character is cut without a check, so "18%" prefills "18"; an empty
                // selectedSlabText would make substring throw StringIndexOutOfBoundsException.
                percentInput.setText(slabText.substring(0, slabText.length() - 1));
                builder.setView(percentInput);
                // Places the cursor after the prefilled text so that typing continues from its
                // end.
                percentInput.setSelection(percentInput.getText().length());
                String saveText = activity.getResources().getString(R.string.frag_gst_calculator_toast_save);
                GstSlabDialogListener saveListener = new GstSlabDialogListener(activity, percentInput);
                builder.setPositiveButton(saveText, saveListener);
                builder.create().show();
                break;
            }
        }
    }
}

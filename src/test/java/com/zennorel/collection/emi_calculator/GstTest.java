/*
 * Covers the GST screen, where a cost, a rate picked from five editable slabs and an exclusive or
 * inclusive choice produce the GST, the total or net amount, and two equal halves shown as SGST
 * and CGST. Calculate follows the ClickCounter pacing with a progress dialog. Slab edits go
 * through an alert dialog and persist in shared preferences, so a new activity shows them.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.GSTCalculatorActivity;

import app.utils.ClickCounter;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GstTest extends AppTestBase {

    private static final int COST = R.id.frag_gst_et_value_original_cost, CALC = R.id.gstcalculatebtn;
    private static final int[] SLABS = {R.id.frag_gst_tv_gst_percentage_slab_1, R.id.frag_gst_tv_gst_percentage_slab_2,
            R.id.frag_gst_tv_gst_percentage_slab_3, R.id.frag_gst_tv_gst_percentage_slab_4, R.id.frag_gst_tv_gst_percentage_slab_5};

    /**
     * SGST and CGST are both checked against the same value, half of the GST.
     */
    private void assertResults(GSTCalculatorActivity a, String gst, String total, String half) {
        assertEquals(gst, text(a, R.id.frag_gst_tv_value_gst_price));
        assertEquals(total, text(a, R.id.frag_gst_tv_value_total_price));
        assertEquals(half, text(a, R.id.frag_gst_tv_value_sgst));
        assertEquals(half, text(a, R.id.frag_gst_tv_value_cgst));
    }

    /** Opens the edit dialog, types into it and taps Save. */
    private void editSlab(GSTCalculatorActivity a, String expectedStart, String typed) {
        click(a, R.id.frag_gst_tv_gst_percentage_edit_button);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's input is the first child of the AlertDialog custom panel, where a view
        // given to setView is placed.
        EditText input = (EditText) ((ViewGroup) d.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        // expectedStart shows the dialog opens on the selected slab's rate, without its percent
        // sign.
        assertEquals(expectedStart, input.getText().toString());
        input.setText(typed);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    @Test
    public void addsThenRemovesGstAtTheDefaultSlab() {
        GSTCalculatorActivity a = open(GSTCalculatorActivity.class);
        type(a, COST, "1000");
        click(a, CALC);
        // 18 % on 1000 adds 180 for a total of 1,180, split into 90 and 90.
        assertResults(a, "180", "1,180", "90");
        assertTrue(a.progressDialog.isShowing());
        idle(1500);
        assertFalse(a.progressDialog.isShowing());

        ((RadioGroup) a.findViewById(R.id.frag_gst_rg_exclusive_inclusive)).getChildAt(1).performClick();
        // Inclusive mode takes the GST out: 1000 / 1.18 = 847.46 net, leaving 152.54 of GST,
        // halved to 76.27.
        assertResults(a, "152.54", "847.46", "76.27"); // 1000 is now the gross price
        assertEquals("Net amount", text(a, R.id.frag_gst_tv_title_total_price));
    }

    @Test
    public void eachOfTheFiveSlabsIsSelectable() {
        GSTCalculatorActivity a = open(GSTCalculatorActivity.class);
        type(a, COST, "10000");
        String[] rates = {"5%", "12%", "18%", "28%", "32%"};
        String[] taxes = {"500", "1,200", "1,800", "2,800", "3,200"};
        for (int i = 0; i < 5; i++) {
            click(a, SLABS[i]);
            assertEquals(rates[i], ShadowToast.getTextOfLatestToast());
            click(a, CALC);
            assertEquals(taxes[i], text(a, R.id.frag_gst_tv_value_gst_price));
            // Across the loop calculate runs at counts 0 to 4, and idle(1500) each pass lets a
            // shown dialog close before the next tap.
            assertEquals(i % 4 == 0, a.progressDialog.isShowing()); // the dialog on counts 0 and 4
            idle(1500);
        }
        assertEquals(5, ClickCounter.getCount(a));
    }

    @Test
    public void editedSlabIsSavedAndUsed() {
        GSTCalculatorActivity a = open(GSTCalculatorActivity.class);
        click(a, SLABS[1]);
        // Slab 2 was selected, so the edit dialog opens at its default 12.
        editSlab(a, "12", "15");
        assertEquals("15%", text(a, SLABS[1]));
        assertEquals("15%", ShadowToast.getTextOfLatestToast());
        // The slab is saved with its percent sign, in the form the label shows.
        assertEquals("15%", a.getSharedPreferences("pref_main", Context.MODE_PRIVATE)
                .getString("set_gst_percentage_slab_2", null));
        type(a, COST, "1000");
        click(a, CALC);
        // At the edited 15 %, 1000 gives 150 GST, a total of 1,150 and 75 per half.
        assertResults(a, "150", "1,150", "75");
        // A blank entry is not saved, so the slab keeps 15 %.
        editSlab(a, "15", " ");
        assertEquals("15%", text(a, SLABS[1]));

        // A new activity reads the slabs back: slab 2 keeps the edit while slab 1 shows 5 %.
        GSTCalculatorActivity again = Robolectric.buildActivity(GSTCalculatorActivity.class).setup().get();
        assertEquals("15%", text(again, SLABS[1]));
        assertEquals("5%", text(again, SLABS[0]));
    }

    @Test
    public void emptyCostToastsAndLoneDotClears() {
        GSTCalculatorActivity a = open(GSTCalculatorActivity.class);
        click(a, CALC);
        assertEquals("Enter original cost", ShadowToast.getTextOfLatestToast());
        assertResults(a, "", "", "");
        type(a, COST, "1000");
        click(a, CALC);
        // A lone dot blanks the results that the 1000 calculation had filled.
        type(a, COST, ".");
        click(a, CALC);
        assertResults(a, "", "", "");
        type(a, COST, "1000");
        click(a, CALC);
        // Switching to inclusive with the cost cleared blanks the results instead of
        // recalculating.
        type(a, COST, "");
        ((RadioGroup) a.findViewById(R.id.frag_gst_rg_exclusive_inclusive)).getChildAt(1).performClick();
        assertResults(a, "", "", "");
    }
}

/*
 * Tests the unit converter screen. row builds one result row from the list adapter with no
 * recycled view and joins the name and value texts with " = ". rows returns 0 while no adapter is
 * set. pickUnit opens the unit picker from the short-name label, checks the label of the tapped
 * entry, clicks it and requires the picker to close. The first calculate press goes through the ad
 * dialog; after that, editing the amount refreshes the list without a press. Selecting a category
 * resets the input unit to that category's first unit and keeps the amount.
 */
package com.zennorel.collection.emi_calculator;

import static org.junit.Assert.*;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;
import com.zennorel.collection.emi_calculator.Activity.UnitConverterActivity;

import org.junit.Test;

public class UnitConverterTest extends AppTestBase {

    /** The name and value the result list shows in a row. */
    private String row(UnitConverterActivity a, int position) {
        ListView list = a.findViewById(R.id.frag_unit_converter_list_view_unit_details);
        // Passing null as the convert view forces a fresh inflate, so no recycled text can leak
        // into the row.
        android.view.View v = list.getAdapter().getView(position, null, list);
        return ((TextView) v.findViewById(R.id.frag_unit_converter_list_view_item_row_tv_unit_name)).getText() + " = "
                + ((TextView) v.findViewById(R.id.frag_unit_converter_list_view_item_row_tv_unit_value)).getText();
    }

    private int rows(UnitConverterActivity a) {
        ListAdapter adapter = ((ListView) a.findViewById(R.id.frag_unit_converter_list_view_unit_details)).getAdapter();
        // Before any calculation the list may have no adapter, and that counts as zero rows.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Opens the unit picker and taps a unit. */
    private void pickUnit(UnitConverterActivity a, int position, String shown) {
        click(a, R.id.frag_unit_converter_tv_unit_shortname);
        assertTrue(a.unitListDialog.isShowing());
        ListView list = a.unitListDialog.findViewById(R.id.frag_unit_converter_dialog_list_view_unit_detials);
        android.view.View v = list.getAdapter().getView(position, null, list);
        assertEquals(shown, ((TextView) v.findViewById(R.id.frag_unit_converter_dialog_item_row_tv_unit_name)).getText().toString());
        // The item view and position are passed as the click, and the position doubles as the id.
        list.performItemClick(v, position, position);
        idle(0);
        assertFalse(a.unitListDialog.isShowing());
    }

    @Test
    public void convertsTheAmountIntoEveryUnitOfTheCategory() {
        UnitConverterActivity a = open(UnitConverterActivity.class);
        // Before the first calculation, rows show a bare 0 with no unit symbol.
        assertEquals("Gram = 0", row(a, 1));
        type(a, R.id.frag_unit_converter_edittext_amount, "1");
        click(a, R.id.frag_Weight_calc_tv_btn_calculate);
        // the first click (count 0) goes through the ad dialog and converts 1.5 s later
        assertTrue(a.adProgressDialog.isShowing());
        assertEquals("Gram = 0", row(a, 1));
        idle(1500);
        assertFalse(a.adProgressDialog.isShowing());
        // 1 kg gives 1.0 kg and 1000.0 g. Values print as Java doubles followed by the unit
        // symbol.
        assertEquals("Kilogram = 1.0 kg", row(a, 0));
        assertEquals("Gram = 1000.0 g", row(a, 1));
        assertEquals(13, rows(a));
        // later edits refresh the list at once
        type(a, R.id.frag_unit_converter_edittext_amount, "2.5");
        // 2.5 kg × 1000 = 2500.0 g, with no second press.
        assertEquals("Gram = 2500.0 g", row(a, 1));
    }

    @Test
    public void everyCategoryListsItsUnitsAndThePickerChangesTheInputUnit() {
        UnitConverterActivity a = open(UnitConverterActivity.class);
        type(a, R.id.frag_unit_converter_edittext_amount, "1");
        click(a, R.id.frag_Weight_calc_tv_btn_calculate);
        idle(1500);
        int[] layouts = {R.id.frag_unit_converter_lly_weight, R.id.frag_unit_converter_lly_length,
                R.id.frag_unit_converter_lly_area, R.id.frag_unit_converter_lly_time, R.id.frag_unit_converter_lly_volume,
                R.id.frag_unit_converter_lly_temperature, R.id.frag_unit_converter_lly_speed,
                R.id.frag_unit_converter_lly_data, R.id.frag_unit_converter_lly_power,
                R.id.frag_unit_converter_lly_current, R.id.frag_unit_converter_lly_voltage};
        int[] units = {13, 14, 14, 9, 25, 3, 20, 7, 8, 9, 7};
        String[] symbols = {"kg", "km", "km2", "s", "ℓ", "°C", "mph", "bit", "W", "A", "V"};
        for (int i = 0; i < layouts.length; i++) {
            click(a, layouts[i]);
            // selectedCategory is 1-based in layout order, from weight = 1 to voltage = 11.
            assertEquals(i + 1, a.selectedCategory);
            assertEquals(symbols[i], text(a, R.id.frag_unit_converter_tv_unit_shortname));
            assertEquals(units[i], rows(a));
            for (int r = 0; r < units[i]; r++) {
                String shown = row(a, r);
                // Concatenating a null text yields "null", so this catches a row whose name or
                // value is missing.
                assertFalse(shown, shown.startsWith("null") || shown.endsWith("null"));
            }
        }

        click(a, R.id.frag_unit_converter_lly_length);
        // The amount is still 1, so 1 km shows as 1000.0 m.
        assertEquals("Metre = 1000.0 m", row(a, 1));
        pickUnit(a, 1, "Metre (m)");
        assertEquals("From Metre To", text(a, R.id.frag_unit_converter_tv_from_to));
        // With metre as the input, 1 m is 0.001 km.
        assertEquals("Kilometre = 0.001 km", row(a, 0));

        click(a, R.id.frag_unit_converter_lly_time);
        pickUnit(a, 4, "Hour (h)");
        assertEquals("h", text(a, R.id.frag_unit_converter_tv_unit_shortname));
        // 1 h is 3600.0 s. Minute sits at row 5 of the result list, a different position from its
        // place in the picker.
        assertEquals("Second = 3600.0 s", row(a, 0));
        assertEquals("Minute = 60.0 min", row(a, 5));

        click(a, R.id.frag_unit_converter_lly_temperature);
        type(a, R.id.frag_unit_converter_edittext_amount, "100");
        // 100 × 9 / 5 + 32 = 212.0 °F, and 100 + 273.15 = 373.15 K, shown with the symbol k.
        assertEquals("Fahrenheit = 212.0 °F", row(a, 1));
        assertEquals("Kelvin = 373.15 k", row(a, 2));
    }
}

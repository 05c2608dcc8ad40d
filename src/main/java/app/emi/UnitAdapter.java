/*
 * Lists unit names from a string array and renders each entry as HTML, so markup in the strings
 * shows as styled text. Each row is inflated once and then reused through a ViewHolder stored as
 * the view's tag. getItemId returns the position.
 */
package app.emi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;

public class UnitAdapter extends BaseAdapter {
    public Context context;
    public String[] units;

    public UnitAdapter(Context context, String[] units) {
        this.context = context;
        this.units = units;
    }

    @Override
    public int getCount() {
        // There is one row per array entry.
        return units.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        // A new row is inflated and its holder saved in the tag. A recycled row gets its holder
        // back from the tag, so findViewById runs only once per row view.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listview_unit_converter_dialog_unit_item_details_row, null, true);

            holder.unitNameText = (TextView) view.findViewById(R.id.frag_unit_converter_dialog_item_row_tv_unit_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The fromHtml overload that takes a mode flag needs API 24 (N), so older devices use the
        // single-argument form.
        int sdk = Build.VERSION.SDK_INT;
        holder.unitNameText.setText(sdk >= Build.VERSION_CODES.N
                ? Html.fromHtml(units[position], Html.FROM_HTML_MODE_COMPACT)
                : Html.fromHtml(units[position]));

        return view;
    }

    public static class ViewHolder {
        public TextView unitNameText;
    }
}

/*
 * Shows a two-column list that pairs each unit name with its value, both rendered as HTML, with
 * alternate rows shaded. names and values are parallel arrays read at the same index. Each row
 * view is inflated once and reused through a ViewHolder kept in its tag.
 */
package app.emi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;

public class UnitDetailsAdapter extends BaseAdapter {
    public Context context;
    public String[] names;
    public String[] values;

    public UnitDetailsAdapter(Context context, String[] names, String[] values) {
        this.context = context;
        this.names = names;
        this.values = values;
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so values needs at least as many entries. Otherwise
        // getView throws ArrayIndexOutOfBoundsException on the later rows.
        return names.length;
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

        // Only a newly inflated row runs findViewById; a recycled row takes its three views from
        // the tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listview_unit_converter_unit_item_details_row, null, true);

            holder.nameText = (TextView) view.findViewById(R.id.frag_unit_converter_list_view_item_row_tv_unit_name);
            holder.valueText = (TextView) view.findViewById(R.id.frag_unit_converter_list_view_item_row_tv_unit_value);
            holder.background = (LinearLayout) view.findViewById(R.id.frag_unit_converter_list_view_item_row_lly_background);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
            // A recycled row loses its shade, as a new row has none, before the position check
            // below.
            holder.background.setBackgroundColor(Color.TRANSPARENT);
        }

        int sdk = Build.VERSION.SDK_INT;
        // The fromHtml overload with a mode flag needs API 24 (N), so older devices use the
        // single-argument form.
        holder.nameText.setText(sdk >= Build.VERSION_CODES.N
                ? Html.fromHtml(names[position], Html.FROM_HTML_MODE_COMPACT)
                : Html.fromHtml(names[position]));

        holder.valueText.setText(sdk >= Build.VERSION_CODES.N
                ? Html.fromHtml(values[position], Html.FROM_HTML_MODE_COMPACT)
                : Html.fromHtml(values[position]));

        // Shade alternate rows.
        if ((position + 1) % 2 != 0) {
            // (position + 1) is odd when position is even. Rows 0, 2 and 4 therefore get
            // dialog_bgcolor, and rows 1 and 3 stay transparent.
            holder.background.setBackgroundColor(context.getResources().getColor(R.color.dialog_bgcolor));
        }

        return view;
    }

    public static class ViewHolder {
        public TextView nameText;
        public TextView valueText;
        public LinearLayout background;
    }
}

package app.emi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.awsome.collection.emi_calculator.R;

import data.CountryItem;

public class CurrencyAdapter extends ArrayAdapter<CountryItem> {
    public static class ViewHolder {
        public TextView countryCodeText;
        public TextView countryNameText;
    }

    public Context context;
    public int layoutResId;
    /**
     * Static, so all instances share the array from the most recent constructor call, and the
     * pickers' item listeners read that shared array. getView draws the adapter's own items.
     */
    public static CountryItem[] items;
    public CurrencyAdapter(Context context, int layoutResourceId, CountryItem[] items) {

        super(context, layoutResourceId, items);
        this.layoutResId = layoutResourceId;
        this.context = context;
        this.items = items;
    }

    @SuppressLint({"SetTextI18n", "CheckResult"})
    @Override
    public View getView(int position, View view, ViewGroup parent) {

       ViewHolder holder;

       // Views are looked up only for newly inflated rows; recycled rows reuse the holder stored
       // in the tag.
       if(view == null) {
           LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
           view = inflater.inflate(layoutResId, parent, false);

           holder = new ViewHolder();
           holder.countryCodeText = (TextView) view.findViewById(R.id.frag_currency_convertor_listview_item_country_code_name);
           holder.countryNameText = (TextView) view.findViewById(R.id.frag_currency_convertor_listview_item_country_full_name);
           view.setTag(holder);
       }
       else {
           holder = (ViewHolder) view.getTag();
       }

       // An item ("USD", "US Dollar") shows as "USD" and "(US Dollar)".
       holder.countryCodeText.setText(getItem(position).countryCode);
       holder.countryNameText.setText("(" + getItem(position).fullName + ")");

        return view;
    }
}

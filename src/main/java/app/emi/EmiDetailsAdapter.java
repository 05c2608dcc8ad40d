/*
 * Feeds a RecyclerView one row per schedule item, showing month, principal, interest and balance.
 * onCreateViewHolder inflates emi_details_list and looks up the four text views once per row view.
 * onBindViewHolder then fills those views from the item at the bound position. The adapter keeps
 * the caller's list object rather than a copy of it.
 */
package app.emi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.awsome.collection.emi_calculator.R;

import java.util.ArrayList;

public class EmiDetailsAdapter extends RecyclerView.Adapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView monthText;
        public TextView principalText;
        public TextView interestText;
        public TextView balanceText;

        public ViewHolder(View itemView) {

            super(itemView);

            monthText = (TextView) itemView.findViewById(R.id.tvmonth);
            principalText = (TextView) itemView.findViewById(R.id.tvprincipal);
            interestText = (TextView) itemView.findViewById(R.id.tvinterest);
            balanceText = (TextView) itemView.findViewById(R.id.tvbalance);
        }
    }

    public LayoutInflater inflater;
    public ArrayList<model.ScheduleItem> items;

    public EmiDetailsAdapter(Context context, ArrayList<model.ScheduleItem>  items) {

        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {

        // The row count follows the list size, so an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.emi_details_list, parent, false);
        RecyclerView.ViewHolder viewHolder = new EmiDetailsAdapter.ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates only this holder type.
        EmiDetailsAdapter.ViewHolder viewHolder = (EmiDetailsAdapter.ViewHolder) holder;

        // Prefixing "" turns the number into a String, because setText given a bare int would
        // treat it as a string resource id.
        viewHolder.monthText.setText("" + items.get(position).month);
        // The int casts drop the fraction toward zero rather than rounding, so 1234.99 shows as
        // 1234.
        viewHolder.principalText.setText("" + (int) items.get(position).principal);
        viewHolder.interestText.setText("" + (int) items.get(position).interest);
        viewHolder.balanceText.setText("" + (int) items.get(position).balance);
    }
}

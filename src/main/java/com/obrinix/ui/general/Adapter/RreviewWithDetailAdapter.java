/*
 * Shows one row per Calculate entry, with its plaque as the unit name and its debit as a grouped
 * amount followed by the signed-in user's currency text.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Calculate;
import com.obrinix.utils.AppController;

import java.util.List;

public class RreviewWithDetailAdapter extends RecyclerView.Adapter<RreviewWithDetailAdapter.ViewHolder> {
    private final List<Calculate> list;

    public RreviewWithDetailAdapter(List<Calculate> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_report_bill_inner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Calculate calculate = list.get(position);

        holder.unitName.setText(calculate.getPlaque());
        // The %,d pattern inserts the default locale's grouping separators, so a debit of 1250000
        // shows as 1,250,000 with the currency appended without a space. It needs an integral
        // debit, and userData must already be set on the AppController instance.
        holder.Price.setText(String.format("%,d", calculate.getDebit()) + AppController.getInstance().userData.getCurrency());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Maps textView to the unit name and textView2 to the amount.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView unitName;
        private final ObrinixTextView Price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            unitName = itemView.findViewById(R.id.textView);
            Price = itemView.findViewById(R.id.textView2);
        }
    }
}

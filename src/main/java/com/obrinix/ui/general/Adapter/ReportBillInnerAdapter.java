/*
 * Renders the detail lines of one bill inside a ReportBillAdapter row, showing each BillDetail's
 * plaque and debit amount. It takes no context and no callbacks and handles no clicks. Its list is
 * the one the outer adapter passes in on each bind.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BillDetail;
import com.obrinix.utils.AppController;

import java.util.List;

public class ReportBillInnerAdapter extends RecyclerView.Adapter<ReportBillInnerAdapter.ViewHolder> {

    private final List<BillDetail> list;

    public ReportBillInnerAdapter(List<BillDetail> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ReportBillInnerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_report_bill_inner, parent, false);
        return new ReportBillInnerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ReportBillInnerAdapter.ViewHolder holder, final int position) {
        BillDetail model = list.get(position);
        holder.unitName.setText(model.getPlaque());
        // Uses the same format as the outer bill amount: a debit of 250000 shows as 250,000
        // followed by the currency in an English locale.
        holder.Price.setText(String.format("%,d",
                model.getDebit()) + AppController.getInstance().userData.getCurrency());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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

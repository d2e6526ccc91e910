/*
 * Shows each SubscriptionHistory record as one row with four labelled texts: order number, amount
 * with currency, date and note. Rows are inflated from model_order. The adapter reads the list it
 * was given on every bind. Each ViewHolder looks up its text views once, so binding only sets
 * text.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SubscriptionHistory;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder>{

    private final List<SubscriptionHistory> list;

    public OrderAdapter(List<SubscriptionHistory> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_order, parent, false);
        return new OrderAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderAdapter.ViewHolder holder, int position) {
        SubscriptionHistory s = list.get(position);
        holder.orderNoTv.setText(String.format("شماره سفارش: %d", s.getId()));
        // %,d groups digits with the default locale's separator, so 1500000 becomes "1,500,000",
        // and the shared user's currency text is added with no space between. getAmount must give
        // an integer type, because %d throws IllegalFormatConversionException for a floating
        // value.
        holder.amountTv.setText(String.format("مبلغ: %,d", s.getAmount()) + AppController.getInstance().userData.getCurrency());
        // The date goes through PersianDateHelper before formatting, so the row shows the helper's
        // string form of getInputDate rather than the raw value.
        holder.dateTv.setText(String.format("تاریخ: %s", PersianDateHelper.convertDateToString(s.getInputDate())));
        // %s prints a null note as the literal text "null".
        holder.noteTv.setText(String.format("یادداشت: %s", s.getNote()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private final ObrinixTextView orderNoTv;
        private final ObrinixTextView amountTv;
        private final ObrinixTextView dateTv;
        private final ObrinixTextView noteTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderNoTv = itemView.findViewById(R.id.orderNoTv);
            amountTv = itemView.findViewById(R.id.amountTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            noteTv = itemView.findViewById(R.id.noteTv);
        }
    }
}

/*
 * Renders purchase history for SMS packages, with four labelled lines per row: order number,
 * amount with the user's currency, converted date and package title. The amount and currency come
 * from AppController's shared user data. The date string comes from PersianDateHelper.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SMSPackageHistory;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class SmsPackageHistoryAdapter extends RecyclerView.Adapter<SmsPackageHistoryAdapter.ViewHolder> {

    private final List<SMSPackageHistory> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public SmsPackageHistoryAdapter(List<SMSPackageHistory> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_sms_package_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SMSPackageHistory item = list.get(position);

        // The order id fills a %d slot and must be an integral type.
        holder.orderNoTv.setText(String.format("شماره سفارش: %d", item.getOrderId()));
        // %,d adds locale grouping separators, so 1500000 becomes 1,500,000 in an English locale.
        // The currency string is appended directly after it, with no space.
        holder.amountTv.setText(String.format("مبلغ: %,d", item.getAmount()) + AppController.getInstance().userData.getCurrency());
        // getCreated() is passed to PersianDateHelper.convertDateToString, and the returned string
        // is placed after the label.
        holder.dateTv.setText(String.format("تاریخ: %s", PersianDateHelper.convertDateToString(item.getCreated())));
        holder.noteTv.setText(String.format("نوع بسته: %s", item.getPackageTitle()));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Reacts only to a view whose id is root, and passes a null action with the bound
            // history item.
            if (id == R.id.root) {
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
            }
        }
    }
}

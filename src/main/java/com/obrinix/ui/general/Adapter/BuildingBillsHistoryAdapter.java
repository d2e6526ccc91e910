/*
 * Shows BuildingBillHistory records as rows of model_building_bills_history with a bill name and
 * icon, the formatted input date, the payment id and the reference. The record stores no bill name
 * or icon. getBillName derives both from one digit of the bill id, sets the icon on the holder and
 * returns the name. Tapping a row sends the record to IBaseAdapter with a null action.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.BuildingBillHistory;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class BuildingBillsHistoryAdapter extends RecyclerView.Adapter<BuildingBillsHistoryAdapter.ViewHolder> {

    /**
     * Held by reference; onClick indexes it by the row's current binding position.
     */
    private final List<BuildingBillHistory> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public BuildingBillsHistoryAdapter(List<BuildingBillHistory> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public BuildingBillsHistoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.model_building_bills_history, parent, false);
        return new BuildingBillsHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BuildingBillsHistoryAdapter.ViewHolder holder, int position) {
        BuildingBillHistory item = list.get(position);
        // getBillName returns the text and also sets holder.billTypeImg, so this one call updates
        // both views.
        holder.billNameTv.setText(getBillName(item.getBillId(), holder));
        // billIdTv gets the input date, converted to text by
        // PersianDateHelper.convertDateToString, not the bill id.
        holder.billIdTv.setText(String.format("تاریخ: %s", PersianDateHelper.convertDateToString(item.getInputDate())));
        holder.paymentIdTv.setText(String.format("ش پ: %d", item.getPaymentId()));
        // %s prints a null reference as the text "null" rather than failing.
        holder.resultTv.setText(String.format("کد پیگیری: %s", item.getReference()));
    }

    /**
     * The holder is passed only so the icon can be set as a side effect.
     */
    private String getBillName(long billId, BuildingBillsHistoryAdapter.ViewHolder holder) {

        String billName = "";

        // billId must be non-negative with at least two digits. A one-digit id makes the substring
        // below start at -1 and throw StringIndexOutOfBoundsException. For an id like -5 the
        // picked character is "-", which parseInt rejects.
        String tmp = String.valueOf(billId);

        // the second digit from the end gives the bill type
        // 12345678 -> 7
        tmp = tmp.substring(tmp.length() - 2, tmp.length() - 1);

        // Example: billId 4521 gives "4521", substring(2, 3) is "2", so the type is 2 and the row
        // gets ic_bargh.
        int type = Integer.parseInt(tmp);

        // Digits 0 and 6 to 9 leave the name empty and the icon cleared.
        holder.billTypeImg.setImageDrawable(null);
        // The outer test limits the chain to 1 to 5; each inner branch sets one icon and one
        // literal name.
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
            if (type == 1) {
                holder.billTypeImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ab));
                billName = "قبض آب";
            } else if (type == 2) {
                holder.billTypeImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bargh));
                billName = "قبض برق";
            } else if (type == 3) {
                holder.billTypeImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gas));
                billName = "قبض گاز";
            } else if (type == 4) {
                holder.billTypeImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mokhaberat));
                billName = "قبض تلفن";
            } else if (type == 5) {
                holder.billTypeImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile));
                billName = "قبض موبایل";
            }
        }
        return billName;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Non-static inner class, so onClick can read the adapter's list and callback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView billNameTv, resultTv, billIdTv, paymentIdTv;
        private final ImageView billTypeImg;
        private final View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            billNameTv = itemView.findViewById(R.id.billNameTv);
            resultTv = itemView.findViewById(R.id.resultTv);
            billIdTv = itemView.findViewById(R.id.billIdTv);
            paymentIdTv = itemView.findViewById(R.id.paymentIdTv);
            billTypeImg = itemView.findViewById(R.id.billTypeImg);

            root = itemView.findViewById(R.id.root);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                // The action is null here, so the callback gets only the record and the view and
                // must accept a null action.
                iBaseAdapter.onAdapterItemSelect(null,
                        list.get(getBindingAdapterPosition()), v);
            }
        }
    }
}

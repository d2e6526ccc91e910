/*
 * Shows a list of unit bill items as rows with cost type, Persian-formatted input date, amount
 * plus the user's currency, note and a status checkbox. onBindViewHolder draws each row from its
 * item's status: a true status gives struck-through black text, false gives plain coral-red title
 * and price. The haveAccess flag is fixed for the adapter's lifetime. When it is true, tapping a
 * row shows that row's progress view and hands the item to the IBaseAdapter callback. When it is
 * false, rows do not respond to taps.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.UnitBills;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class UnitDetailBillAdapter extends RecyclerView.Adapter<UnitDetailBillAdapter.ViewHolder> {

    /**
     * Backing items; read by position on every bind, so changes to it only show after the owner
     * notifies the adapter.
     */
    private final List<UnitBills.ItemsDTO.ItemListDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Decides once, for every row, whether tapping is wired up.
     */
    private final boolean haveAccess;

    public UnitDetailBillAdapter(List<UnitBills.ItemsDTO.ItemListDTO> list, Context context, IBaseAdapter iBaseAdapter,boolean haveAccess) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
        this.haveAccess = haveAccess;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_unit_detail_bill, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UnitBills.ItemsDTO.ItemListDTO unitReportBill = list.get(position);


        // The progress view is shown by a tap and hidden only here, so it stays visible until this
        // row is bound again.
        holder.progressView.setVisibility(View.GONE);
        holder.Title.setText(unitReportBill.getCostTypeName());

        holder.Date.setText(PersianDateHelper.convertDateToString(unitReportBill.getInputDate()));
        // The amount goes through its string form into a long and is printed with default-locale
        // grouping, e.g. 1250000 becomes 1,250,000, followed directly by the currency text with no
        // space.
        holder.Price.setText((String.format("%,d", Long.parseLong(String.valueOf(unitReportBill.getAmount()))))
                + AppController.getInstance().userData.getCurrency());

        holder.Description.setText(list.get(position).getNote());

        // The checkbox is display state only; no listener is attached here, so toggling it by hand
        // does not change the item.
        holder.appCompatCheckBox.setChecked(unitReportBill.isStatus());


        // Both branches set every affected flag and colour, because holders are recycled. If the
        // false branch did not clear strike-through, a row bound after a settled item would keep
        // its line.
        if (unitReportBill.isStatus()) {
            holder.Price.setPaintFlags(holder.Price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.Title.setPaintFlags(holder.Title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.Description.setPaintFlags(holder.Description.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.Date.setPaintFlags(holder.Date.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.Title.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.Price.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            // Clearing with AND-NOT removes only the strike-through bit and keeps other paint
            // flags, such as antialiasing.
            holder.Price.setPaintFlags(holder.Price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.Title.setPaintFlags(holder.Title.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.Description.setPaintFlags(holder.Description.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.Date.setPaintFlags(holder.Date.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

            holder.Title.setTextColor(ContextCompat.getColor(context, R.color.coralred));
            holder.Price.setTextColor(ContextCompat.getColor(context, R.color.coralred));
        }

        if (haveAccess) {
            // The listener captures this bind's item and holder, so each rebind replaces it to
            // point at the current item.
            holder.click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.progressView.setVisibility(View.VISIBLE);
                    // Only the model argument is filled. The enum and view are null, so receivers
                    // tell this event apart by the model type alone.
                    iBaseAdapter.onAdapterItemSelect(null, unitReportBill, null);
                }
            });
        } else {
            // The listener is cleared explicitly so a row does not keep a listener from an earlier
            // bind.
            holder.click.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ObrinixTextView Title, Description, Price, Date;
        private final View click,progressView;
        private final AppCompatCheckBox appCompatCheckBox;


        public ViewHolder(View itemView) {
            super(itemView);

            Title = itemView.findViewById(R.id.model_cash_desk_txt_title);
            Description = itemView.findViewById(R.id.model_cash_desk_txt_description);
            Price = itemView.findViewById(R.id.model_cash_desk_txt_price);
            click = itemView.findViewById(R.id.model_cash_desk_click);
            Date = itemView.findViewById(R.id.model_cash_desk_txt_date);
            progressView=itemView.findViewById(R.id.progressView);
            appCompatCheckBox=itemView.findViewById(R.id.statusCheckBox);

        }
    }


}

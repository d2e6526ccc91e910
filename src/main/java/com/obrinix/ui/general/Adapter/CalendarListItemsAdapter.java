/*
 * Lists the scheduled items of a single reminder. Each row shows the item's remind time and date,
 * plus a status whose text and color depend on whether the item is done. CalendarListAdapter
 * creates one of these on every bind and passes itself as the listener. A row tap therefore
 * travels through that outer adapter to its own listener, carrying a null action, the tapped
 * ReminderItemsDTO and no anchor.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Reminder;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class CalendarListItemsAdapter extends RecyclerView.Adapter<CalendarListItemsAdapter.ViewHolder> {

    private final List<Reminder.ReminderItemsDTO> list;
    private final Context context;
    /**
     * In practice the enclosing CalendarListAdapter, which forwards calls unchanged.
     */
    private final IBaseAdapter iBaseAdapter;

    public CalendarListItemsAdapter(List<Reminder.ReminderItemsDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_calendar_list_item, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The date is converted to a PersianDate once and then formatted twice. Here the time
        // comes before the date, the reverse of the preview adapter's order.
        PersianDate pDate = PersianDateHelper.convertDateToPersianDate(list.get(position).getRemindDate());
        String date = PersianDateHelper.convertPersianDateToTime(pDate) + " " +
                PersianDateHelper.convertPersianDateToString(pDate);
        holder.remindDateTv.setText(date);
        // Text and color read the same isDone flag. A done item gets the first label in green; a
        // pending one gets the second label in warningColor. Both are set on every bind, so a
        // recycled row never keeps another item's status.
        holder.remindStatusTv.setText(list.get(position).isDone() ? "ارسال شد" : "در صف انتظار");
        holder.remindStatusTv.setTextColor(ContextCompat.getColor(context, list.get(position).isDone() ? R.color.green : R.color.warningColor));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only the row's root view is given a click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView remindDateTv;
        private final ObrinixTextView remindStatusTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            remindDateTv = itemView.findViewById(R.id.remindDateTv);
            remindStatusTv = itemView.findViewById(R.id.remindStatusTv);

            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root :
                    // Reports the item with a null action and no anchor, matching the card-tap
                    // convention of the outer adapter.
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getAbsoluteAdapterPosition()), null);
                    break;
            }
        }
    }
}

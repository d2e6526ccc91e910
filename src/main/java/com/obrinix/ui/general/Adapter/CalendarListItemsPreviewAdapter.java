/*
 * Shows a read-only preview of reminder items. Each row gets a numbered title and the item's date
 * followed by its time. A row tap goes to the supplied listener with a null action, the tapped
 * ReminderItemsDTO and no anchor.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Reminder;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class CalendarListItemsPreviewAdapter extends RecyclerView.Adapter<CalendarListItemsPreviewAdapter.ViewHolder> {

    private final List<Reminder.ReminderItemsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public CalendarListItemsPreviewAdapter(List<Reminder.ReminderItemsDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_calendar_list_item_preview, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // One PersianDate feeds both formatters. Date comes before time here, the opposite of
        // CalendarListItemsAdapter.
        PersianDate pDate = PersianDateHelper.convertDateToPersianDate(list.get(position).getRemindDate());
        String date = PersianDateHelper.convertPersianDateToString(pDate) + " " +
                PersianDateHelper.convertPersianDateToTime(pDate);
        holder.remindDateTv.setText(date);
        // The number comes from the row position, not the item. The first row reads 1 and the
        // third reads 3, whatever the item holds. String.format uses the default locale, so the
        // digits follow that locale.
        holder.remindTitleTv.setText(String.format("یادآوری: %d", position + 1));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only the root view listens for clicks; onClick switches on its id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView remindTitleTv;
        private final ObrinixTextView remindDateTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            remindTitleTv = itemView.findViewById(R.id.remindTitleTv);
            remindDateTv = itemView.findViewById(R.id.remindDateTv);

            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root :
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getAbsoluteAdapterPosition()), null);
                    break;
            }
        }
    }
}

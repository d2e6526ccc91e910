/*
 * Shows each reminder as a card with its title, body, repeat details and dates, and nests a second
 * list of that reminder's own reminder items inside the card. The adapter implements IBaseAdapter
 * so it can act as the listener of each nested CalendarListItemsAdapter. Whatever a nested row
 * reports is passed unchanged to the outer listener given to the constructor. Card taps go to that
 * same listener with a null action. The card's menu sends Delete or Edit with the tapped reminder
 * and the menu icon as anchor.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.model.Reminder;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.List;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.ViewHolder> implements IBaseAdapter {

    private final List<Reminder> list;
    private final Context context;
    /**
     * Receives card taps, menu actions and every selection forwarded from the nested item lists.
     */
    private final IBaseAdapter iBaseAdapter;

    public CalendarListAdapter(List<Reminder> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_calendar_list, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Reminder model = list.get(position);
        holder.reminderTitleTv.setText(model.getTitle());
        holder.reminderBodyTv.setText(model.getBody());
        // The four info lines are fixed label prefixes joined to model values; the dates go
        // through PersianDateHelper, so their format comes from that helper.
        holder.reminderTypeTv.setText("نوع یادآوری: " + model.getRepeatTypeName());
        holder.reminderCountTv.setText("تعداد تکرار: " + model.getRepeat());
        holder.createDateTv.setText("تاریخ ایجاد: " + PersianDateHelper.convertDateToString(model.getCreateDate()));
        holder.endDateTv.setText("تاریخ اتمام: " + PersianDateHelper.convertDateToString(model.getEndDate()));
        // A new layout manager and nested adapter are built on every bind. A recycled holder
        // therefore shows the items of the reminder now at this position, not those of the
        // reminder it held before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(new CalendarListItemsAdapter(model.getReminderItems(),context, this));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Pass-through for nested rows: CalendarListItemsAdapter calls this with a null action and a
     * ReminderItemsDTO, and the outer listener gets the same three arguments, so it must expect
     * item models as well as Reminder models.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum anAction, E model, View anchorView) {
        iBaseAdapter.onAdapterItemSelect(anAction, model , anchorView);
    }


    /**
     * Both the whole card and the menu icon use this holder as their click listener; onClick tells
     * them apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView reminderTitleTv;
        private final ObrinixTextView reminderBodyTv;
        private final ObrinixTextView reminderTypeTv;
        private final ObrinixTextView reminderCountTv;
        private final ObrinixTextView createDateTv;
        private final ObrinixTextView endDateTv;
        private final RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            reminderTitleTv = itemView.findViewById(R.id.reminderTitleTv);
            reminderBodyTv = itemView.findViewById(R.id.reminderBodyTv);
            reminderTypeTv = itemView.findViewById(R.id.reminderTypeTv);
            reminderCountTv = itemView.findViewById(R.id.reminderCountTv);
            createDateTv = itemView.findViewById(R.id.createDateTv);
            endDateTv = itemView.findViewById(R.id.endDateTv);
            recyclerView = itemView.findViewById(R.id.recyclerView);

            itemView.findViewById(R.id.root).setOnClickListener(this);
            itemView.findViewById(R.id.menuImg).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root :
                    // A plain card tap reports the reminder with no action and no anchor, so the
                    // listener must handle a null action.
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getAbsoluteAdapterPosition()), null);
                    break;

                case R.id.menuImg :
                    // The popup is themed by wrapping the adapter's context with R.style.style,
                    // and its items are added by title only, with no ids.
                    ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.style);
                    PopupMenu popupMenu = new PopupMenu(ctw, v);
                    popupMenu.getMenu().add(context.getString(R.string.edit));
                    popupMenu.getMenu().add(context.getString(R.string.delete));
                    popupMenu.show();
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // With no item ids, the chosen item is recognised by comparing its
                            // title with the same two string resources. The row is looked up at
                            // click time from the holder's binding position. Returning false
                            // leaves the event unconsumed.
                            if (item.getTitle().equals(context.getString(R.string.delete))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete,list.get(getBindingAdapterPosition()), v);
                            } else if (item.getTitle().equals(context.getString(R.string.edit))) {
                                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit,list.get(getBindingAdapterPosition()), v);
                            }
                            return false;
                        }
                    });
                    break;
            }
        }
    }
}

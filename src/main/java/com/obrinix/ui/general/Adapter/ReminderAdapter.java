/*
 * Shows reminders as rows with a time, title, body and a done or not-done icon, and passes taps on
 * to IBaseAdapter. A tap on the icon sends Toggle and a tap on the row sends Edit, each with the
 * reminder at the holder's current position. The adapter never changes the done state itself. The
 * icon changes only after the caller updates the item and notifies the adapter.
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
import com.obrinix.config.Enums;
import com.obrinix.model.ReminderItem;
import com.obrinix.utils.Date.PersianDate;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ViewHolder> {

    private final Context context;
    private final List<ReminderItem> list;
    private final IBaseAdapter iBaseAdapter;

    public ReminderAdapter(List<ReminderItem> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_reminder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReminderItem obj = list.get(position);
        // The reminder date is wrapped in a PersianDate to read its hour and minute, which are
        // then joined with a colon.
        PersianDate date = new PersianDate(obj.getReminderDate());
        holder.timeTv.setText(date.getHour() + ":" + date.getMinute());
        holder.titleTv.setText(obj.getTitle());
        holder.bodyTv.setText(obj.getBody());
        // Done reminders get the active success icon and all others get the inactive one. It is
        // set on every bind, so a recycled row always matches its item.
        holder.activateImg.setImageDrawable(obj.isDone() ? ContextCompat.getDrawable(context, R.drawable.ic_success_active) :
                ContextCompat.getDrawable(context, R.drawable.ic_success_inactive));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView bodyTv;
        private final ObrinixTextView titleTv;
        private final ObrinixTextView timeTv;
        private final ImageView activateImg;
        private final View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            activateImg = itemView.findViewById(R.id.activateImg);
            bodyTv = itemView.findViewById(R.id.bodyTv);
            titleTv = itemView.findViewById(R.id.titleTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            root = itemView.findViewById(R.id.root);

            // The icon has its own listener, so a tap on it reaches onClick with the icon's id
            // rather than the row's, and the two ids pick different actions.
            root.setOnClickListener(this);
            activateImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Toggle asks the caller to flip the done state. The new icon appears only after the
            // caller changes the item and rebinds the row.
            if (id == R.id.activateImg) {
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Toggle, list.get(getBindingAdapterPosition()), view);
            } else if (id == R.id.root) {
                // A tap anywhere else on the row opens the reminder for editing.
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Edit, list.get(getBindingAdapterPosition()), view);
            }

        }
    }


}

/*
 * Lists sent SMSHistory records, each row showing the message content, its Persian creation date,
 * a composed status line and a status icon. Rows only display data and have no click handling. The
 * Context is used only to load the status drawables.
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
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.SMSHistory;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {
    private final List<SMSHistory> list;
    private final Context context;

    public MessagesAdapter(List<SMSHistory> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_messages, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessagesAdapter.ViewHolder holder, final int position) {
        SMSHistory sms = list.get(position);
        holder.textTv.setText(sms.getContent());
        holder.sendDateTv.setText(sms.getPersianCreationDate());

        // The status line starts with the status name and appends " - " parts. With a null phone
        // and a plaque of "5", it reads the name followed by " - 5".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sms.getSendStatusName());
        // Only null is checked for the phone, so an empty phone still adds a bare " - " separator,
        // while the plaque must also be non-empty.
        if (sms.getReceiverPhone() != null) {
            stringBuilder.append(" - ").append(sms.getReceiverPhone());
        }
        if (sms.getUnitPlaque() != null && !sms.getUnitPlaque().isEmpty()) {
            stringBuilder.append(" - ").append(sms.getUnitPlaque());
        }
        holder.statusTv.setText(stringBuilder.toString());

        // The icon comes from the numeric send status id. Ids 2 and 8 share the check symbol, 1
        // gets the double tick, and both 16 and 0 get the red close icon.
        switch (sms.getSendStatusId()) {
            case 2:
            case 8:
                holder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_symbol));
                break;
            case 1:
                holder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_double_tick_indicator));
                break;
            case 16:
                holder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_red_24dp));
                break;
            case 0:
                holder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_red_24dp));
                break;

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the four row views once per inflated layout, so binding doesn't repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ObrinixTextView textTv;
        private final ObrinixTextView statusTv;
        private final ObrinixTextView sendDateTv;
        private final ImageView statusImg;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textTv = itemView.findViewById(R.id.textTv);
            statusTv = itemView.findViewById(R.id.statusTv);
            sendDateTv = itemView.findViewById(R.id.sendDateTv);
            statusImg = itemView.findViewById(R.id.statusImg);
        }
    }
}

/*
 * Binds each sent SMS record to a row showing its text, send date, unit plaque, receiver phone,
 * status name and subject type name. A status icon is chosen from the record's numeric send status
 * id. The adapter only displays data and has no click handling.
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

public class SmsHistoryAdapter extends RecyclerView.Adapter<SmsHistoryAdapter.ViewHolder> {

    private final List<SMSHistory> list;
    private final Context context;

    public SmsHistoryAdapter(List<SMSHistory> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_sms_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final SMSHistory item = list.get(position);

        holder.textTv.setText(item.getContent());
        holder.sendDateTv.setText(item.getPersianCreationDate());
        holder.unitTv.setText(item.getUnitPlaque());
        holder.receiverTv.setText(item.getReceiverPhone());
        holder.statusTv.setText(item.getSendStatusName());
        holder.subjectTypeNameTv.setText(item.getSubjectTypeName());

        // Only the ids 0, 1, 2, 8 and 16 set an icon. Any other id sets none, so a recycled row
        // keeps the drawable from whatever record it showed before.
        switch (item.getSendStatusId()) {
            // Ids 0 and 16 both show the red close icon.
            case 0:
                holder.statusImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_close_red_24dp));
                break;
            case 1:
                holder.statusImg.setImageDrawable(ContextCompat.getDrawable(context
                        , R.drawable.ic_double_tick_indicator));
                break;
            // Ids 2 and 8 fall through to the same case and share the check icon.
            case 2:
            case 8:
                holder.statusImg.setImageDrawable(ContextCompat.getDrawable
                        (context, R.drawable.ic_check_symbol));
                break;
            case 16:
                holder.statusImg.setImageDrawable
                        (ContextCompat.getDrawable(context, R.drawable.ic_close_red_24dp));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Only looks up the seven child views once per holder. onBindViewHolder fills them in.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final ObrinixTextView textTv;
        private final ObrinixTextView statusTv;
        private final ObrinixTextView receiverTv;
        private final ObrinixTextView unitTv;
        private final ObrinixTextView subjectTypeNameTv;
        private final ObrinixTextView sendDateTv;
        private final ImageView statusImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textTv = itemView.findViewById(R.id.textTv);
            statusTv = itemView.findViewById(R.id.statusTv);
            receiverTv = itemView.findViewById(R.id.receiverTv);
            unitTv = itemView.findViewById(R.id.unitTv);
            subjectTypeNameTv = itemView.findViewById(R.id.subjectTypeNameTv);
            sendDateTv = itemView.findViewById(R.id.sendDateTv);
            statusImg = itemView.findViewById(R.id.statusImg);
        }
    }
}

/*
 * Lists the fields changed in one history log entry, each with its display name from
 * getCultureName, its old value and its new value. The old-value block is hidden when there is no
 * old value, and the old value text is underlined.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.HistoryLog;

import java.util.List;

public class HistoryLogItemAdapter extends RecyclerView.Adapter<HistoryLogItemAdapter.ViewHolder> {

    private Context context;
    private List<HistoryLog.ValueDTO.FeildsDTO> list;

    public HistoryLogItemAdapter(Context context, List<HistoryLog.ValueDTO.FeildsDTO> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_history_log_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * The underline flag is ORed into the existing paint flags, which keeps the other flags set.
     * Applying it again to a recycled holder changes nothing.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        HistoryLog.ValueDTO.FeildsDTO model = list.get(i);
        viewHolder.fromTitleTv.setText(model.getOldValue());
        viewHolder.toTitleTv.setText(model.getNewValue());
        viewHolder.fieldTitleTv.setText(model.getCultureName());

        // Visibility is set in both directions on every bind because holders are recycled. A null
        // or empty old value hides the whole old-value block, though its text is still set above.
        viewHolder.fromView.setVisibility(model.getOldValue() != null && !model.getOldValue().isEmpty() ? View.VISIBLE : View.GONE);

        //underline old value
        viewHolder.fromTitleTv.setPaintFlags(viewHolder.fromTitleTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View fromView, toView;
        private ObrinixTextView fieldTitleTv, toTitleTv, fromTitleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            fromView = itemView.findViewById(R.id.fromView);
            toView = itemView.findViewById(R.id.toView);
            fieldTitleTv = itemView.findViewById(R.id.fieldTitleTv);
            toTitleTv = itemView.findViewById(R.id.toTitleTv);
            fromTitleTv = itemView.findViewById(R.id.fromTitleTv);
        }
    }
}

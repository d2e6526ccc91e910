/*
 * Shows history log entries. Each row has a time, a date, a title naming the kind of change and
 * who made it, a state icon, and a collapsible nested list of the fields that changed. The state
 * number picks the title word, the icon and the tint through three parallel switches: 0 for
 * create, 1 for update and 2 for delete. A tap on the row root toggles the expandable section and
 * turns the arrow to match.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.HistoryLog;
import com.obrinix.utils.ScreenUtil;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class HistoryLogAdapter extends RecyclerView.Adapter<HistoryLogAdapter.ViewHolder> {

    private Context context;
    private List<HistoryLog.ValueDTO> list;

    public HistoryLogAdapter(Context context, List<HistoryLog.ValueDTO> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_history_log, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        HistoryLog.ValueDTO model = list.get(i);
        viewHolder.timeTv.setText(model.getTime());
        viewHolder.dateTv.setText(model.getDate());
        // The format string takes the state word, the user name and the full name, in that order.
        String title = String.format("%s شده توسط %s (%s)", getStateById(model.getState()), model.getUserName(), model.getFullName());
        viewHolder.titleTv.setText(title);

        // Icon and tint come from the same state, so they stay paired. SRC_IN keeps the drawable's
        // shape and replaces its colours with the tint.
        viewHolder.stateImg.setImageDrawable(getDrawableById(model.getState()));
        viewHolder.stateImg.setColorFilter(getColorById(model.getState()), PorterDuff.Mode.SRC_IN);

        // A new layout manager and HistoryLogItemAdapter for this entry's fields are set on every
        // bind, so a recycled holder shows only the current entry's fields.
        viewHolder.historyLogItemRv.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.historyLogItemRv.setAdapter(new HistoryLogItemAdapter(context, model.getFeilds()));
    }

    /**
     * Any state other than 0, 1 or 2 yields an empty word, so the title then starts with the
     * format's fixed text.
     */
    private String getStateById(int state) {
        switch (state) {
            case 0: {
                return context.getString(R.string.create);
            }
            case 1: {
                return context.getString(R.string.update);
            }
            case 2: {
                return context.getString(R.string.delete);
            }
        }

        return "";
    }

    /**
     * Unknown states fall back to the add icon, the same one used for state 0.
     */
    private Drawable getDrawableById(int state) {
        switch (state) {
            case 0: {
                return ContextCompat.getDrawable(context, R.drawable.ic_add_black_24dp);
            }
            case 1: {
                return ContextCompat.getDrawable(context, R.drawable.ic_edit);
            }
            case 2: {
                return ContextCompat.getDrawable(context, R.drawable.ic_delete_forever_black_24dp);
            }
        }

        return ContextCompat.getDrawable(context, R.drawable.ic_add_black_24dp);
    }

    /**
     * Unknown states fall back to green, as for state 0, so such an entry matches a create row in
     * colour and icon.
     */
    private int getColorById(int state) {
        switch (state) {
            case 0: {
                return ContextCompat.getColor(context, R.color.green);
            }
            case 1: {
                return ContextCompat.getColor(context, R.color.orange_background);
            }
            case 2: {
                return ContextCompat.getColor(context, R.color.red);
            }
        }

        return ContextCompat.getColor(context, R.color.green);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView stateImg;
        private ImageView arrowImg;
        private ObrinixTextView titleTv, dateTv, timeTv;
        private RecyclerView historyLogItemRv;
        private ExpandableLayout expandableLayout;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            stateImg = itemView.findViewById(R.id.stateImg);
            arrowImg = itemView.findViewById(R.id.arrowImg);
            titleTv = itemView.findViewById(R.id.titleTv);
            dateTv = itemView.findViewById(R.id.dateTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            historyLogItemRv = itemView.findViewById(R.id.historyLogItemRv);
            expandableLayout = itemView.findViewById(R.id.expandableLayout);
            view = itemView.findViewById(R.id.root);
            view.setOnClickListener(this);

        }


        /**
         * Whether a row is open lives in the ExpandableLayout view itself, not in the data. The
         * arrow turns to 180 degrees when the row opens and back to 0 when it closes.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.root: {
                    if (expandableLayout.isExpanded()) {
                        expandableLayout.collapse();
                        ScreenUtil.rotateImage(arrowImg, 0);
                    } else {
                        expandableLayout.expand();
                        ScreenUtil.rotateImage(arrowImg, 180);
                    }
                }
                break;
            }

        }
    }
}

/*
 * Shows named BaseModel items as pills, with one highlighted row marking the pick. row_index holds
 * the highlighted position and starts at 1. setItemSelected changes it without notifying, so the
 * caller must refresh the adapter to see the change. Taps move the highlight and report the item
 * through IBaseAdapter only while enable is true, and setEnable sets that flag.
 */
package com.obrinix.ui.general.Adapter;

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
import com.obrinix.model.BaseModel;

import java.util.List;

public class TargetAdapter extends RecyclerView.Adapter<TargetAdapter.ViewHolder> {
    private final List<BaseModel> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Starting at 1 highlights the second item before any tap; a value outside the list highlights
     * no row.
     */
    private int row_index = 1;
    /**
     * When this is false, taps are ignored entirely: the highlight does not move and no callback
     * is made.
     */
    private boolean enable = true;

    public TargetAdapter(List<BaseModel> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_month_pick, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BaseModel item = list.get(position);

        holder.textView.setText(item.getName());
        // Each bind sets one of the two backgrounds, so a recycled row never keeps an old
        // highlight.
        if (row_index == position)
            holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rectangle_background_enable));
        else
            holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rectangle_background_disable));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return list == null ? 0 : list.size();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setItemSelected(int index) {
        // Only stores the index; no notify call is made here.
        row_index = index;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView textView;
        private final View root;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.categoryTv);
            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (enable) {
                // The highlight moves first, then the item is reported with the tapped view, then
                // every row rebinds so the backgrounds are redrawn.
                row_index = getBindingAdapterPosition();
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
                notifyDataSetChanged();
            }
        }
    }
}

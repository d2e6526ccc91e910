/*
 * Lists sharing methods as selectable chips, with exactly one chip drawn with the enabled
 * background and all the others drawn disabled. The selected position is kept in row_index. A
 * click sets it, a caller can set it, and getSelectedItem reads it. Clicks report the chosen item
 * to IBaseAdapter with the Enable action.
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
import com.obrinix.config.Enums;
import com.obrinix.model.SharingMethod;

import java.util.List;

public class SharingTypeAdapter extends RecyclerView.Adapter<SharingTypeAdapter.ViewHolder> {

    private final List<SharingMethod> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Starts at 0, so the first row is selected before any click or call to setSelectedItem.
     */
    private int row_index;

    public SharingTypeAdapter(List<SharingMethod> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_filter_cost_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SharingMethod t = list.get(position);
        holder.categoryTv.setText(t.getTitle());

        if (row_index == position) {
            holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rectangle_background_enable));
        } else {
            holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rectangle_background_disable));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Reads by position, so the list must not be empty and row_index must lie within its size, or
     * List.get throws IndexOutOfBoundsException.
     */
    public SharingMethod getSelectedItem() {
        return list.get(row_index);
    }

    /**
     * Sets the position without redrawing. The new highlight shows only after the caller notifies
     * the adapter or the rows are bound again.
     */
    public void setSelectedItem(int position) {
        this.row_index = position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView categoryTv;
        private final View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryTv = itemView.findViewById(R.id.categoryTv);
            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.root) {
                // row_index is updated before the callback, so a listener that calls
                // getSelectedItem inside onAdapterItemSelect already gets the clicked item.
                row_index = getBindingAdapterPosition();
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Enable, list.get(getBindingAdapterPosition()), view);
                notifyDataSetChanged();
            }
        }
    }
}

/*
 * Shows named options as a single-choice list. The selected row gets the enabled background and
 * every other row gets the disabled one. row_index holds the selected position and starts at 0, so
 * the first item appears chosen before any tap. When enable is true, a tap moves the selection,
 * reports the chosen BaseModel through IBaseAdapter with a null action, and redraws every row.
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

public class RelationTypeAdapter  extends RecyclerView.Adapter<RelationTypeAdapter.ViewHolder> {

    private final Context context;
    private final List<BaseModel> list;
    private final IBaseAdapter iBaseAdapter;
    private int row_index = 0;
    private boolean enable = true;

    public RelationTypeAdapter(List<BaseModel> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_month_pick, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        BaseModel obj = list.get(position);
        holder.textView.setText(obj.getName());

        // One of the two backgrounds is set on every bind, so a recycled row never keeps a stale
        // highlight.
        if (row_index == position)
            holder.root.setBackground(ContextCompat.getDrawable(context,R.drawable.round_rectangle_background_enable));
        else
            holder.root.setBackground(ContextCompat.getDrawable(context,R.drawable.round_rectangle_background_disable));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return this.list == null ? 0 : this.list.size();
    }

    /**
     * When false, taps are ignored entirely: the selection does not move and no callback is sent.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * This only stores the index. The highlight moves at the next bind, so the caller must notify
     * the adapter for it to show. A position outside the list highlights no row.
     */
    public void setItemSelected(int pos) {
        this.row_index = pos;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView textView;
        private final View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.categoryTv);
            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (enable) {
                // The index is updated before notifying, so the full rebind highlights the new row
                // and clears the old one.
                row_index = getBindingAdapterPosition();
                // The action is null because a tap here only picks an item.
                iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
                notifyDataSetChanged();
            }
        }
    }


}

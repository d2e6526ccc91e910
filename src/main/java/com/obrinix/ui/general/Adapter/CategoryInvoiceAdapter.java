/*
 * Shows cost-type titles as selectable rows and highlights exactly one of them. The index in
 * row_index links the click handler, row binding and the getter and setter for the selected item.
 * A tap stores the row position, reports that CostType to the listener with the Enable action, and
 * then redraws every row so the highlight moves.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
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
import com.obrinix.model.CostType;

import java.util.List;

public class CategoryInvoiceAdapter extends RecyclerView.Adapter<CategoryInvoiceAdapter.ViewHolder> {

    private final List<CostType> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    /**
     * Starts at the int default of 0, so the first row is highlighted and getSelectedItem returns
     * the first item before any tap. The list must therefore be non-empty before getSelectedItem
     * is called.
     */
    private int row_index;

    public CategoryInvoiceAdapter(List<CostType> list, Context context,IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private final ObrinixTextView categoryTv;
        private final View root;

        public ViewHolder(View itemView) {
            super(itemView);

            categoryTv = itemView.findViewById(R.id.categoryTv);
            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            int i = v.getId();
            if (i == R.id.root) {
                // The position is read before notifyDataSetChanged, while this holder is still
                // bound to the tapped row.
                row_index = getBindingAdapterPosition();
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Enable, list.get(getBindingAdapterPosition()), v);
                // A full refresh is needed because both the old and the new highlighted rows must
                // rebind to swap their backgrounds.
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_filter_cost_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        CostType mResult = list.get(position);
        holder.categoryTv.setText(mResult.getTitle());

        // Only the row whose position equals row_index gets the enabled background, and every
        // other row is reset to disabled, so recycled holders never keep a stale highlight.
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

    public CostType getSelectedItem()
    {
        return list.get(row_index);
    }

    /**
     * Only stores the index and does not notify, so rows already on screen keep their old
     * highlight until the caller refreshes the adapter.
     */
    public void setSelectedItem(int position)
    {
        row_index = position;
    }
}

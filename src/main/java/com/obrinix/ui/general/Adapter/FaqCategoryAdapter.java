/*
 * Shows FAQ categories as chips where the one at row_index gets the enabled rounded background and
 * the rest get the disabled one. A tap stores the tapped position, reports that category to
 * IBaseAdapter with the Enable action and the tapped view, then redraws all rows. Other code can
 * read the current category with getSelectedItem or move the highlight with setSelectedItem.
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
import com.obrinix.model.FAQCategory;

import java.util.List;

public class FaqCategoryAdapter extends RecyclerView.Adapter<FaqCategoryAdapter.ViewHolder> {

    private final List<FAQCategory> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Highlighted position; it starts at 0, so the first category is highlighted before any tap.
     */
    private int row_index;

    public FaqCategoryAdapter(List<FAQCategory> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_faq_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FAQCategory model = list.get(position);

        holder.categoryTv.setText(model.getName());

        // Setting a background in both branches keeps recycled holders from showing a stale
        // highlight.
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
     * Returns the item at row_index; on an empty list, or with row_index past the end, list.get
     * throws IndexOutOfBoundsException.
     */
    public FAQCategory getSelectedItem() {
        return list.get(row_index);
    }

    /**
     * Only records the index; rows already on screen keep their backgrounds until they are bound
     * again.
     */
    public void setSelectedItem(int position) {
        row_index = position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView categoryTv;
        private final View root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            categoryTv = (ObrinixTextView) itemView.findViewById(R.id.categoryTv);
            root = itemView.findViewById(R.id.root);

            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root:
                    // row_index is set before the callback, so getSelectedItem called from inside
                    // the listener already returns the tapped category.
                    row_index = getBindingAdapterPosition();
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Enable, list.get(getBindingAdapterPosition()), v);
                    notifyDataSetChanged();
                    break;
            }
        }
    }
}

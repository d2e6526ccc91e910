/*
 * Shows CommonManagement titles as chips, with one chip highlighted at a time; the adapter-wide
 * row_index records which one. A tap on a chip's root stores its position in row_index and reports
 * the item to the IBaseAdapter listener with the Enable action. It then rebinds every row, so the
 * previously highlighted chip returns to the disabled background. Callers can read the highlighted
 * item with getSelectedItem or preset it with setSelectedItem.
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
import com.obrinix.model.CommonManagement;

import java.util.List;

public class CommonManagementChipsAdapter extends RecyclerView.Adapter<CommonManagementChipsAdapter.ViewHolder> {

    private final List<CommonManagement> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Position of the highlighted chip. It starts at 0, so the first chip is highlighted until a
     * tap or setSelectedItem changes it.
     */
    private int row_index;

    public CommonManagementChipsAdapter(List<CommonManagement> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_common_management_chips, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonManagement model = list.get(position);
        holder.categoryTv.setText(model.getTitle());
        // Both backgrounds are set explicitly because a recycled holder keeps whatever background
        // its previous binding left.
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
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.root:
                    row_index = getBindingAdapterPosition();
                    iBaseAdapter.onAdapterItemSelect(Enums.Actions.Enable, list.get(getBindingAdapterPosition()), v);
                    // A full rebind is used because two rows change: the newly tapped one and
                    // whichever was highlighted before.
                    notifyDataSetChanged();

                    break;
            }
        }
    }

    public CommonManagement getSelectedItem() {
        // List.get throws if row_index is out of range, for example on an empty list with the
        // default index 0.
        return list.get(row_index);
    }

    public void setSelectedItem(int position) {
        // Only stores the index; nothing is redrawn until the rows are bound again.
        row_index = position;
    }
}

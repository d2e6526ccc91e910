/*
 * Shows one Block title per row and passes a tapped row's Block to the host through
 * BlocksAdapterAction. The list field holds the host's reference, so binds and clicks read its
 * current contents.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Block;

import java.util.List;

/**
 * Lists the apartment's blocks by title. Tapping a row asks the host to rename that block. The
 * host's own list is shown, so the host refills it and calls notifyDataSetChanged.
 */
public class BlocksAdapter extends RecyclerView.Adapter<BlocksAdapter.ViewHolder> {

    private final List<Block> list;
    private final BlocksAdapterAction blocksAdapterAction;

    /**
     * Implemented by the host, which receives the Block object itself rather than its position.
     */
    public interface BlocksAdapterAction {
        void updateListener(Block block);
    }

    public BlocksAdapter(List<Block> list, BlocksAdapterAction blocksAdapterAction) {
        this.list = list;
        this.blocksAdapterAction = blocksAdapterAction;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the model_cost_type_2 layout; its text view is found once in ViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_cost_type_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleTv.setText(list.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.model_cost_type_2_txt);
            // The whole row is the click target, not only the title.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getBindingAdapterPosition gives the holder's current index, so the Block read is the
            // one bound to this row.
            blocksAdapterAction.updateListener(list.get(getBindingAdapterPosition()));
        }
    }
}

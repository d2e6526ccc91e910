/*
 * Shows a selectable list of Block titles headed by an added "all blocks" entry with id 0, and
 * highlights one entry in midnight green. Selection starts either by position, with the first
 * entry highlighted, or by a block id passed to the second constructor. A tap sends the block's id
 * to the CalculatorTypeAction callback, switches the selection to that id, and redraws the whole
 * list.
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
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Block;

import java.util.ArrayList;
import java.util.List;

public class BlockAdapter
        extends RecyclerView.Adapter<BlockAdapter.ViewHolder> {


    private final List<Block> list = new ArrayList<>();
    /**
     * Selected position, consulted only while rowIndex2 is -1. It starts at 0, which is the
     * inserted "all" entry.
     */
    private int rowIndex = 0;
    // Id of the selected block; -1 means selection by position (rowIndex)
    private int rowIndex2 = -1;
    private final CalculatorTypeAction calculatorTypeAction;
    private final Context context;

    public interface CalculatorTypeAction {
        void clickBlock(int id);
    }

    public BlockAdapter(List<Block> Data, Context context, CalculatorTypeAction calculatorTypeAction) {
        list.clear();
        // The entry is inserted into the caller's own list before that list is copied, so the
        // caller's list changes as well.
        Data.add(0, new Block(0, context.getString(R.string.all_block), 0));
        list.addAll(Data);
        this.calculatorTypeAction = calculatorTypeAction;
        this.context = context;
    }

    public BlockAdapter(List<Block> Data, Context context, CalculatorTypeAction calculatorTypeAction, int blockId) {
        list.clear();
        Data.add(0, new Block(0, context.getString(R.string.all_block), 0));
        list.addAll(Data);
        this.calculatorTypeAction = calculatorTypeAction;
        this.context = context;
        // Selection by id: for example, blockId 7 highlights whichever row holds the block with id
        // 7, and 0 highlights the "all" entry.
        rowIndex2 = blockId;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_calculation_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockAdapter.ViewHolder holder, int position) {
        Block block = list.get(position);
        holder.nameTv.setText(block.getTitle());

        // Both branches set the background and the text color, so recycled holders lose any
        // earlier highlight.
        if(rowIndex2 == -1){

            if (rowIndex == position) {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }

        } else {

            if (rowIndex2 == block.getId()) {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView nameTv;

        public ViewHolder(final View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.model_calculation_type_txt);
            nameTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // The callback runs before the selection changes. rowIndex2 then takes the tapped id,
            // so from then on the highlight follows that id rather than rowIndex.
            calculatorTypeAction.clickBlock(list.get(getBindingAdapterPosition()).getId());
            rowIndex = getBindingAdapterPosition();
            rowIndex2 = list.get(getBindingAdapterPosition()).getId();
            notifyDataSetChanged();

        }
    }
}

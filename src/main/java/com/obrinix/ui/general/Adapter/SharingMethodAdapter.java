/*
 * Shows a list of sharing methods as a single-choice row of labels and tells the host which one is
 * picked. Selection starts either at the first row, or at the row whose method id equals the id
 * passed to the second constructor. Each click sends the item's id through CalculatorTypeAction,
 * stores the new selection, and redraws every row so only that row keeps the highlight colours.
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
import com.obrinix.model.SharingMethod;

import java.util.List;

public class SharingMethodAdapter extends RecyclerView.Adapter<SharingMethodAdapter.ViewHolder> {

    private final List<SharingMethod> list;
    private final CalculatorTypeAction calculatorTypeAction;
    private final Context context;
    /**
     * rowIndex is the highlighted position, used only while rowIndex2 is -1. rowIndex2 is the
     * highlighted method id. Any value other than -1 switches the bind to matching by id, and
     * every click sets it.
     */
    private int rowIndex = 0, rowIndex2 = -1;

    public SharingMethodAdapter(List<SharingMethod> list, Context context
            , CalculatorTypeAction calculatorTypeAction) {
        this.list = list;
        this.calculatorTypeAction = calculatorTypeAction;
        this.context = context;
    }

    /**
     * Preselects by id: with items whose ids are [5, 7, 9] and rowIndex2 = 7, the second row binds
     * highlighted, because rowIndex is ignored once rowIndex2 is not -1.
     */
    public SharingMethodAdapter(List<SharingMethod> list, Context context
            , CalculatorTypeAction calculatorTypeAction, int rowIndex2) {
        this.list = list;
        this.calculatorTypeAction = calculatorTypeAction;
        this.context = context;
        this.rowIndex2 = rowIndex2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_calculation_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SharingMethod model = list.get(position);
        holder.nameTv.setText(model.getTitle());
        // Both branches set the background and the text colour on every bind, so a recycled view
        // cannot keep an old highlight.
        if (rowIndex2 == -1) {
            if (rowIndex == position) {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.trans));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }
        } else {
            if (rowIndex2 == model.getId()) {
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.model_calculation_type_txt);

            nameTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The host callback runs before the selection fields change. Clicking the third row of
            // [5, 7, 9] calls changeSharingMethod(9), then sets rowIndex to 2 and rowIndex2 to 9.
            calculatorTypeAction.changeSharingMethod(list.get(getBindingAdapterPosition()).getId());
            rowIndex = getBindingAdapterPosition();
            rowIndex2 = list.get(getBindingAdapterPosition()).getId();
            // A full refresh is needed because two rows change look on each click: the one losing
            // the highlight and the one gaining it.
            notifyDataSetChanged();
        }
    }

    public interface CalculatorTypeAction {
        void changeSharingMethod(int type);
    }
}

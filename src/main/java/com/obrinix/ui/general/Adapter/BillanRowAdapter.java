/*
 * Lists CashBillan rows as a title, a value in grouped digits, the user's currency and a sign
 * mark. The value and the mark are colored by the row's sign field. Tapping a row's root view
 * reports that RowsDTO and the view to IBaseAdapter, and the adapter keeps no selection state.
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
import com.obrinix.model.CashBillan;
import com.obrinix.utils.AppController;

import java.util.List;

public class BillanRowAdapter extends RecyclerView.Adapter<BillanRowAdapter.ViewHolder> {

    private final List<CashBillan.RowsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;

    public BillanRowAdapter(List<CashBillan.RowsDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_billan_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CashBillan.RowsDTO rowsDTO = list.get(position);
        String suffix = "";
        // Sign 1 shows green with "+", sign -1 shows red with "-", and any other value uses the
        // default text color with an empty mark. For example, sign -1 and value 2500 renders 2,500
        // in red with a "-" mark.
        if (rowsDTO.getSign() == 1) {
            holder.valueTv.setTextColor(ContextCompat.getColor(context, R.color.green));
            holder.suffixTv.setTextColor(ContextCompat.getColor(context, R.color.green));

            suffix = "+";
        } else if (rowsDTO.getSign() == -1) {
            holder.valueTv.setTextColor(ContextCompat.getColor(context, R.color.red));
            holder.suffixTv.setTextColor(ContextCompat.getColor(context, R.color.red));
            suffix = "-";
        } else {
            holder.valueTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            holder.suffixTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
        }

        // Currency has its own view instead of being appended to the value. The suffix text is set
        // on every bind, which clears a mark left by a recycled holder.
        holder.titleTv.setText(rowsDTO.getTitle());
        holder.rialTv.setText(AppController.getInstance().userData.getCurrency());
        holder.valueTv.setText(String.format("%,d", rowsDTO.getValue()));
        holder.suffixTv.setText(suffix);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never runs against it.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView titleTv, rialTv, valueTv, suffixTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            rialTv = itemView.findViewById(R.id.rialTv);
            valueTv = itemView.findViewById(R.id.valueTv);
            suffixTv = itemView.findViewById(R.id.suffixTv);
            // The root is registered as the click target without being stored in a field; onClick
            // matches on its id.
            itemView.findViewById(R.id.root).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.root:
                    iBaseAdapter.onAdapterItemSelect(null, list.get(getBindingAdapterPosition()), view);
                    break;
            }

        }
    }
}

/*
 * Shows a list of month entries as selectable chips and highlights one of them. A click stores the
 * clicked position in row_index, passes that item to the MonthPickAdapterClick callback and
 * redraws every row, so the old highlight clears and the new one appears.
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
import com.obrinix.model.Date;

import java.util.List;

public class MonthPickAdapter extends RecyclerView.Adapter<MonthPickAdapter.ViewHolder> {

    private final List<Date> list;
    private final Context context;
    private final MonthPickAdapterClick monthPickAdapterClick;
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted until the
     * user clicks another.
     */
    private int row_index;

    public MonthPickAdapter(List<Date> list, Context context, MonthPickAdapterClick monthPickAdapterClick) {
        this.list = list;
        this.context = context;
        this.monthPickAdapterClick = monthPickAdapterClick;
    }

    @NonNull
    @Override
    public MonthPickAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_month_pick,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthPickAdapter.ViewHolder holder, final int position) {
        Date item = list.get(position);

        // Items with ID -1 show only their name, while every other item shows its name followed by
        // its year.
        if(item.getID() != -1)
            holder.textView.setText(item.getName() + item.getYear());
        else holder.textView.setText(item.getName());

        // Both backgrounds are set explicitly so a recycled holder does not keep the enabled
        // background from another position.
        if(row_index == position)
            holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rectangle_background_enable));
        else holder.root.setBackground(ContextCompat.getDrawable(context, R.drawable.round_rectangle_background_disable));
    }

    @Override
    public int getItemCount() {
        return list.size();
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
            // The position must be stored before notifyDataSetChanged, because the rebind reads
            // row_index to choose each background.
            row_index = getBindingAdapterPosition();
            monthPickAdapterClick.monthListener(list.get(getBindingAdapterPosition()));
            notifyDataSetChanged();
        }
    }

    public interface MonthPickAdapterClick {
        void monthListener(Date date);
    }

}

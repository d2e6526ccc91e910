/*
 * Shows cashes as a row of selectable labels with one highlighted, and reports a tapped cash's id
 * through CashedClick. Selection lives in two fields. rowIndex is a position, used only while
 * rowIndex2 is -1. rowIndex2 is a cash id and takes over once it is set. The first constructor
 * starts with position 0 highlighted. The second starts with the given cash id highlighted and can
 * also split a width evenly across the labels. A tap sets both fields and redraws every row, so
 * from then on highlighting goes by id.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Cash;

import java.util.List;

public class CashesAdapter extends RecyclerView.Adapter<CashesAdapter.ViewHolder> {
    /**
     * rowIndex starts at 0 so the first label is highlighted by default. A rowIndex2 of -1 means
     * no id has been chosen yet.
     */
    private int rowIndex = 0, rowIndex2 = -1;
    private final List<Cash> list;
    private final CashedClick cashedClick;
    private final Context context;
    /**
     * Stays 0 with the first constructor, which leaves each label at its layout width.
     */
    private float dpWidth;

    public CashesAdapter(List<Cash> list, Context context, CashedClick cashedClick) {
        this.list = list;
        this.cashedClick = cashedClick;
        this.context = context;
    }

    /**
     * Passing -1 as cashId gives the position-based default highlight, combined with the
     * equal-width split.
     */
    public CashesAdapter(List<Cash> list, Context context, CashedClick cashedClick,float dpWidth,int cashId) {
        this.list = list;
        this.cashedClick = cashedClick;
        this.context = context;
        this.dpWidth=dpWidth;
        rowIndex2=cashId;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.model_calculation_type, parent, false);

        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Cash model = list.get(position);
        holder.nameTv.setText(model.getName());

        // When a width is given, each item gets an equal, truncated share: a width of 300 split
        // across 4 items gives 75 each, and across 7 items gives 42.
        if (dpWidth > 0) {
            holder.nameTv.getLayoutParams().width =(int)(dpWidth/list.size());
        }

        // A new 1px black outline is built on each bind for unselected labels, while the selected
        // label gets a solid midnightgreen fill. Both branches also set the text color, so a
        // recycled label never keeps the previous row's look.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(1, ContextCompat.getColor(context, R.color.black));

        if (rowIndex2==-1){
            if (rowIndex == position) {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameTv.setBackground(drawable);
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }
        }else {
            // Matching by id ties the highlight to the cash, not the row. If id 7 is chosen and
            // the list is reordered, whichever row holds id 7 stays highlighted.
            if (rowIndex2==list.get(position).getId()){
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            }else {
                holder.nameTv.setBackground(drawable);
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

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onClick(View v) {
            // The listener is told first, then both selection fields are updated. The full refresh
            // rebinds the old and new highlighted rows alike.
            cashedClick.clickCashes(list.get(getBindingAdapterPosition()).getId());
            rowIndex = getBindingAdapterPosition();
            rowIndex2=list.get(getBindingAdapterPosition()).getId();
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the tapped cash's id, not its position.
     */
    public interface CashedClick {
        void clickCashes(int cashId);
    }
}

/*
 * Shows cost types as selectable chips in model_calculation_type rows, with one highlighted:
 * filled midnightgreen with white text, while the others are outlined in black. Selection is
 * tracked two ways. rowIndex holds a list position and is used only while rowIndex2 is -1, and
 * rowIndex2 holds a cost type id. A tap reports the id through CashedClick, records both values
 * and redraws all rows, and setRowIndex lets the owner select by id.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CostType;

import java.util.List;

public class CostTypesAdapter extends RecyclerView.Adapter<CostTypesAdapter.ViewHolder> {
    private final List<CostType> list;
    private final CashedClick cashedClick;
    private final Context context;
    private float dpWidth;
    /**
     * The position highlighted while no id is selected; it starts at the first row.
     */
    private int rowIndex = 0;
    /**
     * The selected cost type id, or -1 for none; each bind compares it with getId.
     */
    private int rowIndex2 = -1;

    /**
     * With this constructor no id is selected, so the first row shows as highlighted.
     */
    public CostTypesAdapter(List<CostType> list, Context context, CashedClick cashedClick) {
        this.list = list;
        this.cashedClick = cashedClick;
        this.context = context;
    }


    /**
     * The last argument is stored in rowIndex2, so it selects by cost type id rather than by
     * position.
     */
    public CostTypesAdapter(List<CostType> list, Context context, CashedClick cashedClick, float dpWidth, int rowIndex) {
        this.list = list;
        this.cashedClick = cashedClick;
        this.context = context;
        this.dpWidth = dpWidth;
        this.rowIndex2 = rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex2 = rowIndex;
        // A full refresh is used because the position of the previously highlighted row is not
        // tracked.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_calculation_type, parent, false);
        return new ViewHolder(v);
    }

    //binding value to view
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the holder's binding position, which equals position during a normal bind.
        CostType obj = list.get(holder.getBindingAdapterPosition());

        holder.nameTv.setText(obj.getTitle());

        // Each bind gets a fresh outline: a transparent fill with a 1 px black stroke.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(0x00000000);
        gd.setStroke(1, ContextCompat.getColor(context, R.color.black));
        // -1 means no selected id: highlight by row position instead
        if (rowIndex2 == -1) {
            if (rowIndex == position) {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameTv.setBackground(gd);
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }
        } else if (rowIndex2 == obj.getId()) {
            holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.nameTv.setBackground(gd);
            holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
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
            // The listener is told first, then both selectors move to the tapped row. For example,
            // tapping position 2 whose id is 7 sets rowIndex to 2 and rowIndex2 to 7.
            cashedClick.clickCashes(list.get(this.getBindingAdapterPosition()).getId());
            rowIndex = this.getBindingAdapterPosition();
            rowIndex2 = list.get(this.getBindingAdapterPosition()).getId();
            // Redraws every row, clearing the old highlight and drawing the new one.
            notifyDataSetChanged();
        }
    }


    /**
     * Callback for the owner, which receives the tapped cost type's id.
     */
    public interface CashedClick {
        void clickCashes(int costTypeId);
    }
}

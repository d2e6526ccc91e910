/*
 * Shows a row of selectable type labels from a list of BaseModel items. The selected label gets a
 * filled color and the others get a thin outline. While rowIndex2 is -1 the selection is tracked
 * by position, and otherwise by item id. A tap first reports the item to the
 * ReminderTypeClickListener, then stores its position and id and rebinds every row, so from then
 * on the highlight follows the id.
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
import com.obrinix.model.BaseModel;

import java.util.List;

public class ReminderTypeAdapter extends RecyclerView.Adapter<ReminderTypeAdapter.ViewHolder> {

    private final ReminderTypeClickListener reminderTypeClickListener;
    private final List<BaseModel> list;
    private final Context context;
    /**
     * Position of the highlighted row, read only while rowIndex2 is -1; starting at 0 selects the
     * first item by default.
     */
    private int rowIndex;
    /**
     * Id of the selected item, or -1 to use position-based highlighting.
     */
    private int rowIndex2;
    /**
     * Total width shared among the cells; the three-argument constructor leaves it at 0, which
     * keeps the layout's own width.
     */
    private float dpWidth;

    public ReminderTypeAdapter(List<BaseModel> list, Context context, ReminderTypeClickListener reminderTypeClickListener) {
        this.rowIndex = 0;
        this.rowIndex2 = -1;
        this.list = list;
        this.reminderTypeClickListener = reminderTypeClickListener;
        this.context = context;
    }

    public ReminderTypeAdapter(List<BaseModel> list, Context context, ReminderTypeClickListener reminderTypeClickListener, float dpWidth, int rowIndex2) {
        this.rowIndex = 0;
        this.list = list;
        this.reminderTypeClickListener = reminderTypeClickListener;
        this.context = context;
        this.dpWidth = dpWidth;
        // A real id here preselects the item with that id; -1 keeps position mode with the first
        // row highlighted.
        this.rowIndex2 = rowIndex2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_reminder_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        BaseModel model = list.get(position);
        holder.nameTv.setText(model.getName());
        // When dpWidth is set, cells share it evenly and the value is used as-is as the width. For example, 300
        // over 4 items gives 75; the int cast truncates 320/3 to 106.
        if (dpWidth > 0) {
            holder.nameTv.getLayoutParams().width = (int) (dpWidth / list.size());
        }

        // A new outline is built on every bind, with a transparent fill and a 1-pixel black
        // stroke, for unselected rows.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.TRANSPARENT);
        gd.setStroke(1, ContextCompat.getColor(context, R.color.black));

        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous row's highlight.
        if (rowIndex2 == -1) {
            if (rowIndex == position) {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameTv.setBackground(gd);
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }
        } else {
            // Example: for ids 5, 7 and 9 with rowIndex2 set to 7, only the row holding id 7 is
            // highlighted, wherever it sits in the list.
            if (rowIndex2 == model.getId()) {
                holder.nameTv.setBackgroundColor(ContextCompat.getColor(context, R.color.midnightgreen));
                holder.nameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.nameTv.setBackground(gd);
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
            // The listener runs before the selection fields change, so it sees the old selection
            // if it reads this adapter.
            reminderTypeClickListener.clickListener(list.get(getBindingAdapterPosition()));
            rowIndex = getBindingAdapterPosition();
            rowIndex2 = list.get(getBindingAdapterPosition()).getId();
            // A full rebind redraws both the old and the new highlighted rows.
            notifyDataSetChanged();
        }
    }

    public interface ReminderTypeClickListener {
        void clickListener(BaseModel model);
    }

}

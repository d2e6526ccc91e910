/*
 * Shows a set of selectable options, each with a name and icon, and highlights one with the white2
 * background and white text while every other row gets a transparent background and blackText
 * text. The highlighted row is chosen either by adapter position or by the model's ID, depending
 * on rowIndex2. A tap reports the item to the OnClick callback, then stores both its position and
 * its ID and redraws every row, so after any tap the selection is by ID. When a nonzero width is
 * given, each row's root is sized to 90% of it.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.CustomDialog;

import java.util.List;

public class DisplayTypeAdapter extends RecyclerView.Adapter<DisplayTypeAdapter.ViewHolder> {

    private final List<CustomDialog> list;
    private final Context context;
    private final OnClick onClick;
    /**
     * Highlighted position while rowIndex2 is -1; it starts at 0, so the first row is highlighted
     * until a tap or an ID is set.
     */
    private int rowIndex;
    // -1 selects by position (rowIndex), otherwise by item ID
    private int rowIndex2 = -1;
    /**
     * Base width for each row; 0 keeps the width from the layout XML.
     */
    private final float dpWidth;

    public DisplayTypeAdapter(List<CustomDialog> list, Context context, OnClick onClick, float dpWidth) {
        this.list = list;
        this.onClick = onClick;
        this.context = context;
        this.dpWidth = dpWidth;
    }

    public DisplayTypeAdapter(List<CustomDialog> list, Context context,
                              OnClick onClick, float dpWidth, int rowIndex2) {
        this.list = list;
        this.onClick = onClick;
        this.context = context;
        this.dpWidth = dpWidth;
        this.rowIndex2 = rowIndex2;
    }

    /**
     * Sets the ID-based selection, not rowIndex; passing -1 falls back to position mode with the
     * last stored rowIndex. Every row is redrawn.
     */
    public void setRowIndex(int rowIndex2) {
        this.rowIndex2 = rowIndex2;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_display_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomDialog model = list.get(position);

        holder.titleTv.setText(model.getName());
        holder.imageView.setImageDrawable(model.getDrawable());
        // A transparent drawable is made per bind and set on unselected rows to clear any
        // highlight a recycled holder still carries.
        GradientDrawable transparent = new GradientDrawable();
        transparent.setColor(Color.TRANSPARENT);

        // Both branches set background and text color because holders are recycled and would
        // otherwise keep a previous row's look. Example: with rowIndex2 = 7, only the item whose
        // getID() is 7 is highlighted, wherever it sits in the list.
        if (rowIndex2 == -1) {
            if (rowIndex == position) {
                holder.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.white2));
                holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.backgroundView.setBackground(transparent);
                holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }
        } else {
            if (rowIndex2 == model.getID()) {
                holder.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.white2));
                holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.backgroundView.setBackground(transparent);
                holder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.blackText));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final FrameLayout root;
        private final ObrinixTextView titleTv;
        private final ImageView imageView;
        private final ConstraintLayout backgroundView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            root = (FrameLayout) itemView.findViewById(R.id.root);
            titleTv = (ObrinixTextView) itemView.findViewById(R.id.titleTv);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            backgroundView = (ConstraintLayout) itemView.findViewById(R.id.backgroundView);

            root.setOnClickListener(this);
            if (dpWidth != 0) {
                ViewGroup.LayoutParams lp = root.getLayoutParams();
                // Example: a width of 400 gives rows 360 wide; the int cast truncates, so 333
                // gives 299 rather than 299.7. This runs in the holder constructor, so it applies
                // once per inflated view.
                lp.width = (int) (dpWidth * 0.9);
                root.setLayoutParams(lp);
            }
        }

        @Override
        public void onClick(View v) {
            // The callback runs before the selection fields change, so during clickListener they
            // still hold the previous selection. Storing the tapped ID in rowIndex2 puts the
            // adapter in ID mode from then on.
            switch (v.getId()) {
                case R.id.root:
                    onClick.clickListener(list.get(getAbsoluteAdapterPosition()));
                    rowIndex = getAbsoluteAdapterPosition();
                    rowIndex2 = list.get(getAbsoluteAdapterPosition()).getID();
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Receives the CustomDialog item of the tapped row.
     */
    public interface OnClick {

        void clickListener(CustomDialog model);

    }
}

/*
 * Draws a row of numbered progress steps for a setup dashboard and tracks which step is selected.
 * selectedPosition is the shared state: a tap on a step's circle stores its position, reports the
 * item with the ShowDetail action and redraws every row. onBindViewHolder then gives the selected
 * step its own background ahead of the done and normal ones. setSelectedPosition and
 * getSelectedPosition translate between the stored index and items, and donePosition marks a step
 * done and rebinds that one row.
 */
package com.obrinix.ui.general.Adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Progress;

import java.util.List;

public class ProgressSetupDashboardAdapter extends RecyclerView.Adapter<ProgressSetupDashboardAdapter.ViewHolder> {

    private final List<Progress.ItemsDTO> list;
    private final Context context;
    private final IBaseAdapter iBaseAdapter;
    /**
     * Index of the selected row, or -1 when none is selected.
     */
    public int selectedPosition = -1;

    public ProgressSetupDashboardAdapter(List<Progress.ItemsDTO> list, Context context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    /**
     * Changes the item held in the shared list, then redraws only that row so it picks up the tick
     * and the pass background.
     */
    public void donePosition(int position) {
        list.get(position).setDone(true);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.model_progress_setup_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Progress.ItemsDTO model = list.get(position);
        // String.format with the default locale turns the id into its decimal text.
        holder.levelTv.setText(String.format("%d", model.getId()));

        //Done
        if (model.isDone()) {
            // Both branches set the text and the size, because holders are recycled and would
            // otherwise keep a previous row's tick or larger font.
            holder.tickTv.setText(context.getString(R.string.tick));
            holder.tickTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.largeFontSize));
        } else {
            holder.tickTv.setText("");
            holder.tickTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.normalFontSize));
        }

        //Bullet
        if (position == 0) {
            holder.bulletTv.setVisibility(View.GONE);
        } else {
            holder.bulletTv.setVisibility(View.VISIBLE);
        }

        //Progress view set Background
        if (selectedPosition == position) {
            holder.progressView.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient_border_select));
        } else if (model.isDone()) {
            holder.progressView.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient_border_pass));
        } else {
            holder.progressView.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_gradient_border_normal));
        }

        // Any non-empty discount code swaps the level and tick for the confetti image; a null or
        // empty code shows the level and tick.
        if (model.getDiscountCode() != null && !model.getDiscountCode().equals("") && !model.getDiscountCode().isEmpty()) {
            holder.confettiImg.setVisibility(View.VISIBLE);
            holder.tickTv.setVisibility(View.GONE);
            holder.levelTv.setVisibility(View.GONE);
        } else {
            holder.confettiImg.setVisibility(View.GONE);
            holder.tickTv.setVisibility(View.VISIBLE);
            holder.levelTv.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedPosition(Progress.ItemsDTO itemsDTO) {

        // Scans every item and keeps the last index whose id matches; with no match
        // selectedPosition keeps its old value. No rows are redrawn here, so the highlight only
        // moves on screen after a later notify.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == itemsDTO.getId()) {
                selectedPosition = i;
            }
        }
    }

    public Progress.ItemsDTO getSelectedPosition() {
        Progress.ItemsDTO selectItems;
        // With nothing selected the first item is returned, which needs the list to be non-empty.
        if (selectedPosition != -1) {
            selectItems = list.get(selectedPosition);
        } else {
            selectItems = list.get(0);
        }

        return selectItems;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView bulletTv;
        private final ObrinixTextView levelTv;
        private final ObrinixTextView tickTv;
        private final View confettiImg;
        private final View progressView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bulletTv = itemView.findViewById(R.id.bulletTv);
            levelTv = itemView.findViewById(R.id.levelTv);
            tickTv = itemView.findViewById(R.id.tickTv);
            progressView = itemView.findViewById(R.id.progressView);
            confettiImg = itemView.findViewById(R.id.confettiImg);
            progressView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.progressView) {
                // The position is stored before the listener runs, so a listener that calls
                // getSelectedPosition gets the tapped item.
                ProgressSetupDashboardAdapter.this.selectedPosition = getBindingAdapterPosition();
                iBaseAdapter.onAdapterItemSelect(ProgressSetupDashboard.ShowDetail, list.get(getBindingAdapterPosition()), view);
                // A full redraw is used because two rows change: the newly selected one and the
                // one that loses the select background.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Action value passed to the listener when a step's circle is tapped.
     */
    public enum ProgressSetupDashboard {
        ShowDetail;
    }
}

/*
 * Lists management Period items, each row showing begin and end titles and dates, with extra
 * controls only on the last row. Edit and info appear whenever that row exists, while delete also
 * needs at least two periods. Taps on edit or delete go to the IBaseAdapter callback tagged with
 * an Action value, and a tap on info shows a tooltip built from the Activity. That Activity also
 * resolves the string resources used as format patterns for the titles.
 */
package com.obrinix.ui.general.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Period;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.utils.ViewTooltip;

import java.util.List;

public class ManagmentPeriodAdapter extends RecyclerView.Adapter<ManagmentPeriodAdapter.ViewHolder> {
    private final List<Period> list;
    /**
     * An Activity rather than a plain Context, since it also anchors the tooltip shown from the
     * info view.
     */
    private final Activity context;
    private final IBaseAdapter iBaseAdapter;

    public ManagmentPeriodAdapter(List<Period> list, Activity context, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull ManagmentPeriodAdapter.ViewHolder viewHolder, int i) {
        Period period = list.get(i);
        // An empty title falls back to numbered labels using the one-based position, so the first
        // untitled period gets 1; getTitle must not return null.
        if (period.getTitle().equals("")) {
            viewHolder.beginTitleTv.setText(String.format(context.getString(R.string.Start_of_management_course), i + 1));
            viewHolder.endTitleTv.setText(String.format(context.getString(R.string.End_of_management_course), i + 1));
        } else {
            viewHolder.beginTitleTv.setText(String.format(context.getString(R.string.begining), period.getTitle()));
            viewHolder.endTitleTv.setText(String.format(context.getString(R.string.ending), period.getTitle()));
        }
        // Both dates pass through PersianDateHelper, so they appear in its string form and not as
        // raw values.
        viewHolder.beginDateTv.setText(PersianDateHelper.convertDateToString(period.getStartDate()));
        viewHolder.endDateTv.setText(PersianDateHelper.convertDateToString(period.getEndDate()));
        // Every visibility is set in both branches because holders are recycled, and a former last
        // row would otherwise keep its buttons. With one period, row 0 shows edit and info but not
        // delete.
        if (!list.isEmpty() && list.size() - 1 == i) {
            viewHolder.editLastCycleBtn.setVisibility(View.VISIBLE);
        } else
            viewHolder.editLastCycleBtn.setVisibility(View.GONE);

        // Delete needs more than one period, so the single remaining one can't be removed from
        // here; with three periods only row 2 shows it.
        if (list.size() > 1 && list.size() - 1 == i)
            viewHolder.deleteLastCycleBtn.setVisibility(View.VISIBLE);
        else viewHolder.deleteLastCycleBtn.setVisibility(View.GONE);

        if (list.size() > 0 && list.size() - 1 == i) {
            viewHolder.infoView.setVisibility(View.VISIBLE);
        } else
            viewHolder.infoView.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ManagmentPeriodAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_managment_period, viewGroup, false);
        return new ManagmentPeriodAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Tells the callback which last-row button was tapped; the Period passed with it is the row's
     * item.
     */
    public enum Action {
        DeleteLastCycle, EditLastCycle
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ObrinixTextView beginDateTv;
        private final ObrinixTextView endDateTv;
        private final ObrinixTextView beginTitleTv;
        private final ObrinixTextView endTitleTv;
        private final View root;
        private final View deleteLastCycleBtn;
        private final View editLastCycleBtn;
        private final View infoView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            beginDateTv = itemView.findViewById(R.id.beginDateTv);
            endDateTv = itemView.findViewById(R.id.endDateTv);
            beginTitleTv = itemView.findViewById(R.id.beginTitleTv);
            endTitleTv = itemView.findViewById(R.id.endTitleTv);
            root = itemView.findViewById(R.id.root);
            deleteLastCycleBtn = itemView.findViewById(R.id.deleteLastCycleBtn);
            editLastCycleBtn = itemView.findViewById(R.id.editLastCycleBtn);
            infoView = itemView.findViewById(R.id.infoView);

            // root is looked up but gets no listener, so only these three views react to taps.
            deleteLastCycleBtn.setOnClickListener(this);
            editLastCycleBtn.setOnClickListener(this);
            infoView.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            // Dispatch goes by view id, which works only while the R.id values are constants; the
            // annotation above silences the lint warning about that.
            switch (view.getId()) {
                case R.id.deleteLastCycleBtn:
                    iBaseAdapter.onAdapterItemSelect(Action.DeleteLastCycle, list.get(getBindingAdapterPosition()), view);
                    break;
                case R.id.editLastCycleBtn:
                    iBaseAdapter.onAdapterItemSelect(ManagmentPeriodAdapter.Action.EditLastCycle, list.get(getBindingAdapterPosition()), view);
                    break;
                case R.id.infoView: {
                    // The tooltip sits to the left of the info view, uses colours from resources
                    // and hides itself after 3000 ms; its text is a fixed string, not a resource.
                    ViewTooltip
                            .on(context, view)
                            .autoHide(true, 3000L)
                            .color(ContextCompat.getColor(context, R.color.card_view_background))
                            .textColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                            .corner(30)
                            .position(ViewTooltip.Position.LEFT)
                            .text("تاریخ پایان مدیریت،\nتاریخ آخرین سند ثبتی شما در سیستم است.")
                            .show();
                }
                // Ends the info case so no later case runs.
                break;
            }
        }
    }
}

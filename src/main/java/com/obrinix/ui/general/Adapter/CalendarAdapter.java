/*
 * Shows Day items as fixed-width calendar cells, choosing one of five cell layouts per position
 * and tracking one tapped position. getItemViewType and onBindViewHolder apply the same ordered
 * tests: tapped position, then today, then getId 0 to 3. This keeps the holder created for a view
 * type the same one the bind code casts to. A tap stores the position in lastPositionId, reports
 * it to IBaseAdapter with the HomeAdapterEnum constant of the tapped holder's kind, and calls
 * notifyDataSetChanged. Every cell then re-runs that choice, and the tapped one is redrawn with
 * the select layout.
 */
package com.obrinix.ui.general.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.model.Day;

import java.util.List;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they must
     * stay distinct.
     */
    public static final int PastOrFuture = 0;
    public static final int Normal = 1;
    public static final int Select = 2;
    public static final int Done = 3;
    public static final int Today = 4;
    /**
     * Position of the last tapped cell, -1 while none; since positions start at 0, -1 never
     * matches. When set, it outranks every other state in both type choice and binding.
     */
    private int lastPositionId = -1;
    private final List<Day> list;
    /**
     * Written into each cell root's layout params on every bind, so all cells share one width.
     */
    private final int width;
    private final IBaseAdapter iBaseAdapter;

    public CalendarAdapter(List<Day> list, int width, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.width = width;
        this.iBaseAdapter = iBaseAdapter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;

        // getItemViewType returns only these five codes, so the switch always assigns a holder;
        // any other viewType would return null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case PastOrFuture:
                view = layoutInflater.inflate(R.layout.model_day_past, parent, false);
                viewHolder = new PastOrFutureViewHolder(view);
                break;
            case Normal:
                view = layoutInflater.inflate(R.layout.model_day, parent, false);
                viewHolder = new NormalViewHolder(view);
                break;
            // Done reuses the model_day layout of Normal; the two differ only in holder class and
            // bind steps.
            case Done:
                view = layoutInflater.inflate(R.layout.model_day, parent, false);
                viewHolder = new DoneViewHolder(view);
                break;
            case Select:
                view = layoutInflater.inflate(R.layout.model_day_select, parent, false);
                viewHolder = new SelectViewHolder(view);
                break;
            case Today:
                view = layoutInflater.inflate(R.layout.model_day_today, parent, false);
                viewHolder = new TodayViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Passed to onAdapterItemSelect to say which kind of holder was tapped; it mirrors the int
     * codes but is a separate set of values.
     */
    public enum HomeAdapterEnum {
        PAST_OR_FUTURE,
        NORMAL,
        SELECT,
        DONE,
        TODAY,

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Day day = list.get(position);

        // This chain must stay in the same order as getItemViewType; if the two disagree, the cast
        // in the chosen branch throws ClassCastException.
        if (lastPositionId == position) {
            //selected
            SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
            selectViewHolder.dayTv.setText(String.format("%d", day.getDay()));
            // Changes the existing LayoutParams object in place rather than setting a new one.
            selectViewHolder.root.getLayoutParams().width = width;
            if (day.isBadge()) {
                selectViewHolder.polarisNotificationView.setVisibility(View.INVISIBLE);
            } else {
                selectViewHolder.polarisNotificationView.setVisibility(View.INVISIBLE);
            }
        } else if (day.isToday()) {
            //today
            TodayViewHolder todayViewHolder = (TodayViewHolder) holder;
            todayViewHolder.dayTv.setText(String.format("%d", day.getDay()));
            todayViewHolder.root.getLayoutParams().width = width;
            if (day.isBadge()) {
                todayViewHolder.polarisNotificationView.setVisibility(View.VISIBLE);
            } else {
                todayViewHolder.polarisNotificationView.setVisibility(View.INVISIBLE);
            }

        } else if (day.getId() == 0) {
            //past or future
            PastOrFutureViewHolder pastOrFutureViewHolder = (PastOrFutureViewHolder) holder;
            pastOrFutureViewHolder.dayTv.setText(String.format("%d", day.getDay()));
            pastOrFutureViewHolder.root.getLayoutParams().width = width;
        } else if (day.getId() == 1) {
            //Normal
            NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
            normalViewHolder.dayTv.setText(String.format("%d", day.getDay()));
            normalViewHolder.root.getLayoutParams().width = width;
            // INVISIBLE rather than GONE keeps the badge's space, so the day number sits in the
            // same place with or without a badge.
            if (day.isBadge()) {
                normalViewHolder.polarisNotificationView.setVisibility(View.VISIBLE);

            } else {
                normalViewHolder.polarisNotificationView.setVisibility(View.INVISIBLE);

            }
        } else if (day.getId() == 2) {
            //Select
            SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
            selectViewHolder.dayTv.setText(String.format("%d", day.getDay()));
            selectViewHolder.root.getLayoutParams().width = width;
            // Cells chosen by getId 2, not by a tap, always hide the badge.
            selectViewHolder.polarisNotificationView.setVisibility(View.INVISIBLE);
        } else if (day.getId() == 3) {
            //Done
            DoneViewHolder doneViewHolder = (DoneViewHolder) holder;
            doneViewHolder.dayTv.setText(String.format("%d", day.getDay()));
            doneViewHolder.root.getLayoutParams().width = width;
            // GONE removes the badge from the layout entirely, and doneView is shown instead.
            doneViewHolder.polarisNotificationView.setVisibility(View.GONE);
            doneViewHolder.doneView.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemViewType(int position) {

        Day day = list.get(position);

        // Selection is tested first, so a tapped cell gets the select layout even when it is today
        // or done. Example: lastPositionId 5 and the day at 5 is today with id 3, so Select is
        // returned and the first bind branch handles it.
        if (lastPositionId == position) {
            //selected
            return Select;
        } else if (day.isToday()) {
            //today
            return Today;
        } else if (day.getId() == 0) {
            //past or future
            return PastOrFuture;
        } else if (day.getId() == 1) {
            //Normal
            return Normal;
        } else if (day.getId() == 2) {
            //Select
            return Select;
        } else if (day.getId() == 3) {
            //Done
            return Done;
        } else {
            // Fallback for getId outside 0 to 3. No branch in onBindViewHolder matches such a day,
            // so its cell keeps whatever its views last showed.
            return Normal;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each of the five holders handles a tap the same way and differs only in the enum constant it
     * reports.
     */
    class PastOrFutureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView dayTv;
        private final View root;

        public PastOrFutureViewHolder(@NonNull View itemView) {
            super(itemView);
            dayTv = itemView.findViewById(R.id.dayTv);
            root = itemView.findViewById(R.id.root);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                // The position is read at tap time. The callback receives it as a boxed Integer,
                // not the Day, and notifyDataSetChanged then rebinds every cell, so the earlier
                // selection goes back to its own layout.
                lastPositionId = getBindingAdapterPosition();
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.PAST_OR_FUTURE, getBindingAdapterPosition(), v);
                notifyDataSetChanged();
            }
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView dayTv;
        private final View root, polarisNotificationView;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            dayTv = itemView.findViewById(R.id.dayTv);
            root = itemView.findViewById(R.id.root);
            polarisNotificationView = itemView.findViewById(R.id.polarisNotificationView);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                lastPositionId = getBindingAdapterPosition();
                // The constant names the holder's kind as it was bound, not the day's getId; a day
                // with an id outside 0 to 3 also reports NORMAL.
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.NORMAL, getBindingAdapterPosition(), v);
                notifyDataSetChanged();
            }
        }
    }

    class DoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private final View polarisNotificationView;
        private final ObrinixTextView dayTv;
        private final View root;
        private final View doneView;

        public DoneViewHolder(@NonNull View itemView) {
            super(itemView);
            polarisNotificationView = itemView.findViewById(R.id.polarisNotificationView);
            dayTv = itemView.findViewById(R.id.dayTv);
            root = itemView.findViewById(R.id.root);
            doneView = itemView.findViewById(R.id.doneView);
            root.setOnClickListener(this);
        }

        /**
         * Called when a view has been clicked.
         *
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                lastPositionId = getBindingAdapterPosition();
                // Tapping a done cell still makes it the selected position, so after the refresh
                // it is drawn with the select layout, not the done one.
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.DONE, getBindingAdapterPosition(), v);
                notifyDataSetChanged();
            }
        }
    }

    class TodayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView dayTv;
        private final View root, polarisNotificationView;

        public TodayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayTv = itemView.findViewById(R.id.dayTv);
            root = itemView.findViewById(R.id.root);
            polarisNotificationView = itemView.findViewById(R.id.polarisNotificationView);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                lastPositionId = getBindingAdapterPosition();
                // Today stays highlighted only until another cell is tapped, because the refresh
                // lets selection take over.
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.TODAY, getBindingAdapterPosition(), v);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Used both for the tapped position and for days whose getId is 2.
     */
    class SelectViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ObrinixTextView dayTv;
        private final View root, polarisNotificationView;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            dayTv = itemView.findViewById(R.id.dayTv);
            root = itemView.findViewById(R.id.root);
            polarisNotificationView = itemView.findViewById(R.id.polarisNotificationView);
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                lastPositionId = getBindingAdapterPosition();
                // Tapping the already selected cell leaves lastPositionId unchanged and reports
                // SELECT again.
                iBaseAdapter.onAdapterItemSelect(HomeAdapterEnum.SELECT, getBindingAdapterPosition(), v);
                notifyDataSetChanged();
            }
        }
    }
}

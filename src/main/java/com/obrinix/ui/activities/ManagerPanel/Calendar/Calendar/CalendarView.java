/*
 * Shows a month grid of reminder days and the reminders of one selected day, driving a presenter
 * whose callbacks come back to this activity. At start it asks for the month around selectedDate
 * and for that day's reminders at the same time. Each month reply rebuilds the grid and then asks
 * for that month's badges. Tapping a cell moves selectedDate and reloads the day's list, and
 * toggling a reminder reloads both badges and list. A shared user-data flag, raised by other
 * screens after a change, triggers the same reload in onResume.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityCalendarBinding;
import com.obrinix.model.Day;
import com.obrinix.model.Month;
import com.obrinix.model.ReminderItem;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList.CalendarListView;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave.CalendarSaveView;
import com.obrinix.ui.general.Adapter.CalendarAdapter;
import com.obrinix.ui.general.Adapter.ReminderAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reminder calendar of the manager panel. The month grid marks days that have reminders (POST
 * api/Reminder/Badges); picking a day lists its reminders (POST api/Reminder/Items), where each
 * can be ticked done or opened for editing. The add button creates a reminder on the selected
 * day, and "see all" opens the full reminder list.
 */
public class CalendarView extends ActivityMaster<ActivityCalendarBinding, CalendarPresenter> implements ICalendar.View, IBaseAdapter {

    /**
     * The month on screen, set only by getMonthSuccess; it is null until the first month arrives,
     * which is why onResume checks it before asking for badges.
     */
    private Month month;
    private CalendarAdapter calendarAdapter;
    private ReminderAdapter reminderAdapter;
    /**
     * The same list instance is handed to ReminderAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private final List<ReminderItem> items = new ArrayList<>();
    /**
     * The selected day; today until another day is picked.
     */
    private PersianDate selectedDate = new PersianDate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_calendar);
        featureInit(Enums.Feature.Reminder);
        initialData(false);
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        // The presenter must exist before any request below is made.
        presenter = new CalendarPresenter(this);

        onClickListeners(new View[]{binding.toolbarModule.back.back, binding.toolbarModule.previousImg,
                binding.toolbarModule.nextImg, binding.fabAdd, binding.seeAllBtn});

        // Seven columns, one per weekday, matching the rows of seven that the presenter builds.
        binding.calendarRv.setLayoutManager(new GridLayoutManager(context, 7, RecyclerView.VERTICAL, false));
        reminderAdapter = new ReminderAdapter(items, context, this);
        binding.itemsRv.setLayoutManager(new LinearLayoutManager(context));
        binding.itemsRv.setAdapter(reminderAdapter);

        // The month request and the item load below run side by side; the list starts on today
        // because selectedDate starts there.
        presenter.getMonth(selectedDate);
        loadItems();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the save and list screens after a change, so the marks and the day are reloaded.
        if (AppController.getInstance().userData.isReminderMustUpdate() && month != null) {
            // The flag is cleared before reloading so a later resume without a new change does not
            // reload again.
            AppController.getInstance().userData.setReminderMustUpdate(false);
            presenter.reminderBadges(month);
            loadItems();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.back) {
            onBackPress();
        } else if (id == R.id.previousImg || id == R.id.nextImg) {
            // Starts from day 1 of the shown month, so the jump moves by whole months from a day
            // that every month has.
            PersianDate persianDate = new PersianDate();
            persianDate.setShDay(1);
            persianDate.setShMonth(month.getMonth());
            persianDate.setShYear(month.getYear());
            if (id == R.id.previousImg) persianDate.jumpToPreMonth();
            else persianDate.jumpToNextMonth();
            // Only the grid changes; selectedDate and its list stay as they were when paging
            // months.
            presenter.getMonth(persianDate);
        } else if (id == R.id.fabAdd) {
            // The selected day goes to the save screen as epoch millis.
            startActivity(new Intent(this, CalendarSaveView.class).putExtra("currentDate", selectedDate.getTime()));
        } else if (id == R.id.seeAllBtn) {
            startActivity(new Intent(this, CalendarListView.class));
        }
    }

    private void loadItems() {
        // Hidden again in reminderItemsSuccess once the day's list arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        presenter.reminderItems(selectedDate);
    }

    @Override
    public void getMonthSuccess(Month month) {
        this.month = month;
        binding.toolbarModule.monthNameTv.setText(month.getMonthName() + " " + month.getYearName());
        // A new adapter is built for every month, with the cell width set to a seventh of the
        // screen, e.g. 1080 px wide gives 154 px cells, the remainder dropped by integer division.
        calendarAdapter = new CalendarAdapter(month.getDays(), ScreenUtil.getDisplayMetrics(this).widthPixels / 7, this);
        binding.calendarRv.setAdapter(calendarAdapter);
        // Badges are asked for after the grid adapter is set, so the refresh in
        // reminderBadgesSuccess has an adapter to notify.
        presenter.reminderBadges(month);
    }

    @Override
    public void reminderBadgesSuccess(Month month) {
        // Reference comparison: a badge reply for a month that has since been replaced by paging
        // is ignored. It relies on the presenter filling the same Month object it was given.
        if (month == this.month) {
            calendarAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reminderItemsSuccess(List<ReminderItem> items) {
        // Ends the loading started for a toggle, whose reload ends here.
        stopLoading();
        binding.progressBar.setVisibility(View.GONE);
        this.items.clear();
        this.items.addAll(items);
        reminderAdapter.notifyDataSetChanged();
        // The empty label shows only when the selected day has no reminders.
        binding.emptyTv.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void toggleDoneSuccess() {
        // Marking a reminder done can change both the day's marks and its list, so both are
        // reloaded.
        presenter.reminderBadges(month);
        loadItems();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, View view) {
        // An Integer model is the tapped cell's position, used as an index into the month's day
        // list.
        if (model instanceof Integer) {
            // A grid cell: cells outside the shown month belong to the month before (a high day
            // number) or after (a low one).
            Day day = month.getDays().get((Integer) model);
            PersianDate persianDate = new PersianDate().initJalaliDate(month.getYear(), month.getMonth(), 1);
            if (!day.isInMonth()) {
                // For example, a cell outside the month showing 29 lies in the previous month and
                // one showing 3 lies in the next.
                if (day.getDay() > 15) persianDate.jumpToPreMonth();
                else persianDate.jumpToNextMonth();
            }
            persianDate.setShDay(day.getDay());
            selectedDate = persianDate;
            // The old day's reminders are cleared at once so they are not shown while the new day
            // loads.
            items.clear();
            reminderAdapter.notifyDataSetChanged();
            loadItems();
        } else if (model instanceof ReminderItem) {
            ReminderItem reminderItem = (ReminderItem) model;
            if (action == Enums.Actions.Toggle) {
                // The loading started here is stopped when the reloaded list arrives, after
                // toggleDoneSuccess.
                startLoading();
                presenter.toggleDone(reminderItem);
            } else if (action == Enums.Actions.Edit) {
                // Edit opens the save screen with the whole reminder instead of a date.
                startActivity(new Intent(this, CalendarSaveView.class).putExtra("reminderItem", reminderItem));
            }
        }
    }
}

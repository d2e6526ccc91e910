/*
 * Builds the month grid of the Persian calendar locally, then fills it with reminder data from the
 * server. getMonth lays out a grid whose length is a multiple of seven and hands it to the view.
 * The view passes that Month back to reminderBadges, whose answer marks the matching Day objects
 * in place before the same Month goes back to the view. reminderItems loads one day's reminders.
 * toggleDone flips one reminder and sets the shared user-data flag so other reminder screens
 * reload.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Badge;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Day;
import com.obrinix.model.Month;
import com.obrinix.model.ReminderItem;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CalendarPresenter extends BasePresenter<ICalendar.View> implements ICalendar.Presenter {

    CalendarPresenter(ICalendar.View view) {
        // Callbacks read the view from this BasePresenter field.
        this.view = view;
    }

    @Override
    public void getMonth(PersianDate persianDate) {
        if (persianDate == null) {
            // A null date means the month containing today.
            persianDate = new PersianDate();
        }
        List<Day> list = new ArrayList<>();

        int daysInMonth = persianDate.getMonthDays();
        // This is the weekday index of day 1 of the shown month; 0 means day 1 opens the first row
        // and no leading cells are added.
        int firstDayOfWeek = new PersianDate().setShDay(1).setShMonth(persianDate.getShMonth()).setShYear(persianDate.getShYear()).dayOfWeek();
        // Leading cells from the previous month, so day 1 falls under its weekday.
        if (firstDayOfWeek != 0) {
            int lastDayInMonthBefore = new PersianDate().getMonthDays(persianDate.getShYear(), persianDate.getShMonth() - 1);
            // For example, if the previous month has 31 days and firstDayOfWeek is 3, i runs from
            // 28 to 30 and adds days 29, 30 and 31. These cells carry 0 and false flags, unlike
            // the days of the shown month.
            for (int i = lastDayInMonthBefore - firstDayOfWeek; i < lastDayInMonthBefore; i++) {
                list.add(new Day(0, i + 1, false, false, false));
            }
        }
        for (int i = 1; i <= daysInMonth; i++) {
            // Each day of the shown month is marked as in the month, and isToday flags the cell
            // that matches today.
            list.add(new Day(1, i, true, PersianDateHelper.isToday(i, persianDate), false));
        }
        // Trailing cells from the next month fill the last row.
        if (list.size() % 7 != 0) {
            // For example, 3 leading cells plus 31 days make 34; 34 % 7 is 6, so 1 trailing cell
            // brings the grid to 35. A month that already fills whole rows gets no trailing cells.
            int lastDays = 7 - list.size() % 7;
            for (int i = 1; i <= lastDays; i++) {
                list.add(new Day(0, i, false, false, false));
            }
        }

        // The year is given both as a number and as the header text.
        getMonthResponse(new Month(persianDate.getShMonth(), persianDate.getShYear(), persianDate.monthName(), String.valueOf(persianDate.getShYear()), list));
    }

    @Override
    public void getMonthResponse(Month month) {
        view.getMonthSuccess(month);
    }

    /**
     * Asks for the reminder counts of the whole month, from day 1 at 00:00:00 to the last day at
     * 23:59:59.
     */
    @Override
    public void reminderBadges(final Month month) {
        PersianDate startDate = new PersianDate().initJalaliDate(month.getYear(), month.getMonth(), 1, 0, 0, 0);
        // The end date uses the length of the month taken from startDate, so it lands on that
        // month's last day.
        PersianDate endDate = new PersianDate().initJalaliDate(month.getYear(), month.getMonth(), startDate.getMonthDays(), 23, 59, 59);
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReminderBadges(
                new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(startDate),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(endDate))), new IRetrofitObject<List<Badge>>() {
            @Override
            public void onSuccess(Response<List<Badge>> response) {
                // The same Month the view holds is passed on, so its Day objects are changed in
                // place.
                reminderBadgesResponse(response.body(), month);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    /**
     * A day of the shown month gets a badge when some entry with a count above zero falls on it.
     * Badges from an earlier answer are cleared first.
     */
    @Override
    public void reminderBadgesResponse(List<Badge> badges, Month month) {
        for (Day day : month.getDays()) {
            day.setBadge(false);
            // Cells outside the month never get a badge, and a null answer leaves every cell
            // cleared.
            if (!day.isInMonth() || badges == null) continue;
            for (Badge badge : badges) {
                if (badge.getCount() <= 0 || badge.getDate() == null) continue;
                // Each badge date is converted to a Persian date and compared by year, month and
                // day, once for every in-month day.
                PersianDate persianDate = new PersianDate(badge.getDate());
                if (persianDate.getShYear() == month.getYear() && persianDate.getShMonth() == month.getMonth() && persianDate.getShDay() == day.getDay()) {
                    day.setBadge(true);
                }
            }
        }
        // The view gets back the same Month it passed in, now with badges set.
        view.reminderBadgesSuccess(month);
    }

    /**
     * Asks for the reminders that fall on the given day, from 00:00:00 to 23:59:59.
     */
    @Override
    public void reminderItems(PersianDate day) {
        PersianDate from = new PersianDate().initJalaliDate(day.getShYear(), day.getShMonth(), day.getShDay(), 0, 0, 0);
        // from and to cover one calendar day, so only that day's reminders are returned.
        PersianDate to = new PersianDate().initJalaliDate(day.getShYear(), day.getShMonth(), day.getShDay(), 23, 59, 59);
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReminderItems(
                new PublicFilter(PersianDateHelper.convertPersianDateToDateTimeOffset(from),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(to))), new IRetrofitObject<List<ReminderItem>>() {
            @Override
            public void onSuccess(Response<List<ReminderItem>> response) {
                reminderItemsResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void reminderItemsResponse(List<ReminderItem> items) {
        // A missing body becomes an empty list, so the view always receives a list.
        view.reminderItemsSuccess(items == null ? new ArrayList<>() : items);
    }

    @Override
    public void toggleDone(ReminderItem reminderItem) {
        // The reminder is toggled by id, and the answer's body is not read.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ReminderToggleDoneReminderItem(reminderItem.getId()), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Other reminder screens reload when they come back into view.
                AppController.getInstance().userData.setReminderMustUpdate(true);
                // The flag is set before the view is told, so screens that come into view later
                // see it.
                toggleDoneResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }
        });
    }

    @Override
    public void toggleDoneResponse() {
        view.toggleDoneSuccess();
    }
}

package com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Badge;
import com.obrinix.model.Month;
import com.obrinix.model.ReminderItem;
import com.obrinix.utils.Date.PersianDate;

import java.util.List;

/**
 * Contract of the reminder calendar: a month grid with a badge on days that have reminders, and
 * the reminders of the selected day.
 */
public interface ICalendar {
    interface View extends IBaseView {
        void getMonthSuccess(Month month);

        /**
         * The days of month now carry their badges.
         */
        void reminderBadgesSuccess(Month month);

        void reminderItemsSuccess(List<ReminderItem> items);

        void toggleDoneSuccess();
    }

    interface Presenter {
        /**
         * Builds the grid of the month that contains persianDate (today when null): the tail of
         * the previous month, the month's own days and the head of the next, in rows of seven.
         */
        void getMonth(PersianDate persianDate);

        void getMonthResponse(Month month);

        void reminderBadges(Month month);

        void reminderBadgesResponse(List<Badge> badges, Month month);

        void reminderItems(PersianDate day);

        void reminderItemsResponse(List<ReminderItem> items);

        void toggleDone(ReminderItem reminderItem);

        void toggleDoneResponse();
    }
}

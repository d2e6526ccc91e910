/*
 * Contract between the reminder list screen and its presenter. The presenter takes requests for a
 * filtered list or a deletion, and reports results back through remindersSuccess and
 * deleteSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Reminder;
import com.obrinix.modelDAO.PublicFilter;

import java.util.List;

public interface ICalendarList {

    interface View extends IBaseView {

        void remindersSuccess(List<Reminder> list);

        void deleteSuccess();
    }

    interface Presenter {

        void reminders(PublicFilter filter);

        void remindersResponse(List<Reminder> list);

        void delete(Reminder reminder);

        void deleteResponse();
    }
}

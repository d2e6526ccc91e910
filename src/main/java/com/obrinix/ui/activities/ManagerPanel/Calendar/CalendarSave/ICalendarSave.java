/*
 * Contract between the reminder save screen and its presenter: the presenter takes type-list,
 * create, update and preview requests, each paired with a response method, and the view receives
 * the type list, create and update success, and the previewed reminder.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Reminder;
import com.obrinix.modelDAO.ReminderDAO;

import java.util.List;

public interface ICalendarSave {
    interface View extends IBaseView{
        void getReminderTypeListResponse(List<BaseModel> list);
        void reminderCreateSuccess();
        void reminderUpdateSuccess();
        void reminderPreviewSuccess(Reminder item);
    }

    interface Presenter{
        void getReminderTypeList();
        void getReminderTypeListResponse(List<BaseModel> list);

        void reminderCreate(ReminderDAO reminderDAO);
        void reminderCreateResponse();

        void reminderUpdate(ReminderDAO reminderDAO);
        void reminderUpdateResponse();

        void reminderPreview(ReminderDAO reminderDAO);
        void reminderPreviewResponse(Reminder item);
    }
}

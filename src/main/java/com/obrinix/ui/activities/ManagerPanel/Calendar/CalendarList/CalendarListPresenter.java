/*
 * Loads and deletes reminders for the calendar list screen through the remote API and reports each
 * outcome back to its view. Every request goes through RetrofitCallBack.callRetrofit, which routes
 * success, failure, network-error and unauthorized outcomes to the four callbacks. Successes pass
 * through the response methods, so the view only receives final results.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Reminder;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class CalendarListPresenter extends BasePresenter<ICalendarList.View> implements ICalendarList.Presenter {

    /**
     * The view must be set here, because every callback below reports to it.
     */
    CalendarListPresenter(ICalendarList.View view) {
        this.view=view;
    }

    @Override
    public void reminders(PublicFilter filter) {

        // The filter carries a date range the view has already converted. On success the response
        // body is forwarded unchanged to the view.
        RetrofitCallBack.callRetrofit(view,ApiClient.createApi("https://service.example/").ReminderList(filter),new IRetrofitObject<List<Reminder>>() {
            @Override
            public void onSuccess(Response<List<Reminder>> response) {
                remindersResponse(response.body());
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
    public void remindersResponse(List<Reminder> list) {
        view.remindersSuccess(list);
    }

    @Override
    public void delete(Reminder reminder) {

        RetrofitCallBack.callRetrofit(view,ApiClient.createApi("https://service.example/").ReminderDelete(reminder.getId()),new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The shared flag is raised before the view is notified, so the list screen's
                // onResume check treats reminders as stale.
                AppController.getInstance().userData.setReminderMustUpdate(true);
                deleteResponse();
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
    public void deleteResponse() {
        view.deleteSuccess();
    }
}

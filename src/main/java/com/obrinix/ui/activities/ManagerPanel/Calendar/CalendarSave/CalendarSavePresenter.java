/*
 * Presenter for the reminder save screen: it builds the list of repeat types locally and sends
 * create, update and preview requests for a ReminderDAO to the remote API. Every request goes
 * through RetrofitCallBack.callRetrofit together with the view, and each callback hands its
 * outcome to the matching view method: error message, network warning or unauthorized. Create and
 * update both set the user data flag saying reminders must be reloaded before they report success.
 * Preview leaves that flag alone and returns the server's Reminder to the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Reminder;
import com.obrinix.modelDAO.ReminderDAO;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CalendarSavePresenter extends BasePresenter<ICalendarSave.View> implements ICalendarSave.Presenter {

    /**
     * Every callback below reports to this view, so it must be set before any request is made.
     */
    CalendarSavePresenter(ICalendarSave.View viewInterface) {
        this.view = viewInterface;
    }


    @Override
    public void getReminderTypeList() {
        // No request is made here; the list order (one-time, daily, weekly, monthly) is the order
        // the view receives.
        List<BaseModel> typeList = new ArrayList<>();
        // Each entry pairs the repeat type's numeric value with its display label.
        typeList.add(new BaseModel(Enums.RemindRepeatType.OneTime.getValue(),"یک بار"));
        typeList.add(new BaseModel(Enums.RemindRepeatType.Daily.getValue(),"روزانه"));
        typeList.add(new BaseModel(Enums.RemindRepeatType.Weekly.getValue(),"هفتگی"));
        typeList.add(new BaseModel(Enums.RemindRepeatType.Monthly.getValue(),"ماهانه"));
        // Goes through the presenter's response method rather than calling the view directly, so
        // the same path is used as for the network results.
        getReminderTypeListResponse(typeList);
    }


    @Override
    public void getReminderTypeListResponse(List<BaseModel> baseModelReminderTypeList) {
        view.getReminderTypeListResponse(baseModelReminderTypeList);
    }


    @Override
    public void reminderCreate(ReminderDAO reminderDAO) {
        // The anonymous IRetrofitObject maps the four call outcomes to view methods; only
        // onSuccess changes any app state.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ReminderCreate(reminderDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The flag is set before the view is told, so anything the success handler
                // triggers already sees that reminders need reloading.
                AppController.getInstance().userData.setReminderMustUpdate(true);
                reminderCreateResponse();
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void reminderCreateResponse() {
        view.reminderCreateSuccess();
    }


    @Override
    public void reminderUpdate(ReminderDAO reminderDAO) {
        // Apart from the endpoint and the view's success method, this matches reminderCreate,
        // including setting the reload flag.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ReminderUpdate(reminderDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                AppController.getInstance().userData.setReminderMustUpdate(true);
                reminderUpdateResponse();
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void reminderUpdateResponse() {
        view.reminderUpdateSuccess();
    }


    @Override
    public void reminderPreview(ReminderDAO reminderDAO) {
        // Preview expects a Reminder body instead of BaseViewModel and does not set the reload
        // flag, since nothing is saved.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ReminderPreview(reminderDAO), new IRetrofitObject<Reminder>() {
            @Override
            public void onSuccess(Response<Reminder> response) {
                // The body is passed on unchanged.
                reminderPreviewResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void reminderPreviewResponse(Reminder reminder) {
        view.reminderPreviewSuccess(reminder);
    }

}

/*
 * Runs the two network calls for the SMS compose screen through RetrofitCallBack, both against the
 * same base URL. Send posts the recipient ids and text; on success it flags the user's messages
 * for refresh in the shared AppController user data and then tells the view. The count request
 * passes the response body to the view. In both calls, failures, network errors and unauthorized
 * replies go to the view's matching handlers.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.SentSMSCount;
import com.obrinix.modelDAO.SendSMSToPersonsDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class ManagerMessageAddPresenter extends BasePresenter<IManagerMessageAdd.View> implements IManagerMessageAdd.Presenter {

    ManagerMessageAddPresenter(IManagerMessageAdd.View view) {
        this.view = view;
    }

    @Override
    public void SendMessage(SendSMSToPersonsDAO sendMessageDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.app.example/").UnitSendSMSToPersons(sendMessageDAO), new IRetrofitObject<Boolean>() {
            @Override
            public void onSuccess(Response<Boolean> response) {
                // The Boolean body is not inspected here, so any response routed to onSuccess
                // counts as sent.
                SendMessageResponse();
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
    public void SendMessageResponse() {
        // The flag is set before the view is told, because the view's success handler finishes the
        // activity.
        AppController.getInstance().userData.setMessageMustUpdate(true);
        view.SendMessageSuccess();
    }

    @Override
    public void sentSMSCount() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.app.example/").SMSPackageSentSMSCount(), new IRetrofitObject<SentSMSCount>() {
            @Override
            public void onSuccess(Response<SentSMSCount> response) {
                sentSMSCountResponse(response.body());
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
    public void sentSMSCountResponse(SentSMSCount sentSMSCount) {
        view.sentSMSCountSuccess(sentSMSCount);
    }
}

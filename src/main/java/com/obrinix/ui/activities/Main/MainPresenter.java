/*
 * Sends the main screen's server requests and routes every answer back to the view. There are four
 * independent calls: a session check on the auth host, the SMS bill selector types, registration
 * of the push channel, and a store redirection hit. Each success goes through the matching
 * *Response method to the view's *Success method. A failure message goes to showError and a
 * network problem to networkWarning. A refusal goes to unAuthorize, except for the session check,
 * which reports tokenSessionError. The presenter holds no state beyond the view, so these calls
 * can be made in any order.
 */
package com.obrinix.ui.activities.Main;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.RabbitMqConnectionDAO;
import com.obrinix.modelDAO.RedirectionHitCreateDAO;
import com.obrinix.utils.Bus.MessengerEvents;

import java.util.List;

import retrofit2.Response;

/**
 * Presenter for the main screen: checks that the stored session is still accepted, loads the SMS
 * bill selector types, registers the device's push channel and reports store redirections.
 */
public class MainPresenter extends BasePresenter<IMain.View> implements IMain.Presenter {

    /**
     * None of the calls here needs the context.
     */
    MainPresenter(IMain.View view, Context context) {
        // Only the view is kept; the context argument is dropped.
        this.view = view;
    }

    /**
     * Asks the token endpoint whether the session behind the stored access token is still alive.
     * Only a refusal (401) ends the session; other failures leave the user where they are.
     */
    @Override
    public void token() {
        // The answer has no body (Void), so only the outcome matters: success, failure, network
        // error or refusal.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://auth.example/").SessionToken(
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "session",
                "obrinix openid offline_access"), new IRetrofitObject<Void>() {
            // An accepted session needs nothing further.
            @Override
            public void onSuccess(Response<Void> response) {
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
                // A refusal here goes to tokenSessionError instead of the general unAuthorize used
                // by the other calls.
                view.tokenSessionError();
            }
        });
    }

    @Override
    public void getSelectorType() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").BaseSmsBillSelectorTypes(), new IRetrofitObject<List<BaseModel>>() {
            @Override
            public void onSuccess(Response<List<BaseModel>> response) {
                // The body is forwarded unchanged to the view.
                getSelectorTypeResponse(response.body());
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
    public void getSelectorTypeResponse(List<BaseModel> baseModels) {
        view.getSelectorTypeSuccess(baseModels);
    }

    /**
     * Registers this device's notification channel (a RabbitMQ queue or a Firebase token) with
     * the notification service.
     */
    @Override
    public void rabbitMQConnection(RabbitMqConnectionDAO rabbitMqConnectionDAO) {
        // The DAO is sent as given, and the returned SuccessModel is passed to the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").Connection(rabbitMqConnectionDAO), new IRetrofitObject<MessengerEvents.SuccessModel>() {
            @Override
            public void onSuccess(Response<MessengerEvents.SuccessModel> response) {
                rabbitMQConnectionResponse(response.body());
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
    public void rabbitMQConnectionResponse(MessengerEvents.SuccessModel successModel) {
        view.rabbitMQConnectionSuccess(successModel);
    }

    @Override
    public void redirectionHit(RedirectionHitCreateDAO redirectionHitCreateDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").RedirectionHitCreate(redirectionHitCreateDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The answer's body is not read; reaching onSuccess is what counts as a recorded
                // hit.
                redirectionHitResponse();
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
    public void redirectionHitResponse() {
        view.redirectionHitSuccess();
    }
}

/*
 * Sends the disable-setting request and passes its outcome to the view. On success, the response
 * body replaces AppController's shared paymentReactionSetting before the view is told, so later
 * readers see the server's state. Failure, network and unauthorized outcomes go to the matching
 * base-view methods.
 */
package com.obrinix.ui.fragments.SettingPeriodStep2;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SettingPeriodStep2Presenter extends BasePresenter<ISettingPeriodStep2.View> implements ISettingPeriodStep2.Presenter
{
    SettingPeriodStep2Presenter(ISettingPeriodStep2.View view) {
        this.view = view;
    }

    @Override
    public void disableSetting() {
        // The API is created against a fixed base URL on each call, and RetrofitCallBack picks
        // which of the four callbacks below runs.
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://dservice.example/").DisableSetting(), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                AppController.getInstance().paymentReactionSetting = response.body();
                disableSettingResponse();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
     * Runs only after the response body has been stored, so the view already sees the updated
     * global value.
     */
    @Override
    public void disableSettingResponse() {
        view.disableSettingSuccess();
    }
}

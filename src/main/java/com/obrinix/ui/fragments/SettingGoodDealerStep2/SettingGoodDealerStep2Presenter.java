/*
 * Turns off the good-reward setting through the payment-reaction API. disableSetting sends a
 * PaymentReactionSetSettingDAO built with true. On success, the response body replaces
 * AppController's shared paymentReactionSetting, and disableSettingResponse then notifies the
 * view. Server failures, network errors and unauthorized replies each go to the matching IBaseView
 * method.
 */
package com.obrinix.ui.fragments.SettingGoodDealerStep2;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SettingGoodDealerStep2Presenter extends BasePresenter<ISettingGoodDealerStep2.View> implements ISettingGoodDealerStep2.Presenter {

    SettingGoodDealerStep2Presenter(ISettingGoodDealerStep2.View view) {
        this.view = view;
    }

    @Override
    public void disableSetting() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PaymentReactionSetGoodRewardSetting(new PaymentReactionSetSettingDAO(true)), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                // Stored app-wide before the view is notified, so code that reads the shared
                // setting after this callback sees the new value.
                AppController.getInstance().paymentReactionSetting = response.body();
                disableSettingResponse();
            }

            @Override
            public void onFailure(String failure) {
                // Each non-success outcome leaves the shared setting untouched and only reports to
                // the view.
                view.showError(failure);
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
    public void disableSettingResponse() {
        view.disableSettingSuccess();
    }
}

/*
 * Sends the request that turns the late-fee setting off and passes the outcome to the step-two
 * view. disableSetting posts a PaymentReactionSetSettingDAO built with true to the late-fee
 * endpoint through RetrofitCallBack. Failure, network and authorization errors each go to the
 * matching view method.
 */
package com.obrinix.ui.fragments.SettingLateFeeStep2;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SettingLateFeeStep2Presenter extends BasePresenter<ISettingLateFeeStep2.View> implements ISettingLateFeeStep2.Presenter {
    SettingLateFeeStep2Presenter(ISettingLateFeeStep2.View view) {
        this.view = view;
    }

    //region payment Reaction Disable


    @Override
    public void disableSetting() {
        RetrofitCallBack.callRetrofit(
                view,
                ApiClient.createApi("https://dservice.example/").PaymentReactionSetLateFeeSetting(new PaymentReactionSetSettingDAO(true)),
                new IRetrofitObject<BasePaymentReaction>() {
                    @Override
                    public void onSuccess(Response<BasePaymentReaction> response) {
                        // The returned settings replace the app-wide paymentReactionSetting, so
                        // later readers of AppController see the state after disabling.
                        AppController.getInstance().paymentReactionSetting = response.body();

                        // Going through disableSettingResponse means the view's success handler,
                        // which finishes the activity, runs only after the setting is stored.
                        disableSettingResponse();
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
                }
        );
    }


    @Override
    public void disableSettingResponse() {
        view.disableSettingSuccess();
    }


    //endregion
}

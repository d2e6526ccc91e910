/*
 * Runs the three late-fee server calls and turns each reply into a View callback. Each request
 * builds an API client and passes the call to RetrofitCallBack with an anonymous IRetrofitObject.
 * On success, response.body() goes to the matching *Response method, which calls the View's
 * success method. Failures, network errors and unauthorized replies go straight to the View's
 * showError, networkWarning and unAuthorize. The check and save calls also store the returned
 * setting in the AppController singleton, which LateFeeView reads into its view model when it is
 * created.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_LateFee;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.PaymentReactionFee;
import com.obrinix.modelDAO.CalculatePaymentReactionFeeDAO;
import com.obrinix.modelDAO.PaymentReactionSetSettingDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class LateFeePresenter extends BasePresenter<ILateFee.View> implements ILateFee.Presenter {

    /**
     * Package-private. LateFeeView creates one in initialData and passes itself. The inherited
     * view field must be set before any request, since every callback dereferences it.
     */
    LateFeePresenter(ILateFee.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void checkPaymentReactionSetting() {

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").PaymentReactionCheckSetting(), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                // Caches the fetched setting application-wide before notifying the View, so a
                // later LateFeeView.onCreate seeds its view model from it. Whatever body() returns
                // is stored without a check.
                AppController.getInstance().paymentReactionSetting = response.body();
                checkPaymentReactionSettingResponse(response.body());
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
    public void checkPaymentReactionSettingResponse(BasePaymentReaction paymentReactionCheckSetting) {
        view.checkPaymentReactionSettingSuccess(paymentReactionCheckSetting);
    }

    @Override
    public void CalculatePaymentReactionFee(CalculatePaymentReactionFeeDAO calculatePaymentReactionFeeDAO) {

        // The request body is the view model's DAO, which LateFeeView's calculate handler has
        // already validated and given its calculation type.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CalculatePaymentReactionFee(calculatePaymentReactionFeeDAO), new IRetrofitObject<List<PaymentReactionFee>>() {
            @Override
            public void onSuccess(Response<List<PaymentReactionFee>> response) {
                CalculatePaymentReactionFeeResponse(response.body());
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
    public void CalculatePaymentReactionFeeResponse(List<PaymentReactionFee> paymentReactionFeeList) {
        view.CalculatePaymentReactionFeeSuccess(paymentReactionFeeList);
    }

    @Override
    public void setSetting(PaymentReactionSetSettingDAO paymentReactionSetSettingDAO) {

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").PaymentReactionSetLateFeeSetting(paymentReactionSetSettingDAO), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                // Replaces the cached setting with the server's saved version, so the next
                // late-fee screen opened starts from it without another check call.
                AppController.getInstance().paymentReactionSetting = response.body();
                setSettingResponse(response.body());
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
    public void setSettingResponse(BasePaymentReaction paymentReactionCheckSetting) {
        view.setSettingSuccess(paymentReactionCheckSetting);
    }
}

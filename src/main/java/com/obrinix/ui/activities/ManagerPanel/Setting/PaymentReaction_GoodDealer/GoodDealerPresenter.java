/*
 * Connects the good-dealer reward settings screen to three server calls: fetching the current
 * payment-reaction setting, calculating per-unit fees for a proposed reward, and saving the
 * setting. Each call goes through RetrofitCallBack.callRetrofit with the view, and every callback
 * set sends failure text to showError, network failures to networkWarning and unauthorized replies
 * to unAuthorize. On success the body passes to a matching Response method, which hands it to the
 * view. The fetch and save calls also write the body into AppController's shared
 * paymentReactionSetting field, which GoodDealerView reads when it opens.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_GoodDealer;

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

public class GoodDealerPresenter extends BasePresenter<IGoodDealer.View> implements IGoodDealer.Presenter {

    /**
     * Package-private, so only code in this package can create it; the stored view is the target
     * of every callback below.
     */
    GoodDealerPresenter(IGoodDealer.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void checkPaymentReactionSetting() {
        // caller to server
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://service.example/").PaymentReactionCheckSetting(),
                new IRetrofitObject<BasePaymentReaction>() {
                    @Override
                    public void onSuccess(Response<BasePaymentReaction> response) {
                        // Cached on the singleton before the view is told, so the next time the
                        // screen opens onCreate can seed its view model from it and skip this
                        // fetch.
                        AppController.getInstance().paymentReactionSetting = response.body();
                        checkPaymentReactionSettingResponse(response.body());
                    }

                    @Override
                    public void onFailure(String errorBody) {
                        view.showError(errorBody);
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
        // Plain forward to the view; the view swaps in this setting and broadcasts to the step-one
        // fragment.
        view.checkPaymentReactionSettingSuccess(paymentReactionCheckSetting);
    }

    @Override
    public void CalculatePaymentReactionFee(CalculatePaymentReactionFeeDAO calculatePaymentReactionFeeDAO) {
        // caller to server
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://service.example/").CalculatePaymentReactionFee(calculatePaymentReactionFeeDAO),
                new IRetrofitObject<List<PaymentReactionFee>>() {
                    @Override
                    public void onSuccess(Response<List<PaymentReactionFee>> response) {
                        // The fee list goes to the view, which stores it on the base setting and
                        // moves to step two.
                        CalculatePaymentReactionFeeResponse(response.body());
                    }

                    @Override
                    public void onFailure(String errorBody) {
                        view.showError(errorBody);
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
    public void CalculatePaymentReactionFeeResponse(List<PaymentReactionFee> paymentReactionFees) {
        view.CalculatePaymentReactionFeeSuccess(paymentReactionFees);
    }

    @Override
    public void setSetting(PaymentReactionSetSettingDAO paymentReactionSetSettingDAO) {
        // caller to server
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://service.example/").PaymentReactionSetGoodRewardSetting(paymentReactionSetSettingDAO),
                new IRetrofitObject<BasePaymentReaction>() {
                    @Override
                    public void onSuccess(Response<BasePaymentReaction> response) {
                        // The server's returned version replaces the cached setting, so reopening
                        // the screen reflects what was saved rather than the earlier fetch.
                        AppController.getInstance().paymentReactionSetting = response.body();
                        setSettingResponse(response.body());
                    }

                    @Override
                    public void onFailure(String errorBody) {
                        view.showError(errorBody);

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
        // The view ignores this argument; it only stops loading and closes the activity.
        view.setSettingSuccess(paymentReactionCheckSetting);
    }
}

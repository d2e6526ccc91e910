/*
 * Sends the three payment-period requests for the settings screen and routes every outcome back to
 * its view. Each request goes through RetrofitCallBack.callRetrofit with the view passed in. A
 * successful body flows through the paired response method into the view's success callback, while
 * failures, network errors and lost authorization go to showError, networkWarning and unAuthorize.
 * Saving and checking also overwrite the app-wide paymentReactionSetting held by AppController, so
 * other code reads the latest server copy.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.CalculatePaymentPeriod;
import com.obrinix.modelDAO.CalculatePaymentPeriodDAO;
import com.obrinix.modelDAO.PaymentReactionSetPeriodSettingDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class SettingPeriodPresenter extends BasePresenter<ISettingPeriod.View> implements ISettingPeriod.Presenter {

    /**
     * Package-private, so the settings activity in this package creates it in its initialData; the
     * view must exist before any request is sent.
     */
    SettingPeriodPresenter(ISettingPeriod.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void calculate(CalculatePaymentPeriodDAO calculatePaymentPeriodDAO) {
        // Only returns the calculated periods; nothing is stored app-wide here, so the result
        // lives only in the view until it is saved.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PaymentReactionCalculatePaymentPeriod(calculatePaymentPeriodDAO), new IRetrofitObject<List<CalculatePaymentPeriod>>() {
            @Override
            public void onSuccess(Response<List<CalculatePaymentPeriod>> response) {
                // The body is passed on as is, without a null check, so the view decides what an
                // empty or missing list means.
                calculateResponse(response.body());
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
    public void calculateResponse(List<CalculatePaymentPeriod> calculatePaymentPeriods) {
        view.calculateSuccess(calculatePaymentPeriods);
    }

    @Override
    public void savePeriodSetting(PaymentReactionSetPeriodSettingDAO paymentReactionSetPeriodSettingDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PaymentReactionSetPeriodSetting(paymentReactionSetPeriodSettingDAO), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                // The saved result replaces the shared setting before the view is told, so the
                // view can close right away and the next screen still sees the new values.
                AppController.getInstance().paymentReactionSetting = response.body();
                savePeriodSettingResponse(response.body());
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
    public void savePeriodSettingResponse(BasePaymentReaction basePaymentReaction) {
        view.savePeriodSettingSuccess(basePaymentReaction);
    }

    @Override
    public void checkPaymentReactionSetting() {
        // Fetches the current setting with no input; the view calls this only when it has no base
        // setting yet.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PaymentReactionCheckSetting(), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                // Stored app-wide first, in the same way as after a save, so the cached copy and
                // the view model hold the same object.
                AppController.getInstance().paymentReactionSetting = response.body();
                checkPaymentReactionSettingResponse(response.body());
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
    public void checkPaymentReactionSettingResponse(BasePaymentReaction paymentReactionCheckSetting) {
        view.checkPaymentReactionSettingSuccess(paymentReactionCheckSetting);
    }
}

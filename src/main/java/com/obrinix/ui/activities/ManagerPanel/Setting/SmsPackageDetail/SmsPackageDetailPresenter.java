/*
 * Fetches the SMS package counts with one Retrofit call and passes the reply body on to the view.
 * Failures, network errors and an unauthorized reply each go to the view's matching handler, so
 * the view never gets a success call for them.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackageDetail;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.SentSMSCount;

import retrofit2.Response;

public class SmsPackageDetailPresenter extends BasePresenter<ISmsPackageDetail.View> implements ISmsPackageDetail.Presenter {

    SmsPackageDetailPresenter(ISmsPackageDetail.View view) {
        this.view = view;
    }

    @Override
    public void sentSMSCount() {
        // The success body goes through sentSMSCountResponse, the contract's reply step, before
        // reaching the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").SMSPackageSentSMSCount(), new IRetrofitObject<SentSMSCount>() {
            @Override
            public void onSuccess(Response<SentSMSCount> response) {
                sentSMSCountResponse(response.body());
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

    @Override
    public void sentSMSCountResponse(SentSMSCount sentSMSCount) {
        // The view reads the counts' fields at once and builds its tabs from them.
        view.sentSMSCountSuccess(sentSMSCount);
    }
}

/*
 * Presenter that loads the SMS package purchase history through the shared Retrofit helper and
 * forwards the result to its view. On success it passes the response body on. Failure, network
 * problems and missing authorization each go to the matching view method.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsPackageHistory;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.SMSPackageHistory;

import java.util.List;

import retrofit2.Response;

public class SmsPackageHistoryFragmentPresenter extends BasePresenter<ISmsPackageHistoryFragment.View> implements ISmsPackageHistoryFragment.Presenter {

    SmsPackageHistoryFragmentPresenter(ISmsPackageHistoryFragment.View view) {
        this.view = view;
    }

    @Override
    public void getSmsPackageHistory() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").SMSPackageBuyHistory(), new IRetrofitObject<List<SMSPackageHistory>>() {
            @Override
            public void onSuccess(Response<List<SMSPackageHistory>> response) {
                // Routed through the presenter's own response method, which only forwards the list
                // to the view.
                getSmsPackageHistoryResponse(response.body());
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
    public void getSmsPackageHistoryResponse(List<SMSPackageHistory> list) {
        view.getSmsPackageHistoryResponse(list);
    }
}

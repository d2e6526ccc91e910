/*
 * Presenter for the SMS package screen that issues three requests through
 * RetrofitCallBack.callRetrofit and relays each parsed body to the view. Every success callback
 * calls the matching Response method, which forwards the body unchanged to the view's Success
 * method. Failure, network-error and unauthorized cases call showError, networkWarning and
 * unAuthorize directly. The presenter keeps no state of its own beyond the view field inherited
 * from BasePresenter.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackage;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.SMSPackageList;
import com.obrinix.model.SentSMSCount;
import com.obrinix.modelDAO.RegisterSMSPackageOrderDAO;

import java.util.List;

import retrofit2.Response;

public class SmsPackagePresenter extends BasePresenter<ISmsPackage.View> implements ISmsPackage.Presenter {


    /**
     * The constructor is package-private; SmsPackageView creates the presenter in initialData and
     * passes itself as the view.
     */
    SmsPackagePresenter(ISmsPackage.View view) {
        this.view = view;
    }


    @Override
    public void getSmsPackageList() {
        // The list arrives already parsed as a List of SMSPackageList. It is forwarded as the same
        // list object, and the view then copies its entries into its own list.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").SMSPackageList(), new IRetrofitObject<List<SMSPackageList>>() {
            @Override
            public void onSuccess(Response<List<SMSPackageList>> response) {
                getSmsPackageListResponse(response.body());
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
    public void getSmsPackageListResponse(List<SMSPackageList> smsPackageList) {
        view.getSmsPackageListSuccess(smsPackageList);
    }

    @Override
    public void registerSMSPackageOrder(RegisterSMSPackageOrderDAO model) {
        // The DAO carries the chosen package id. The response body is forwarded so the view can
        // open its id as a browser address.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").SMSPackageRegisterSMSPackageOrder(model), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                registerSMSPackageOrderResponse(response.body());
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
    public void registerSMSPackageOrderResponse(BaseViewModel model) {
        view.registerSMSPackageOrderSuccess(model);
    }


    @Override
    public void sentSMSCount() {
        // Fetches the number of sent messages; the result is delivered to sentSMSCountSuccess on
        // the view.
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
    public void sentSMSCountResponse(SentSMSCount model) {
        view.sentSMSCountSuccess(model);
    }

}

/*
 * Sends a CommonManagementDAO to the service to create or update a record and turns each outcome
 * into a view callback. Both requests go through RetrofitCallBack.callRetrofit with a freshly
 * built API. Success passes through the matching *Response method to the view's success method,
 * while failures, network problems and authorization errors go straight to showError,
 * networkWarning and unAuthorize on the same view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.Save;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.CommonManagementDAO;

import retrofit2.Response;

public class SaveCommonManagementPresenter extends BasePresenter<ISaveCommonManagement.View> implements ISaveCommonManagement.Presenter {
    /**
     * The view must be set here, because every callback below reads the view field.
     */
    SaveCommonManagementPresenter(ISaveCommonManagement.View view) {
        this.view = view;
    }

    @Override
    public void createCommonManagement(CommonManagementDAO commonManagementDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CommonManagementCreate(commonManagementDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> data) {
                // The response body is not read; reaching onSuccess is enough to report that the
                // record was created.
                createCommonManagementResponse();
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
    public void createCommonManagementResponse() {
        view.createCommonManagementSuccess();
    }

    @Override
    public void updateCommonManagement(CommonManagementDAO commonManagementDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CommonManagementUpdate(commonManagementDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> data) {
                // As with create, only the fact of success is reported, not the returned body.
                updateCommonManagementResponse();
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
    public void updateCommonManagementResponse() {
        view.updateCommonManagementSuccess();
    }
}

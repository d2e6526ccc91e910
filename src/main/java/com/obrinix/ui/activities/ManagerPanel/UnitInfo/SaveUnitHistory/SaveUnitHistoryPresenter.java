/*
 * Sends unit-history create and update requests over Retrofit and routes each outcome back to the
 * view given to the constructor. Both request methods take the same path:
 * RetrofitCallBack.callRetrofit runs the API call against a fixed base address. On success, the
 * callback sets the shared AppController user data's unit-history-must-update flag, then the
 * matching response method calls the view's success callback. Failure, network and authorization
 * outcomes go straight to the view's showError, networkWarning and unAuthorize hooks.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitHistory;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.UnitHistoryCreateDAO;
import com.obrinix.modelDAO.UnitHistoryUpdateDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SaveUnitHistoryPresenter extends BasePresenter<ISaveUnitHistory.View> implements ISaveUnitHistory.Presenter {
    /**
     * Package-private, so only code in this package can build it. The view is stored in the
     * inherited field that every callback below reads.
     */
    SaveUnitHistoryPresenter(ISaveUnitHistory.View iView) {
        this.view = iView;
    }

    @Override
    public void createUnitHistory(UnitHistoryCreateDAO unitHistoryCreateDAO) {
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://dservice.example/").UnitHistoryCreate(unitHistoryCreateDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The flag is set before the view is notified, so it is already in place when the
                // screen closes itself on success.
                AppController.getInstance().userData.setUnitHistoryMustUpdate(true);
                createUnitHistoryResponse();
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
    public void createUnitHistoryResponse() {
        view.createUnitHistorySuccess();
    }

    @Override
    public void updateUnitHistory(UnitHistoryUpdateDAO unitHistoryUpdateDAO) {
        RetrofitCallBack.callRetrofit(this.view, ApiClient.createApi("https://dservice.example/").UnitHistoryUpdate(unitHistoryUpdateDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Same ordering as the create path: flag first, then the success callback.
                AppController.getInstance().userData.setUnitHistoryMustUpdate(true);
                updateUnitHistoryResponse();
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
    public void updateUnitHistoryResponse() {
        view.updateUnitHistorySuccess();
    }
}

/*
 * Runs the server calls behind the manager payment screen: reading a cash balance status, creating
 * a fixed bill and clearing badges for an entity. Each call goes through RetrofitCallBack with
 * four callbacks. For the first two calls, success goes to a matching response method that passes
 * the result to the view, while failure, network loss and authorization loss go to the view's
 * shared handlers. Badge removal reports nothing to the view. On success it deletes the matching
 * local badges through DbManager, and its other callbacks do nothing.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.UnitStatus;
import com.obrinix.modelDAO.BillCreateFixedDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class ManagerPaymentPresenter extends BasePresenter<IManagerPayment.View> implements IManagerPayment.Presenter {

    /**
     * Local database access, built once from the application instance and used only by
     * removeBadge.
     */
    private final DbManager dbManager;

    ManagerPaymentPresenter(IManagerPayment.View view) {
        this.view = view;
        dbManager = new DbManager(AppController.getInstance());
    }

    @Override
    public void getCashAmountState(boolean isSeparation, int TenantLandLord) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://data.backend.example/").BalanceUnitStatus(0, isSeparation, TenantLandLord), new IRetrofitObject<UnitStatus>() {
            @Override
            public void onSuccess(Response<UnitStatus> response) {
                // The unit status body is passed on unchanged, through getCashAmountStateResponse,
                // to the view.
                getCashAmountStateResponse(response.body());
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
    public void getCashAmountStateResponse(UnitStatus unitStatus) {
        view.getCashAmountStateSuccess(unitStatus);
    }

    @Override
    public void appCreateDefaultSharjBill(BillCreateFixedDAO appCreateDefaultSharjBillDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://data.backend.example/").BillCreateFixed(appCreateDefaultSharjBillDAO) , new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Only the success itself matters here; the reply body is not read.
                appCreateDefaultSharjBillResponse();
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
    public void appCreateDefaultSharjBillResponse() {
        view.appCreateDefaultSharjBillSuccess();
    }

    @Override
    public void removeBadge(final String entityName) {
        // entityName is final so that the anonymous callback can capture it for the local delete.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://data.backend.example/").RemoveBadge(entityName) , new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Local badges are cleared only after the server confirms, limited to the current
                // apartment ID from the shared user data.
                dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);
            }

            @Override
            public void onFailure(String errorMessage) {}

            @Override
            public void networkError() {}

            @Override
            public void onUnAuthorize() {}
        });
    }

}

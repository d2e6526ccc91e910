/*
 * Fetches the payment history of one bill from the server and passes it to the view. Each outcome
 * of the request is routed to the matching view method: a list on success, an error message, a
 * network failure or an unauthorized response.
 */
package com.obrinix.ui.activities.Public.UserBillHistory;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BuildingBillHistory;

import java.util.List;

import retrofit2.Response;

public class UserBillsHistoryPresenter extends BasePresenter<IUserBillsHistory.View> implements IUserBillsHistory.Presenter {

    UserBillsHistoryPresenter(IUserBillsHistory.View view) {
        this.view = view;
    }

    @Override
    public void getBuildingBillsHistory(long billId) {
        // A fresh API instance is built for each request, and billId is passed through unchanged,
        // including 0.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillUserHistory(billId), new IRetrofitObject<List<BuildingBillHistory>>() {
            @Override
            public void onSuccess(Response<List<BuildingBillHistory>> response) {
                // The body reaches the view only through getBuildingBillsHistoryResponse, so that
                // presenter method is the single delivery point for results.
                getBuildingBillsHistoryResponse(response.body());
            }

            @Override
            public void onFailure(String errorMsg) {
                view.showError(errorMsg);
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
    public void getBuildingBillsHistoryResponse(List<BuildingBillHistory> buildingBills) {
        view.getBuildingBillsHistorySuccess(buildingBills);
    }
}

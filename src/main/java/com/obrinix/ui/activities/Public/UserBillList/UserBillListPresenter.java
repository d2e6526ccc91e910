/*
 * Loads the current user's bills from the server and deletes a bill by id. Both requests route a
 * server error message, a network failure or an unauthorized response to the matching view method.
 * On success a load forwards the list to the view, while a delete only signals completion, after
 * which the view reloads the list.
 */
package com.obrinix.ui.activities.Public.UserBillList;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.BuildingBill;

import java.util.List;

import retrofit2.Response;

public class UserBillListPresenter extends BasePresenter<IUserBillList.View> implements IUserBillList.Presenter {

    UserBillListPresenter(IUserBillList.View view) {
        this.view = view;
    }

    @Override
    public void getBuildingBills() {
        // A fresh API instance is built for each request; the body is forwarded as received.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillUserBills(), new IRetrofitObject<List<BuildingBill>>() {
            @Override
            public void onSuccess(Response<List<BuildingBill>> response) {
                getBuildingBillsResponse(response.body());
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
    public void getBuildingBillsResponse(List<BuildingBill> buildingBills) {
        view.getBuildingBillsSuccess(buildingBills);
    }

    @Override
    public void deleteUserBill(long localBillId) {
        // The BaseViewModel in the response is not read; any successful response counts as a
        // completed delete.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillDeleteUserBill(localBillId), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                deleteUserBillResponse();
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
    public void deleteUserBillResponse() {
        // The view answers this by requesting the whole list again rather than removing the item
        // locally.
        view.deleteUserBillSuccess();
    }
}

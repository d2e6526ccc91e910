/*
 * Requests the apartment's neighbour list and passes the reply to the screen's view. getList sends
 * the DAO through RetrofitCallBack.callRetrofit with the view. On success the body goes through
 * getListResponse, which forwards it unchanged to view.getListResponse. Failure messages, network
 * errors and unauthorized replies each go to their own view method.
 */
package com.obrinix.ui.activities.Public.NeighbourList;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.GetNeighbourList;
import com.obrinix.modelDAO.GetNeighbourListDAO;

import retrofit2.Response;

public class NeighbourListPresenter extends BasePresenter<INeighbourList.View> implements INeighbourList.Presenter {

    NeighbourListPresenter(INeighbourList.View view) {
        this.view = view;
    }

    @Override
    public void getList(GetNeighbourListDAO getNeighbourListDAO) {
        // The API object is created on each call from a fixed base address, and the DAO is sent as
        // the request argument.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").ApartmentGetNeighbourList(getNeighbourListDAO), new IRetrofitObject<GetNeighbourList>() {
            @Override
            public void onSuccess(Response<GetNeighbourList> response) {
                // Only the body is passed on, so the response status and headers go no further
                // than this callback.
                getListResponse(response.body());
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
    public void getListResponse(GetNeighbourList getNeighbourList) {
        view.getListResponse(getNeighbourList);
    }
}

/*
 * Fetches the subscription history from the remote API and forwards it to the bound view. orders()
 * hands the request and the view to RetrofitCallBack.callRetrofit. On success, the response body
 * goes through ordersResponse to view.ordersSuccess. Failure, network error and unauthorized
 * outcomes each go to the matching view method. The view is set in the constructor and must be in
 * place before orders() runs.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PriceList_Order;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.SubscriptionHistory;

import java.util.List;

import retrofit2.Response;

public class OrderPresenter extends BasePresenter<IOrder.View> implements IOrder.Presenter {

    OrderPresenter(IOrder.View mView) {
        view = mView;
    }


    @Override
    public void orders() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").SubscriptionHistory(), new IRetrofitObject<List<SubscriptionHistory>>() {
            @Override
            public void onSuccess(Response<List<SubscriptionHistory>> response) {
                ordersResponse(response.body());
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
    public void ordersResponse(List<SubscriptionHistory> orders) {
        view.ordersSuccess(orders);
    }
}

/*
 * Sends a payment order request through the shared Retrofit helper and routes each outcome to the
 * view. A successful body passes through createPaymentOrderAppByUserResponse to the view's success
 * method, while failure, network and authorization outcomes map to the matching view calls.
 */
package com.obrinix.ui.fragments.ResidentPayment;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.SubscriptionBuy;
import com.obrinix.modelDAO.ReceiptPayDAO;

import retrofit2.Response;

public class PayPresenter extends BasePresenter<IPay.View> implements IPay.Presenter {

    /**
     * The view is stored in the field inherited from BasePresenter, which every callback below
     * reads.
     */
    PayPresenter(IPay.View view) {
        this.view = view;
    }

    @Override
    public void createPaymentOrderAppByUser(ReceiptPayDAO amount) {
        // A new API client for a fixed base address is created on each call.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.paymentapp.example/").ReceiptPay(amount), new IRetrofitObject<SubscriptionBuy>() {
            @Override
            public void onSuccess(Response<SubscriptionBuy> response) {
                createPaymentOrderAppByUserResponse(response.body());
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
    public void createPaymentOrderAppByUserResponse(SubscriptionBuy url) {
        view.createPaymentOrderAppByUserSuccess(url);
    }

}

/*
 * Sends a bill payment request to the payment service through RetrofitCallBack and routes each
 * outcome to the view. A failure shows the status message, and a network error or an unauthorized
 * response uses the view's matching handlers. A success passes the response body through
 * payBillResponse to view.payBillSuccess.
 */
package com.obrinix.ui.activities.Public.UserBillCreate;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.PayRequest;
import com.obrinix.modelDAO.UserPayRequestDAO;

import retrofit2.Response;

public class UserBillCreatePresenter extends BasePresenter<IUserBillCreate.View> implements IUserBillCreate.Presenter {


    /**
     * The view must be set here, because every callback in payBill reports through it.
     */
    UserBillCreatePresenter(IUserBillCreate.View view) {
        this.view = view;
    }

    //payBill---------------------------------------------------------------------
    @Override
    public void payBill(UserPayRequestDAO userPayRequestDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.app.example/").PayBillUserPayRequest(userPayRequestDAO), new IRetrofitObject<PayRequest>() {
            @Override
            public void onFailure(String statusMessage) {
                view.showError(statusMessage);
            }

            @Override
            public void networkError() {
                view.networkWarning();
            }

            @Override
            public void onUnAuthorize() {
                view.unAuthorize();
            }

            @Override
            public void onSuccess(Response<PayRequest> response) {
                // The response body is forwarded as is, without checks, so payBillSuccess receives
                // whatever the service returned.
                payBillResponse(response.body());
            }
        });
    }

    @Override
    public void payBillResponse(PayRequest payRequest) {
        view.payBillSuccess(payRequest);
    }
}

/*
 * Requests a one-time login code for a phone number and reports success to the view.
 * sendConfirmation builds the Retrofit call and hands it to RetrofitCallBack. Its callbacks route
 * failures to the view's error, network and unauthorized handlers, and route success through
 * sendConfirmationResponse.
 */
package com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.modelDAO.CreateOrLoginDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Utility;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPublicAuthPresenter extends BasePresenter<ILoginPublicAuth.View> implements ILoginPublicAuth.Presenter {


    LoginPublicAuthPresenter(ILoginPublicAuth.View view) {
        this.view = view;
    }

    @Override
    public void sendConfirmation(CreateOrLoginDAO createOrLoginDAO) {
        // The signature is computed from the application instance, so no activity context is
        // needed.
        String appSignature = Utility.GetAppSignature(AppController.getInstance());
        // Only the phone number is read from the DAO; the purpose string and locale tag are fixed.
        Call<Void> call = ApiClient.createApi("https://auth.service.example/").otp("LoginPhoneNumber", createOrLoginDAO.getPhoneNumber(), "fa-IR", appSignature);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                // The call yields no body, so success is always reported as true.
                sendConfirmationResponse(true);
            }

            @Override
            public void onFailure(String onFailure) {
                view.showError(onFailure);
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
    public void sendConfirmationResponse(boolean response) {
        view.sendConfirmationSuccess(response);
    }


}

/*
 * Drives the two network calls of phone verification for a View. sendConfirmation asks the
 * accounts server to send a one-time code, and token exchanges the phone number and typed code for
 * an AuthToken. Each call goes through RetrofitCallBack.callRetrofit. On success it calls the
 * matching Response method, which forwards to the View. Failures, network errors and unauthorized
 * replies go straight to the View's shared error methods. The only state is the view held by
 * BasePresenter, which the constructor sets.
 */
package com.obrinix.ui.activities.AuthorizeNew.VerificationAuth;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.AuthToken;
import com.obrinix.modelDAO.ActivateDAO;
import com.obrinix.modelDAO.CreateOrLoginDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Utility;

import retrofit2.Response;

public class VerficationAuthPresenter extends BasePresenter<IVerifivationAuth.View> implements IVerifivationAuth.Presenter {


    VerficationAuthPresenter(IVerifivationAuth.View view) {
        this.view = view;
    }

    @Override
    public void sendConfirmation(CreateOrLoginDAO createOrLoginDAO) {
        // The signature is computed here from the application context rather than read from the
        // DAO. It is sent with the phone number and the fa-IR locale.
        String appSignature = Utility.GetAppSignature(AppController.getInstance());
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://accounts.app.example/").otp("LoginPhoneNumber", createOrLoginDAO.getPhoneNumber(), "fa-IR", appSignature),
                new IRetrofitObject<Void>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        sendConfirmationResponse();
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
    public void sendConfirmationResponse() {
        view.sendConfirmationSuccess();
    }

    @Override
    public void token(ActivateDAO activateDAO) {
        // Sends a password grant with the phone number and activation code as the credentials,
        // plus the requested scopes.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://accounts.app.example/").ConnectToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password", "phonenumber", activateDAO.getPhoneNumber(), activateDAO.getActivationCode(), "obrinix openid offline_access", true),
                new IRetrofitObject<AuthToken>() {
                    @Override
                    public void onSuccess(Response<AuthToken> response) {
                        // body() can be null; tokenSuccess checks for that and only stops loading.
                        tokenResponse(response.body());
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
    public void tokenResponse(AuthToken authToken) {
        view.tokenSuccess(authToken);
    }
}

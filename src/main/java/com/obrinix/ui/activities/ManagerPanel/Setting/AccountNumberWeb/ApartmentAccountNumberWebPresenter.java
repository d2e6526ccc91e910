/*
 * Runs the two network requests behind the account-number web page and hands each result to the
 * view. token() asks for a client-credentials token, and the view answers tokenSuccess by calling
 * generateLogin, whose result reaches the view through generateLoginSuccess. So generateLogin is
 * meant to run only after a token arrives. Both requests route failure, network error and
 * unauthorized outcomes to the same view methods.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.AuthToken;
import com.obrinix.model.JwtBody;
import com.obrinix.modelDAO.GenerateLoginByIdCodeDAO;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.JWTUtils;

import retrofit2.Response;

public class ApartmentAccountNumberWebPresenter extends BasePresenter<IApartmentAccountNumberWeb.View> implements IApartmentAccountNumberWeb.Presenter {

    /**
     * Package-private, so only classes in this package, such as the activity, can build it; the
     * stored view receives every callback below.
     */
    ApartmentAccountNumberWebPresenter(IApartmentAccountNumberWeb.View view) {
        this.view = view;
    }

    @Override
    public void token() {
        // Each outcome maps to one view method: a successful body goes through tokenResponse, a
        // failure message goes to showError, a network problem to networkWarning and a rejected
        // request to unAuthorize.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://my.app.example/").SystemToken(
                "client_credentials",
                "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET",
                "YOUR_SCOPE"), new IRetrofitObject<AuthToken>() {
            @Override
            public void onSuccess(Response<AuthToken> response) {
                tokenResponse(response.body());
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
    public void tokenResponse(AuthToken authToken) {
        view.tokenSuccess(authToken);
    }

    @Override
    public String userId() {
        // Reads the subject claim of the stored user token, or returns an empty string when
        // decoding gives null.
        JwtBody jwtBody = JWTUtils.decoded(AppController.getInstance().userData.getToken());
        return jwtBody == null ? "" : jwtBody.getSub();
    }

    @Override
    public void generateLogin(GenerateLoginByIdCodeDAO generateLoginByIdCodeDAO) {
        // Uses the same four-way routing as token(), but a success goes through
        // generateLoginResponse to generateLoginSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.app.example/", true).GenerateLoginByIdCode(generateLoginByIdCodeDAO), new IRetrofitObject<MessengerEvents.SuccessModel>() {
            @Override
            public void onSuccess(Response<MessengerEvents.SuccessModel> response) {
                generateLoginResponse(response.body());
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
    public void generateLoginResponse(MessengerEvents.SuccessModel response) {
        view.generateLoginSuccess(response);
    }
}

/*
 * Runs the two requests behind the subscription page and hands their results to the view, which
 * chains them. token asks the token service for an app token. userId reads the signed-in user's id
 * from the stored login token, and generateLogin asks a second service for the login code. Each
 * request's failure, network error or unauthorized answer goes to showError, networkWarning or
 * unAuthorize.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Subscription_Web;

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

/**
 * Gets a system token, then a one-time login code for the signed-in user, which the view puts in
 * the subscription page's address.
 */
public class SubscriptionWebPresenter extends BasePresenter<ISubscriptionWeb.View> implements ISubscriptionWeb.Presenter {

    SubscriptionWebPresenter(ISubscriptionWeb.View view) {
        this.view = view;
    }

    @Override
    public void token() {
        // The OAuth 2.0 client-credentials grant: the token is issued to the app itself, with no
        // user involved.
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
        // The stored login token is a JWT; its sub claim is the user's id, e.g. a payload with sub
        // "42" yields "42".
        JwtBody jwtBody = JWTUtils.decoded(AppController.getInstance().userData.getToken());
        return jwtBody == null ? "" : jwtBody.getSub();
    }

    /**
     * Sent with the system token stored by the view (createApi's second argument), not the user's.
     */
    @Override
    public void generateLogin(GenerateLoginByIdCodeDAO generateLoginByIdCodeDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.app.example/", true).GenerateLoginByIdCode(generateLoginByIdCodeDAO), new IRetrofitObject<MessengerEvents.SuccessModel>() {
            @Override
            public void onSuccess(Response<MessengerEvents.SuccessModel> response) {
                // Only the body is forwarded; the view takes the login code from it.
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
    public void generateLoginResponse(MessengerEvents.SuccessModel successModel) {
        view.generateLoginSuccess(successModel);
    }
}

/*
 * Sends the two verification requests, resending a confirmation code and exchanging a code for a
 * token, and relays their outcomes to the view. Each method builds a Retrofit call through
 * ApiClient and hands it to RetrofitCallBack.callRetrofit together with the view. The callbacks
 * route failures to showError, networkWarning or unAuthorize. Successes pass through the matching
 * Response method, which forwards to the view.
 */
package com.obrinix.ui.activities.Authorize.Verification;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Activate;
import com.obrinix.model.CreateOrLogin;
import com.obrinix.modelDAO.ActivateDAO;
import com.obrinix.modelDAO.CreateOrLoginDAO;

import retrofit2.Call;
import retrofit2.Response;

public class VerficationPresenter extends BasePresenter<IVerifivation.View> implements IVerifivation.Presenter {

    /**
     * The view must be set here because every callback dereferences it. The constructor is
     * package-private, so only classes in this package can create the presenter.
     */
    VerficationPresenter(IVerifivation.View view) {
        this.view = view;
    }

    @Override
    public void sendConfirmation(CreateOrLoginDAO createOrLoginDAO) {
        Call<CreateOrLogin> call = ApiClient.createApi("https://api.service.example/").CreateOrLogin(createOrLoginDAO);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<CreateOrLogin>() {
            @Override
            public void onSuccess(Response<CreateOrLogin> response) {
                // The response body is not read; reaching this callback is itself the signal that
                // a new code was sent.
                sendConfirmationResponse();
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
    public void sendConfirmationResponse() {
        view.sendConfirmationSuccess();
    }

    @Override
    public void token(ActivateDAO activateDAO) {
        Call<Activate> call = ApiClient.createApi("https://api.service.example/").token(activateDAO);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<Activate>() {
            @Override
            public void onSuccess(Response<Activate> response) {
                // The body is passed on as is and may be null for a response without content;
                // VerificationView.tokenSuccess ignores a null response.
                tokenResponse(response.body());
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
    public void tokenResponse(Activate response) {
        view.tokenSuccess(response);
    }

}

/*
 * Sends a manager invitation for a phone number through RetrofitCallBack.callRetrofit and forwards
 * the server's BaseViewModel to the view on success. Failures go to the view's error, network and
 * authorisation hooks.
 */
package com.obrinix.ui.fragments.InviteManager;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;

import retrofit2.Response;

public class InviteManagerPresenter extends BasePresenter<IInviteManager.View> implements IInviteManager.Presenter {

    InviteManagerPresenter(IInviteManager.View view) {
        this.view = view;
    }

    @Override
    public void inviteMessageManager(String cellphone) {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.housing-portal.example/")
                        .ApartmentInviteManager(cellphone),
                new IRetrofitObject<BaseViewModel>() {

                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        inviteMessageManagerResponse(response.body());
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
    public void inviteMessageManagerResponse(BaseViewModel baseViewModel) {
        view.inviteMessageManagerSuccess(baseViewModel);
    }
}

/*
 * Fetches the user's profile from the remote API and forwards it to the settings view. The request
 * goes through RetrofitCallBack.callRetrofit. On success its callback hands the response body to
 * getUserProfileResponse, and it routes failures, network problems and lost authorization to the
 * view's matching methods.
 */
package com.obrinix.ui.activities.Public.Setting.PublicSetting;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UserProfile;

import retrofit2.Response;

public class PublicSettingPresenter extends BasePresenter<IPublicSetting.View> implements IPublicSetting.Presenter {

    PublicSettingPresenter(IPublicSetting.View view) {
        this.view = view;
    }

    @Override
    public void getUserProfile() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UserProfileGet(), new IRetrofitObject<UserProfile>() {
            @Override
            public void onSuccess(Response<UserProfile> response) {
                getUserProfileResponse(response.body());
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
    public void getUserProfileResponse(UserProfile result) {
        // Passes the body on unchanged; the view reads the full name from it.
        view.getUserProfileSuccess(result);
    }
}

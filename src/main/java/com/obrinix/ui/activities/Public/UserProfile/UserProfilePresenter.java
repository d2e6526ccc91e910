/*
 * Presenter that loads the user's profile and sends display name changes through RetrofitCallBack,
 * passing each outcome to the view. Successful responses go through the matching *Response method,
 * which hands the body to the view. Failures, network errors and authorization errors go to the
 * view's shared error hooks. The one exception is a failed profile load, which still calls the
 * success callback, with a placeholder profile.
 */
package com.obrinix.ui.activities.Public.UserProfile;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UserProfile;
import com.obrinix.modelDAO.ChangeFullNameDAO;
import com.obrinix.utils.Bus.MessengerEvents;

import retrofit2.Response;

public class UserProfilePresenter extends BasePresenter<IUserProfile.View> implements IUserProfile.Presenter {

    /**
     * The view must be set here because every callback below calls it. The constructor is
     * package-private, so the screen in this package builds it.
     */
    UserProfilePresenter(IUserProfile.View view) {
        this.view = view;
    }

    @Override
    public void changeUserProfile(ChangeFullNameDAO displayNameBody) {
        // A service client is requested from ApiClient on each call, with the same base address as
        // getUserProfile.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.api.example/").
                UserProfileChangeFullName(displayNameBody), new IRetrofitObject<MessengerEvents.SuccessModel>() {
            @Override
            public void onSuccess(Response<MessengerEvents.SuccessModel> response) {
                changeUserProfileResponse(response.body());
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
    public void changeUserProfileResponse(MessengerEvents.SuccessModel response) {
        view.changeUserProfileSuccess(response);
    }

    @Override
    public void getUserProfile() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.api.example/").
                UserProfileGet(), new IRetrofitObject<UserProfile>() {
            @Override
            public void onSuccess(Response<UserProfile> response) {
                // This routes through getUserProfileResponse rather than calling the view
                // directly, so both profile success paths share one entry point.
                getUserProfileResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                // Fall back to an empty profile instead of showing an error
                view.getUserProfileSuccess(new UserProfile("", false));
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
    public void getUserProfileResponse(UserProfile userProfile) {
        view.getUserProfileSuccess(userProfile);
    }
}

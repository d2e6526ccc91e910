/*
 * Sends the screen's four server requests through RetrofitCallBack and passes their outcomes back
 * to the view. The requests fetch the current unit, leave it, upload a profile image, and attach
 * an uploaded image to the user profile. Each request builds its own API client. Each success goes
 * through the matching Response method, which only forwards to the view. Failures, network errors
 * and unauthorized replies go to the view's shared handlers. The view field is set once, in the
 * constructor, and every callback uses it.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Gallery;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.SetUserImageDAO;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

public class UnitInfoPresenter extends BasePresenter<IUnitInfo.View> implements IUnitInfo.Presenter {


    /**
     * Package-private, so it can only be created from inside this package. The view passes itself
     * in so the callbacks can reach it.
     */
    UnitInfoPresenter(IUnitInfo.View view) {
        this.view = view;
    }

    @Override
    public void getMyUnit() {
        Call<Unit> call = ApiClient
                .createApi("https://api.residence-portal.example/")
                .UnitGet(0);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<Unit>() {

            @Override
            public void onSuccess(Response<Unit> response) {
                // The body is passed on unchanged, so a reply with no body reaches the view as
                // null.
                getMyUnitResponse(response.body());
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
    public void getMyUnitResponse(@Nullable Unit units) {
        view.getMyUnitSuccess(units);
    }

    @Override
    public void leave() {
        Call<BaseViewModel> call = ApiClient
                .createApi("https://api.residence-portal.example/")
                .ApartmentLeave();
        // Any successful reply counts as having left the unit; the BaseViewModel body is never
        // read.
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                leaveResponse();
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
    public void leaveResponse() {
        view.leaveSuccess();
    }

    @Override
    public void UpdateProfile(MultipartBody.Part File) {
        Call<Gallery> call = ApiClient
                .createApi("https://api.residence-portal.example/")
                .ImageGalleryUploadPersonalImage(File);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<Gallery>() {

            @Override
            public void onSuccess(Response<Gallery> response) {
                // The Gallery's name is used by the view to load the new image, and its id is used
                // to attach that image to the profile.
                UpdateProfileResponse(response.body());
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
    public void UpdateProfileResponse(Gallery gallery) {
        view.UpdateProfileSuccess(gallery);
    }

    @Override
    public void setUserImage(@NonNull SetUserImageDAO setUserImageDAO) {
        Call<BaseViewModel> call = ApiClient
                .createApi("https://api.residence-portal.example/")
                .UserProfileSetUserImage(setUserImageDAO);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The reply body is ignored. The view reacts by fetching the unit again.
                setUserImageResponse();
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
    public void setUserImageResponse() {
        view.setUserImageSuccess();
    }

}

/*
 * Implements the manager settings presenter with six request methods. Each one builds an API from
 * ApiClient.createApi and hands the call to RetrofitCallBack.callRetrofit with an anonymous
 * IRetrofitObject. On success the callback calls the matching Response method, which only forwards
 * to the view. Failures, network errors and unauthorized replies map directly to showError,
 * networkWarning and unAuthorize on the view. Two pieces of state are shared through the
 * AppController singleton: a panel-must-update flag set after a picture upload, and the payment
 * reaction setting cached after a check or a disable.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Setting;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BasePaymentReaction;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Info;
import com.obrinix.utils.AppController;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class ManagerSettingPresenter extends BasePresenter<IManagerSetting.View> implements IManagerSetting.Presenter {


    /**
     * The constructor is package-private, so only classes in this package can create the
     * presenter. It stores the view in the field inherited from BasePresenter, and every callback
     * below reaches the screen through that field.
     */
    ManagerSettingPresenter(IManagerSetting.View view) {
        this.view = view;
    }

    @Override
    public void UpdateProfile(MultipartBody.Part File) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BasePropertyPicture(File), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Marks the user's panel data as needing an update before notifying the view, so
                // any code that later reads this flag from AppController sees that the picture
                // changed.
                AppController.getInstance().userData.setPanelMustUpdate(true);
                UpdateProfileResponse();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void UpdateProfileResponse() {
        view.UpdateProfileSuccess();
    }

    @Override
    public void ResetProfileImage() {
        // This request takes no argument. Only its success matters, because the response body is
        // never read before ResetProfileImageResponse is called.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BaseRemovePropertyPicture(), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                ResetProfileImageResponse();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void ResetProfileImageResponse() {
        view.ResetProfileImageSuccess();
    }

    @Override
    public void deleteApartment() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ApartmentDelete(), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is handed on, so the view can inspect the server's result of
                // the delete rather than just a success signal.
                deleteApartmentResponse(response.body());
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void deleteApartmentResponse(BaseViewModel baseViewModel) {
        view.deleteApartmentSuccess(baseViewModel);
    }

    @Override
    public void getInfo() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ApartmentInfo(), new IRetrofitObject<Info>() {
            @Override
            public void onSuccess(Response<Info> response) {
                // The parsed Info body goes straight to the view; nothing is cached here, unlike
                // the payment reaction setting.
                getInfoResponse(response.body());
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void getInfoResponse(Info info) {
        view.getInfoSuccess(info);
    }


    @Override
    public void checkPaymentReactionSetting() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").PaymentReactionCheckSetting(), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                // Caches the body in AppController before notifying the view, so code elsewhere
                // can read the latest setting without another request. The same object is also
                // forwarded to the view.
                AppController.getInstance().paymentReactionSetting = response.body();
                checkPaymentReactionSettingResponse(response.body());

            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void checkPaymentReactionSettingResponse(BasePaymentReaction basePaymentReaction) {
        view.checkPaymentReactionSettingSuccess(basePaymentReaction);
    }


    @Override
    public void disableSetting() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").DisableSetting(), new IRetrofitObject<BasePaymentReaction>() {
            @Override
            public void onSuccess(Response<BasePaymentReaction> response) {
                // Overwrites the same cached setting that checkPaymentReactionSetting fills.
                // disableSettingResponse passes nothing on, so the view must read the updated
                // value from AppController if it needs it.
                AppController.getInstance().paymentReactionSetting = response.body();
                disableSettingResponse();

            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void disableSettingResponse() {
        view.disableSettingSuccess();
    }

}

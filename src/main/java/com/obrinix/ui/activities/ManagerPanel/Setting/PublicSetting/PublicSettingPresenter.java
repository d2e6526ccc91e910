/*
 * Connects the settings screen to the remote API for four operations: loading the profile, saving
 * an updated profile, and fetching report date range types and building types. Each request method
 * passes an API call and the view to RetrofitCallBack.callRetrofit, with a callback whose success
 * path runs through the matching *Response method to the view. Failure, network error and
 * unauthorized outcomes go to showError, networkWarning and unAuthorize. No state is kept besides
 * the view set in the constructor; the view decides the call order, loading both lookups only
 * after the profile arrives.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PublicSetting;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.BuildingType;
import com.obrinix.model.Profile;
import com.obrinix.modelDAO.UpdateProfileDAO;

import java.util.List;

import retrofit2.Response;

public class PublicSettingPresenter extends BasePresenter<IPublicSetting.View> implements IPublicSetting.Presenter {


    PublicSettingPresenter(IPublicSetting.View mView) {
        view = mView;
    }

    /**
     * Called from the view's initialData; the view's handling of this result starts the two lookup
     * fetches below.
     */
    @Override
    public void getSetting() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BaseProfile(), new IRetrofitObject<Profile>() {
            @Override
            public void onSuccess(Response<Profile> response) {
                getSettingResponse(response.body());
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
    public void getSettingResponse(Profile settings) {
        view.getSettingSuccess(settings);
    }

    @Override
    public void saveSetting(UpdateProfileDAO settingDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BaseUpdateProfile(settingDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is not read here; the DAO that was sent is passed on instead,
                // so the view can apply the name it just saved.
                saveSettingResponse(settingDAO);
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
    public void saveSettingResponse(UpdateProfileDAO settingDAO) {
        view.saveSettingSuccess(settingDAO);
    }

    @Override
    public void GetReportDateRangeTypes(boolean openDF) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BaseReportDateRangeTypes(), new IRetrofitObject<List<BaseModel>>() {
            @Override
            public void onSuccess(Response<List<BaseModel>> response) {
                // openDF is captured by the callback and returned with the list, so one request
                // path serves both a silent preload (false, from getSettingSuccess) and a tap on
                // the empty field that should open the picker (true).
                GetReportDateRangeTypesResponse(response.body(),openDF);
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
    public void GetReportDateRangeTypesResponse(List<BaseModel> reportDateRangeTypes,boolean openDF) {
        view.GetReportDateRangeTypesSuccess(reportDateRangeTypes,openDF);
    }

    @Override
    public void getBuildingTypes() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BaseBuildingTypes(), new IRetrofitObject<BuildingType>() {
            @Override
            public void onSuccess(Response<BuildingType> response) {
                // One BuildingType response carries both the scale and usage lists, which the view
                // splits into two separate pickers.
                getBuildingTypesResponse(response.body());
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
    public void getBuildingTypesResponse(BuildingType buildingType) {
        view.getBuildingTypesSuccess(buildingType);
    }
}

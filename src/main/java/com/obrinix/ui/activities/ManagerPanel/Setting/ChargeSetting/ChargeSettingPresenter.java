/*
 * Drives the charge-setting screen through four server requests: read the current setting, update
 * it, preview it, and read apartment info. Each request builds an API instance and passes it to
 * RetrofitCallBack.callRetrofit along with the view and an anonymous callback. In every request,
 * failures, network problems and authorization rejections go to the same three view methods. A
 * successful result goes through a matching *Response method, which only forwards it to the view's
 * *Success method.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ChargeSetting;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ChargeSetting;
import com.obrinix.model.Info;
import com.obrinix.model.PreviewChargeSetting;
import com.obrinix.modelDAO.UnitUpdateCharjeSettingDAO;

import java.util.List;

import retrofit2.Response;

public class ChargeSettingPresenter extends BasePresenter<IChargeSetting.View> implements IChargeSetting.Presenter {

    /**
     * Stores the view in the field inherited from BasePresenter. Every callback below reports to
     * it, so it must be set before any request is made.
     */
    ChargeSettingPresenter(IChargeSetting.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void getChargeSetting() {
        // The setting is requested without arguments, and the parsed body is passed on unchanged.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitGetChargeSetting(), new IRetrofitObject<ChargeSetting>() {
            @Override
            public void onSuccess(Response<ChargeSetting> response) {
                getChargeSettingResponse(response.body());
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
    public void getChargeSettingResponse(ChargeSetting response) {
        view.getChargeSettingSuccess(response);
    }

    @Override
    public void updateChargeSetting(UnitUpdateCharjeSettingDAO chargeSetting) {
        // The same DAO type is also accepted by previewChargeSetting, so one edited object can be
        // previewed or saved.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitUpdateChargeSetting(chargeSetting), new IRetrofitObject<BaseViewModel>() {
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

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The server's reply body is ignored. The view gets only the isDateUpdate flag,
                // which the anonymous class reads from the request object captured from the method
                // argument.
                updateChargeSettingResponse(chargeSetting.isDateUpdate());
            }
        });
    }

    @Override
    public void updateChargeSettingResponse(boolean isDateUpdate) {
        view.updateChargeSettingSuccess(isDateUpdate);
    }

    @Override
    public void getInfo() {
        // Apartment info uses the same callback pattern. Only the success branch differs: it
        // passes the Info body to getInfoResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ApartmentInfo(), new IRetrofitObject<Info>() {
            @Override
            public void onSuccess(Response<Info> response) {
                getInfoResponse(response.body());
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
    public void getInfoResponse(Info response) {
        view.getInfoSuccess(response);
    }

    @Override
    public void previewChargeSetting(UnitUpdateCharjeSettingDAO chargeSetting) {
        // Sends the same DAO as an update but expects a list of PreviewChargeSetting entries back,
        // which reach the view unchanged.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitPreviewChargeSetting(chargeSetting), new IRetrofitObject<List<PreviewChargeSetting>>() {
            @Override
            public void onSuccess(Response<List<PreviewChargeSetting>> response) {
                previewChargeSettingResponse(response.body());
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
    public void previewChargeSettingResponse(List<PreviewChargeSetting> body) {
        view.previewChargeSettingSuccess(body);
    }
}

/*
 * Saves the apartment's two feature flags for SpecialFeaturesView and, only after the server
 * accepts them, copies them into the stored user data and tells the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SpecialFeatures;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.ApartmentSetConfigDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SpecialFeaturesPresenter extends BasePresenter<ISpecialFeatures.View> implements ISpecialFeatures.Presenter {

    SpecialFeaturesPresenter(ISpecialFeatures.View view) {
        this.view = view;
    }

    @Override
    public void setConfig(ApartmentSetConfigDAO config) {
        // The answer's body is not read; on success the same config that was sent is passed on.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").ApartmentSetConfig(config), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                setConfigResponse(config);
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

    /**
     * The saved values take effect at once: the fund and units screens read these flags when they
     * build their tabs.
     */
    @Override
    public void setConfigResponse(ApartmentSetConfigDAO config) {
        // The stored flags change only on success, so after a failed save SpecialFeaturesView's
        // showStoredValues puts the switches back to the last saved pair, e.g. income on and
        // payback off.
        AppController.getInstance().userData.setShowIncome(config.isShowIncome());
        AppController.getInstance().userData.setShowPayback(config.isShowPayback());
        view.setConfigSuccess(config);
    }
}

/*
 * Saves a unit's field settings through the API. Only after the server accepts them does it copy
 * the three flags from the request into the shared user data and notify the view. Error, network
 * and authorization outcomes go straight to the view.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.UpdateUnitSettingDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class UnitDashboardPresenter extends BasePresenter<IUnitDashboard.View> implements IUnitDashboard.Presenter {
    public UnitDashboardPresenter(IUnitDashboard.View view) {
        this.view = view;
    }

    @Override
    public void updateUnitSetting(UpdateUnitSettingDAO updateUnitSettingDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BaseUpdateUnitSetting(updateUnitSettingDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The flags come from the request object, not the response. They are written
                // before the view callback, so anything the view triggers on success already sees
                // the new values.
                AppController.getInstance().userData.setUnitFieldFloor(updateUnitSettingDAO.isUnitFieldFloor());
                AppController.getInstance().userData.setUnitFieldParking(updateUnitSettingDAO.isUnitFieldParking());
                AppController.getInstance().userData.setUnitFieldStore(updateUnitSettingDAO.isUnitFieldStore());
                updateUnitSettingResponse(response.body());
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
    public void updateUnitSettingResponse(BaseViewModel baseViewModel) {
        view.updateUnitSettingSuccess(baseViewModel);
    }
}

/*
 * Sends plaque create and update requests to the server through RetrofitCallBack and turns each
 * outcome into view calls. Both requests follow one pattern. On success, a flag in the shared user
 * data is set to mark unit plaques as needing an update, and then the matching response method
 * tells the view. Failure, network and authorization problems go to the base view's error hooks.
 * The view is set in the constructor, and every callback reports to it.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitPlaque;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.UnitPlaqueCreateDAO;
import com.obrinix.modelDAO.UnitPlaqueUpdateDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SaveUnitPlaquePresenter extends BasePresenter<ISaveUnitPlaque.View> implements ISaveUnitPlaque.Presenter {
    /**
     * Package-private, so only code in this package, such as the save screen, can construct it.
     */
    SaveUnitPlaquePresenter(ISaveUnitPlaque.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void createUnitPlaque(UnitPlaqueCreateDAO unitPlaqueCreateDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitPlaqueCreate(unitPlaqueCreateDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The flag is set before the view is notified, so it is already in place when the
                // success handler closes the screen.
                AppController.getInstance().userData.setUnitPlaqueMustUpdate(true);
                createUnitPlaqueResponse();
            }

            @Override
            public void onFailure(String failure) {
                view.showError(failure);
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
    public void createUnitPlaqueResponse() {
        view.createUnitPlaqueSuccess();
    }

    @Override
    public void updateUnitPlaque(UnitPlaqueUpdateDAO unitPlaqueUpdateDAO) {
        // Same flow as createUnitPlaque but with the update request. On success it sets the same
        // must-update flag and then reports through updateUnitPlaqueResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitPlaqueUpdate(unitPlaqueUpdateDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                AppController.getInstance().userData.setUnitPlaqueMustUpdate(true);
                updateUnitPlaqueResponse();
            }

            @Override
            public void onFailure(String failure) {
                view.showError(failure);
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
    public void updateUnitPlaqueResponse() {
        view.updateUnitPlaqueSuccess();
    }
}

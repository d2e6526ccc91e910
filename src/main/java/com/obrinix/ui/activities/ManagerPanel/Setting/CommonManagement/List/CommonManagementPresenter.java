/*
 * Loads the common-management entries for the user's apartment in two stages, first from the local
 * database and then from the server, and deletes entries on the server. The apartment id is read
 * from AppController's user data at each step, so the cache is keyed by whichever apartment is
 * current at that moment. A successful fetch replaces the cached rows and delivers the list again,
 * so the view receives it twice per successful refresh. A delete reports success without touching
 * the cache.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.CommonManagement;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class CommonManagementPresenter extends BasePresenter<ICommonManagement.View> implements ICommonManagement.Presenter {

    private final DbManager dbManager;

    CommonManagementPresenter(ICommonManagement.View viewInterface) {
        view = viewInterface;
        // The database manager is created with the application-wide AppController instance and
        // kept for the presenter's lifetime.
        dbManager = new DbManager(AppController.getInstance());
    }


    @Override
    public void getCommonManagementList() {
        // Show cached items first, then refresh the cache from the server
        getCommonManagementListResponse(dbManager.getCommonManagements(AppController.getInstance().userData.getAptId()));
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").CommonManagementList(), new IRetrofitObject<List<CommonManagement>>() {
            @Override
            public void onSuccess(Response<List<CommonManagement>> response) {
                // Old rows for the apartment are removed before the new ones are inserted, so
                // entries that are gone from the server's list do not linger in the cache.
                dbManager.removeCommonManagements(AppController.getInstance().userData.getAptId());
                dbManager.insertCommonManagements(AppController.getInstance().userData.getAptId(), response.body());
                getCommonManagementListResponse(response.body());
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
    public void getCommonManagementListResponse(List<CommonManagement> response) {
        view.getCommonManagementListSuccess(response);
    }

    @Override
    public void deleteCommonManagement(int id) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").CommonManagementDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Only a signal is sent. The view reacts by reloading the list, and that reload is
                // what rewrites the cache after a delete.
                deleteCommonManagementResponse();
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
    public void deleteCommonManagementResponse() {
        view.deleteCommonManagementSuccess();
    }
}

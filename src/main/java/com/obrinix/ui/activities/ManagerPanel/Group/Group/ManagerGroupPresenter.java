/*
 * Presenter for the manager group screen that clears badges. removeBadge first asks the server to
 * remove the badge for an entity name through RetrofitCallBack with the attached view. When that
 * call succeeds, it deletes the matching badges from the local database for the current user's
 * apartment. Any other outcome leaves local data unchanged.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Group;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.utils.AppController;

import retrofit2.Call;
import retrofit2.Response;

public class ManagerGroupPresenter extends BasePresenter<IManagerGroup.View> implements IManagerGroup.Presenter {

    private final DbManager dbManager;

    ManagerGroupPresenter(IManagerGroup.View view) {

        this.view = view;
        // The database manager is built from the application instance, so it does not hold the
        // screen's context.
        dbManager = new DbManager(AppController.getInstance());
    }


    @Override
    public void removeBadge(String entityName) {
        Call<BaseViewModel> call = ApiClient.createApi("https://dservice.app.example/").RemoveBadge(entityName);
        RetrofitCallBack.callRetrofit(view, call, new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {

                // Local badges are removed only after the server confirms, keyed by the logged-in
                // user's apartment id and the same entity name.
                dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onUnAuthorize() {

            }

            @Override
            public void networkError() {

            }
        });
    }
}

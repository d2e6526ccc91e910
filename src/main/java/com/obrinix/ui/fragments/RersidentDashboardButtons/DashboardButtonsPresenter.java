/*
 * Clears a badge on the server for an entity name, then deletes the matching badges from the local
 * database for the current user's apartment id, but only after a successful response. Network
 * errors, failures and unauthorized replies do nothing, so local badges stay unchanged when the
 * call does not succeed.
 */
package com.obrinix.ui.fragments.RersidentDashboardButtons;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class DashboardButtonsPresenter extends BasePresenter<IDashboardButtons.View> implements IDashboardButtons.Presenter {
    private final DbManager dbManager;

    DashboardButtonsPresenter(IDashboardButtons.View viewInterface) {
        view = viewInterface;
        dbManager = new DbManager(AppController.getInstance());
    }

    @Override
    public void removeBadge(String entityName) {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://dservice.api.example/").RemoveBadge(entityName), new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        dbManager.removeBadges(AppController.getInstance().userData.getAptId(),entityName);
                    }

                    // Empty handlers mean an unsuccessful call leaves the local badge rows
                    // untouched.
                    @Override
                    public void networkError() { }

                    @Override
                    public void onFailure(String error) { }

                    @Override
                    public void onUnAuthorize() { }
                });
    }
}

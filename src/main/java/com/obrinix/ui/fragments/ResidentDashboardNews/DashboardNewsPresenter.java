/*
 * Clears the news badge on the server and, once that call succeeds, in the local database. The
 * view calls removeBadge, and the request and its callbacks run through RetrofitCallBack with the
 * view passed in.
 */
package com.obrinix.ui.fragments.ResidentDashboardNews;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class DashboardNewsPresenter extends BasePresenter<IDashboardNews.View> implements IDashboardNews.Presenter {


    /**
     * Local store for badge counts, opened with the application instance as context.
     */
    private final DbManager dbManager;

    DashboardNewsPresenter(IDashboardNews.View viewInterface) {
        view = viewInterface;
        dbManager = new DbManager(AppController.getInstance());

    }

    @Override
    public void removeBadge(String entityName) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").RemoveBadge(entityName), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {

                // Local removal happens only on success. The failure, network and authorization
                // callbacks do nothing, so the stored badge stays as it was.
                dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void networkError() {

            }

            @Override
            public void onUnAuthorize() {

            }
        });
    }


}

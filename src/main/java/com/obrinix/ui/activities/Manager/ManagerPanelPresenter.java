/*
 * Fetches apartment info, client reference data and setup progress from a remote service and hands
 * each result to the manager panel view. Every request goes through RetrofitCallBack.callRetrofit
 * with a callback. The callback routes success to the matching Response method and maps failure,
 * network and authorization errors to the view's showError, networkWarning and unAuthorize. The
 * exception is removeBadge, whose error callbacks do nothing. Client data is written to the local
 * database before the view sees it. A badge is cleared locally only after the server accepts its
 * removal.
 */
package com.obrinix.ui.activities.Manager;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ClientData;
import com.obrinix.model.Info;
import com.obrinix.model.Progress;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class ManagerPanelPresenter extends BasePresenter<IManagerPanel.View> implements IManagerPanel.Presenter {
    /**
     * Database helper built from the constructor's context. Only removeBadge uses it;
     * getClientDataResponse builds its own from the context it is given.
     */
    private final DbManager dbManager;

    ManagerPanelPresenter(IManagerPanel.View view, Context context) {
        // Assigns the view field inherited from BasePresenter; every callback below reports to it.
        this.view = view;
        dbManager = new DbManager(context);
    }

    @Override
    public void getInfo() {
        callServerAndGetInfo();
    }

    private void callServerAndGetInfo() {
        // Each call builds a fresh API instance for the service base URL and passes the response
        // body straight to getInfoResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ApartmentInfo(), new IRetrofitObject<Info>() {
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
    public void getInfoResponse(Info info) {
        view.getInfoSuccess(info);
    }

    @Override
    public void getClientData(Context context) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BaseClientData(), new IRetrofitObject<ClientData>() {
            @Override
            public void onSuccess(Response<ClientData> response) {
                getClientDataResponse(response.body(), context);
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
    public void getClientDataResponse(ClientData clientData, Context context) {
        // A new DbManager is made from the passed context instead of reusing the field.
        DbManager dbManager = new DbManager(context);
        // Stored data is removed before the reference tables are refilled from this response, so
        // the store reflects this response rather than adding to what an earlier call left.
        dbManager.removeAll();
        dbManager.insertBlocks(clientData.getBlocks());
        dbManager.insertCalculationTypes(clientData.getSharingMethods());
        dbManager.insertCashTypes(clientData.getCashes());
        dbManager.insertCostTypes(clientData.getCostTypes());
        dbManager.insertIncomeTypes(clientData.getIncomeTypes());
        dbManager.insertBillTypes(clientData.getBillTypes());


        // The view is told only after the inserts. getBlocksSuccess may prepend prompt entries to
        // the list it gets, and running it last keeps those entries out of what insertBlocks
        // stored.
        view.getClientDataSuccess(clientData);
        view.getBlocksSuccess(clientData.getBlocks());

    }

    @Override
    public void getSetupProgress() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").GetSetupProgress(), new IRetrofitObject<Progress>() {
            @Override
            public void onSuccess(Response<Progress> response) {
                getSetupProgressResponse(response.body());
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
    public void getSetupProgressResponse(Progress progress) {
        view.getSetupProgressSuccess(progress);
    }

    @Override
    public void removeBadge(String entityName) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").RemoveBadge(entityName), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Runs only on a successful response. It clears stored badges of this type for the
                // apartment id held in AppController's user data.
                dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);
            }

            // Errors are ignored here: the local badges stay and the view shows nothing.
            @Override
            public void onFailure(String message) {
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

/*
 * Carries out the server requests of the cash type settings screen: listing, creating, updating,
 * deleting and reordering cash types, applying or resetting the cash setting, and fetching
 * apartment info and client data. Each request builds its own API client and goes through
 * RetrofitCallBack.callRetrofit. The success branch calls the matching *Response method, which
 * calls the view's success method, while failure, network and unauthorized branches go to
 * showError, networkWarning and unAuthorize. getClientData differs: its result is written into the
 * local database through DbManager, and no success is reported to the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CashType;

import android.content.Context;
import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Cash;
import com.obrinix.model.ClientData;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CashSettingDAO;
import com.obrinix.utils.Data.DataHelper;

import java.util.List;

import retrofit2.Response;

public class CashTypePresenter extends BasePresenter<ICashType.View> implements ICashType.Presenter {


    /**
     * Package-private, so only classes in this package can create it. The view is kept in
     * BasePresenter's field for all the callbacks below.
     */
    CashTypePresenter(ICashType.View view) {
        this.view = view;
    }


    @Override
    public void getCashType() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CashList(), new IRetrofitObject<List<Cash>>() {
            @Override
            public void onSuccess(Response<List<Cash>> response) {
                // The body is passed on unchecked, so the view receives whatever list Retrofit
                // parsed, or null for an empty body.
                getCashTypeResponse(response.body());
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void getCashTypeResponse(List<Cash> list) {
        view.getCashTypeSuccess(list);
    }

    @Override
    public void createCashType(CashDAO dao) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CashCreate(dao), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The BaseViewModel body is not read; reaching onSuccess alone counts as created.
                createCashTypeResponse();
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void createCashTypeResponse() {
        view.createCashTypeSuccess();
    }

    @Override
    public void updateCashType(CashDAO dao) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CashUpdate(dao), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Success goes through createCashTypeResponse, so an update ends in the same
                // createCashTypeSuccess callback as a create.
                createCashTypeResponse();
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void updateCashTypeResponse() {
        // Also reports createCashTypeSuccess, so create and update responses look the same to the
        // view.
        view.createCashTypeSuccess();
    }

    @Override
    public void deleteCashType(int id) {
        // Only the id is sent. The reply body is not read, and success is reported through
        // deleteCashTypeResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CashDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                deleteCashTypeResponse();
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void deleteCashTypeResponse() {
        view.deleteCashTypeSuccess();
    }

    @Override
    public void getClientData(Context context) {
        // The context is captured by the callback because the database write in
        // getClientDataResponse needs it after the reply arrives.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BaseClientData(), new IRetrofitObject<ClientData>() {
            @Override
            public void onSuccess(Response<ClientData> response) {
                getClientDataResponse(response.body(), context);

            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void getClientDataResponse(ClientData body, Context context) {

        // A new DbManager is built on the given context for each reply. removeAll runs first so
        // that, after the inserts, the database holds only this reply's data.
        DbManager dbManager = new DbManager(context);
        dbManager.removeAll();
        // Each list from the body gets its own insert call: blocks, sharing methods as calculation
        // types, then cash, cost, income and bill types.
        dbManager.insertBlocks(body.getBlocks());
        dbManager.insertCalculationTypes(body.getSharingMethods());
        dbManager.insertCashTypes(body.getCashes());
        dbManager.insertCostTypes(body.getCostTypes());
        dbManager.insertIncomeTypes(body.getIncomeTypes());
        // No view callback follows, so the screen is not told when the write finishes.
        dbManager.insertBillTypes(body.getBillTypes());

    }

    @Override
    public void setSetting(CashSettingDAO dao) {
        // Sends the setting DAO. The reply body is not read, and success is reported through
        // setSettingResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CashSetting(dao), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                setSettingResponse();
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void setSettingResponse() {
        view.setSettingSuccess();
    }

    @Override
    public void resetSetting() {
        // Takes no arguments. Success reports resetSettingSuccess without reading the body.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CashResetSetting(), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                resetSettingResponse();
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void resetSettingResponse() {
        view.resetSettingSuccess();
    }

    @Override
    public void getInfo() {

        // Unlike the other reads, this result is also handed to DataHelper before the view sees
        // it.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ApartmentInfo(), new IRetrofitObject<Info>() {
            @Override
            public void onSuccess(Response<Info> response) {
                getInfoResponse(response.body());
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void getInfoResponse(Info body) {
        // DataHelper.bindInfoToAppController runs before the view callback, so any state it sets
        // is already in place when getInfoSuccess runs.
        DataHelper.bindInfoToAppController(body);
        view.getInfoSuccess(body);
    }

    @Override
    public void reOrder(int id, long order) {
        Log.d("TAG", "reOrder: id:"+id + " order:"+order);
        // The reply has no body (Void), so success only means the server accepted the request for
        // this id and order. The view is then told through reOrderResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CashTypeReordering(id,order), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                reOrderResponse();
            }

            @Override
            public void onFailure(String theErr) {
                view.showError(theErr);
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
    public void reOrderResponse() {
        view.reOrderSuccess();
    }


}

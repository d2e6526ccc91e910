/*
 * Loads, creates, updates, deletes and reorders cost types through the remote service, and keeps a
 * local database copy of the client's base data. Each request goes through
 * RetrofitCallBack.callRetrofit with a newly created API. onSuccess hands the body to the matching
 * *Response method, which forwards it to the view, while failures, network problems and
 * authorization errors go to showError, networkWarning and unAuthorize on the same view.
 * getClientData works differently: its response is written into DbManager tables instead of being
 * sent to the view, which is why it needs a Context.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CostType;

import android.content.Context;
import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ClientData;
import com.obrinix.model.CostType;
import com.obrinix.modelDAO.CostTypeDAO;
import com.obrinix.modelDAO.CostTypeFilterDAO;

import java.util.List;

import retrofit2.Response;

public class CostTypePresenter extends BasePresenter<ICostType.View> implements ICostType.Presenter {
    CostTypePresenter(ICostType.View view) {
        this.view = view;
    }

    @Override
    public void getCostType() {
        // The filter is always built with false, and the returned list is handed to the view
        // unchanged.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CostTypeList(new CostTypeFilterDAO(false)), new IRetrofitObject<List<CostType>>() {
            @Override
            public void onSuccess(Response<List<CostType>> data) {
                getCostTypeResponse(data.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getCostTypeResponse(List<CostType> data) {
        view.getCostTypeSuccess(data);
    }

    @Override
    public void createCostType(CostTypeDAO costTypeDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CostTypeCreate(costTypeDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> data) {
                // Create and update pass the response body on to the view, while delete and
                // reorder pass nothing.
                createCostTypeResponse(data.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void createCostTypeResponse(BaseViewModel data) {
        view.createCostTypeSuccess(data);
    }

    @Override
    public void deleteCostType(int id) {
        // Only the id is sent, and success is reported without reading the body.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CostTypeDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> data) {
                deleteCostTypeResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void deleteCostTypeResponse() {
        view.deleteCostTypeSuccess();
    }

    @Override
    public void updateCostType(int id, CostTypeDAO costTypeDAO) {
        // The request is built from costTypeDAO alone and the id argument is not sent, so the DAO
        // must already carry the id of the cost type being changed.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CostTypeUpdate(costTypeDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> data) {
                updateCostTypeResponse(data.body());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void updateCostTypeResponse(BaseViewModel data) {
        view.updateCostTypeSuccess(data);
    }

    @Override
    public void getClientData(Context context) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BaseClientData(), new IRetrofitObject<ClientData>() {
            @Override
            public void onSuccess(Response<ClientData> data) {
                // The Context travels through the callback because DbManager needs it only once
                // the response has arrived.
                getClientDataResponse(data.body(), context);
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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
    public void getClientDataResponse(ClientData data, Context context) {
        // removeAll runs before the inserts, so the tables are rewritten from this one response.
        // The body must be non-null, because each getter is called on it directly. Sharing methods
        // are stored through insertCalculationTypes.
        DbManager dbManager = new DbManager(context);
        dbManager.removeAll();
        dbManager.insertBlocks(data.getBlocks());
        dbManager.insertCalculationTypes(data.getSharingMethods());
        dbManager.insertCashTypes(data.getCashes());
        dbManager.insertCostTypes(data.getCostTypes());
        dbManager.insertIncomeTypes(data.getIncomeTypes());
        dbManager.insertBillTypes(data.getBillTypes());
    }

    @Override
    public void reOrder(int id, long order) {
        Log.d("TAG", "reOrder: id:" + id + " order:" + order);
        // Both values go into the request as given; the response type is Void, so success carries
        // no data.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CostTypeReordering(id, order), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> data) {
                reOrderResponse();
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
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

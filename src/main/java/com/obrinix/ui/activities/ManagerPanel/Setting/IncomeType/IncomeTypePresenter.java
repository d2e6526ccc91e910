/*
 * Connects the income-type settings screen to the server API and to the local database. Each
 * request method builds an API client on the same base address and hands the call, the view and an
 * IRetrofitObject callback to RetrofitCallBack.callRetrofit. On success the callback routes the
 * body to the matching ...Response method, which forwards it to the view. Failures, network errors
 * and unauthorized responses go straight to showError, networkWarning and unAuthorize on the view.
 * Client data is the exception: its response is written into DbManager instead of being passed to
 * the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.IncomeType;

import android.content.Context;
import android.util.Log;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ClientData;
import com.obrinix.model.IncomeType;
import com.obrinix.modelDAO.IncomeTypeDAO;

import java.util.List;

import retrofit2.Response;

public class IncomeTypePresenter extends BasePresenter<IIncomeType.View> implements IIncomeType.Presenter {

    /**
     * Stores the view in the field inherited from BasePresenter, which every callback below reads;
     * the constructor is package-private, so only code in this package can create it.
     */
    IncomeTypePresenter(IIncomeType.View iView) {
        view = iView;
    }

    @Override
    public void getIncomeType() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.ledger.example/").IncomeTypeList(), new IRetrofitObject<List<IncomeType>>() {
            @Override
            public void onSuccess(Response<List<IncomeType>> response) {
                // The body is forwarded as is; the view replaces its whole list with it.
                getIncomeTypeResponse(response.body());
            }

            @Override
            public void onFailure(String throwable) {
                // The failure arrives as a string and is shown as given; the other request methods
                // handle failure, network and authorization outcomes the same way.
                view.showError(throwable);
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
    public void getIncomeTypeResponse(List<IncomeType> incomeTypeList) {
        view.getIncomeTypeSuccess(incomeTypeList);
    }

    @Override
    public void createIncomeType(IncomeTypeDAO incomeTypeDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.ledger.example/").IncomeTypeCreate(incomeTypeDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The body goes to the view, which reloads the list rather than inserting this
                // result itself.
                createIncomeTypeResponse(response.body());

            }

            @Override
            public void onFailure(String throwable) {
                view.showError(throwable);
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
    public void createIncomeTypeResponse(BaseViewModel baseViewModel) {
        view.createIncomeTypeSuccess(baseViewModel);
    }

    @Override
    public void deleteIncomeType(int id) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.ledger.example/").IncomeTypeDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The response body is ignored; only the fact of success is reported.
                deleteIncomeTypeResponse();
            }

            @Override
            public void onFailure(String throwable) {
                view.showError(throwable);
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
    public void deleteIncomeTypeResponse() {
        view.deleteIncomeTypeSuccess();
    }

    @Override
    public void updateIncomeType(IncomeTypeDAO incomeTypeDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.ledger.example/").IncomeTypeUpdate(incomeTypeDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                updateIncomeTypeResponse(response.body());

            }

            @Override
            public void onFailure(String throwable) {
                view.showError(throwable);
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
    public void updateIncomeTypeResponse(BaseViewModel baseViewModel) {
        view.updateIncomeTypeSuccess(baseViewModel);
    }

    @Override
    public void getClientData(Context context) {
        // The context is captured by the callback and used only when the response arrives, to open
        // the database.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.ledger.example/").BaseClientData(), new IRetrofitObject<ClientData>() {
            @Override
            public void onSuccess(Response<ClientData> response) {
                getClientDataResponse(response.body(), context);
            }

            @Override
            public void onFailure(String throwable) {
                view.showError(throwable);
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

        // removeAll runs before the six inserts, so whatever it removes is replaced by the blocks,
        // sharing methods, cashes, cost types, income types and bill types from this one response.
        DbManager dbManager = new DbManager(context);
        dbManager.removeAll();
        dbManager.insertBlocks(clientData.getBlocks());
        dbManager.insertCalculationTypes(clientData.getSharingMethods());
        dbManager.insertCashTypes(clientData.getCashes());
        dbManager.insertCostTypes(clientData.getCostTypes());
        dbManager.insertIncomeTypes(clientData.getIncomeTypes());
        dbManager.insertBillTypes(clientData.getBillTypes());


    }

    @Override
    public void reOrder(int sourceId, long destinationId) {
        Log.d("TAG", "reOrder: id:"+sourceId+" order:"+destinationId);
        // The endpoint returns no body (Void), so success carries no data and only triggers
        // reOrderResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.ledger.example/").IncomeTypeReordering(sourceId,destinationId), new IRetrofitObject<Void>() {
            @Override
            public void onSuccess(Response<Void> response) {
                reOrderResponse();
            }

            @Override
            public void onFailure(String throwable) {
                view.showError(throwable);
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

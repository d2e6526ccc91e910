/*
 * Presenter that creates, updates and loads an income over the network and reads cash types and
 * income types from the local database. Network calls go through RetrofitCallBack. Success goes to
 * the matching Response method, while failures, network errors and authorization failures are
 * forwarded to the view's showError, networkWarning and unAuthorize. Database reads go through
 * DbManager callbacks, whose results are handed to the matching Response method.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome;

import android.content.Context;
import android.view.View;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Cash;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Income;
import com.obrinix.model.IncomeType;
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class SaveIncomePresenter extends BasePresenter<ISaveIncome.View> implements ISaveIncome.Presenter {

    /**
     * Stores the view in the field inherited from BasePresenter, which every callback below
     * reports to.
     */
    SaveIncomePresenter(ISaveIncome.View view) {
        this.view = view;
    }

    @Override
    public void create(IncomeDAO incomeDAO) {
        // The response body is not read; success alone leads to createResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.backend.example/").IncomeCreate(incomeDAO), new IRetrofitObject<BaseViewModel>() {

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                createResponse();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void createResponse() {
        // Sets the fundMustUpdate flag on the app-wide user data before telling the view;
        // updateResponse sets the same flag after an update.
        AppController.getInstance().userData.setFundMustUpdate(true);
        view.createSuccess();
    }

    @Override
    public void update(IncomeDAO incomeDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.backend.example/").IncomeUpdate(incomeDAO), new IRetrofitObject<BaseViewModel>() {

            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                updateResponse();
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void updateResponse() {
        AppController.getInstance().userData.setFundMustUpdate(true);
        view.updateSuccess();
    }

    @Override
    public void get(int id) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.backend.example/").IncomeGet(id), new IRetrofitObject<Income>() {
            @Override
            public void onSuccess(Response<Income> response) {
                // The parsed Income body is passed to the view unchanged through getResponse.
                getResponse(response.body());
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showError(errorMessage);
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
    public void getResponse(Income income) {
        view.getSuccess(income);
    }

    @Override
    public void getCashes(Context context) {
        // A new DbManager is made on the given Context for each call, and the result arrives
        // through the IBaseAdapter callback rather than as a return value.
        DbManager dbManager = new DbManager(context);
        dbManager.getCashTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum type, E object, View view) {
                // Unchecked cast: the callback's object is taken to be a List of Cash, and its
                // type and view arguments are ignored.
                getCashesResponse((List<Cash>) object);
            }
        });
    }

    @Override
    public void getCashesResponse(List<Cash> cashList) {
        view.getCashesSuccess(cashList);
    }


    @Override
    public void incomeType(boolean showDialog, Context context) {
        DbManager dbManager = new DbManager(context);
        dbManager.getIncomeTypes(new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum type, E object, View view) {
                // showDialog is captured here and carried through to the view untouched.
                incomeTypeResponse((List<IncomeType>) object, showDialog);
            }
        });
    }

    @Override
    public void incomeTypeResponse(List<IncomeType> incomeTypes, boolean showDialog) {
        // Maps each IncomeType to a CustomDialog built from its id and title, keeping the order;
        // an empty input gives an empty list, which is still sent to the view.
        List<CustomDialog> typeDialogArrayList = new ArrayList<>();

        for (IncomeType incomeType : incomeTypes) {
            typeDialogArrayList.add(new CustomDialog(incomeType.getId(), incomeType.getTitle()));
        }

        view.incomeTypeSuccess(typeDialogArrayList, showDialog);
    }
}

/*
 * Sends a unit bill to the backend through Retrofit, either as a new bill or as an update to an
 * existing one, and reports the outcome to the view. On success it sets shared refresh flags on
 * the app-wide user data, then calls its own response method, which forwards to the view's success
 * callback. Errors, network failures and authorization failures each go straight to the matching
 * view method.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.utils.AppController;

import retrofit2.Response;

public class SaveUnitBillPresenter extends BasePresenter<ISaveUnitBill.View> implements ISaveUnitBill.Presenter {

    /**
     * Package-private, so the save screen builds it with itself as the view. The view is stored in
     * the base-class field that every callback below uses.
     */
    SaveUnitBillPresenter(ISaveUnitBill.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void createBill(BillCreate4UnitDAO createUnitBillDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BillCreate4Unit(createUnitBillDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The payment refresh flag is set on shared user data before the view is told, so
                // it is already set when the screen closes.
                AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                createBillResponse();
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
    public void createBillResponse() {
        view.createBillSuccess();
    }

    @Override
    public void updateBill(BillCreate4UnitDAO updateUnitBillDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BillUpdate4Unit(updateUnitBillDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                AppController.getInstance().userData.setPaymentViewMustUpdate(true);
                // An update also sets the fund refresh flag, which a create leaves untouched.
                AppController.getInstance().userData.setFundMustUpdate(true);
                updateBillResponse();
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
    public void updateBillResponse() {
        view.updateBillSuccess();
    }

}

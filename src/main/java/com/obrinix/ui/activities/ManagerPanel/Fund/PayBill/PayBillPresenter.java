/*
 * Serves the pay bill screen. It reads cost types from the local database and sends a bill payment
 * request to the service, passing each result straight to the view. A successful payment reply
 * goes through payBillResponse to payBillSuccess. Failures, network errors and unauthorized
 * replies go to the view's matching callbacks.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.PayBill;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.db.DbManager;
import com.obrinix.model.CostType;
import com.obrinix.model.PayRequest;
import com.obrinix.modelDAO.PayRequestDAO;
import com.obrinix.utils.AppController;

import java.util.List;

import retrofit2.Response;

public class PayBillPresenter extends BasePresenter<IPayBill.View> implements IPayBill.Presenter {


    PayBillPresenter(IPayBill.View viewInterface) {
        view = viewInterface;
    }

    /**
     * Unlike the fund presenter, this method has no role check: every user reads cost types from
     * the local database. The rows arrive untyped and are cast to a CostType list.
     */
    @Override
    public void getCostType(Context context) {
        DbManager dbManager = new DbManager(context);
        dbManager.getCostTypes( new IBaseAdapter() {
            @Override
            public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View view) {
                List<CostType> list= (List) model;
                getCostTypeResponse(list);
            }
        });
    }

    @Override
    public void getCostTypeResponse(List<CostType> costTypeList) {
        view.getCostTypeSuccess(costTypeList);
    }

    @Override
    public void payBill( PayRequestDAO payBillDAO) {
        // Both role branches send the same PayBillPayRequest with the given DAO and route its
        // outcomes the same way.
        if (AppController.getInstance().userData.isAdmin()) {
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillPayRequest( payBillDAO),
                    new IRetrofitObject<PayRequest>() {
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

                        @Override
                        public void onSuccess(Response<PayRequest> response) {
                            // The reply body, which may be null, is forwarded. The view reads its
                            // URL to open the payment gateway.
                            payBillResponse(response.body());
                        }
                    });

        } else {
            RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").PayBillPayRequest(payBillDAO),
                    new IRetrofitObject<PayRequest>() {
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

                        @Override
                        public void onSuccess(Response<PayRequest> response) {
                            payBillResponse(response.body());
                        }
                    });
        }


    }

    /**
     * Hands the PayRequest to the view, which stops its loading indicator and checks the returned
     * URL.
     */
    @Override
    public void payBillResponse(PayRequest payBill) {
        
    view.payBillSuccess(payBill);
    
    }
}

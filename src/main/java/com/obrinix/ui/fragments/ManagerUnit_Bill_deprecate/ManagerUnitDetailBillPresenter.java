/*
 * Presenter that sends the unit-bill list and settle requests through RetrofitCallBack and turns
 * each outcome into a call on the attached view. Successful bodies go through the matching
 * Response method, which forwards them unchanged. Failures show an error, network trouble shows a
 * warning, and an unauthorized reply calls unAuthorize. The view is set once in the constructor
 * and used by every callback.
 */
package com.obrinix.ui.fragments.ManagerUnit_Bill_deprecate;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UnitBills;
import com.obrinix.modelDAO.SettleDAO;
import com.obrinix.modelDAO.UnitBillsDAO;

import retrofit2.Response;

public class ManagerUnitDetailBillPresenter extends BasePresenter<IManagerUnitDetailBill.View>
        implements IManagerUnitDetailBill.Presenter {

    public ManagerUnitDetailBillPresenter(IManagerUnitDetailBill.View view) {
        this.view = view;
    }

    @Override
    public void DebtorStatus(UnitBillsDAO unitBillsDAO) {
        // Each call builds a fresh API object for the same base address, and the callback runs
        // when the request finishes, so DebtorStatusResponse is reached only on success.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").BillUnitBills(unitBillsDAO), new IRetrofitObject<UnitBills>() {
            @Override
            public void onSuccess(Response<UnitBills> response) {
                DebtorStatusResponse(response.body());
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
    public void DebtorStatusResponse(UnitBills unitReportBills) {
        view.DebtorStatusSuccess(unitReportBills);
    }

    @Override
    public void settle(SettleDAO model, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").BillSettle(model), new IRetrofitObject<UnitBills>() {
            @Override
            public void onSuccess(Response<UnitBills> response) {
                // The item and position are captured from settle's arguments and passed through
                // untouched.
                settleResponse(response.body(), unitReportBill, position);
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
                // Only a plain failure calls settleFailed; network errors and unauthorized replies
                // do not, so the row is not refreshed in those cases.
                view.settleFailed(model, unitReportBill, position);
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
    public void settleResponse(UnitBills toggleDebtorPaymentStatuses, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position) {
        view.settleSuccess(toggleDebtorPaymentStatuses, unitReportBill, position);

    }
}

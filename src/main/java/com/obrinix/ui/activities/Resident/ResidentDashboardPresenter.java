/*
 * Presenter for the resident dashboard that calls the API for apartment info, the combined
 * dashboard data and badge removal. residentAppResponse splits the dashboard response into
 * separate view callbacks, or into only the cash balance callback when the request was made for a
 * cash change. Badge removal also updates the local database through a DbManager built from the
 * constructor's context, once the server confirms it.
 */
package com.obrinix.ui.activities.Resident;

import android.content.Context;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.db.DbManager;
import com.obrinix.model.BalanceResidentApp;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Cash;
import com.obrinix.model.Info;
import com.obrinix.model.UnitStatus;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ResidentDashboardPresenter extends BasePresenter<IResidentDashboard.View> implements IResidentDashboard.Presenter {

    /**
     * Local store, used here only to drop badges after the server has removed them.
     */
    private final DbManager dbManager;

    ResidentDashboardPresenter(IResidentDashboard.View view, Context context) {
        this.view = view;
        this.dbManager = new DbManager(context);
    }

    public void getInfo() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.api.example/").
                ApartmentInfo(), new IRetrofitObject<Info>() {
            @Override
            public void onSuccess(Response<Info> response) {
                view.getInfoSuccess(response.body());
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

    /**
     * The isChangeCash flag is not sent to the server. The callback captures it and passes it to
     * residentAppResponse, which uses it to choose how the result is shown.
     */
    public void residentApp(String DateFrom, String DateTo, int CashId, boolean isChangeCash) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.api.example/").
                DashboardResidentApp(new PublicFilter(DateFrom, DateTo, CashId)), new IRetrofitObject<BalanceResidentApp>() {

            @Override
            public void onSuccess(Response<BalanceResidentApp> response) {
                residentAppResponse(response.body(), isChangeCash);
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

    public void residentAppResponse(BalanceResidentApp balanceResidentApp, boolean isChangeCash) {
        // A cash change refreshes only the cash balance view. It is flagged true so the view can
        // tell it apart from the initial load.
        if (isChangeCash) {
            view.getCashBillanSuccess(balanceResidentApp.getBillan(), true);
        } else {
            List<Cash> cashList = new ArrayList<>();
            // These null checks leave the cash list empty when the response has no unit status or
            // no cash amounts.
            if (balanceResidentApp.getUnitStatus() != null && balanceResidentApp.getUnitStatus().getCashAmount() != null) {
                for (UnitStatus.CashAmountDTO cashAmountDTO : balanceResidentApp.getUnitStatus().getCashAmount()) {
                    // Entries with an id of 0 are skipped. For example, ids 0, 5 and 7 yield a
                    // list of two Cash entries, for 5 and 7.
                    if (cashAmountDTO.getId() != 0) {
                        cashList.add(new Cash(cashAmountDTO.getId(), cashAmountDTO.getName(), cashAmountDTO.getValue()));
                    }
                }
            }
            // The view callbacks run in this order, from the cash list to the bank account, and
            // each gets its part of the response as returned.
            view.getCashesSuccess(cashList);
            view.unitStatusSuccess(balanceResidentApp.getUnitStatus());
            view.debitAmountSuccess(balanceResidentApp.getSummary());
            view.getCashBillanSuccess(balanceResidentApp.getBillan(), false);
            view.getVoteListSuccess(balanceResidentApp.getVote());
            view.getNewsSuccess(balanceResidentApp.getNews());
            view.getBankAccountSuccess(balanceResidentApp.getBankAccount());
        }
    }

    @Override
    public void removeBadge(String entityName) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.api.example/").
                RemoveBadge(entityName), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The badge is removed locally for the apartment id held in the app-wide user
                // data, using the same entity name sent to the server.
                dbManager.removeBadges(AppController.getInstance().userData.getAptId(), entityName);
            }

            // Failures, network errors and authorization errors are ignored here. They leave the
            // local badges unchanged and show nothing to the user.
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

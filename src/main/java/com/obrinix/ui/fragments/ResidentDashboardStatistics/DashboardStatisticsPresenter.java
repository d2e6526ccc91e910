/*
 * Fetches the unit's balance status and hands the result to the view. getCashAmountState starts
 * the request. On success the body passes through getCashAmountStateResponse to
 * view.getCashAmountStateSuccess. Failure, network and authorization problems go to the matching
 * view methods.
 */
package com.obrinix.ui.fragments.ResidentDashboardStatistics;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.UnitStatus;

import retrofit2.Response;

public class DashboardStatisticsPresenter extends BasePresenter<IDashboardStatistics.View> implements IDashboardStatistics.Presenter {

    DashboardStatisticsPresenter(IDashboardStatistics.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void getCashAmountState() {

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").BalanceUnitStatus(0,false,0)   , new IRetrofitObject<UnitStatus>() {
            @Override
            public void onSuccess(Response<UnitStatus> response) {
                getCashAmountStateResponse(response.body());
            }

            @Override
            public void onFailure(String error) {
                // Each error path delegates to the IBaseView handler of the same kind and leaves
                // the display to the view.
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
    public void getCashAmountStateResponse(UnitStatus cashAmountState) {
        view.getCashAmountStateSuccess(cashAmountState);
    }
}

/*
 * Sends the two initial-debit requests for a unit through RetrofitCallBack and relays the outcome
 * to the view. Each request builds its API from ApiClient. Its callback sends a successful body to
 * the matching Response method, which passes it on to the view. Failure messages, network errors
 * and unauthorized replies go to showError, networkWarning and unAuthorize, the same way for both
 * requests.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.InitDebit;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.UnitInitValue;
import com.obrinix.modelDAO.UnitSetUnitInitDebitDAO;

import retrofit2.Response;

public class InitDebitPresenter extends BasePresenter<IInitDebit.View> implements IInitDebit.Presenter{

    InitDebitPresenter(IInitDebit.View view){
        this.view = view;

    }

    @Override
    public void getInitDebitValue(int unitNo) {

        // unitNo selects the unit to read. On success the body goes to getInitDebitValueResponse,
        // the only path to the view's getInitDebitValueSuccess.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/")
                .GetUnitInitValue(unitNo), new IRetrofitObject<UnitInitValue>() {
            @Override
            public void onSuccess(Response<UnitInitValue> response) {
                getInitDebitValueResponse(response.body());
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
    public void getInitDebitValueResponse(UnitInitValue unitInitValue) {

        view.getInitDebitValueSuccess(unitInitValue);
    }

    @Override
    public void SetUnitInitDebit(UnitSetUnitInitDebitDAO unitSetUnitInitDebitDAO) {

        // The DAO carries the unit number and the signed tenant and landlord amounts built by
        // InitDebitView. A success body goes through SetUnitInitDebitResponse to the view, which
        // stops loading and closes.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.example/")
                        .UnitSetUnitInitDebit(unitSetUnitInitDebitDAO),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        SetUnitInitDebitResponse(response.body());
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
    public void SetUnitInitDebitResponse(BaseViewModel baseViewModel) {

        view.SetUnitInitDebitSuccess(baseViewModel);
    }
}

/*
 * Sends the period list, create, update and delete requests to the server and reports each result
 * back to the screen. Each request method builds a fresh API through ApiClient.createApi and
 * passes the call to RetrofitCallBack.callRetrofit with an IRetrofitObject. On success it calls
 * the matching Response method, which forwards to the View's success callback. Failure, network
 * error and unauthorized results go to showError, networkWarning and unAuthorize on the same view.
 * The view field comes from BasePresenter and is shared by every callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Cycle;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Period;
import com.obrinix.modelDAO.PeriodDAO;

import java.util.List;

import retrofit2.Response;

public class ManagerCyclePresenter extends BasePresenter<IManagerCycle.View> implements IManagerCycle.Presenter {

    /**
     * Package-private, so it is built from this package, as ManagerCycleView does. Every callback
     * reads view, so it must be set here before any request is made.
     */
    ManagerCyclePresenter(IManagerCycle.View view) {
        this.view = view;
    }

    @Override
    public void getYearList() {

        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").PeriodList(),
                new IRetrofitObject<List<Period>>() {
                    @Override
                    public void onSuccess(Response<List<Period>> response) {
                        // The body is passed through unchanged; the view copies it into the list
                        // its adapter holds.
                        getYearListResponse(response.body());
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
    public void getYearListResponse(List<Period> activeYearList) {
        view.getYearListSuccess(activeYearList);
    }

    @Override
    public void yearCreate(PeriodDAO period) {

        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").PeriodCreate(period),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // The create reply body is not read; only the fact of success goes on, and
                        // the view then reloads the whole list.
                        yearCreateResponse();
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
    public void yearCreateResponse() {
        view.yearCreateSuccess();
    }

    @Override
    public void yearUpdate(PeriodDAO period) {

        // Update sends the whole PeriodDAO, id included, so the server can tell which period
        // changes; the callbacks are declared in a different order but are routed the same way as
        // the other requests.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").PeriodUpdate(period),
                new IRetrofitObject<BaseViewModel>() {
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
                    public void onSuccess(Response<BaseViewModel> response) {
                        yearUpdateResponse();
                    }
                });
    }

    @Override
    public void yearUpdateResponse() {
        view.yearUpdateSuccess();
    }

    @Override
    public void yearDelete(int Id) {

        // Delete sends only the id, and its success carries no data to the view.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").PeriodDelete(Id),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        yearDeleteResponse();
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
    public void yearDeleteResponse() {
        view.yearDeleteSuccess();
    }

}

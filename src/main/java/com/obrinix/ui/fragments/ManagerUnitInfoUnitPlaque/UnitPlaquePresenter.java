/*
 * Sends the two plaque requests for its view: the plaque list of one unit number, and deleting one
 * plaque by id. Both use RetrofitCallBack.callRetrofit. Success goes through
 * getUnitPlaquesResponse or deleteUnitPlaqueResponse, while failure, network and unauthorized
 * outcomes go straight to showError, networkWarning and unAuthorize. Apart from the view set in
 * the constructor, nothing is kept between calls.
 */
package com.obrinix.ui.fragments.ManagerUnitInfoUnitPlaque;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.UnitPlaque;

import java.util.List;

import retrofit2.Response;

public class UnitPlaquePresenter extends BasePresenter<IUnitPlaque.View> implements IUnitPlaque.Presenter {

    /**
     * Every callback branch calls into this view, so it has to be assigned before either request
     * is started.
     */
    UnitPlaquePresenter(IUnitPlaque.View view) {
        this.view = view;
    }

    @Override
    public void getUnitPlaques(int unitNo) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitPlaqueList(unitNo), new IRetrofitObject<List<UnitPlaque>>() {
            @Override
            public void onSuccess(Response<List<UnitPlaque>> response) {
                getUnitPlaquesResponse(response.body());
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
    public void getUnitPlaquesResponse(List<UnitPlaque> list) {
        view.getUnitPlaquesSuccess(list);
    }

    @Override
    public void deleteUnitPlaque(int id) {
        // The reply is typed BaseViewModel, but its body is not read.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitPlaqueDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Only the fact of success is passed on; UnitPlaqueView answers by fetching the
                // list again.
                deleteUnitPlaqueResponse();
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
    public void deleteUnitPlaqueResponse() {
        view.deleteUnitPlaqueSuccess();
    }
}

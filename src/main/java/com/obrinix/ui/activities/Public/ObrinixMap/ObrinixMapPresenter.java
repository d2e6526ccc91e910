/*
 * Fetches apartment locations for the map screen over Retrofit and routes the outcome back to the
 * view. apartmentsLocation builds a fresh API client on each call and passes the call and the view
 * to RetrofitCallBack.callRetrofit, which reports through one of four callbacks. On success the
 * response body goes through apartmentsLocationResponse to view.apartmentsLocationSuccess.
 * Failure, network error and unauthorized each go to the matching view method.
 */
package com.obrinix.ui.activities.Public.ObrinixMap;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.ApartmentLocation;

import java.util.List;

import retrofit2.Response;

public class ObrinixMapPresenter extends BasePresenter<IObrinixMap.View> implements IObrinixMap.Presenter {

    ObrinixMapPresenter(IObrinixMap.View view) {
        this.view = view;
    }

    @Override
    public void apartmentsLocation() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.example/").ApartmentsLocation(), new IRetrofitObject<List<ApartmentLocation>>() {


            @Override
            public void onSuccess(Response<List<ApartmentLocation>> response) {
                apartmentsLocationResponse(response.body());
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
    public void apartmentsLocationResponse(List<ApartmentLocation> model) {
        view.apartmentsLocationSuccess(model);
    }

}

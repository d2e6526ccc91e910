/*
 * Fetches building types over the network and hands them to the view. getBuildingTypes issues the
 * request through RetrofitCallBack, which reports back on one of four callbacks. A success passes
 * the response body through getBuildingTypesResponse to view.getBuildingTypesSuccess, while
 * failure, network and authorization problems each go to the matching view method.
 */
package com.obrinix.ui.fragments.CreateApartment_Step1;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BuildingType;

import retrofit2.Response;

public class Step1Presenter extends BasePresenter<IStep1.View> implements IStep1.Presenter {
    Step1Presenter(IStep1.View view) {
        this.view = view;
    }

    @Override
    public void getBuildingTypes() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").BaseBuildingTypes(), new IRetrofitObject<BuildingType>() {
            @Override
            public void onSuccess(Response<BuildingType> response) {
                getBuildingTypesResponse(response.body());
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
    public void getBuildingTypesResponse(BuildingType BuildingType) {
        // Nothing here checks the body for null; the view's getBuildingTypesSuccess absorbs that
        // case.
        view.getBuildingTypesSuccess(BuildingType);
    }
}

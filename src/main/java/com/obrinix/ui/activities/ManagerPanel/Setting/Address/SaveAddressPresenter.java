/*
 * Loads provinces, the counties of one province and the stored apartment address, and saves an
 * edited address, each through one server request. Every request method builds the API client and
 * passes the call, the view and a callback to RetrofitCallBack.callRetrofit. On success the
 * callback forwards the response body to the matching Response method, which hands it to the
 * view's Success method. Failure, network error and unauthorized outcomes go straight to
 * showError, networkWarning and unAuthorize on the view. The presenter keeps no state beyond the
 * view reference, so its methods can be called in any order.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Address;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.ApartmentAddress;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.County;
import com.obrinix.model.Province;
import com.obrinix.modelDAO.ApartmentAddressDAO;

import java.util.List;

import retrofit2.Response;

public class SaveAddressPresenter extends BasePresenter<ISaveAddress.View> implements ISaveAddress.Presenter {

    /**
     * Stores the view in the field inherited from BasePresenter, which every callback below reads.
     * The constructor is package-private, so only code in this package, such as the address
     * screen, can create the presenter.
     */
    SaveAddressPresenter(ISaveAddress.View view) {
        super.view = view;
    }

    @Override
    public void getProvinceList() {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://dservice.backend.example/").GeographicGetProvinceList(),
                new IRetrofitObject<List<Province>>() {
            @Override
            public void onSuccess(Response<List<Province>> response) {
                // response.body() is forwarded as is, so a null body reaches the view unchanged.
                getProvinceListResponse(response.body());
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
    public void getProvinceListResponse(List<Province> provinceList) {
        view.getProvinceListSuccess(provinceList);
    }

    @Override
    public void getCountyList(int ID) {
        // ID is a province id; the screen calls this both after the stored address loads and after
        // the user picks a province.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://dservice.backend.example/").GeographicGetCountyList(ID),
                new IRetrofitObject<List<County>>() {
            @Override
            public void onSuccess(Response<List<County>> response) {
                getCountyListResponse(response.body());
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
    public void getCountyListResponse(List<County> countyList) {
        view.getCountyListSuccess(countyList);
    }

    @Override
    public void getApartmentAddress() {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://dservice.backend.example/").ApartmentGetApartmentAddress(),
                new IRetrofitObject<ApartmentAddress>() {
            @Override
            public void onSuccess(Response<ApartmentAddress> response) {
                getApartmentAddressResponse(response.body());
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
    public void getApartmentAddressResponse(ApartmentAddress apartmentAddress) {
        view.getApartmentAddressSuccess(apartmentAddress);
    }

    @Override
    public void saveApartmentAddress(ApartmentAddressDAO apartmentAddressDAO) {

        // The DAO is sent exactly as the screen built it, so its coordinates are 0 when no
        // location was chosen.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://dservice.backend.example/").ApartmentSaveApartmentAddress(apartmentAddressDAO),
                new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // Only this path leads to saveApartmentAddressSuccess, where the screen stops its
                // loading indicator and closes.
                saveApartmentAddressResponse(response.body());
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
    public void saveApartmentAddressResponse(BaseViewModel baseViewModel) {
        view.saveApartmentAddressSuccess(baseViewModel);
    }
}

/*
 * Defines the contract between the apartment address settings screen and its presenter. The
 * presenter starts each request, then passes the result through a matching Response method to the
 * View's Success callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Address;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ApartmentAddress;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.County;
import com.obrinix.model.Province;
import com.obrinix.modelDAO.ApartmentAddressDAO;

import java.util.List;

public interface ISaveAddress {

    /**
     * Receives the loaded provinces, the counties, the stored address, and the server reply once a
     * save succeeds.
     */
    interface View extends IBaseView {

        void getProvinceListSuccess(List<Province> provinceList);

        void getCountyListSuccess(List<County> countyList);

        void getApartmentAddressSuccess(ApartmentAddress apartmentAddress);

        void saveApartmentAddressSuccess(BaseViewModel baseViewModel);
    }

    interface Presenter {

        void getProvinceList();

        void getProvinceListResponse(List<Province> provinceList);

        void getCountyList(int ID);

        void getCountyListResponse(List<County> countyList);

        void getApartmentAddress();

        void getApartmentAddressResponse(ApartmentAddress apartmentAddress);

        void saveApartmentAddress(ApartmentAddressDAO apartmentAddressDAO);

        void saveApartmentAddressResponse(BaseViewModel baseViewModel);
    }
}

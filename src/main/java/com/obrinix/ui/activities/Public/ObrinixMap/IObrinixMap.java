/*
 * Contract between the apartment map screen and its presenter: the presenter loads apartment
 * locations for the view's apartmentsLocationSuccess, and the view also checks Play services and
 * locates the device.
 */
package com.obrinix.ui.activities.Public.ObrinixMap;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ApartmentLocation;

import java.util.List;

public interface IObrinixMap {

    interface View extends IBaseView {

        void apartmentsLocationSuccess(List<ApartmentLocation> model);

        boolean checkGooglePlayServices();

        void currentLocation();
    }

    interface Presenter {

        void apartmentsLocation();

       void apartmentsLocationResponse(List<ApartmentLocation> model);
    }
}

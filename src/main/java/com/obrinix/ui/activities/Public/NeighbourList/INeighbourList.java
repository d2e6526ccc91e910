package com.obrinix.ui.activities.Public.NeighbourList;

import com.obrinix.base.IBaseView;
import com.obrinix.model.GetNeighbourList;
import com.obrinix.modelDAO.GetNeighbourListDAO;

/**
 * Contract of the neighbouring-apartments map.
 */
public interface INeighbourList {
    interface View extends IBaseView {
        /**
         * Moves the map to the device's current location.
         */
        void currentLocation();

        boolean checkGooglePlayServices();

        void getListResponse(GetNeighbourList getNeighbourList);
    }

    interface Presenter {
        /**
         * Asks for the apartments inside the box given by the DAO's two corners.
         */
        void getList(GetNeighbourListDAO getNeighbourListDAO);

        void getListResponse(GetNeighbourList getNeighbourList);
    }
}

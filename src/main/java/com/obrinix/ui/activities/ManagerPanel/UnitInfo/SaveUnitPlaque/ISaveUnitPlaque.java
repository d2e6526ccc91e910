/*
 * Declares the contract between the unit plaque save screen and its presenter. The presenter sends
 * create or update requests and reports back. The view receives one success callback for each kind
 * of request.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitPlaque;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.UnitPlaqueCreateDAO;
import com.obrinix.modelDAO.UnitPlaqueUpdateDAO;

public interface ISaveUnitPlaque {
    interface Presenter {
        void createUnitPlaque(UnitPlaqueCreateDAO unitPlaqueCreateDAO);

        void createUnitPlaqueResponse();

        void updateUnitPlaque(UnitPlaqueUpdateDAO unitPlaqueUpdateDAO);

        void updateUnitPlaqueResponse();
    }

    interface View extends IBaseView {

        void createUnitPlaqueSuccess();

        void updateUnitPlaqueSuccess();
    }
}

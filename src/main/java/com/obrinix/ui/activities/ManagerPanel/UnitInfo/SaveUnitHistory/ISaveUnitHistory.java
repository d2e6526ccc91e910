/*
 * Contract between the save-unit-history screen and its presenter. The presenter sends create or
 * update requests and, through its response methods, tells the view which one succeeded.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitHistory;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.UnitHistoryCreateDAO;
import com.obrinix.modelDAO.UnitHistoryUpdateDAO;

public interface ISaveUnitHistory {

    interface View extends IBaseView {
        void createUnitHistorySuccess();

        void updateUnitHistorySuccess();

    }

    interface Presenter {
        void createUnitHistory(UnitHistoryCreateDAO unitHistoryCreateDAO);

        void createUnitHistoryResponse();

        void updateUnitHistory(UnitHistoryUpdateDAO unitHistoryUpdateDAO);

        void updateUnitHistoryResponse();

    }
}

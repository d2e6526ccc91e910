/*
 * Contract between the unit-bill save screen and its presenter. The presenter creates or updates a
 * bill, and the view is told when either one has succeeded.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.BillCreate4UnitDAO;

public interface ISaveUnitBill {
    interface View extends IBaseView {
        void createBillSuccess();

        void updateBillSuccess();
    }

    interface Presenter {
        void createBill(BillCreate4UnitDAO createUnitBillDAO);

        void createBillResponse();

        void updateBill(BillCreate4UnitDAO updateUnitBillDAO);

        void updateBillResponse();
    }
}

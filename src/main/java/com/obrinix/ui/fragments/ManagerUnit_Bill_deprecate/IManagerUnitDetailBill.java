/*
 * Contract between the unit bill screen and its presenter: the presenter fetches bill groups and
 * settles single bill items, then reports each result back through the View callbacks.
 */
package com.obrinix.ui.fragments.ManagerUnit_Bill_deprecate;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UnitBills;
import com.obrinix.modelDAO.SettleDAO;
import com.obrinix.modelDAO.UnitBillsDAO;

public interface IManagerUnitDetailBill {

    interface View extends IBaseView {

        void DebtorStatusSuccess(UnitBills unitReportBills);

        void settleSuccess(UnitBills toggleDebtorPaymentStatuses, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position);

        /**
         * Carries back the original request, item and position so the view can redraw that row.
         */
        void settleFailed(SettleDAO settleDAO, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position);
    }

    interface Presenter {

        void DebtorStatus(UnitBillsDAO model);

        void DebtorStatusResponse(UnitBills unitReportBills);

        void settle(SettleDAO model, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position);

        void settleResponse(UnitBills toggleDebtorPaymentStatuses, UnitBills.ItemsDTO.ItemListDTO unitReportBill, int position);

    }
}

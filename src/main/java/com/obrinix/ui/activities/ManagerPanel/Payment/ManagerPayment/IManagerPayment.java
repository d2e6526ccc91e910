/*
 * Contract between the manager payment screen and its presenter: the presenter fetches a unit cash
 * status, creates a fixed bill and clears badges, and the view receives the status or a
 * bill-created signal.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UnitStatus;
import com.obrinix.modelDAO.BillCreateFixedDAO;

public interface IManagerPayment {

    interface View extends IBaseView {
        void getCashAmountStateSuccess(UnitStatus unitStatus);
        void appCreateDefaultSharjBillSuccess();
    }

    interface Presenter {
        void getCashAmountState(boolean isSeparation, int TenantLandLord);
        void getCashAmountStateResponse(UnitStatus unitStatus);
        void appCreateDefaultSharjBill(BillCreateFixedDAO appCreateDefaultSharjBillDAO);
        void appCreateDefaultSharjBillResponse();
        void removeBadge(String entityName);
    }

}

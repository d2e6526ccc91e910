/*
 * Defines the pay bill screen contract: cost type loading and a payment request. Each presenter
 * Response method forwards its result to the matching View Success callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.PayBill;

import android.content.Context;

import com.obrinix.base.IBaseView;
import com.obrinix.model.CostType;
import com.obrinix.model.PayRequest;
import com.obrinix.modelDAO.PayRequestDAO;

import java.util.List;

public interface IPayBill {
    interface View extends IBaseView {
        void getCostTypeSuccess(List<CostType> costTypeList);

        void payBillSuccess(PayRequest payBill);
    }

    interface Presenter {
        void getCostType(Context context);
        void getCostTypeResponse(List<CostType> costTypeList);

        void payBill(PayRequestDAO payBillDAO);

        void payBillResponse(PayRequest payBill);
    }
}

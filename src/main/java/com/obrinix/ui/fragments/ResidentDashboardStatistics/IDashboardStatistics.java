/*
 * Contract for the statistics card: the presenter requests the unit balance status and forwards
 * the response, and the view receives it through getCashAmountStateSuccess.
 */
package com.obrinix.ui.fragments.ResidentDashboardStatistics;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UnitStatus;

public interface IDashboardStatistics {
    interface View extends IBaseView {
        void getCashAmountStateSuccess(UnitStatus balanceTotalTransactions);
    }

    interface Presenter {
        void getCashAmountState();
        void getCashAmountStateResponse(UnitStatus cashAmountState);

    }
}

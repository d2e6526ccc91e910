/*
 * Empty view and presenter contracts for the unit status dashboard card.
 */
package com.obrinix.ui.fragments.ResidentDashboardUnitStatus;

import com.obrinix.base.IBaseView;

public interface IDashboardUnitStatus {

    interface View extends IBaseView {

    }

    interface Presenter {

    }
}

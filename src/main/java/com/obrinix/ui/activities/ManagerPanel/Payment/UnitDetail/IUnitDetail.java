/*
 * Declares the empty view and presenter contracts for the unit detail screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail;

import com.obrinix.base.IBaseView;

public interface IUnitDetail {

    interface View extends IBaseView {
    }

    interface Presenter {

    }

}

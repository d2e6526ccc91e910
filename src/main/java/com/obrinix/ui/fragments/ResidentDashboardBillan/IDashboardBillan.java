/*
 * Declares empty View and Presenter contracts for the dashboard cost screen.
 */
package com.obrinix.ui.fragments.ResidentDashboardBillan;

import com.obrinix.base.IBaseView;

public interface IDashboardBillan {
    interface View extends IBaseView {
    }

    interface Presenter {
    }
}

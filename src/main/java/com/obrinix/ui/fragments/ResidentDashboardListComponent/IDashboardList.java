/*
 * Contract pair for the dashboard list screen; neither interface adds members of its own.
 */
package com.obrinix.ui.fragments.ResidentDashboardListComponent;

import com.obrinix.base.IBaseView;

public interface IDashboardList {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}

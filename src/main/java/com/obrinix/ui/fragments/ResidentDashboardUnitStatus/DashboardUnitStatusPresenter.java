/*
 * Minimal presenter for the unit status dashboard card; it only stores the view it is built with.
 */
package com.obrinix.ui.fragments.ResidentDashboardUnitStatus;

import com.obrinix.base.BasePresenter;

public class DashboardUnitStatusPresenter extends BasePresenter<IDashboardUnitStatus.View> implements IDashboardUnitStatus.Presenter {

    DashboardUnitStatusPresenter(IDashboardUnitStatus.View View) {
        view = View;
    }



}

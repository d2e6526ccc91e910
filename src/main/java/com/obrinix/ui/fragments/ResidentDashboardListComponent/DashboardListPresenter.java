/*
 * Presenter for the dashboard list fragment; it keeps the view it is given and holds no other
 * state.
 */
package com.obrinix.ui.fragments.ResidentDashboardListComponent;

import com.obrinix.base.BasePresenter;

public class DashboardListPresenter extends BasePresenter<IDashboardList.View> implements IDashboardList.Presenter {

    DashboardListPresenter(IDashboardList.View viewInterface) {
        view = viewInterface;
    }
}

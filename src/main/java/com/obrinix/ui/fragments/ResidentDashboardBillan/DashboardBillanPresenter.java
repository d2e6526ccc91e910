/*
 * Presenter that only stores its view in the inherited view field and adds no behaviour.
 */
package com.obrinix.ui.fragments.ResidentDashboardBillan;

import com.obrinix.base.BasePresenter;

public class DashboardBillanPresenter extends BasePresenter<IDashboardBillan.View> implements IDashboardBillan.Presenter {
    DashboardBillanPresenter(IDashboardBillan.View viewInterface){
        view = viewInterface;
    }
}

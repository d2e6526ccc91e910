/*
 * Presenter for the unit detail screen; its constructor only stores the given view in the
 * inherited view field.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail;

import com.obrinix.base.BasePresenter;

public class UnitDetailPresenter extends BasePresenter<IUnitDetail.View> implements IUnitDetail.Presenter {

    public UnitDetailPresenter(IUnitDetail.View viewInterface) {
        this.view = viewInterface;
    }

}

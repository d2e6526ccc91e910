/*
 * Pairs an empty presenter contract with a view contract that adds nothing to IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ProfileUpdate;

import com.obrinix.base.IBaseView;

public interface IManagerProfileUpdate {

    interface Presenter {

    }

    public interface View extends IBaseView {

    }

}

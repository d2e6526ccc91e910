/*
 * Stores the given view in the base presenter's view field and defines no further operations.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ProfileUpdate;

import com.obrinix.base.BasePresenter;

public class ManagerProfileUpdatePresenter extends BasePresenter<IManagerProfileUpdate.View> implements IManagerProfileUpdate.Presenter {

    ManagerProfileUpdatePresenter(IManagerProfileUpdate.View view) {
        this.view = view;
    }

}

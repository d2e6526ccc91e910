/*
 * Presenter for the conversation profile screen that only stores the given view in the inherited
 * view field.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatProfile;

import com.obrinix.base.BasePresenter;

public class ManagerProfilePresenter extends BasePresenter<IManagerProfile.View> implements IManagerProfile.Presenter {

    ManagerProfilePresenter(IManagerProfile.View viewInterface) {
        this.view = viewInterface;
    }

}

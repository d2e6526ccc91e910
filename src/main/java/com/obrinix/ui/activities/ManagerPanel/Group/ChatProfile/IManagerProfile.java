/*
 * Declares the empty view and presenter contracts for the manager conversation profile screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatProfile;

import com.obrinix.base.IBaseView;

public interface IManagerProfile {
    interface View extends IBaseView {

    }

    interface Presenter {

    }

}

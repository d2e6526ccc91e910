/*
 * Declares the empty view and presenter contracts for the manager chat screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Chat;

import com.obrinix.base.IBaseView;

public interface IManagerChat {
    interface View extends IBaseView {

    }

    interface Presenter {

    }
}

/*
 * Contracts for the manager group screen; its presenter removes a badge for an entity name.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Group;

import com.obrinix.base.IBaseView;

public interface IManagerGroup {
    interface View extends IBaseView {
    }

    interface Presenter {
        void removeBadge(String entityName);
    }
}

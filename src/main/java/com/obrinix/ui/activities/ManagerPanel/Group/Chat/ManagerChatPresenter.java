/*
 * Presenter for the manager chat screen that only stores the given view in the inherited view
 * field.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Chat;

import com.obrinix.base.BasePresenter;

public class ManagerChatPresenter extends BasePresenter<IManagerChat.View> implements IManagerChat.Presenter {

    ManagerChatPresenter(IManagerChat.View viewInterface) {
        this.view = viewInterface;
    }
}

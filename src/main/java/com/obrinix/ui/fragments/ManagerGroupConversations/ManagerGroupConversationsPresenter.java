/*
 * Presenter for the group conversations screen whose package-private constructor stores the given
 * view, and which declares no other logic.
 */
package com.obrinix.ui.fragments.ManagerGroupConversations;

import com.obrinix.base.BasePresenter;

public class ManagerGroupConversationsPresenter extends BasePresenter<IManagerGroupConversations.View> implements IManagerGroupConversations.Presenter {

    ManagerGroupConversationsPresenter(IManagerGroupConversations.View _view) {
        this.view = _view;
    }

}

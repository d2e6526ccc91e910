/*
 * Pairs the group conversations view, built on the base view, with an empty presenter interface.
 */
package com.obrinix.ui.fragments.ManagerGroupConversations;

import com.obrinix.base.IBaseView;

public interface IManagerGroupConversations {
    interface View extends IBaseView { }

    interface Presenter { }

}

/*
 * Pairs the chat replies view, built on the base view, with an empty presenter interface.
 */
package com.obrinix.ui.fragments.ManagerGroupChatReplies;

import com.obrinix.base.IBaseView;

public interface IChatReplies {
    interface View extends IBaseView { }

    interface Presenter { }

}

/*
 * Presenter for the chat replies screen that stores the view it is given and declares no logic of
 * its own.
 */
package com.obrinix.ui.fragments.ManagerGroupChatReplies;

import com.obrinix.base.BasePresenter;

public class ChatRepliesPresenter extends BasePresenter<IChatReplies.View> implements IChatReplies.Presenter {

    ChatRepliesPresenter(IChatReplies.View _view) {
        this.view = _view;
    }

}

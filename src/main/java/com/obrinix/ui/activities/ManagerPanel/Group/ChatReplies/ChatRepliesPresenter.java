/*
 * Presenter for the chat replies screen; it keeps the view it is given and adds no actions.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatReplies;

import com.obrinix.base.BasePresenter;

public class ChatRepliesPresenter extends BasePresenter<IChatReplies.View> implements IChatReplies.Presenter {


    ChatRepliesPresenter(IChatReplies.View view) {
        this.view = view;
    }
}

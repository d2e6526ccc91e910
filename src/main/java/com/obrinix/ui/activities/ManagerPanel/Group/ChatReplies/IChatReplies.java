/*
 * Empty view and presenter contracts that pair the chat replies screen with its presenter.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatReplies;

import com.obrinix.base.IBaseView;

public interface IChatReplies {

    interface View extends IBaseView {

    }

    interface Presenter {

    }
}

/*
 * Contracts for picking contacts to start a chat: the presenter loads contacts and passes the
 * result to the view's success callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatCreate;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Contact;

import java.util.List;

public interface IManagerChatCreate {
    interface View extends IBaseView {
        void contactListSuccess(List<Contact> mContactList);
    }

    interface Presenter {

        void getContactList();

        void getContactListResponse(List<Contact> mContactList);
    }
}

/*
 * Contract between the contact list screen and its presenter. Each Presenter request has a
 * *Response method that passes the server result to one View callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.ContactInfo;
import com.obrinix.model.ContactList;

import java.util.List;

public interface IContactsList {
    /**
     * Errors, network warnings and unauthorized results reach the view through IBaseView.
     */
    interface View extends IBaseView {
        void contactsSuccess(List<ContactList> contactLists);

        void contactGetSuccess(ContactInfo contactInfo);

        void contactDeleteSuccess();

        void skillsSuccess(List<BaseModel> baseModels);
    }

    interface Presenter {
        /**
         * Request methods return at once. Results arrive through the paired *Response methods.
         */
        void contacts();

        void contactsResponse(List<ContactList> contactLists);

        void contactGet(int contactId);

        void contactGetResponse(ContactInfo contactInfo);

        void contactDelete(int id);

        void contactDeleteResponse();

        void skills();

        void skillsResponse(List<BaseModel> baseModels);
    }
}

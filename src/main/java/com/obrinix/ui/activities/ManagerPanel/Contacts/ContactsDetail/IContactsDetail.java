/*
 * Defines the contract for the contact-detail screen: the presenter fetches a contact by id and
 * passes the resulting ContactInfo to the view through contactGetSuccess.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.ContactsDetail;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ContactInfo;

public interface IContactsDetail {
    interface View extends IBaseView {

        void contactGetSuccess(ContactInfo contactInfo);

    }

    interface Presenter {

        void contactGet(int contactId);

        void contactGetResponse(ContactInfo contactInfo);

    }
}

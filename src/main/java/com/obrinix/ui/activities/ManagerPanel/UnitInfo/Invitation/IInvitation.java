/*
 * Declares the contract between the invitation screen and its presenter: the presenter fetches
 * invitable contacts for a block and sends invitation messages, then hands each result back
 * through the matching view callback.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Invitation;

import com.obrinix.base.IBaseView;
import com.obrinix.model.InvitePerson;
import com.obrinix.modelDAO.UnitInvitePersonDAO;

public interface IInvitation extends IBaseView {

    interface View extends IBaseView {

        void inviteContactsResponse(InvitePerson getInviteContacts);

        void sendInviteMessageResponse();

    }

    interface Presenter {

        void inviteContacts(int BlockFilter, int NewMembers);

        void inviteContactsResponse(InvitePerson getInviteContacts);

        void sendInviteMessage(UnitInvitePersonDAO unitInvitePersonDAO);

        void sendInviteMessageResponse();
    }
}

/*
 * Connects the invitation screen to the remote API. inviteContacts and sendInviteMessage each
 * start a Retrofit call through RetrofitCallBack. A success feeds the matching *Response method,
 * while failure, network and authorization problems go straight to the view's shared error hooks.
 * Before contacts reach the view, each one gets a combined search string that the screen later
 * filters on.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Invitation;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.InvitePerson;
import com.obrinix.modelDAO.UnitInvitePersonDAO;

import retrofit2.Response;

public class InvitationPresenter extends BasePresenter<IInvitation.View> implements IInvitation.Presenter {
    /**
     * Stores the view in the inherited field that every callback below reports to; the screen
     * builds this presenter itself in its initialData.
     */
    InvitationPresenter(IInvitation.View homeView) {
        view = homeView;
    }

    @Override
    public void inviteContacts(final int BlockFilter, final int NewMembers) {
        // The fetch request carries a null filter list, so only the block and the new-members
        // value select which contacts come back.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.example/").UnitInvitePerson(new UnitInvitePersonDAO(BlockFilter, NewMembers, null))
                , new IRetrofitObject<InvitePerson>() {

                    @Override
                    public void onSuccess(Response<InvitePerson> response) {
                        inviteContactsResponse(response.body());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }

                    @Override
                    public void networkError() {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize() {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void inviteContactsResponse(InvitePerson getInviteContacts) {
        for (InvitePerson.ContactsDTO contactsDTO:
                getInviteContacts.getContacts()
                ) {

            // Joins name, phone number, a fixed word and unit number with spaces, so one substring
            // test in the screen's search can match any of them; a query made of part of a phone
            // number hits this field.
            contactsDTO.setSearchField(contactsDTO.getName() + " " + contactsDTO.getPhoneNumber() + " واحد " + contactsDTO.getUnitNo());
        }
        view.inviteContactsResponse(getInviteContacts);
    }

    @Override
    public void sendInviteMessage(UnitInvitePersonDAO unitInvitePersonDAO) {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.example/").UnitInvitePersonSendSMS(unitInvitePersonDAO)
                , new IRetrofitObject<Boolean>() {

                    @Override
                    public void onSuccess(Response<Boolean> response) {
                        // The Boolean body is not read, so any successful response counts as sent.
                        sendInviteMessageResponse();
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }

                    @Override
                    public void networkError() {
                        view.networkWarning();
                    }

                    @Override
                    public void onUnAuthorize() {
                        view.unAuthorize();
                    }
                });
    }

    @Override
    public void sendInviteMessageResponse() {
        view.sendInviteMessageResponse();
    }
}

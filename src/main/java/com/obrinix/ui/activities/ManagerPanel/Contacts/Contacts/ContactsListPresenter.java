/*
 * Presenter for the contact list screen. It loads all contacts, one contact's details and the
 * skill list, and deletes contacts, passing each result unchanged to the view. Every request uses
 * RetrofitCallBack.callRetrofit with a callback whose success branch calls the matching *Response
 * method. Failure, network error and unauthorized results go to the view's shared handlers. It
 * keeps no state besides the view reference set in the constructor.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ContactInfo;
import com.obrinix.model.ContactList;

import java.util.List;

import retrofit2.Response;

public class ContactsListPresenter extends BasePresenter<IContactsList.View> implements IContactsList.Presenter {
    /**
     * The view field from BasePresenter is read by every callback, so it must be set before any
     * request.
     */
    ContactsListPresenter(IContactsList.View viewInterface){
        this.view = viewInterface;
    }

    @Override
    public void contacts() {
        // ContactsListView calls this on start, after a delete and on the Refresh row action. Each
        // result replaces its whole list.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ContactList(), new IRetrofitObject<List<ContactList>>() {
            @Override
            public void onSuccess(Response<List<ContactList>> response) {
                contactsResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void contactsResponse(List<ContactList> contactLists) {
        view.contactsSuccess(contactLists);
    }

    @Override
    public void contactGet(int contactId) {
        // The id here is the contact id of a list row, which ContactsListView reads with
        // getContactId rather than getId.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ContactInfo(contactId), new IRetrofitObject<ContactInfo>() {
            @Override
            public void onSuccess(Response<ContactInfo> response) {
                contactGetResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void contactGetResponse(ContactInfo contactInfo) {
        view.contactGetSuccess(contactInfo);
    }

    @Override
    public void contactDelete(int id) {
        // Deletes by the list entry's own id. The response body is ignored, and success only
        // notifies the view, which then reloads the list.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ContactDelete(id), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                contactDeleteResponse();
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void contactDeleteResponse() {
        view.contactDeleteSuccess();
    }

    @Override
    public void skills() {
        // Skills arrive as plain BaseModel items. The view keeps them for the add and edit dialogs
        // and ignores those actions until the list is non-empty.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").ContactSkillList(), new IRetrofitObject<List<BaseModel>>() {
            @Override
            public void onSuccess(Response<List<BaseModel>> response) {
                skillsResponse(response.body());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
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
    public void skillsResponse(List<BaseModel> baseModels) {
        view.skillsSuccess(baseModels);
    }
}

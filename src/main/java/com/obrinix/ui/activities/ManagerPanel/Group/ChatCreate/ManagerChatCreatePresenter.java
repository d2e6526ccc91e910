/*
 * Loads the messenger contact list for the chat-creation screen and routes each outcome to the
 * view. getContactList starts the request through RetrofitCallBack. A successful response's body
 * goes through getContactListResponse to view.contactListSuccess. Failures, network errors and
 * unauthorized responses each go to the matching view method.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatCreate;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.Contact;

import java.util.List;

import retrofit2.Response;

public class ManagerChatCreatePresenter extends BasePresenter<IManagerChatCreate.View> implements IManagerChatCreate.Presenter {

    ManagerChatCreatePresenter(IManagerChatCreate.View viewInterface) {
        this.view = viewInterface;
    }

    public void getContactList() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.bookshop.example/").MessengerContactList(), new IRetrofitObject<List<Contact>>() {
            @Override
            public void onSuccess(Response<List<Contact>> response) {
                // The body is passed on unchanged, so an empty contact list reaches the view as an
                // empty list.
                getContactListResponse(response.body());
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

    public void getContactListResponse(List<Contact> mContactList) {
        view.contactListSuccess(mContactList);
    }


}

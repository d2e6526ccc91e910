/*
 * Fetches one contact's info by id through the API client and returns the result to the view. A
 * successful body goes through contactGetResponse to view.contactGetSuccess. Failure,
 * network-error and unauthorized outcomes call showError, networkWarning and unAuthorize on the
 * view. The view is assigned once in the constructor and is shared by every callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.ContactsDetail;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.ContactInfo;

import retrofit2.Response;

public class ContactsDetailPresenter extends BasePresenter<IContactsDetail.View> implements IContactsDetail.Presenter {

    ContactsDetailPresenter(IContactsDetail.View view) {
        this.view = view;
    }


    @Override
    public void contactGet(int contactId) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").ContactInfo(contactId), new IRetrofitObject<ContactInfo>() {
            @Override
            public void onSuccess(Response<ContactInfo> response) {
                // The body is forwarded without a null check, so contactGetSuccess receives
                // whatever body() returns.
                contactGetResponse(response.body());
            }

            @Override
            public void onFailure(String msg) {

                view.showError(msg);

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
}

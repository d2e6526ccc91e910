/*
 * Sends the contact-import requests to the server and relays the results to the view. Each request
 * builds an API client for that call and hands the call to RetrofitCallBack.callRetrofit with a
 * callback. On success the callback forwards to the matching Response method, which calls the
 * view's success callback. Failure, network-error and unauthorized outcomes map to the view's
 * showError, networkWarning and unAuthorize.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.GroupAnalysisOfContacts;
import com.obrinix.modelDAO.GroupAnalysisOfContactsDAO;
import com.obrinix.modelDAO.UnitSaveContactListDAO;

import retrofit2.Response;

public class ImportContactPresenter extends BasePresenter<IImportContact.View> implements IImportContact.Presenter {

    /**
     * Sets the view field inherited from BasePresenter, which every callback below reads, so the
     * presenter must be built with its view.
     */
    ImportContactPresenter(IImportContact.View view) {
        this.view = view;
    }

    @Override
    public void GroupAnalysisOfContacts(GroupAnalysisOfContactsDAO person) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").GroupAnalysisOfContacts(person), new IRetrofitObject<GroupAnalysisOfContacts>() {
            @Override
            public void onSuccess(Response<GroupAnalysisOfContacts> response) {
                // The response body goes through GroupAnalysisOfContactsResponse rather than
                // straight to the view, so overriding that method changes how results are
                // delivered.
                ImportContactPresenter.this.GroupAnalysisOfContactsResponse(response.body());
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
    public void GroupAnalysisOfContactsResponse(GroupAnalysisOfContacts groupAnalysisOfContacts) {
        view.GroupAnalysisOfContactsSuccess(groupAnalysisOfContacts);
    }

    @Override
    public void UnitSaveContactList(UnitSaveContactListDAO person) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://api.service.example/").UnitSaveContactList(person), new IRetrofitObject<Boolean>() {
            @Override
            public void onSuccess(Response<Boolean> response) {
                // The Boolean body is not read, so any response that reaches onSuccess is reported
                // to the view as a successful save.
                ImportContactPresenter.this.UnitSaveContactListResponse();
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
    public void UnitSaveContactListResponse() {
        view.UnitSaveContactListSuccess();
    }
}

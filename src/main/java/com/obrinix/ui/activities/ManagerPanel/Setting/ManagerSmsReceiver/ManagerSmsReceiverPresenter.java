/*
 * Sends each receiver-management request through RetrofitCallBack.callRetrofit and passes the
 * results back to the view. Every request builds a new API client and hands the view to the
 * helper. It also supplies a callback whose success branch calls this presenter's own response
 * method, which then calls the matching view method. Failure, network and unauthorized outcomes go
 * straight to showError, networkWarning and unAuthorize. The view is set once in the constructor
 * and kept in the inherited field that all callbacks read.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ManagerSmsReceiver;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.ManagerSmsReceiver;
import com.obrinix.model.UserManagement;
import com.obrinix.modelDAO.ManagerSmsReceiverDAO;

import java.util.List;

import retrofit2.Response;

public class ManagerSmsReceiverPresenter extends BasePresenter<IManagerSmsReceiver.View> implements IManagerSmsReceiver.Presenter{

    /**
     * Package-private, so the view can pass itself in when it creates the presenter in its own
     * initialData.
     */
    ManagerSmsReceiverPresenter(IManagerSmsReceiver.View view) {
        super.view = view;
    }

    @Override
    public void userManagementList() {
        // The result goes to the view through userManagementListResponse, and the view turns it
        // into the choices for the add dialog.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/")
                .UserManagementList(), new IRetrofitObject<List<UserManagement>>() {
            @Override
            public void onSuccess(Response<List<UserManagement>> response) {userManagementListResponse(response.body());}
            @Override
            public void onFailure(String message) {view.showError(message);}
            @Override
            public void networkError() {view.networkWarning();}
            @Override
            public void onUnAuthorize() {view.unAuthorize();}
        });
    }

    @Override
    public void userManagementListResponse(List<UserManagement> data) {
        view.userManagementListSuccess(data);
    }

    @Override
    public void managerSmsReceiverList() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/")
                .ManagerSmsReceiverList(), new IRetrofitObject<ManagerSmsReceiver>() {
            @Override
            public void onSuccess(Response<ManagerSmsReceiver> response) { managerSmsReceiverListResponse(response.body()); }
            @Override
            public void onFailure(String message) {view.showError(message);}
            @Override
            public void networkError() {view.networkWarning();}
            @Override
            public void onUnAuthorize() {view.unAuthorize();}
        });
    }

    @Override
    public void managerSmsReceiverListResponse(ManagerSmsReceiver data) {
        view.managerSmsReceiverListResponse(data);
    }

    @Override
    public void managerSmsReceiverRemove(String phoneNumber) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/")
                .ManagerSmsReceiverDelete(phoneNumber), new IRetrofitObject<BaseViewModel>() {

            @Override
            public void onSuccess(Response<BaseViewModel> response) {managerSmsReceiverRemoveResponse();}
            @Override
            public void onFailure(String message) {view.showError(message);}
            @Override
            public void networkError() {view.networkWarning();}
            @Override
            public void onUnAuthorize() {view.unAuthorize();}
        });
    }

    @Override
    public void managerSmsReceiverRemoveResponse() {
        view.managerSmsReceiverRemoveResponse();
    }

    @Override
    public void managerSmsReceiverCreate(String phoneNumber) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/")
                .ManagerSmsReceiverCreate(new ManagerSmsReceiverDAO(phoneNumber)), new IRetrofitObject<ManagerSmsReceiver>() {
            @Override
            public void onSuccess(Response<ManagerSmsReceiver> response) { managerSmsReceiverCreateResponse(response.body()); }
            @Override
            public void onFailure(String message) {view.showError(message);}
            @Override
            public void networkError() {view.networkWarning();}
            @Override
            public void onUnAuthorize() {view.unAuthorize();}
        });
    }

    @Override
    public void managerSmsReceiverCreateResponse(ManagerSmsReceiver data) {
        view.managerSmsReceiverCreateResponse(data);
    }
}

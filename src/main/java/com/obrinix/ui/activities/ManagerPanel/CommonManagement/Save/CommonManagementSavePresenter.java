/*
 * Presenter for a booking save screen. It sends booking create and update requests, fetches the
 * CommonManagement entries and, for admin users only, the unit list, then turns the lists into
 * CustomDialog items for the view. Each request goes through RetrofitCallBack.callRetrofit with an
 * anonymous callback. Success goes to the matching *Response method. Failure, network error and
 * unauthorized results go to the view's shared showError, networkWarning and unAuthorize handlers.
 * The only state is the view reference that every callback reads.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.CommonManagementBookingDAO;
import com.obrinix.utils.AppController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class CommonManagementSavePresenter extends BasePresenter<ICommonManagementSave.View> implements ICommonManagementSave.Presenter {
    /**
     * Stores the view in the field inherited from BasePresenter, so the presenter must be built
     * with its view before any request is made.
     */
    CommonManagementSavePresenter(ICommonManagementSave.View viewInterface){
        this.view = viewInterface;
    }

    @Override
    public void commonManagementBookingCreate(CommonManagementBookingDAO commonManagementBookingDAO) {
        // The server's BaseViewModel body is not read: any success only tells the view that the
        // booking was created.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CommonManagementBookingCreate(commonManagementBookingDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                commonManagementBookingCreateResponse();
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
    public void commonManagementBookingCreateResponse() {
        view.commonManagementBookingCreateSuccess();
    }

    @Override
    public void commonManagementBookingUpdate(CommonManagementBookingDAO commonManagementBookingDAO) {
        // Same flow as create, against the update endpoint. Success is reported through
        // commonManagementBookingUpdateResponse.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CommonManagementBookingUpdate(commonManagementBookingDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                commonManagementBookingUpdateResponse();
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
    public void commonManagementBookingUpdateResponse() {
        view.commonManagementBookingUpdateSuccess();
    }

    @Override
    public void commonManagementList() {
        // The response body is passed unchanged to commonManagementListResponse, which converts it
        // for the view.
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").CommonManagementList(), new IRetrofitObject<List<CommonManagement>>() {
            @Override
            public void onSuccess(Response<List<CommonManagement>> response) {
                commonManagementListResponse(response.body());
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
    public void commonManagementListResponse(List<CommonManagement> commonManagements) {
        // Builds one CustomDialog per entry in server order, with the entry's id and title and the
        // whole entry as payload. An empty list still reaches the view as an empty dialog list.
        List<CustomDialog> dialogs = new ArrayList<>();

        for (CommonManagement commonManage: commonManagements) {
            dialogs.add(new CustomDialog(commonManage.getId(), commonManage.getTitle(), commonManage));
        }

        view.commonManagementListSuccess(dialogs);
    }

    @Override
    public void unitFlatList() {
        // Non-admin users return here without any request, so unitFlatListSuccess is never called
        // for them.
        if (!AppController.getInstance().userData.isAdmin()) return;

        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://dservice.example/").UnitFlatList(), new IRetrofitObject<List<UnitFlatList>>() {
            @Override
            public void onSuccess(Response<List<UnitFlatList>> response) {
                unitFlatListResponse(response.body());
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
    public void unitFlatListResponse(List<UnitFlatList> unitFlatLists) {
        List<CustomDialog> dialogs = new ArrayList<>();

        for (UnitFlatList unitFlatList: unitFlatLists) {
            // The label joins plaque and title with a space, so plaque "12" and title "A" give "12
            // A". The dialog id is the unit id, not a list position.
            dialogs.add(new CustomDialog(unitFlatList.getUnitId(), unitFlatList.getPlaque() + " " + unitFlatList.getTitle(), unitFlatList));
        }

        view.unitFlatListSuccess(dialogs);
    }
}

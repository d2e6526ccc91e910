/*
 * Runs seven user-management API calls for one view, each through RetrofitCallBack.callRetrofit
 * with the API built by ApiClient.createApi. Every call sends failure, network trouble and lost
 * authorization straight to the view's showError, networkWarning and unAuthorize, so these three
 * paths are the same everywhere. Success goes through the matching ...Response method, which
 * forwards to the view. The three list calls pass on the response body, and the grant, revoke and
 * view-type updates ignore it. getInfo also stores the info in shared app state before telling the
 * view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseModel;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Info;
import com.obrinix.model.Roles;
import com.obrinix.model.UserManagement;
import com.obrinix.modelDAO.UserManagementGrantDAO;
import com.obrinix.modelDAO.UserManagementRevokeDAO;
import com.obrinix.modelDAO.UserManagementSetUserViewTypeDAO;
import com.obrinix.utils.Data.DataHelper;

import java.util.List;

import retrofit2.Response;

public class UserManagementPresenter extends BasePresenter<IUserManagement.View> implements IUserManagement.Presenter {

    /**
     * The view must be stored before any request method runs, because every callback uses it.
     */
    UserManagementPresenter(IUserManagement.View viewInterface) {
        this.view = viewInterface;
    }

    @Override
    public void userManagementList() {
        // The view is passed to callRetrofit along with the call, so the helper can reach it as
        // well as the callbacks.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").UserManagementList(),
                new IRetrofitObject<List<UserManagement>>() {
                    @Override
                    public void onSuccess(Response<List<UserManagement>> response) {
                        // The body is passed on unchanged, so an empty list reaches the view as an
                        // empty list.
                        userManagementListResponse(response.body());
                    }

                    @Override
                    public void onFailure(String error) {
                        // Failure text is shown as received, and the same mapping repeats in every
                        // call below.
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
    public void userManagementListResponse(List<UserManagement> userManagementListList) {
        // Forwards the list without filtering or sorting it.
        view.userManagementListSuccess(userManagementListList);
    }

    @Override
    public void roleList() {
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").UserManagementRoles(),
                new IRetrofitObject<List<Roles>>() {
                    @Override
                    public void onSuccess(Response<List<Roles>> response) {
                        // Roles are forwarded in the order the body holds them.
                        roleListResponse(response.body());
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
    public void roleListResponse(List<Roles> rolesList) {
        view.roleListSuccess(rolesList);
    }


    @Override
    public void grantAccess(UserManagementGrantDAO userManagementDAO) {
        // The grant payload is sent as given; the presenter does not inspect it.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").UserManagementGrant(userManagementDAO),
                new IRetrofitObject<BaseViewModel>() {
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

                    // onSuccess is declared last here, but the order of callbacks in the source
                    // has no effect on which one runs.
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        // The BaseViewModel body is not read; reaching onSuccess is the whole
                        // signal.
                        grantAccessResponse();
                    }
                });
    }

    @Override
    public void grantAccessResponse() {
        view.grantAccessSuccess();
    }

    @Override
    public void revokeAccess(UserManagementRevokeDAO userManagementDAO) {
        // Works like grantAccess but with the revoke endpoint and payload, and the view learns of
        // success only through revokeAccessSuccess.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").UserManagementRevoke(userManagementDAO),
                new IRetrofitObject<BaseViewModel>() {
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

                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        revokeAccessResponse();
                    }
                });
    }

    @Override
    public void revokeAccessResponse() {
        // Revoke success has its own view callback, separate from the grant callback, so the view
        // can tell the two apart.
        view.revokeAccessSuccess();
    }

    @Override
    public void GetUserViewTypes() {
        // The list fetched here is typed as BaseModel and forwarded unchanged to
        // GetUserViewTypesSuccess.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").BaseUserViewTypes(),
                new IRetrofitObject<List<BaseModel>>() {
                    @Override
                    public void onSuccess(Response<List<BaseModel>> response) {
                        GetUserViewTypesResponse(response.body());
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
    public void GetUserViewTypesResponse(List<BaseModel> userViewTypeList) {
        view.GetUserViewTypesSuccess(userViewTypeList);
    }

    @Override
    public void SetUserViewType(UserManagementSetUserViewTypeDAO userViewType) {
        // The update payload is sent as given, and its result body is ignored, as in the grant and
        // revoke calls.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").UserManagementSetUserViewType(userViewType),
                new IRetrofitObject<BaseViewModel>() {
                    @Override
                    public void onSuccess(Response<BaseViewModel> response) {
                        SetUserViewTypeResponse();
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
    public void SetUserViewTypeResponse() {
        // Forwards without arguments, so the view is not told which type was set.
        view.SetUserViewTypeSuccess();
    }

    @Override
    public void getInfo() {
        // getInfo is the only call here whose result is processed beyond forwarding, which happens
        // in getInfoResponse.
        RetrofitCallBack.callRetrofit(view,
                ApiClient.createApi("https://api.service.example/").ApartmentInfo(),
                new IRetrofitObject<Info>() {
                    @Override
                    public void onSuccess(Response<Info> response) {
                        getInfoResponse(response.body());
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
    public void getInfoResponse(Info info) {
        // DataHelper.bindInfoToAppController runs before the view callback, so whatever it stores
        // is in place when getInfoSuccess runs. If it throws, the view is never told.
        DataHelper.bindInfoToAppController(info);
        view.getInfoSuccess(info);
    }

}

/*
 * Defines the user-management screen contract. The presenter has seven request methods, and each
 * is paired with a response method. The view has one success callback per pair, so a finished
 * request flows from request to response to view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement;

import com.obrinix.base.IBaseView;
import com.obrinix.model.BaseModel;
import com.obrinix.model.Info;
import com.obrinix.model.Roles;
import com.obrinix.model.UserManagement;
import com.obrinix.modelDAO.UserManagementGrantDAO;
import com.obrinix.modelDAO.UserManagementRevokeDAO;
import com.obrinix.modelDAO.UserManagementSetUserViewTypeDAO;

import java.util.List;

public interface IUserManagement {
    /**
     * Error, network and authorization reporting come from IBaseView; only the success callbacks
     * are declared here.
     */
    interface View extends IBaseView {


        void userManagementListSuccess(List<UserManagement> userManagementListList);

        void roleListSuccess(List<Roles> rolesList);

        void grantAccessSuccess();

        void revokeAccessSuccess();

        void GetUserViewTypesSuccess(List<BaseModel> userViewTypeList);

        void SetUserViewTypeSuccess();

        void getInfoSuccess(Info info);
    }

    /**
     * Each ...Response method is where a result is handed to the view, so any extra processing of
     * a result belongs there.
     */
    interface Presenter {


        void userManagementList();

        void userManagementListResponse(List<UserManagement> userManagementListList);

        void roleList();

        void roleListResponse(List<Roles> rolesList);

        void grantAccess(UserManagementGrantDAO userManagementDAO);

        void grantAccessResponse();

        void revokeAccess(UserManagementRevokeDAO userManagementDAO);

        void revokeAccessResponse();

        void GetUserViewTypes();

        void GetUserViewTypesResponse(List<BaseModel> userViewTypeList);

        void SetUserViewType(UserManagementSetUserViewTypeDAO userViewType);

        void SetUserViewTypeResponse();

        void getInfo();

        void getInfoResponse(Info info);
    }
}

/*
 * Declares the contract for the common-management list screen: the presenter loads and deletes
 * entries, and each completed operation passes through a *Response method to one View callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List;

import com.obrinix.base.IBaseView;
import com.obrinix.model.CommonManagement;

import java.util.List;

public interface ICommonManagement {
    interface View extends IBaseView {
        void getCommonManagementListSuccess(List<CommonManagement> response);

        void deleteCommonManagementSuccess();
    }


    interface Presenter {

        void getCommonManagementList();

        void getCommonManagementListResponse(List<CommonManagement> response);

        void deleteCommonManagement(int id);

        void deleteCommonManagementResponse();
    }
}

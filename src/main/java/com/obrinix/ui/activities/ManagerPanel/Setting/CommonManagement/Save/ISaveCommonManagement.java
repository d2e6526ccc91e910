/*
 * Declares the contract for saving a common-management record: the presenter sends create or
 * update requests, and the view receives a success callback plus the base view's error callbacks.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.Save;

import com.obrinix.base.IBaseView;
import com.obrinix.modelDAO.CommonManagementDAO;

public interface ISaveCommonManagement {
    interface View extends IBaseView {
        void createCommonManagementSuccess();

        void updateCommonManagementSuccess();
    }

    interface Presenter {
        void createCommonManagement(CommonManagementDAO commonManagementDAO);

        void createCommonManagementResponse();

        void updateCommonManagement(CommonManagementDAO commonManagementDAO);

        void updateCommonManagementResponse();
    }
}

/*
 * Defines the contract between the SMS-receiver settings screen and its presenter. The Presenter
 * starts the list, remove, create and user-list requests, and the View receives their results so
 * it can render them.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ManagerSmsReceiver;

import com.obrinix.base.IBaseView;
import com.obrinix.model.ManagerSmsReceiver;
import com.obrinix.model.UserManagement;

import java.util.List;

public interface IManagerSmsReceiver {

    interface Presenter {
        void managerSmsReceiverList();
        /**
         * Each request method has a response method that the presenter calls on success, and that
         * method passes the result on to the View method of the same kind.
         */
        void managerSmsReceiverListResponse(ManagerSmsReceiver data);
        void managerSmsReceiverRemove(String phoneNumber);
        void managerSmsReceiverRemoveResponse();
        void managerSmsReceiverCreate(String phoneNumber);
        void managerSmsReceiverCreateResponse(ManagerSmsReceiver data);
        void userManagementList();
        void userManagementListResponse(List<UserManagement> data);
    }

    interface View extends IBaseView {

        void managerSmsReceiverListResponse(ManagerSmsReceiver data);
        void managerSmsReceiverCreateResponse(ManagerSmsReceiver data);
        void managerSmsReceiverRemoveResponse();
        void userManagementListSuccess(List<UserManagement> data);
    }
}

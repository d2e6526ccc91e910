/*
 * Contract between the booking save screen and its presenter. Each Presenter request method has a
 * *Response partner that the request's success callback calls. Each *Response method in turn calls
 * one View success method.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save;

import com.obrinix.base.IBaseView;
import com.obrinix.model.CommonManagement;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.UnitFlatList;
import com.obrinix.modelDAO.CommonManagementBookingDAO;

import java.util.List;

public interface ICommonManagementSave {
    /**
     * Lists reach the view already converted to CustomDialog items. Error, network and
     * unauthorized handlers come through IBaseView.
     */
    interface View extends IBaseView {
        void commonManagementBookingCreateSuccess();

        void commonManagementBookingUpdateSuccess();

        void commonManagementListSuccess(List<CustomDialog> dialogs);

        void unitFlatListSuccess(List<CustomDialog> dialogs);
    }

    interface Presenter {
        /**
         * Request methods start a network call and return at once. Results arrive later through
         * the *Response methods.
         */
        void commonManagementBookingCreate(CommonManagementBookingDAO commonManagementBookingDAO);

        void commonManagementBookingCreateResponse();

        void commonManagementBookingUpdate(CommonManagementBookingDAO commonManagementBookingDAO);

        void commonManagementBookingUpdateResponse();

        void commonManagementList();

        void commonManagementListResponse(List<CommonManagement> commonManagements);

        void unitFlatList();

        void unitFlatListResponse(List<UnitFlatList> unitFlatLists);
    }
}

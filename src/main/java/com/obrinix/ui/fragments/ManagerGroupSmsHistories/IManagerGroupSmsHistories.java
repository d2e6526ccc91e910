/*
 * Declares how the group SMS history screen and its presenter talk: the presenter fetches messages
 * matching a filter and returns them to getMessagesSuccess.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsHistories;

import com.obrinix.base.IBaseView;
import com.obrinix.model.SMSHistory;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;

import java.util.List;

public interface IManagerGroupSmsHistories {
    interface View extends IBaseView {

        void getMessagesSuccess(List<SMSHistory> list);

    }

    interface Presenter {

        void getMessages(SMSHistoryFilterDAO body);

        void getMessagesResponse(List<SMSHistory> baseViewModelApiResponse);
    }

}

/*
 * Contract between the SMS compose screen and its presenter: the presenter sends messages and
 * fetches sent-SMS counts, then reports each result through the matching view callback.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage;

import com.obrinix.base.IBaseView;
import com.obrinix.model.SentSMSCount;
import com.obrinix.modelDAO.SendSMSToPersonsDAO;

public interface IManagerMessageAdd {

    interface Presenter {
        void SendMessage(SendSMSToPersonsDAO sendMessageDAO);

        void SendMessageResponse();

        void sentSMSCount();

        void sentSMSCountResponse(SentSMSCount sentSMSCount);

    }

    public interface View extends IBaseView {

        void SendMessageSuccess();

        void sentSMSCountSuccess(SentSMSCount sentSMSCount);


    }

}

/*
 * Contract between the unit bill-message screen and its presenter. The presenter loads bill
 * messages and sends them to chosen contacts. The view gets results through its success callbacks
 * and gets errors through IBaseView.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitBillMessage;

import com.obrinix.base.IBaseView;
import com.obrinix.model.UnitsBillMessage;
import com.obrinix.modelDAO.UnitsBillMessageByUnitNoDAO;
import com.obrinix.modelDAO.UnitsBillMessageDAO;

import java.util.List;

public interface IUnitBillMessage {
    interface Presenter {
        void SendInviteMessage(UnitsBillMessageByUnitNoDAO model);
        void SendInviteMessageResponse();
        void unitBillToText(UnitsBillMessageDAO unitBillReqDTO);
        /**
         * Receives the fetched list before it reaches the view, so the presenter can prepare it
         * first.
         */
        void unitBillToTextResponse(List<UnitsBillMessage> unitBillToText);
    }

    interface View extends IBaseView {
        void SendInviteMessageSuccess();
        void unitBillToTextSuccess(List<UnitsBillMessage> unitBillToText);
    }
}

/*
 * Contract between the ticket screen and its presenter: the presenter fetches and submits tickets
 * and passes each result to the matching success method on the view.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Ticket;

import com.obrinix.base.IBaseView;
import com.obrinix.model.Ticket;
import com.obrinix.modelDAO.TicketCreateDAO;

import java.util.List;

public interface ITicket {
    interface Presenter {
        void ticketList();

        void ticketListResponse(List<Ticket> ticketList);

        void sendTicket(TicketCreateDAO ticketCreateDAO);

        void sendTicketResponse();
    }


    interface View extends IBaseView {
        void ticketListSuccess(List<Ticket> ticketList);

        void sendTicketSuccess();
    }
}

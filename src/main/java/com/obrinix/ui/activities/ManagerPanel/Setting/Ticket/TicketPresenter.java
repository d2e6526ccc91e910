/*
 * Fetches the ticket list and submits new tickets through the API client, passing each outcome
 * back to the ticket view. Both requests go through RetrofitCallBack with the same four callbacks.
 * A success passes through this presenter's response method to the view's success callback.
 * Failure text goes to the view's showError, network problems to networkWarning, and an
 * unauthorized reply to unAuthorize.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Ticket;

import com.obrinix.api.ApiClient;
import com.obrinix.api.IRetrofitObject;
import com.obrinix.api.RetrofitCallBack;
import com.obrinix.base.BasePresenter;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.Ticket;
import com.obrinix.modelDAO.TicketCreateDAO;

import java.util.List;

import retrofit2.Response;

public class TicketPresenter extends BasePresenter<ITicket.View> implements ITicket.Presenter {
    /**
     * Package-private, and it needs the view because every callback reports back to it.
     */
    TicketPresenter(ITicket.View viewInterface) {
        view = viewInterface;
    }

    @Override
    public void ticketList() {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").TicketList(), new IRetrofitObject<List<Ticket>>() {
            @Override
            public void onSuccess(Response<List<Ticket>> response) {
                // The response body is passed to the view unchanged.
                ticketListResponse(response.body());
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
    public void ticketListResponse(List<Ticket> ticketList) {
        view.ticketListSuccess(ticketList);
    }

    @Override
    public void sendTicket(TicketCreateDAO ticketCreateDAO) {
        RetrofitCallBack.callRetrofit(view, ApiClient.createApi("https://service.example/").TicketCreate(ticketCreateDAO), new IRetrofitObject<BaseViewModel>() {
            @Override
            public void onSuccess(Response<BaseViewModel> response) {
                // The reply body is not read; a success only signals the view, which then reloads
                // the list.
                sendTicketResponse();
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
    public void sendTicketResponse() {
        view.sendTicketSuccess();
    }
}

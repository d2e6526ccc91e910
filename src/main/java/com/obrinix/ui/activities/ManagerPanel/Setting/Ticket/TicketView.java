/*
 * Lists the user's support tickets and lets the user send a new one. initialData wires the
 * buttons, binds the adapter to a list owned here and asks the presenter for tickets, and
 * ticketListSuccess refills that list. The add button opens a bottom sheet whose result is sent
 * through the presenter. sendTicketSuccess then fetches the list again so the new ticket appears.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Ticket;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.databinding.ActivityTicketBinding;
import com.obrinix.model.Ticket;
import com.obrinix.modelDAO.TicketCreateDAO;
import com.obrinix.ui.general.Adapter.TicketsAdapter;
import com.obrinix.ui.general.BSF.SendTicketBSF;

import java.util.ArrayList;
import java.util.List;

public class TicketView extends ActivityMaster<ActivityTicketBinding, TicketPresenter> implements ITicket.View {

    /**
     * Final and shared with the adapter, so it is changed in place and never replaced; a new list
     * object would not reach the adapter.
     */
    private final List<Ticket> list = new ArrayList<>();
    private TicketsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_ticket);
        initialData(true);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.back:
                // Goes through onBackPress rather than finish, so any back handling defined there
                // applies.
                onBackPress();
                break;
            case R.id.add:
                SendTicketBSF sendTicketBSF = new SendTicketBSF(new IBaseAdapter() {
                    @Override
                    public <E> void onAdapterItemSelect(Enum anEnum, E model, View view) {
                        // The sheet hands back the ticket to send as the model argument; the
                        // loading indicator starts once the request is made and stops in
                        // sendTicketSuccess.
                        TicketCreateDAO ticketCreateDAO = ((TicketCreateDAO) model);
                        presenter.sendTicket(ticketCreateDAO);
                        startLoading();
                    }
                });
                sendTicketBSF.show(getSupportFragmentManager(), sendTicketBSF.getTag());
                break;
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new TicketPresenter(this);
        binding.back.back.setOnClickListener(this);
        binding.add.setOnClickListener(this);

        adapter = new TicketsAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        presenter.ticketList();
    }

    @Override
    public void ticketListSuccess(List<Ticket> ticketList) {
        stopLoading();
        // Clearing and then adding keeps the same list object the adapter holds, and
        // notifyDataSetChanged redraws every row.
        list.clear();
        list.addAll(ticketList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void sendTicketSuccess() {
        stopLoading();
        // Reloads from the server instead of adding the ticket locally; the loading indicator
        // started for the send is stopped first.
        presenter.ticketList();
    }
}

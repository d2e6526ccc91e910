/*
 * Lists a group's SMS history for the date range held by the host ManagerGroupView, reloading at
 * three points. initialData sets up the presenter, adapter and scroll handling and makes the first
 * request. onResume fetches again when the shared user data marks messages for update. An
 * event-bus subscription fetches again when the host signals that the message view is shown. Every
 * request builds the same filter from the host's dateFrom and dateTo, converted from Persian
 * dates, so a changed range takes effect on the next fetch. Each reply replaces the list contents
 * and toggles the empty view.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsHistories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.config.Enums;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.SMSHistory;
import com.obrinix.modelDAO.SMSHistoryFilterDAO;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.general.Adapter.MessagesAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.MessageEvent;
import com.obrinix.utils.Date.PersianDateHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ManagerGroupSmsHistoriesView extends FragmentMaster<ManagerGroupSmsHistoriesPresenter>
        implements IManagerGroupSmsHistories.View {
    /**
     * Shared with MessagesAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private final List<SMSHistory> list = new ArrayList<>();
    private MessagesAdapter adapter;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Kept as a field because the scroll listener, onResume and the bus handler read the host's
     * dates or button after initialData.
     */
    private ManagerGroupView managerGroupView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setup(R.layout.fragment_manager_group_messages);
        initialData(true);
        return binding.getRootView();
    }

    @Override
    public void initialData(boolean loading) {
        super.initialData(loading);
        presenter = new ManagerGroupSmsHistoriesPresenter(this);
        // The cast throws if the host activity is not a ManagerGroupView.
        managerGroupView = (ManagerGroupView) getActivity();

        recyclerView = binding.findViewById(R.id.recyclerView);
        emptyView = binding.findViewById(R.id.emptyView);

        adapter = new MessagesAdapter(list, context);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling up (negative dy) shows the host's button labelled for SMS, and
                // scrolling down hides it. The isShown checks skip a change the button doesn't
                // need.
                if (dy < 0 && !managerGroupView.binding.fab.isShown()) {
                    managerGroupView.showFab(getString(R.string.sms));
                } else if (dy > 0 && managerGroupView.binding.fab.isShown()) {
                    managerGroupView.binding.fab.hide();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The dates are read from the host when this runs, so the first fetch uses whatever range
        // the activity has set by then. The other four arguments are the same in every request
        // here.
        presenter.getMessages(new SMSHistoryFilterDAO(
                PersianDateHelper.convertPersianDateToDateTimeOffset(managerGroupView.dateFrom),
                PersianDateHelper.convertPersianDateToDateTimeOffset(managerGroupView.dateTo),
                0, 0, "", true));
    }

    @Override
    public void initListeners() {
        super.initListeners();

        onClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before fetching, so one set flag leads to one reload.
        if (AppController.getInstance().userData.isMessageMustUpdate()) {
            AppController.getInstance().userData.setMessageMustUpdate(false);
            presenter.getMessages(new SMSHistoryFilterDAO(
                    PersianDateHelper.convertPersianDateToDateTimeOffset(managerGroupView.dateFrom),
                    PersianDateHelper.convertPersianDateToDateTimeOffset(managerGroupView.dateTo),
                    0, 0, "", true));
        }
    }

    @Override
    public void getMessagesSuccess(List<SMSHistory> list) {
        stopLoading();
        this.list.clear();
        // Clearing first means an empty reply leaves the list empty and makes the empty view
        // visible, while a non-empty reply replaces the old rows entirely.
        if (list.size() != 0) {
            emptyView.setVisibility(View.GONE);
            this.list.addAll(list);
        } else
            emptyView.setVisibility(View.VISIBLE);

        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void getMessage(MessageEvent.GroupViewToChilds behavior) {
        // Both tests must pass: the action must be Show and the target must be MessageView. Any
        // other event sent to the host's children is ignored here.
        if (behavior.getActions() == Enums.Actions.Show)
            if (behavior.getManagerFundView() == Enums.ManagerGroupView.MessageView)
                presenter.getMessages(new SMSHistoryFilterDAO(PersianDateHelper.convertPersianDateToDateTimeOffset(managerGroupView.dateFrom),
                        PersianDateHelper.convertPersianDateToDateTimeOffset(managerGroupView.dateTo),
                        0, 0, "", true));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check stops a recreated view from registering the same instance twice,
        // which EventBus rejects with an exception.
        if (!GlobalBus.getBus().isRegistered(this))
            GlobalBus.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching the fragment once it is destroyed.
        GlobalBus.getBus().unregister(this);
    }


}

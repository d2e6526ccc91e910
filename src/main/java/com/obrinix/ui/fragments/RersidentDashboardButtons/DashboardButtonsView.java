/*
 * Fragment with four dashboard buttons: conversation, common management, apartment documents and
 * apartment contacts. The conversation and common management badges are drawn from counts held in
 * the shared userData notification badge of AppController. While the fragment is resumed,
 * GlobalBus events for the current apartment member overwrite those counts and trigger a redraw on
 * the UI thread. Clicking either badged button hides its badge at once and asks the presenter to
 * clear it on the server.
 */
package com.obrinix.ui.fragments.RersidentDashboardButtons;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums.BadgeTypeEnum;
import com.obrinix.config.Enums.DashboardChild;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.ApartmentDocumentView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.NotificationEvents;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment that shows the resident dashboard shortcut buttons and their badge counts. Chat
 * selection is passed to the adapter given in the constructor, or to the parent fragment or
 * activity when recreated, rather than opened here.
 */
public class DashboardButtonsView extends FragmentMaster<DashboardButtonsPresenter> implements
        IDashboardButtons.View, IBaseAdapter {

    /**
     * Null when the no-argument constructor was used, in which case resolveAdapter falls back to
     * the parent fragment or the host activity.
     */
    private final IBaseAdapter iBaseAdapter;
    private View badgeCommonManagementView;
    private ObrinixTextView badgeCommonManagementTv;
    private View badgeConversationView;
    private ObrinixTextView badgeConversationTv;

    /**
     * Android recreates fragments through a public no-argument constructor, so this one must stay
     * even though it leaves no adapter set.
     */
    public DashboardButtonsView() {
        this.iBaseAdapter = null;
    }

    public DashboardButtonsView(IBaseAdapter iBaseAdapter) {
        this.iBaseAdapter = iBaseAdapter;
    }

    /**
     * Looks for a chat target in a fixed order: first the constructor adapter, then the parent
     * fragment, then the host activity. Returns null if none of them implements IBaseAdapter, and
     * the conversation click then opens nothing.
     */
    private IBaseAdapter resolveAdapter() {
        if (iBaseAdapter != null) return iBaseAdapter;
        if (getParentFragment() instanceof IBaseAdapter) return (IBaseAdapter) getParentFragment();
        if (getActivity() instanceof IBaseAdapter) return (IBaseAdapter) getActivity();
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setup must run before initialData, because initialData reads binding to find the buttons
        // and the badge views.
        setup(R.layout.fragment_dashboard_buttons);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.conversationView:
                // The badge view is hidden straight away, before the server replies. The stored
                // count in userData is not changed here.
                presenter.removeBadge(BadgeTypeEnum.UserMessage.getValue());
                badgeConversationView.setVisibility(View.GONE);
                IBaseAdapter adapter = resolveAdapter();
                if (adapter != null)
                    adapter.onAdapterItemSelect(DashboardChild.Chat, null, null);
                break;

            case R.id.commonManagementView:
                // As with the conversation button, the badge is cleared and hidden before the
                // activity opens.
                presenter.removeBadge(BadgeTypeEnum.ApmCommonManagement.getValue());
                badgeCommonManagementView.setVisibility(View.GONE);

                startActivity(new Intent(context, CommonManagementDashboardView.class));
                break;

            case R.id.apartmentDocumentView:
                startActivity(new Intent(context, ApartmentDocumentView.class));

                break;

            case R.id.apartmentContactsView:
                startActivity(new Intent(context, ContactsListView.class)
                        .putExtra("IsResident",true));
                break;

        }
    }

    /**
     * Left empty: this fragment implements IBaseAdapter but handles no selections of its own.
     */
    @Override
    public <E> void onAdapterItemSelect(Enum enums, E model, View view) {

    }

    @Override
    public void initialData(boolean isUpdate) {
        super.initialData(isUpdate);
        // A new presenter is created on every call, replacing any earlier one.
        presenter = new DashboardButtonsPresenter(this);
        binding.findViewById(R.id.conversationView).setOnClickListener(this);
        binding.findViewById(R.id.commonManagementView).setOnClickListener(this);
        binding.findViewById(R.id.apartmentDocumentView).setOnClickListener(this);
        binding.findViewById(R.id.apartmentContactsView).setOnClickListener(this);

        // The first drawing uses the counts already held in userData. Later changes arrive through
        // the bus handlers.
        updateCommonManagementBadge();
        updateConversationBadge();
    }

    /**
     * Reacts only when the event's apartment member id equals the current user's aptId. The entity
     * name then picks which shared count is overwritten, and any other entity name is ignored.
     * Under EventBus's default thread mode this runs on the posting thread, so the redraw is
     * posted to the UI thread.
     */
    @Subscribe
    public void responseCreateBadge(NotificationEvents.ResponseCreateBadge responseCreateBadge) {
        if (responseCreateBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())
                && responseCreateBadge.getBadgeModel().getEntityName().equals(BadgeTypeEnum.ApmCommonManagement.getValue()))
        {
            AppController.getInstance().userData.getNotificationBadge().setCommonManagement(responseCreateBadge.getBadgeModel().getCount());

            getActivity().runOnUiThread(this::updateCommonManagementBadge);
        }
        else if (responseCreateBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())
                && responseCreateBadge.getBadgeModel().getEntityName().equals(BadgeTypeEnum.UserMessage.getValue()))
        {
            AppController.getInstance().userData.getNotificationBadge().setChatMessageCount(responseCreateBadge.getBadgeModel().getCount());

            getActivity().runOnUiThread(this::updateConversationBadge);
        }
    }

    /**
     * Follows the same matching as responseCreateBadge. The event's count replaces the stored
     * value rather than being subtracted from it, so a count of 0 hides the badge.
     */
    @Subscribe
    public void responseRemoveBadge(NotificationEvents.ResponseRemoveBadge responseRemoveBadge) {
        if (responseRemoveBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())
                && responseRemoveBadge.getBadgeModel().getEntityName().equals(BadgeTypeEnum.ApmCommonManagement.getValue()))
        {
            AppController.getInstance().userData.getNotificationBadge().setCommonManagement(responseRemoveBadge.getBadgeModel().getCount());

            getActivity().runOnUiThread(this::updateCommonManagementBadge);
        }
        else if (responseRemoveBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId())
                && responseRemoveBadge.getBadgeModel().getEntityName().equals(BadgeTypeEnum.UserMessage.getValue()))
        {
            AppController.getInstance().userData.getNotificationBadge().setChatMessageCount(responseRemoveBadge.getBadgeModel().getCount());

            getActivity().runOnUiThread(this::updateConversationBadge);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The subscription lasts only from onResume to onPause, so badge events posted while the
        // fragment is paused never reach these handlers.
        GlobalBus.getBus().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);
    }

    /**
     * Looks up the badge views again on each call and stores them in the fields that onClick later
     * hides. A count of 3 shows "3", while 0 or any negative count hides the badge. Any exception
     * is logged at debug level and swallowed, and the views keep their previous state.
     */
    private void updateCommonManagementBadge() {
        try {
            badgeCommonManagementView = binding.findViewById(R.id.badgeView);
            badgeCommonManagementTv = binding.findViewById(R.id.badgeTv);
            int numberOfBadge = AppController.getInstance().userData.getNotificationBadge().getCommonManagement();

            if (numberOfBadge >= 1) {
                badgeCommonManagementView.setVisibility(View.VISIBLE);
                badgeCommonManagementTv.setText(String.format("%d", numberOfBadge));
            } else
                badgeCommonManagementView.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.d("TAG", "updateCommonManagementBadge: " + e.getMessage());
        }
    }

    /**
     * Uses the same rule as updateCommonManagementBadge, applied to the chat message count and the
     * conversation badge views.
     */
    private void updateConversationBadge() {
        try {
            badgeConversationView = binding.findViewById(R.id.badgeConversationView);
            badgeConversationTv = binding.findViewById(R.id.badgeConversationTv);
            int numberOfBadge = AppController.getInstance().userData.getNotificationBadge().getChatMessageCount();

            if (numberOfBadge >= 1) {
                badgeConversationView.setVisibility(View.VISIBLE);
                badgeConversationTv.setText(String.format("%d", numberOfBadge));
            } else
                badgeConversationView.setVisibility(View.GONE);

        } catch (Exception e) {
            Log.d("TAG", "updateConversationBadge: " + e.getMessage());
        }
    }
}

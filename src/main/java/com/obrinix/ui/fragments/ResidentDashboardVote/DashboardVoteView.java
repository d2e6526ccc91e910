package com.obrinix.ui.fragments.ResidentDashboardVote;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.Vote;
import com.obrinix.modelDAO.VoteParticipateDAO;
import com.obrinix.ui.general.Adapter.ResidentPollAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.NotificationEvents;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Dashboard card that shows polls, lets the user vote and shows an unread-vote badge. Opening the
 * full list is left to the parent.
 */
public class DashboardVoteView extends FragmentMaster<DashboardVotePresenter> implements IDashboardVote.View, IBaseAdapter {

    private ResidentPollAdapter adapter;
    private RecyclerView recyclerView;

    private final List<Vote> list;
    private final IBaseAdapter iBaseAdapter;

    /**
     * The list passed in is the one this card displays and later clears and refills, so the
     * caller's list changes with it.
     */
    public DashboardVoteView(List<Vote> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_dashboard_vote);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // A tap on the card, the list or the more button clears both vote badge types on the
        // server, hides the badge at once and hands navigation to the parent.
        if (id == R.id.root || id == R.id.recyclerView || id == R.id.moreBtn) {
            presenter.removeBadge(Enums.BadgeTypeEnum.ApmVote.getValue());
            presenter.removeBadge(Enums.BadgeTypeEnum.ApmVoteUnit.getValue());
            binding.findViewById(R.id.badgeView).setVisibility(View.GONE);
            iBaseAdapter.onAdapterItemSelect(Enums.DashboardChild.Vote, null, null);
        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);

        presenter = new DashboardVotePresenter(this);

        recyclerView = binding.findViewById(R.id.recyclerView);
        binding.findViewById(R.id.moreBtn).setOnClickListener(this);
        binding.findViewById(R.id.root).setOnClickListener(this);
        binding.findViewById(R.id.recyclerView).setOnClickListener(this);

        // At most the first 10 votes are handed to the adapter.
        adapter = new ResidentPollAdapter(context, list.size() > 10 ? list.subList(0, 10) : list, new ResidentPollAdapter.RecyclerViewAdapterAction() {
            @Override
            public void setVoteListener(int OptionID, int VoteID) {
                presenter.setVote(new VoteParticipateDAO(OptionID, VoteID));
            }
        });

        recyclerView.setAdapter(adapter);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With the measurement cache off and a relayout on every scroll, items are measured fresh
        // as they scroll in rather than reusing cached sizes.
        gridLayoutManager.setMeasurementCacheEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                gridLayoutManager.requestLayout();
            }
        });


        // Snaps the horizontal list so scrolling stops with one card aligned.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // Shows the count already held in userData before any bus event arrives.
        updateBadge();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum operation, E model, View view) {
        iBaseAdapter.onAdapterItemSelect(Enums.DashboardChild.Vote, null, null);
    }

    @Override
    public void setVoteSuccess() {
        // After voting, the list is reloaded. The presenter passes back only the first vote, so
        // the card then shows that one.
        presenter.getVoteList();
    }

    @Override
    public void getVoteListSuccess(List<Vote> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void responseCreateBadge(NotificationEvents.ResponseCreateBadge responseCreateBadge) {
        // Only events for the current apartment member and the two vote badge types change the
        // count. The view update is posted to the UI thread.
        if (responseCreateBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId()) && (responseCreateBadge.getBadgeModel().getEntityName().equals(Enums.BadgeTypeEnum.ApmVote.getValue()) || responseCreateBadge.getBadgeModel().getEntityName().equals(Enums.BadgeTypeEnum.ApmVoteUnit.getValue()))) {
            AppController.getInstance().userData.getNotificationBadge().setVoteCount(responseCreateBadge.getBadgeModel().getCount());
            getActivity().runOnUiThread(this::updateBadge);
        }
    }

    @Subscribe
    public void responseRemoveBadge(NotificationEvents.ResponseRemoveBadge responseRemoveBadge) {
        if (responseRemoveBadge.getBadgeModel().getApartmentMemberId().equals(AppController.getInstance().userData.getAptId()) && (responseRemoveBadge.getBadgeModel().getEntityName().equals(Enums.BadgeTypeEnum.ApmVote.getValue()) || responseRemoveBadge.getBadgeModel().getEntityName().equals(Enums.BadgeTypeEnum.ApmVoteUnit.getValue()))) {
            AppController.getInstance().userData.getNotificationBadge().setVoteCount(responseRemoveBadge.getBadgeModel().getCount());
            getActivity().runOnUiThread(this::updateBadge);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registered only between onResume and onPause, so badge events while paused are not
        // received here.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);
    }

    private void updateBadge() {
        // Update Badge
        try {
            View badgeView = binding.findViewById(R.id.badgeView);
            ObrinixTextView badgeTv = binding.findViewById(R.id.badgeTv);

            int count = AppController.getInstance().userData.getNotificationBadge().getVoteCount();

            // Counts of zero or less hide the badge.
            if (count >= 1) {
                badgeView.setVisibility(View.VISIBLE);
                badgeTv.setText(String.format("%d", count));
            } else {
                badgeView.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.d("TAG", "updateBadge: " + ex.getMessage());
        }
    }
}

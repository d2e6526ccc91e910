/*
 * Shows the news card on the resident dashboard: a horizontally scrolling, snapping list of news
 * items plus a badge with the unread count. The counts live in the shared user data on
 * AppController. updateBadge reads them, and the two bus handlers write them when badge events for
 * this apartment member and the news entity arrive. The fragment is subscribed to the global bus
 * only between onResume and onPause. The more button and adapter selections both report
 * Enums.DashboardChild.News to the caller's callback, and the more button also asks the presenter
 * to clear the badge.
 */
package com.obrinix.ui.fragments.ResidentDashboardNews;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.FragmentMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.config.Enums;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.model.NewsList;
import com.obrinix.ui.general.Adapter.NewsAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.NotificationEvents;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DashboardNewsView extends FragmentMaster<DashboardNewsPresenter> implements IDashboardNews.View, IBaseAdapter {
    /**
     * News items from the caller, handed to NewsAdapter as is.
     */
    private final List<NewsList> list;

    /**
     * Parent callback that receives News navigation requests.
     */
    private final IBaseAdapter iBaseAdapter;
    private RecyclerView recyclerView;
    private NewsAdapter adapter;

    public DashboardNewsView(List<NewsList> list, IBaseAdapter iBaseAdapter) {
        this.list = list;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setup(R.layout.fragment_dashboard_news);
        initialData(false);
        return binding.getRootView();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.moreBtn){
            // The badge view is hidden at once, without waiting for the server call, which only
            // touches local storage if it succeeds.
            presenter.removeBadge(Enums.BadgeTypeEnum.News.getValue());
            binding.findViewById(R.id.badgeView).setVisibility(View.GONE);
            // Model and view are null; the callback only learns which dashboard child was picked.
            iBaseAdapter.onAdapterItemSelect(Enums.DashboardChild.News,null,null);

        }
    }

    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        presenter = new DashboardNewsPresenter(this);
        recyclerView = binding.findViewById(R.id.recyclerView);
        binding.findViewById(R.id.moreBtn).setOnClickListener(this);

        adapter = new NewsAdapter(context, list, this);
        recyclerView.setAdapter(adapter);

        // A grid with span count 1 and horizontal orientation lays the items out in a single
        // horizontal row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // With cached measurements off, each requestLayout below measures item sizes afresh.
        gridLayoutManager.setMeasurementCacheEnabled(false);
        // re-measure items while scrolling, since their sizes may differ
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                gridLayoutManager.requestLayout();

            }
        });
        // The snap helper settles a fling so that the item nearest the centre lines up with the
        // centre.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView);
        // Shows the count already stored in user data, before any bus event arrives.
        updateBadge();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum aEnum, E model, View view) {
        // Whatever enum, model and view the adapter passes are dropped; the parent always receives
        // News with nulls.
        iBaseAdapter.onAdapterItemSelect(Enums.DashboardChild.News,null,null);
    }

    @Subscribe
    public void responseCreateBadge(NotificationEvents.ResponseCreateBadge responseCreateBadge) {
        // Events for other apartment members are ignored first, then events for badge entities
        // other than news.
        if (responseCreateBadge.getBadgeModel().getApartmentMemberId()
                .equals(AppController.getInstance().userData.getAptId())) {

            if (responseCreateBadge.getBadgeModel().getEntityName()
                    .equals(Enums.BadgeTypeEnum.News.getValue())) {

                AppController.getInstance().userData.getNotificationBadge()
                        .setNewsCount(responseCreateBadge.getBadgeModel().getCount());
                // EventBus by default calls a subscriber on the posting thread, so the badge view
                // update is moved to the UI thread.
                getActivity().runOnUiThread(this::updateBadge);
            }
        }
    }
    @Subscribe
    public void responseRemoveBadge(NotificationEvents.ResponseRemoveBadge responseRemoveBadge) {
        // Mirrors responseCreateBadge: the event's count replaces the stored news count, whatever
        // its value, so a removal event carrying zero hides the badge.
        if (responseRemoveBadge.getBadgeModel().getApartmentMemberId()
                .equals(AppController.getInstance().userData.getAptId())) {

            if (responseRemoveBadge.getBadgeModel().getEntityName()
                    .equals(Enums.BadgeTypeEnum.News.getValue())) {

                AppController.getInstance().userData.getNotificationBadge()
                        .setNewsCount(responseRemoveBadge.getBadgeModel().getCount());
                getActivity().runOnUiThread(this::updateBadge);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so bus events are handled only while the fragment
        // is resumed.
        GlobalBus.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        GlobalBus.getBus().register(this);
    }
    private void updateBadge() {
        // Any exception while reading the count or the views is logged, and the badge is left as
        // it was.
        try {
            View badgeView = binding.findViewById(R.id.badgeView);
            ObrinixTextView badgeTv;
            badgeTv = binding.findViewById(R.id.badgeTv);
            int count;

            count = AppController.getInstance().userData.getNotificationBadge().getNewsCount();
            // A count of 3 shows the badge with text 3; a count of 0 or below hides it.
            if (count >= 1) {
                badgeView.setVisibility(View.VISIBLE);
                badgeTv.setText(String.format("%d",count));
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            Log.d("TAG", "updateBadge: "+e.getMessage());
        }
    }
}

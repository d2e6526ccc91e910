/*
 * Activity that lists hub notifications in pages of 10, newest id first. It requests pages by
 * posting events on the global bus and receives results through @Subscribe methods, which change
 * the notifications list that the adapter renders directly. Scrolling asks for further pages
 * through PaginationListener until an empty page sets isLastPage. After a delay, the visible rows
 * are marked seen, and only ids not already reported are sent to the hub. Tapping a row opens an
 * apartment screen or a link, using the apartment list loaded by the presenter. Bus events are
 * received only between onResume and onPause.
 */
package com.obrinix.ui.activities.Public.Notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityNotificationBinding;
import com.obrinix.model.Apartment;
import com.obrinix.model.HubNotification;
import com.obrinix.model.Info;
import com.obrinix.model.Portal;
import com.obrinix.modelDAO.NotificationFilterDAO;
import com.obrinix.service.NotificationHubService;
import com.obrinix.ui.general.Adapter.NotificationBadgeAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.NotificationEvents;
import com.obrinix.utils.Data.DataHelper;
import com.obrinix.utils.PaginationListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NotificationView extends ActivityMaster<ActivityNotificationBinding, NotificationPresenter> implements
        INotification.View, IBaseAdapter {
    private NotificationBadgeAdapter adapter;
    /**
     * Taken from the "requestAptId" extra, or empty when the extra is absent; it is left unchanged
     * when the intent has no extras.
     */
    private String requestAptId;
    /**
     * Filled by getApartmentsSuccess and used to resolve a tapped notification's apartment id into
     * its Info.
     */
    private final List<Apartment> apartmentList = new ArrayList<>();
    /**
     * The same list instance is given to the adapter, so every change here must be followed by
     * notifyDataSetChanged to show on screen.
     */
    public List<HubNotification.ValueDTO.ItemsDTO> notifications = new ArrayList<>();
    /**
     * Ids already sent to the hub as seen; it is never cleared, so each id is reported at most
     * once while the activity lives.
     */
    private final List<Long> lastIdsIsSeen = new ArrayList<>();
    /**
     * Set when the activity object is constructed; stateChange skips any call made less than 2000
     * ms after this time.
     */
    private long lastListenerCalled = Calendar.getInstance().getTimeInMillis();
    private final List<Long> itemsIsSeenNow = new ArrayList<>();
    /**
     * True from a load-more request until the matching page event arrives, so the scroll listener
     * does not request the same page twice.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Number of the last page requested; it starts at 0, so the first request asks for page 1.
     */
    int page = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            requestAptId = bundle.getString("requestAptId", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.primaryColor);
        // Sends the launching intent through the same extras handling that a later onNewIntent
        // uses.
        onNewIntent(getIntent());
        setupBinding(R.layout.activity_notification);
        initialData(false);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        if (view.getId() == R.id.back) {
            onBackPress();
        }
    }

    @Override
    public void initialData(boolean isUpdating) {
        super.initialData(isUpdating);
        presenter = new NotificationPresenter(this);
        binding.back.back.setOnClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        // The adapter receives this activity as its IBaseAdapter, so taps and refreshes come back
        // through onAdapterItemSelect.
        adapter = new NotificationBadgeAdapter(context, notifications, false, this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new PaginationListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                callAllNotification();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // The 2000 ms delay matches the throttle window in stateChange, so this single delayed
        // call normally passes it once the first page has had time to arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stateChange();
            }
        }, 2000);
        // The apartments and the first notification page are requested independently; a tap that
        // arrives before the apartments have loaded has no Info to work with.
        presenter.getApartments();
        callAllNotification();
    }

    private void stateChange() {
        long now = Calendar.getInstance().getTimeInMillis();
        // Throttle example: if the last call was at 10000 ms and now is 11500 ms, 12000 > 11500,
        // so the call is skipped.
        if (lastListenerCalled + 2000 > now) {
            return;
        }
        lastListenerCalled = now;
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) binding.recyclerView.getLayoutManager());
        itemsIsSeenNow.clear();
        // When no row is visible, both positions are -1, so the loop below collects nothing.
        int firstDisplayed = linearLayoutManager.findFirstVisibleItemPosition();
        int lastDisplayed = linearLayoutManager.findLastVisibleItemPosition();
        // For example, if rows 2 to 5 are visible, the ids at indexes 2, 3, 4 and 5 are collected.
        for (int i = 0; i < notifications.size(); i++) {
            if (i >= firstDisplayed && i <= lastDisplayed) {
                itemsIsSeenNow.add(notifications.get(i).getId());
            }
        }
        // Reuses the adapter's Refresh path, so seen marking and the hub call follow the same
        // rules as adapter-driven refreshes.
        onAdapterItemSelect(Enums.Actions.Refresh, itemsIsSeenNow, null);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners(
        );
    }


    // region Event
    @Subscribe
    public void responseGetAllNotification(NotificationEvents.ResponseGetAllNotification responseGetAllNotification) {
        Log.e("TAG", "responseGetAllNotification success ");
        // Reset as soon as the event arrives, so the scroll listener can ask for the next page.
        isLoading = false;

        // An empty page marks the end; later scrolling requests no more pages.
        // Bus subscribers may run off the main thread, so the list and adapter are updated on the
        // UI thread.
        runOnUiThread(() -> {
            if (!responseGetAllNotification.getBadgeNotification().getValue().getItems().isEmpty())
                notifications.addAll(responseGetAllNotification.getBadgeNotification().getValue().getItems());
            else
                isLastPage = true;
            adapter.notifyDataSetChanged();
        });
    }

    @Subscribe
    public void responseNewNotification(NotificationEvents.ResponseNewNotification responseNewNotification) {
        Log.e("TAG", "responseNewNotification success ");
        // Inserted at the top to match the id_desc order used when requesting pages.
        notifications.add(0, responseNewNotification.getHubNotification().getValue());

        runOnUiThread(() -> adapter.notifyDataSetChanged());
    }

    @Subscribe
    public void responseDeleteNotification(NotificationEvents.ResponseDeleteNotification responseDeleteNotification) {
        Log.e("TAG", "responseDeleteNotification success ");
        // The loop walks backwards so that each removal does not shift indexes still to be
        // checked; every matching entry is removed, including duplicates.
        for (int i = notifications.size() - 1; i >= 0; i--) {
            if (notifications.get(i).getId() == responseDeleteNotification.getHubNotification().getValue()) {
                notifications.remove(i);
            }
        }

        runOnUiThread(() -> adapter.notifyDataSetChanged());
    }

    @Subscribe
    public void ResponseSeenNotification(NotificationEvents.ResponseSeenNotification responseSeenNotification) {
        // Seen confirmations are only logged; the local seen state was already set when the ids
        // were sent.
        Log.e("TAG", "ResponseSeenNotification success ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means that events posted while the screen
        // is paused are not delivered to it.
        GlobalBus.getBus().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GlobalBus.getBus().unregister(this);
    }
    // endregion

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, android.view.View view) {
        // For Refresh, model is a list of visible ids. For example, with visible ids [5,6,7] and 5
        // already recorded, only [6,7] are sent to the hub, while all three rows are marked seen.
        if (anEnum == Enums.Actions.Refresh) {
            List<Long> elem = (List<Long>) model;
            List<Long> needHubCall = new ArrayList<>();
            for (Long item : elem) {
                if (!lastIdsIsSeen.contains(item)) {
                    needHubCall.add(item);
                    lastIdsIsSeen.add(item);
                }
            }
            for (HubNotification.ValueDTO.ItemsDTO item : notifications) {
                if (elem.contains(item.getId())) {
                    item.setSeen(true);
                }
            }
            adapter.notifyDataSetChanged();
            // The adapter is notified before this return, so the local seen state is shown even
            // when nothing new needs sending.
            if (needHubCall.isEmpty()) return;
            GlobalBus.getBus().post(new NotificationEvents.InvokeSeenNotification(
                    NotificationHubService.ConversationHub
                            .SeenNotification.toString(), needHubCall));
        } else {
            // Any other action means model is the tapped notification, and the branch depends on
            // its action type; other types do nothing.
            HubNotification.ValueDTO.ItemsDTO element = (HubNotification.ValueDTO.ItemsDTO) model;
            if (element.getObjectAction().getType() == Enums.NotificationActionTypeEnum.Id.getValue()) {
                Info data = DataHelper.getInfoFromApartmentId(element.getObjectAction().getApartmentId(),
                        apartmentList);
                // Stops when the apartment is not in apartmentList or no screen matches the
                // notification's category.
                if (data == null) return;
                Intent intent = DataHelper.getIntentFromEntityModel(element.getObjectAction().getCategory(), data, context);
                if (intent == null) return;
                // The current apartment, its badge data and its Info are bound to the app before
                // launch, so the target screen works on this apartment.
                AppController.getInstance().userData.
                        setAptId(element.getObjectAction().getApartmentId());
                DataHelper.updateApartmentBadgeData(
                        DataHelper.getLastBadgeInformation(element.getObjectAction().getApartmentId(), context));
                DataHelper.bindInfoToAppController(data);
                startActivity(intent);
            } else if (element.getObjectAction().getType() == Enums.NotificationActionTypeEnum.ExternalList.getValue()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(element.getObjectAction().getLink()));
                context.startActivity(intent);
            } else if (element.getObjectAction().getType() == Enums.NotificationActionTypeEnum.InternalList.getValue()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(element.getObjectAction().getLink()));
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void getApartmentsSuccess(Portal portal) {
        // The list is replaced rather than appended to, so a repeated fetch leaves no duplicates,
        // and an empty portal leaves the list empty.
        apartmentList.clear();
        if (!portal.getApartmentList().isEmpty()) {
            apartmentList.addAll(portal.getApartmentList());
        }
    }

    private void callAllNotification() {
        // The page number is increased before the post, so each call requests the next page: 1 on
        // create, then 2, 3 and so on as the user scrolls.
        page = page + 1;
        Log.e("TAG", "callAllNotification: " + page);
        // Requests 10 items per page sorted by id descending; replies come back as
        // ResponseGetAllNotification events.
        GlobalBus.getBus().post(new NotificationEvents.InvokeGetAllNotification(NotificationHubService.ConversationHub.GetAllNotifications.toString(),
                new NotificationFilterDAO(null, "id_desc", page, 10)));
    }
}

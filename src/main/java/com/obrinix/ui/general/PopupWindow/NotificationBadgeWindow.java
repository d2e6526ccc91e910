/*
 * Shows a dropdown list of notifications under an anchor view and reports which notification ids
 * are on screen. stateChange collects the ids of the visible rows and sends them to the caller's
 * IBaseAdapter as a Refresh action. It runs when scrolling stops and once about two seconds after
 * the popup opens, and it skips any call within two seconds of the last report. The list adapter
 * calls back into this window, which forwards only Show selections. The more and delete-all
 * buttons open the full notification screen or send Delete, and all three paths close the popup.
 */
package com.obrinix.ui.general.PopupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.config.Enums;
import com.obrinix.model.HubNotification;
import com.obrinix.ui.activities.Public.Notification.NotificationView;
import com.obrinix.ui.general.Adapter.NotificationBadgeAdapter;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NotificationBadgeWindow implements View.OnClickListener, IBaseAdapter {

    private final Activity context;
    private final View anchor;
    private PopupWindow popupWindow;
    private final IBaseAdapter iBaseAdapter;
    private NotificationBadgeAdapter adapter;
    /**
     * Kept by reference, so the caller edits this list and then calls setRefresh to redraw the
     * rows.
     */
    private final List<HubNotification.ValueDTO.ItemsDTO> notifications;
    private RecyclerView recyclerView;
    /**
     * One list object is reused for every report and cleared at the start of each accepted
     * stateChange call, so a receiver that keeps it sees its contents replaced.
     */
    private final List<Long> itemsIsSeenNow = new ArrayList<>();
    /**
     * Starts at construction time, so stateChange calls in the first two seconds are skipped.
     */
    private long lastListenerCalled = Calendar.getInstance().getTimeInMillis();

    public NotificationBadgeWindow(Activity context, View anchor, List<HubNotification.ValueDTO.ItemsDTO> notifications, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.anchor = anchor;
        this.iBaseAdapter = iBaseAdapter;
        this.notifications = notifications;
        initialData();
    }

    private void initialData() {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = inflater.inflate(R.layout.popup_notification_list, null, false);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(popupView);

        // Width is 90% of the display width, truncated; for example, a 1080 px display gives 972
        // px.
        popupWindow.setWidth((int) (ScreenUtil.getDisplayMetrics(context).widthPixels * .90));
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(1);
        popupWindow.showAsDropDown(anchor, 0, 20, Gravity.CENTER);

        View moreBtn = popupView.findViewById(R.id.moreBtn);
        moreBtn.setOnClickListener(this);
        popupView.findViewById(R.id.deleteAllBtn).setOnClickListener(this);

        adapter = new NotificationBadgeAdapter(context, notifications, true, this);
        recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only the idle state triggers a report; the dragging and settling cases
                        // only print to standard output.
                        stateChange();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        System.out.println("Scrolling now");
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        System.out.println("Scroll Settling");
                        break;

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });

        // Reports the rows visible on first display without waiting for a scroll; by the time it
        // runs, two seconds have passed since construction, so the throttle lets it through.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stateChange();
            }
        }, 2000L);
    }

    private void stateChange() {
        long now = Calendar.getInstance().getTimeInMillis();
        // Example: if the last accepted call was at t = 10000 ms, a call at 11500 returns early
        // because 12000 > 11500, while a call at 12000 proceeds and becomes the new reference
        // time.
        if (lastListenerCalled + 2000 > now)//listener called in 2 second
            return;
        lastListenerCalled = now;

        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
        itemsIsSeenNow.clear();
        // With no items, both positions are RecyclerView.NO_POSITION (-1), no index passes the
        // range test, and an empty id list is still sent.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = 0; i < notifications.size(); i++) {
            if (i >= firstItem && i <= lastItemPosition)
                itemsIsSeenNow.add(Long.valueOf(notifications.get(i).getId()));
        }

        iBaseAdapter.onAdapterItemSelect(Enums.Actions.Refresh, itemsIsSeenNow, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreBtn:
                Intent intent = new Intent(context, NotificationView.class);
                context.startActivity(intent);
                popupWindow.dismiss();
                break;
            case R.id.deleteAllBtn:
                iBaseAdapter.onAdapterItemSelect(Enums.Actions.Delete, null, v);
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E model, View v) {
        // Only Show is forwarded; any other action the list adapter reports is dropped.
        if (anEnum == Enums.Actions.Show) {
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Show, model, v);
            popupWindow.dismiss();
        }
    }

    /**
     * Redraws the rows from the shared list but sends no new seen report.
     */
    public void setRefresh() {
        adapter.notifyDataSetChanged();
    }
}

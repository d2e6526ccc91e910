package com.obrinix.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.microsoft.signalr.HubConnection;
import com.obrinix.R;
import com.obrinix.api.signalR.SignalRConnection;
import com.obrinix.model.BadgeModel;
import com.obrinix.model.HubNewNotification;
import com.obrinix.model.HubNotification;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.Bus.MessengerEvents;
import com.obrinix.utils.Bus.NotificationEvents;
import com.obrinix.utils.GsonUtil;
import com.obrinix.utils.Notification.Notify;

import org.greenrobot.eventbus.Subscribe;

/**
 * Started service that owns the connection to the notification hub and bridges it to the event
 * bus, as MessengerService does for the messenger: hub messages are posted as NotificationEvents
 * Response events (on the main thread), and Invoke events from the screens become hub calls (fetch
 * a page, mark seen, delete all). A new notification is also shown in the system tray, opening the
 * app at its splash screen as pushed messages do.
 *
 * <p>Every hub message carries one JSON text: GetAllNotifications a HubNotification,
 * NewNotification a HubNewNotification, DeleteNotification {"value": id, "succeeded"},
 * SeenNotification and DeleteAllNotifications a SuccessModel, CreateBadge and RemoveBadge a badge
 * ({"apartmentMemberId", "entityName", "count"}, bare or as "value" of an envelope) with its new
 * count.
 */
public class NotificationHubService extends Service {
    private static final String TAG = "NotificationHubService";
    private static final String CHANNEL_ID = "ObriNix_Client";
    private static final String HUB_URL = "https://notification.hub.example/notificationHub";

    public SignalRConnection connection;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startHub();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        try {
            if (connection != null)
                connection.disconnect();
            GlobalBus.getBus().unregister(this);
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * A start while connected only announces the connection again, so the screens fetch their
     * lists; otherwise a new connection replaces the old one.
     */
    private void startHub() {
        if (!GlobalBus.getBus().isRegistered(this))
            GlobalBus.getBus().register(this);
        if (connection != null && connection.isConnected()) {
            deliver(new NotificationEvents.ResponseConnectionSucceed(true));
            return;
        }
        if (connection != null)
            connection.disconnect();
        connection = new SignalRConnection(HUB_URL, () -> {
            Log.d(TAG, "connected");
            deliver(new NotificationEvents.ResponseConnectionSucceed(true));
        });
        startListeners();
    }

    private void startListeners() {
        HubConnection hub = connection.getConnection();
        if (hub == null)
            return;
        hub.on(ConversationHub.GetAllNotifications.toString(), response -> {
            HubNotification notification = GsonUtil.fromJson(GsonUtil.toObject(response), HubNotification.class);
            if (notification != null && notification.getValue() != null)
                deliver(new NotificationEvents.ResponseGetAllNotification(notification));
            else
                Log.e(TAG, "GetAllNotifications: " + response);
        }, String.class);

        hub.on(ConversationHub.NewNotification.toString(), response -> {
            HubNewNotification notification = GsonUtil.fromJson(GsonUtil.toObject(response), HubNewNotification.class);
            if (notification != null && notification.isSucceeded() && notification.getValue() != null) {
                deliver(new NotificationEvents.ResponseNewNotification(notification));
                show(notification.getValue());
            }
        }, String.class);

        hub.on(ConversationHub.DeleteNotification.toString(), response -> {
            NotificationEvents.DeletedNotification deleted = GsonUtil.fromJson(GsonUtil.toObject(response), NotificationEvents.DeletedNotification.class);
            if (deleted != null && deleted.isSucceeded() && deleted.getValue() != null)
                deliver(new NotificationEvents.ResponseDeleteNotification(deleted));
        }, String.class);

        hub.on(ConversationHub.DeleteAllNotifications.toString(), response -> {
            MessengerEvents.SuccessModel result = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (result != null && result.isSucceeded())
                deliver(new NotificationEvents.ResponseDeleteAllNotification(result));
            else
                Log.e(TAG, "DeleteAllNotifications: " + response);
        }, String.class);

        hub.on(ConversationHub.SeenNotification.toString(), response -> {
            MessengerEvents.SuccessModel result = GsonUtil.fromJson(GsonUtil.toObject(response), MessengerEvents.SuccessModel.class);
            if (result != null && result.isSucceeded())
                deliver(new NotificationEvents.ResponseSeenNotification(result));
        }, String.class);

        hub.on(ConversationHub.CreateBadge.toString(), response -> {
            BadgeModel badge = readBadge(response);
            if (badge != null)
                deliver(new NotificationEvents.ResponseCreateBadge(badge));
        }, String.class);

        hub.on(ConversationHub.RemoveBadge.toString(), response -> {
            BadgeModel badge = readBadge(response);
            if (badge != null)
                deliver(new NotificationEvents.ResponseRemoveBadge(badge));
        }, String.class);
    }

    /**
     * Hands a hub event to the screens on the main thread, so a screen that asked for it while
     * being created has registered (in onResume) by the time it arrives.
     */
    private void deliver(Object event) {
        mainThread.post(() -> GlobalBus.getBus().post(event));
    }

    /** Shows a new notification in the system tray; a tap opens the app at its splash screen. */
    private void show(HubNotification.ValueDTO.ItemsDTO item) {
        Intent intent = new Intent(this, SplashView.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Notify.create(this)
                .setChannelId(CHANNEL_ID)
                .setChannelName("ObriNix")
                .setChannelDescription("ObriNix Description")
                .setId((int) item.getId())
                .setTitle(item.getTitle())
                .setContent(item.getBody())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setColor(R.color.primaryColor)
                .setAction(intent)
                .show();
    }

    private static BadgeModel readBadge(String response) {
        JsonElement json = GsonUtil.toObject(response);
        if (json.isJsonObject() && json.getAsJsonObject().has("value")) {
            if (json.getAsJsonObject().has("succeeded") && !json.getAsJsonObject().get("succeeded").getAsBoolean())
                return null;
            json = json.getAsJsonObject().get("value");
        }
        BadgeModel badge = GsonUtil.fromJson(json, BadgeModel.class);
        if (badge == null || badge.getApartmentMemberId() == null || badge.getEntityName() == null) {
            Log.e(TAG, "badge without apartment or entity: " + response);
            return null;
        }
        return badge;
    }

    @Subscribe
    public void invokeGetAllNotification(NotificationEvents.InvokeGetAllNotification event) {
        if (connection != null)
            connection.invoke(event.getEvent(), event.getNotificationFilterDAO());
    }

    @Subscribe
    public void invokeSeenNotification(NotificationEvents.InvokeSeenNotification event) {
        if (connection != null)
            connection.invoke(event.getEvent(), event.getIds());
    }

    @Subscribe
    public void invokeDeleteAllNotification(NotificationEvents.InvokeDeleteAllNotification event) {
        if (connection != null)
            connection.invoke(event.getEvent());
    }

    /**
     * Constant names are the hub method names, for calls and for the messages the hub sends.
     */
    public enum ConversationHub {
        GetAllNotifications,
        NewNotification,
        SeenNotification,
        DeleteNotification,
        DeleteAllNotifications,
        CreateBadge,
        RemoveBadge
    }
}

/*
 * Receives Firebase Cloud Messaging pushes, raises the launcher badge count stored through
 * DataProcessor, and shows a notification whose tap opens SplashView. A message with a data map
 * goes through displayNotification, which reads the title, body, icon_url and image_url keys;
 * otherwise the title and body of the notification payload are used. onMessageReceived sets the
 * context field and NOTIFICATION_ID first, and displayNotification then reads both, so it depends
 * on being called after them. After a successful display, a local "refresh_chat" broadcast is
 * sent.
 */
package com.obrinix.utils.FireBase;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obrinix.R;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.Notification.Notify;

import java.util.Map;
import java.util.Objects;

import me.leolin.shortcutbadger.ShortcutBadger;

public class NotificationService extends FirebaseMessagingService {
    private Context context;
    private final static String TAG = "NotificationService";
    private final static String CHANNEL_ID = "ObriNix_Client";
    /**
     * Set for each received message from the millisecond clock; the int cast keeps only its low 32
     * bits.
     */
    private int NOTIFICATION_ID = (int) System.currentTimeMillis();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Refreshed for every message so that each notification gets its own id as the clock moves
        // on; displayNotification reads this field instead of taking an id argument.
        NOTIFICATION_ID = (int) System.currentTimeMillis();
        // Runs once per received message, adding one to the count stored under "badge".
        DataProcessor dataProcessor = new DataProcessor(this);
        // The badge is read, raised and saved before the try block, so every message is counted
        // even when building the notification later fails.
        int count = dataProcessor.getInt("badge") + 1;
        ShortcutBadger.applyCount(this, count);
        dataProcessor.setInt("badge", count);
        try {
            context = getApplicationContext();
            // A non-empty data map takes priority; a message with only a notification payload
            // falls to the else branch, where requireNonNull throws if the title or body is
            // absent.
            if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
                displayNotification(remoteMessage.getData());
            } else {
                Intent intent = new Intent(context, SplashView.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Notify.create(context)
                        .setChannelId(CHANNEL_ID)
                        .setChannelName("ObriNix")
                        .setChannelDescription("ObriNix Description")
                        .setId(NOTIFICATION_ID)
                        .setTitle(Objects.requireNonNull(remoteMessage.getNotification().getTitle()))
                        .setContent(Objects.requireNonNull(remoteMessage.getNotification().getBody()))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setColor(R.color.primaryColor)
                        .circleLargeIcon()
                        .setAction(intent)
                        .show();
            }
            // send message to chat activity to update chat message
            Intent intent = new Intent();
            // Reached only when the display step above did not throw; any exception jumps to the
            // catch block and this broadcast is skipped.
            intent.setAction("refresh_chat");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        } catch (Exception e) {
            // Rebuilds the notification from the notification payload; if that payload, its title
            // or its body is missing, the exception is swallowed and nothing is shown.
            try {
                Intent intent = new Intent(context, SplashView.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                Notify.create(context)
                        .setChannelId(CHANNEL_ID)
                        .setChannelName("ObriNix")
                        .setChannelDescription("ObriNix Description")
                        .setId(NOTIFICATION_ID)
                        .setTitle(Objects.requireNonNull(remoteMessage.getNotification().getTitle()))
                        .setContent(Objects.requireNonNull(remoteMessage.getNotification().getBody()))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setColor(R.color.primaryColor)
                        .circleLargeIcon()
                        .setAction(intent)
                        .show();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Title and body are required, while a missing icon_url or image_url passes null to the
     * builder.
     */
    public void displayNotification(Map<String, String> data) {
        Log.d(TAG, "displayNotification: " + data);
        try {
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service context, and
            // CLEAR_TASK makes a tap reopen the app at the splash screen.
            Intent intent = new Intent(context, SplashView.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            Notify.create(context)
                    .setChannelId(CHANNEL_ID)
                    .setChannelName("ObriNix")
                    .setChannelDescription("ObriNix Description")
                    .setId(NOTIFICATION_ID)
                    .setTitle(Objects.requireNonNull(data.get("title")))
                    .setContent(Objects.requireNonNull(data.get("body")))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setColor(R.color.primaryColor)
                    .setLargeIcon(data.get("icon_url"))
                    .circleLargeIcon()
                    .setBigPicture(data.get("image_url"))
                    .setAction(intent)
                    .show();
        } catch (Exception e) {
            // A missing title or body ends here through requireNonNull, so the message is only
            // logged. Because this method handles its own exception, the fallback in
            // onMessageReceived does not run.
            Log.d(TAG, "displayNotification: " + e.getMessage());
        }
    }

}

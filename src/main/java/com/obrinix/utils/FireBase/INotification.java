/*
 * Declares operations for building an Android notification with a channel, title, icons or
 * content, optional picture and tap action, and for showing one directly from a string map of
 * message data.
 */
package com.obrinix.utils.FireBase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.Map;

public interface INotification {
    public Notification createNotificationCompat(Context context, int notificationID, String channelId, String title, Object icon, Object picture, PendingIntent action);

    public Notification createNotification(Context context, int NOTIFICATION_ID, String CHANNEL_ID, String title, Object content, Object picture, PendingIntent action);

    public void displayNotification(Map<String, String> data);
}

/*
 * Robolectric tests that NotificationService turns a Firebase message into exactly one posted
 * notification, for a data message and for a notification-only message. The text must appear in
 * the notification's extras, and its tap intent must open SplashView. Each test builds the service
 * through Robolectric and reads the posted notifications from the shadow NotificationManager. The
 * data-message test also checks that the stored "badge" count goes from 0 to 1.
 */
package com.obrinix.utils.FireBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.DataProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A pushed message becomes a notification; tapping it opens the app at SplashView. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    @Test
    public void aMessageIsShownAndItsTapOpensTheSplash() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // A fresh app starts with badge 0, so the later 1 comes from this one message.
        assertEquals(0, new DataProcessor(app).getInt("badge"));
        // The data keys title, body and icon_url carry the content; the icon address is on the
        // local machine with no image behind it, so the notification is expected to appear even
        // without its icon.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "قبض جدید").addData("body", "شارژ آذر").addData("icon_url", "http://127.0.0.1:9/icon.png").build());
        assertEquals(1, new DataProcessor(app).getInt("badge"));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification n = shown.get(0);
        assertTrue(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("شارژ آذر"));
        // The shadow returns the Intent the PendingIntent was built from, which shows where a tap
        // leads.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashView.class.getName(), tap.getComponent().getClassName());
    }

    /** A message with only the notification part shows its title and body the same way. */
    @Test
    public void aNotificationOnlyMessageIsShownAndItsTapOpensTheSplash() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        Bundle payload = new Bundle();
        // In the Firebase library, "gcm.n.e" set to "1" marks the bundle as carrying a
        // notification part, so getNotification() is not null and reads its title and body from
        // the gcm.n keys.
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.n.title", "جلسه ساختمان");
        payload.putString("gcm.n.body", "پنجشنبه ساعت ۸");
        // The Bundle constructor builds the message from the raw payload, because
        // RemoteMessage.Builder has no way to set a notification part.
        service.onMessageReceived(new RemoteMessage(payload));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("جلسه ساختمان", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("پنجشنبه ساعت ۸", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(SplashView.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

/*
 * Starts NotificationHubService directly against a stub Backend with a signed-in user, has the
 * stub hub push one notification, and checks what the NotificationManager shows. The service and
 * backend are torn down in finally, so a failed assertion does not leave them running for later
 * tests.
 */
package com.obrinix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obrinix.AppRunner;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.activities.Splash.SplashView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationHubServiceTest {
    /** Started as MainView starts it; a notification the hub pushes is shown, and a tap opens the splash. */
    @Test
    public void aPushedNotificationIsShownAndItsTapOpensTheSplash() {
        Backend backend = Backend.start();
        ServiceController<NotificationHubService> service = null;
        try {
            String user = backend.signIn("09120000181");
            Context app = RuntimeEnvironment.getApplication();
            service = Robolectric.buildService(NotificationHubService.class, new Intent(app, NotificationHubService.class)).create().startCommand(0, 1);
            // Waits up to 10 s for the user's connection to the notificationHub hub, so the push
            // is not sent before the service listens.
            assertTrue(backend.server.hub().awaitConnection(user, "notificationHub", 10000));
            backend.server.hub().notify(user, "Water cut", "Tomorrow 9 to 12", null);

            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification appears asynchronously, so the looper is idled until one is posted
            // or 10 s pass.
            assertTrue(AppRunner.idleUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty(), 10000));
            List<Notification> shown = shadowOf(nm).getAllNotifications();
            assertEquals(1, shown.size());
            Notification n = shown.get(0);
            assertEquals("Water cut", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertEquals("Tomorrow 9 to 12", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            // Tapping opens SplashView, as read from the content PendingIntent's saved intent.
            assertEquals(SplashView.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        } finally {
            if (service != null) service.destroy();
            backend.stop();
        }
    }
}

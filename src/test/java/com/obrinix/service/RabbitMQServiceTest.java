/*
 * Starts RabbitMQService with the connection extras it reads, publishes two messages to a test
 * queue on AppRunner's broker, and checks the notifications that result. The looper is idled until
 * both messages show or 15 s pass. The assertions after that carry the collected text as their
 * message, so a failure shows what was posted.
 */
package com.obrinix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.obrinix.AppRunner;
import com.obrinix.config.Constants;
import com.obrinix.ui.activities.Public.NotificationEmpty.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;

import stubserver.Broker;

@RunWith(RobolectricTestRunner.class)
public class RabbitMQServiceTest {
    /**
     * Started as MainView starts it; each message on the user's queue becomes a notification whose
     * tap opens the notification screen with the message.
     */
    @Test
    public void publishedMessagesBecomeNotifications() throws Exception {
        Broker broker = AppRunner.broker();
        Context app = RuntimeEnvironment.getApplication();
        // The "test" suffix makes this queue's name differ from the one in Constants.
        String queue = Constants.RABBITMQ_QUEUE_NAME + "test";
        Intent intent = new Intent(app, RabbitMQService.class)
                .putExtra("queueName", queue)
                .putExtra("host", Constants.RABBITMQ_HOST)
                .putExtra("userName", Constants.RABBITMQ_USERNAME)
                .putExtra("password", Constants.RABBITMQ_PASSWORD)
                .putExtra("port", Constants.RABBITMQ_PORT);
        ServiceController<RabbitMQService> service = Robolectric.buildService(RabbitMQService.class, intent).create().startCommand(0, 1);
        // One JSON message with title and body fields and one that is not JSON at all, so both
        // kinds must end up shown.
        broker.publish(queue, "{\"title\":\"قبض جدید\",\"body\":\"مبلغ ۱۲۰۰۰\"}");
        broker.publish(queue, "plain text");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        StringBuilder shown = new StringBuilder();
        int taps = 0;
        AppRunner.idleUntil(() -> {
            // Rebuilt on every poll as title|text lines, so it holds only the notifications
            // current at that poll.
            shown.setLength(0);
            for (Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
                shown.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append('|')
                        .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            }
            return shown.indexOf("plain text") >= 0 && shown.indexOf("مبلغ") >= 0;
        }, 15000);
        assertTrue(shown.toString(), shown.indexOf("قبض جدید|مبلغ ۱۲۰۰۰") >= 0);
        // Plain text becomes the notification text under whatever title the service gives it.
        assertTrue(shown.toString(), shown.indexOf("|plain text") >= 0);
        for (Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
            // Notifications without a content intent are skipped; exactly two must have one, each
            // opening NotificationActivity with action RabbitMQNotification.
            if (n.contentIntent == null) continue;
            Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(NotificationActivity.class.getName(), tap.getComponent().getClassName());
            assertEquals("RabbitMQNotification", tap.getAction());
            taps++;
        }
        assertEquals(2, taps);
        service.destroy();
    }
}

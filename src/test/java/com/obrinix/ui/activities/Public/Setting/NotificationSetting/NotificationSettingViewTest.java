/*
 * Drives the notification channel setting. choose opens the screen, taps the setting item, clicks
 * the option with the given label in the dialog, and checks that the item then shows that label.
 * Two tests then sign in and open the main screen to see whether it starts the RabbitMQ service,
 * reading the application's started-services queue through rabbitStarts. The third recreates the
 * screen while the dialog is open.
 */
package com.obrinix.ui.activities.Public.Setting.NotificationSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomSettingItemView;
import com.obrinix.service.RabbitMQService;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.DataProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Choose the push channel; Main applies it (RabbitMQ for the app's own channel only). */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingViewTest {
    /** Opens the screen, picks the channel named label in its dialog; returns the screen. */
    private static NotificationSettingView choose(String label) {
        NotificationSettingView view = Robolectric.buildActivity(NotificationSettingView.class).setup().visible().get();
        CustomSettingItemView item = view.findViewById(R.id.notificationSettingItem);
        item.findViewById(R.id.root).performClick();
        AppRunner.idleFor(300);
        // The dialog is taken as the first fragment, which holds only while the screen has no
        // other fragment.
        DialogFragment dialog = (DialogFragment) view.getSupportFragmentManager().getFragments().get(0);
        View choice = find(dialog.getView(), label);
        while (!choice.hasOnClickListeners()) choice = (View) choice.getParent();
        choice.performClick();
        AppRunner.idleFor(200);
        // The item now shows the chosen label, so the choice reached the screen.
        assertNotNull(find(item, label));
        return view;
    }

    /** The RabbitMQ service intents the app asked to start since the last call. */
    private static List<Intent> rabbitStarts() {
        List<Intent> found = new ArrayList<>();
        // Each call drains the queue, so a later call returns only the services started after the
        // one before.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (RabbitMQService.class.getName().equals(i.getComponent().getClassName())) found.add(i);
        }
        return found;
    }

    @Test
    public void choosingTheAppsOwnChannelIsStoredAndMainStartsRabbitMQ() {
        NotificationSettingView view = choose("شارژبوک");
        // The choice is stored as OBRINIX_NOTIFICATION under KEY_NOTIFICATION in the app's
        // preferences.
        assertEquals(NotificationSettingView.OBRINIX_NOTIFICATION, new DataProcessor(view).getInt(NotificationSettingView.KEY_NOTIFICATION));

        AppRunner.broker();
        AppRunner.signIn("09120000005");
        Robolectric.buildActivity(MainView.class).setup();
        // Waits up to 5 s for the main screen's connection request, whose body names the channel
        // type and the route key.
        AppRunner.idleUntil(() -> !AppRunner.server().requests("POST", "Notification/Connection").isEmpty(), 5000);
        JsonObject sent = AppRunner.server().requests("POST", "Notification/Connection").get(0).json().getAsJsonObject();
        assertEquals("RabbitMQ", sent.get("type").getAsString());
        List<Intent> started = rabbitStarts();
        assertEquals(1, started.size());
        // The service is started on the queue the server was told about: its queueName extra
        // equals the request's routeKey.
        assertEquals(sent.get("routeKey").getAsString(), started.get(0).getStringExtra("queueName"));
    }

    @Test
    public void choosingGoogleAgainKeepsMainFromStartingRabbitMQ() {
        DataProcessor prefs = new DataProcessor(RuntimeEnvironment.getApplication());
        // Starts with the app's own channel stored, so that picking the other channel is a real
        // change.
        prefs.setInt(NotificationSettingView.KEY_NOTIFICATION, NotificationSettingView.OBRINIX_NOTIFICATION);
        choose("Google");
        assertEquals(NotificationSettingView.GOOGLE_NOTIFICATION, prefs.getInt(NotificationSettingView.KEY_NOTIFICATION));

        AppRunner.signIn("09120000183");
        // Drained and discarded, so services started before the main screen opens do not count.
        rabbitStarts();
        Robolectric.buildActivity(MainView.class).setup();
        AppRunner.idleFor(1000);
        assertTrue(rabbitStarts().isEmpty());
    }

    @Test
    public void channelDialogIsRestoredWhenTheScreenIsRecreated() {
        ActivityController<NotificationSettingView> c = Robolectric.buildActivity(NotificationSettingView.class).setup().visible();
        c.get().findViewById(R.id.notificationSettingItem).findViewById(R.id.root).performClick();
        AppRunner.idleFor(300);
        // recreate replaces the screen with a new instance; the fragment manager restores the
        // dialog fragment, and its dialog must be showing again.
        c.recreate();
        AppRunner.idleFor(300);
        assertTrue(((CustomDialogDF) c.get().getSupportFragmentManager().getFragments().get(0)).getDialog().isShowing());
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; returns null when
     * no view in the tree matches.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

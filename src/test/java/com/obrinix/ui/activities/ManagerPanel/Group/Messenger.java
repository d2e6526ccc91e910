package com.obrinix.ui.activities.ManagerPanel.Group;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.service.MessengerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import stubserver.HubStub;

/**
 * The messenger as the app runs it (MainView starts MessengerService, which connects to the hub
 * stand-in), and the other members played through the hub's own connection.
 */
public final class Messenger {
    private ServiceController<MessengerService> service;

    /** The hub stand-in behind the app's server setting. */
    public static HubStub hub() {
        return AppRunner.server().hub();
    }

    /** The hub user id of the holder of an access token (its subject). */
    public static String userIdOf(String accessToken) {
        String payload = accessToken.split("\\.")[1];
        JsonObject o = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
        return o.get("sub").getAsString();
    }

    /** A member signed in on the backend (not in this app): their hub user id, named name. */
    public static String member(String phone, String name) {
        String id = userIdOf(AppRunner.server().login(phone).get("access_token").getAsString());
        hub().setUserName(id, name);
        return id;
    }

    /** Starts MessengerService as MainView does and waits until it is connected as userId. */
    public Messenger start(String userId) {
        service = Robolectric.buildService(MessengerService.class,
                new Intent(RuntimeEnvironment.getApplication(), MessengerService.class)).create().startCommand(0, 1);
        if (!hub().awaitConnection(userId, 10000)) throw new AssertionError("the messenger did not connect");
        return this;
    }

    /** Stops the service (closing its connection and leaving the bus). */
    public void stop() {
        if (service != null) service.destroy();
        service = null;
    }

    /**
     * Runs the app until hub method target has been called with first argument arg0 (any when
     * null) more than `before` times; returns the newest such call, or null.
     */
    public static HubStub.Invocation awaitCall(String target, String arg0, int before, long timeoutMs) {
        HubStub.Invocation[] found = new HubStub.Invocation[1];
        AppRunner.idleUntil(() -> {
            int n = 0;
            for (HubStub.Invocation i : hub().invocations(target)) {
                if (arg0 == null || arg0.equals(i.string(0))) {
                    n++;
                    found[0] = i;
                }
            }
            return n > before;
        }, timeoutMs);
        return found[0] != null && count(target, arg0) > before ? found[0] : null;
    }

    /** How often hub method target was called with first argument arg0 (any when null). */
    public static int count(String target, String arg0) {
        int n = 0;
        for (HubStub.Invocation i : hub().invocations(target)) if (arg0 == null || arg0.equals(i.string(0))) n++;
        return n;
    }

    /** Clicks the entry showing text in the latest popup window (MenuWindow, MenuChatWindow). */
    public static void popupItem(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null) throw new AssertionError("no popup shown");
        RecyclerView rv = popup.getContentView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = GroupJobs.row(rv, i);
            if (row != null && GroupJobs.texts(row).contains(text)) {
                click(row);
                AppRunner.idleFor(50);
                return;
            }
        }
        throw new AssertionError("no popup entry " + text + " in " + GroupJobs.texts(popup.getContentView()));
    }

    private static void click(View row) {
        if (row.hasOnClickListeners()) {
            row.performClick();
            return;
        }
        if (row instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) row;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (g.getChildAt(i).hasOnClickListeners()) {
                    g.getChildAt(i).performClick();
                    return;
                }
            }
        }
        row.performClick();
    }
}

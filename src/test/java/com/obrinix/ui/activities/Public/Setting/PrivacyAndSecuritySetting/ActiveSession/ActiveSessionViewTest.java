/*
 * Checks the active sessions screen, reached from the privacy settings. Each extra login of the
 * signed-in phone on the server adds one session besides the current one. Ended sessions are
 * counted from the server's request log as DELETE requests to the remove-session path, so the
 * tests compare counts rather than read server state. The first test ends one chosen session. The
 * second cancels and then confirms ending all others.
 */
package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.ActiveSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.falert.Falert;
import com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.PrivacySecuritySettingView;
import com.obrinix.ui.activities.Splash.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The active sessions (PubSet → PrivacySecuritySettingView → ActiveSessionView), ending one or all others. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionViewTest {
    /** Another login of phone, on another device: a session of the user besides this one. */
    private static void session(StubServer server, String phone) {
        // Each call adds one more session for the phone, so two calls give two other sessions.
        server.login(phone);
    }

    /** How many sessions the app has ended so far. */
    private static int ended(StubServer server) {
        int n = 0;
        // Counts DELETE requests whose path starts with the remove path; the id after the slash is
        // not checked.
        for (StubServer.Request r : server.requests()) if (r.method.equals("DELETE") && r.path.startsWith("api/UserProfile/RemoveActiveSessions/")) n++;
        return n;
    }

    /** Opens the sessions screen from the privacy settings, as the user reaches it. */
    private static ActiveSessionView open() {
        PrivacySecuritySettingView privacy = Robolectric.buildActivity(PrivacySecuritySettingView.class).setup().visible().get();
        // The privacy screen only starts the next screen, so its intent is checked and the
        // sessions screen is built from that same intent.
        privacy.findViewById(R.id.activeSessionSettingItem).findViewById(R.id.root).performClick();
        Intent started = AppRunner.nextStarted(1000);
        assertEquals(ActiveSessionView.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ActiveSessionView.class, started).setup().visible().get();
    }

    @Test
    public void listsTheOtherSessionsAndEndsTheOneChosen() {
        StubServer server = AppRunner.server();
        AppRunner.signIn("09125550006");
        session(server, "09125550006");
        // Taken before the screen opens, so only the ends this test causes are checked.
        int before = ended(server);
        ActiveSessionView view = open();
        RecyclerView others = view.findViewById(R.id.recyclerView);
        RecyclerView current = view.findViewById(R.id.recyclerViewCurrent);
        // The other sessions load asynchronously into one list, and the current session sits alone
        // in its own list.
        assertTrue(AppRunner.idleUntil(() -> others.getAdapter().getItemCount() == 1, 5000));
        assertEquals(1, current.getAdapter().getItemCount());

        // Tapping a row opens a sheet whose terminate button ends that session: one more DELETE,
        // the row removed and the nothing-device text shown.
        others.getChildAt(0).performClick();
        AppRunner.idleFor(300);
        DialogFragment sheet = (DialogFragment) view.getSupportFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(R.id.terminateBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> ended(server) == before + 1, 5000));
        assertTrue(AppRunner.idleUntil(() -> others.getAdapter().getItemCount() == 0, 5000));
        assertEquals(View.VISIBLE, view.findViewById(R.id.nothingDeviceTv).getVisibility());
    }

    @Test
    public void endingAllOthersKeepsOnlyThisSessionAndNoEndsNone() {
        // A fresh backend with its own server, stopped in finally whether or not the assertions
        // pass.
        Backend backend = Backend.start();
        try {
            StubServer server = backend.server;
            backend.signIn("09125550016");
            session(server, "09125550016");
            session(server, "09125550016");
            ActiveSessionView view = open();
            RecyclerView others = view.findViewById(R.id.recyclerView);
            assertTrue(AppRunner.idleUntil(() -> others.getAdapter().getItemCount() == 2, 5000));

            view.findViewById(R.id.terminateAllBtn).performClick();
            AppRunner.idleFor(300);
            // The alert's negative button cancels, so no DELETE is sent and both rows stay.
            Backend.shown(view, Falert.class).get(0).getView().findViewById(R.id.falert_negative_button).performClick();
            AppRunner.idleFor(500);
            assertEquals(0, ended(server));
            assertEquals(2, others.getAdapter().getItemCount());

            view.findViewById(R.id.terminateAllBtn).performClick();
            AppRunner.idleFor(300);
            // The last alert shown is the one this second tap opened. Its positive button ends
            // both others with one DELETE each, while the current session stays and the
            // terminate-all button is hidden.
            Backend.shown(view, Falert.class).get(Backend.shown(view, Falert.class).size() - 1).getView().findViewById(R.id.falert_positive_button).performClick();
            assertTrue(AppRunner.idleUntil(() -> others.getAdapter().getItemCount() == 0, 5000));
            assertEquals(2, ended(server));
            assertEquals(1, ((RecyclerView) view.findViewById(R.id.recyclerViewCurrent)).getAdapter().getItemCount());
            assertEquals(View.GONE, view.findViewById(R.id.terminateAllBtn).getVisibility());
        } finally {
            backend.stop();
        }
    }
}

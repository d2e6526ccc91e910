package com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.ActiveSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** X6: the active sessions, and ending another one. */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionViewTest {
    private static void session(StubServer server, int id, boolean current, String device) {
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("sessionId", String.valueOf(id));
        s.addProperty("isCurrent", current);
        s.addProperty("deviceBrand", device);
        s.addProperty("osFamily", "Android");
        s.addProperty("ipAddress", "127.0.0.1");
        s.addProperty("created", "2026-12-0" + (id % 9 + 1) + "T10:00:00");
        server.hold("GET", "api/UserProfile/GetActiveSessions", s);
    }

    @Test
    public void listsTheOtherSessionsAndEndsTheOneChosen() {
        StubServer server = AppRunner.server();
        AppRunner.signIn("09125550006");
        session(server, 10, true, "Pixel");
        session(server, 11, false, "Galaxy");
        ActiveSessionView view = Robolectric.buildActivity(ActiveSessionView.class).setup().visible().get();
        RecyclerView others = view.findViewById(R.id.recyclerView);
        RecyclerView current = view.findViewById(R.id.recyclerViewCurrent);
        assertTrue(AppRunner.idleUntil(() -> others.getAdapter().getItemCount() == 1, 5000));
        assertEquals(1, current.getAdapter().getItemCount());

        others.getChildAt(0).performClick();
        AppRunner.idleFor(300);
        DialogFragment sheet = (DialogFragment) view.getSupportFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(R.id.terminateBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> !server.requests("DELETE", "api/UserProfile/RemoveActiveSessions/11").isEmpty(), 5000));
        assertTrue(AppRunner.idleUntil(() -> others.getAdapter().getItemCount() == 0, 5000));
        assertEquals(View.VISIBLE, view.findViewById(R.id.nothingDeviceTv).getVisibility());
    }
}

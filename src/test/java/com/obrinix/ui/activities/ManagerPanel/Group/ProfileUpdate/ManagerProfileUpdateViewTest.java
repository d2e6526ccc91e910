/*
 * Drives a group rename end to end. A signed-in manager with a running messenger creates a group
 * with one member on the hub, opens its info screen and follows the edit button into
 * ManagerProfileUpdateView. The test then saves a new name and channel code, and checks both the
 * UpdateConversation call the hub receives and the info screen's title after it resumes. Each
 * opened activity goes into a list, so teardown can close it and stop the messenger service even
 * when an assertion fails midway.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ProfileUpdate;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.ManagerPanel.Group.ChatProfile.ManagerProfileView;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Renaming a group from its info screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ManagerProfileUpdateViewTest {
    private final Messenger messenger = new Messenger();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Walks every activity the test opened through pause, stop and destroy, so none outlives
        // the test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        messenger.stop();
    }

    @Test
    public void renamesTheGroupAndTheInfoScreenShowsTheNewName() {
        String me = Messenger.userIdOf(manager("09120000961"));
        messenger.start(me);
        // Suffix taken from the clock, 0 to 99999 (a time ending in 12345 gives "12345"), so this
        // run's names differ from groups left by other runs.
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000962", "Sara" + u);
        String group = Messenger.hub().createConversation(me, "Lobby " + u, true, sara);

        ActivityController<ManagerProfileView> info = Robolectric.buildActivity(ManagerProfileView.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerProfileView.class)
                        .putExtra("conversationId", group).putExtra("isAdmin", true)).setup().visible();
        opened.add(info);
        assertTrue(AppRunner.idleUntil(() -> texts(info.get().findViewById(R.id.cat_title)).contains("Lobby " + u), 5000));
        info.get().findViewById(R.id.fab).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // next activity from that intent itself.
        Intent edit = AppRunner.nextStarted(1000);
        assertEquals(ManagerProfileUpdateView.class.getName(), edit.getComponent().getClassName());

        ActivityController<ManagerProfileUpdateView> c = Robolectric.buildActivity(ManagerProfileUpdateView.class, edit).setup().visible();
        opened.add(c);
        CustomEditText name = c.get().findViewById(R.id.userNameEdt);
        assertTrue(AppRunner.idleUntil(() -> ("Lobby " + u).equals(name.getText()), 5000));
        name.setText("Lobby and stairs " + u);
        ((CustomEditText) c.get().findViewById(R.id.channelCodeEdt)).setText("lobby" + u);
        c.get().findViewById(R.id.saveBtn).performClick();

        // With before set to 0 this waits for the first UpdateConversation call; its first
        // argument is the JSON object the screen sent.
        JsonObject dao = Messenger.awaitCall("UpdateConversation", null, 0, 5000).object(0);
        assertEquals(group, dao.get("conversationId").getAsString());
        assertEquals("Lobby and stairs " + u, dao.get("name").getAsString());
        assertEquals("lobby" + u, dao.get("channelCode").getAsString());
        assertTrue(AppRunner.idleUntil(c.get()::isFinishing, 5000));

        // Pausing and resuming the info screen lets it load the group again, so the title must now
        // show the new name.
        info.pause().resume();
        assertTrue(AppRunner.idleUntil(() -> texts(info.get().findViewById(R.id.cat_title)).contains("Lobby and stairs " + u), 5000));
    }
}

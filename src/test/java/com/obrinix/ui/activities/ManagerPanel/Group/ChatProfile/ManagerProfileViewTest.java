/*
 * Tests the group info screen, ManagerProfileView, against the stub hub: its member list, adding
 * members through AddMembersBSF, removing one from a row's menu, and leaving the group from the
 * chat's menu. Rights follow the isAdmin extra. When the manager created the group, the chat
 * passes true. With false the add button is hidden and a row's menu only shows a toast. Each test
 * seeds users and a group in the hub, and the last test checks that the hub's GetConversation
 * error for an unknown id reaches the screen.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatProfile;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;
import com.obrinix.ui.general.BSF.AddMembersBSF;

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

import stubserver.HubStub;

/** Group info: its members, adding and removing them, leaving the group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ManagerProfileViewTest {
    /**
     * A per-test messenger and the controllers to close, as in the other chat tests.
     */
    private final Messenger messenger = new Messenger();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        messenger.stop();
    }

    /**
     * Builds any activity type to resumed and visible and records its controller for tearDown.
     */
    private <T extends android.app.Activity> T open(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup().visible();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Opens the chat as a group chat for conversation, the way the app passes its extras.
     */
    private ManagerChatView openGroupChat(String me, String title, String conversation) {
        return open(ManagerChatView.class, new Intent(RuntimeEnvironment.getApplication(), ManagerChatView.class)
                .putExtra("UserID", me).putExtra("UserName", title).putExtra("imageUrl", "")
                .putExtra("isGroupChat", true).putExtra("conversationId", conversation));
    }

    @Test
    public void theCreatorAddsAndRemovesMembers() {
        String me = Messenger.userIdOf(manager("09120000951"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000952", "Sara" + u);
        String reza = Messenger.member("09120000953", "Reza" + u);
        String nima = Messenger.member("09120000954", "Nima" + u);
        // me is the first argument, so me is the creator, with sara and reza as members: three
        // people.
        String group = Messenger.hub().createConversation(me, "Garden " + u, true, sara, reza);
        Messenger.hub().sendAs(me, group, "Plant trees " + u);

        ManagerChatView chat = openGroupChat(me, "Garden " + u, group);
        // The chat loads the conversation before its profile button is used, since the started
        // intent's isAdmin depends on it.
        assertNotNull(Messenger.awaitCall("GetConversation", group, 0, 5000));
        AppRunner.idleFor(300);
        chat.findViewById(R.id.profileImg).performClick();
        Intent info = AppRunner.nextStarted(1000);
        assertEquals(ManagerProfileView.class.getName(), info.getComponent().getClassName());
        assertEquals(group, info.getStringExtra("conversationId"));
        // isAdmin is true because me created the group.
        assertTrue(info.getBooleanExtra("isAdmin", false));

        ManagerProfileView profile = open(ManagerProfileView.class, info);
        RecyclerView members = profile.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(members, "Reza" + u) >= 0, 5000));
        // The three rows are me, sara and reza.
        assertEquals(3, members.getAdapter().getItemCount());
        assertTrue(texts(profile.findViewById(R.id.cat_title)).contains("Garden " + u));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.addPersonBtn).getVisibility());

        profile.findViewById(R.id.addPersonBtn).performClick();
        AddMembersBSF contacts = dialog(profile, AddMembersBSF.class);
        RecyclerView people = contacts.getView().findViewById(R.id.membersRv);
        assertTrue(AppRunner.idleUntil(() -> indexOf(people, "Nima" + u) >= 0, 5000));
        // reza is already a member, so the sheet does not offer him and indexOf gives -1.
        assertEquals(-1, indexOf(people, "Reza" + u));
        rowWith(people, "Nima" + u).findViewById(R.id.root).performClick();
        contacts.getView().findViewById(R.id.saveBtn).performClick();
        // The first argument of CreateParticipant names the added user.
        HubStub.Invocation added = Messenger.awaitCall("CreateParticipant", null, 0, 5000);
        assertTrue(added.toString(), added.object(0).toString().contains(nima));
        assertTrue(AppRunner.idleUntil(() -> indexOf(members, "Nima" + u) >= 0, 5000));

        rowWith(members, "Reza" + u).findViewById(R.id.menuImg).performClick();
        // The row menu's remove entry is picked by its label.
        Messenger.popupItem("حذف");
        confirmAlert(profile);
        HubStub.Invocation removed = Messenger.awaitCall("DeleteParticipant", group, 0, 5000);
        // The second argument of DeleteParticipant is the user being removed.
        assertEquals(reza, removed.string(1));
        assertTrue(AppRunner.idleUntil(() -> indexOf(members, "Reza" + u) < 0, 5000));
        // The count is back to three: nima came in and reza went out.
        assertEquals(3, members.getAdapter().getItemCount());
    }

    @Test
    public void aMemberLeavesTheGroupButCannotRemoveOthers() {
        String me = Messenger.userIdOf(manager("09120000955"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000956", "Sara" + u);
        String reza = Messenger.member("09120000957", "Reza" + u);
        // sara is the creator here, so me is a plain member.
        String group = Messenger.hub().createConversation(sara, "Parking " + u, true, me, reza);
        Messenger.hub().sendAs(sara, group, "Welcome " + u);

        ManagerProfileView profile = open(ManagerProfileView.class, new Intent(RuntimeEnvironment.getApplication(), ManagerProfileView.class)
                .putExtra("conversationId", group).putExtra("isAdmin", false));
        RecyclerView members = profile.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(members, "Reza" + u) >= 0, 5000));
        // With isAdmin false the add button is hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.addPersonBtn).getVisibility());
        rowWith(members, "Reza" + u).findViewById(R.id.menuImg).performClick();
        // Tapping another member's menu only shows the creator-only toast.
        assertEquals("دسترسی حذف برای سازنده گفتگو فعال می باشد", toast());

        ManagerChatView chat = openGroupChat(me, "Parking " + u, group);
        // The profile screen already made GetConversation for this group at index 0, so index 1
        // waits for the chat's own call.
        assertNotNull(Messenger.awaitCall("GetConversation", group, 1, 5000));
        AppRunner.idleFor(300);
        chat.findViewById(R.id.menuImg).performClick();
        // The leave entry of the chat's menu is picked by its label.
        Messenger.popupItem("ترک گروه");
        confirmAlert(chat);
        HubStub.Invocation left = Messenger.awaitCall("DeleteParticipant", group, 0, 5000);
        // Leaving is a DeleteParticipant with me as the removed user.
        assertEquals(me, left.string(1));
        // The chat screen closes after leaving.
        assertTrue(AppRunner.idleUntil(chat::isFinishing, 5000));
    }

    @Test
    public void anUnknownConversationShowsTheHubsError() {
        String me = Messenger.userIdOf(manager("09120000958"));
        messenger.start(me);
        ManagerProfileView profile = open(ManagerProfileView.class, new Intent(RuntimeEnvironment.getApplication(), ManagerProfileView.class)
                .putExtra("conversationId", "no-such-conversation").putExtra("isAdmin", true));
        // The lookup is still sent for an id the hub does not know.
        assertNotNull(Messenger.awaitCall("GetConversation", "no-such-conversation", 0, 5000));
        assertTrue(AppRunner.idleUntil(() -> "گفتگو یافت نشد".equals(toast()), 5000));
        // After the error the progress bar stays showing and the add button stays hidden, even
        // with isAdmin true.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.addPersonBtn).getVisibility());
    }
}

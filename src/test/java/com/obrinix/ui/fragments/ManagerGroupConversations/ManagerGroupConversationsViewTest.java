/*
 * Runs one end-to-end flow of the manager's conversations tab under Robolectric. A resident's
 * conversation and message are seeded through the Messenger hub. The list must show the sender and
 * text, and a tap must start ManagerChatView with the conversation's extras. Deleting from the
 * chat's menu must send DeleteConversation and remove the row from the list. The shared messenger
 * is started with the manager's user id before the group view opens and stopped after the test, so
 * the hub can deliver the message and the typing event while both views are live.
 */
package com.obrinix.ui.fragments.ManagerGroupConversations;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManagerGroupConversationsViewTest {
    /**
     * One messenger per test instance; tearDown stops it so a started connection does not outlive
     * the test.
     */
    private final Messenger messenger = new Messenger();

    @After
    public void tearDown() {
        messenger.stop();
    }

    @Test
    public void listsTheConversationsOpensOneAndDeletesIt() {
        // Sara is named by her unit's people and signs in, her messenger never connected.
        String u = String.valueOf(System.nanoTime() % 100000);
        UnitsFixture.member(Panels.home("09120000983"), "Sara " + u, "09120000912", 1);
        String sara = Messenger.userIdOf(AppRunner.signIn("09120000912"));
        String me = Messenger.userIdOf(manager("09120000911"));
        messenger.start(me);
        // The resident is passed first and the manager last; the returned id is what the chat
        // intent must carry.
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        Messenger.hub().sendAs(sara, conversation, "Hello manager " + u);

        ManagerGroupView group = openGroup(null);
        ManagerGroupConversationsView list = fragment(group, ManagerGroupConversationsView.class);
        RecyclerView rv = list.getView().findViewById(R.id.chatRv);
        // Polls for up to ten seconds because the row appears only after the hub's message reaches
        // the list.
        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, "Hello manager " + u) != null, 10000));
        assertTrue(texts(rowWith(rv, "Hello manager " + u)).startsWith("Sara " + u + "\nHello manager " + u));

        rowWith(rv, "Hello manager " + u).findViewById(R.id.root).performClick();
        Intent open = AppRunner.nextStarted(1000);
        assertEquals(ManagerChatView.class.getName(), open.getComponent().getClassName());
        assertEquals(conversation, open.getStringExtra("conversationId"));
        assertFalse(open.getBooleanExtra("isGroupChat", true));
        assertEquals("Sara " + u, open.getStringExtra("UserName"));

        // The recorded intent is replayed into a fresh activity, since Robolectric records a start
        // without launching it.
        ManagerChatView chat = Robolectric.buildActivity(ManagerChatView.class, open).setup().visible().get();
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // The hub's invocation log is the failure message, so a missing row shows which calls the
        // chat made.
        assertTrue(Messenger.hub().invocations().toString(), AppRunner.idleUntil(() -> rowWith(messages, "Hello manager " + u) != null, 10000));
        assertEquals("Sara " + u, ((android.widget.TextView) chat.findViewById(R.id.titleTv)).getText().toString());
        // The typing event is sent as the resident, so the indicator must show the resident's
        // display name.
        Messenger.hub().typingAs(sara, conversation, true);
        assertTrue(AppRunner.idleUntil(() -> texts(chat.findViewById(R.id.isTypingTv)).contains("Sara " + u), 5000));
        chat.findViewById(R.id.menuImg).performClick();
        // The popup item is chosen by its literal title text.
        Messenger.popupItem("حذف گفتگو");
        confirmAlert(chat);
        // Waits up to five seconds for a DeleteConversation call carrying this conversation's id.
        assertNotNull(Messenger.awaitCall("DeleteConversation", conversation, 0, 5000));
        assertTrue(AppRunner.idleUntil(chat::isFinishing, 5000));

        // Back on the list, the deleted conversation must disappear without the tab being
        // reopened.
        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, "Hello manager " + u) == null, 10000));
    }
}

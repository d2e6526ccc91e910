/*
 * Drives the manager chat screen under Robolectric against the stub hub reached through Messenger,
 * checking each message action offered by a row's popup menu or by a long press. Each test starts
 * the messenger as a new manager, seeds members, a conversation and its messages straight into the
 * hub, then opens ManagerChatView with the extras the app passes so the seeded history shows as
 * rows. Assertions read the calls the hub recorded, such as UpdateMessage, DeleteListMessage,
 * CreateMessage or ForwardMessage, together with the visible state of the screen afterwards. Every
 * built controller goes into opened so tearDown can close it before the messenger stops.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Chat;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Group.ChatReplies.ChatRepliesView;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;
import com.obrinix.ui.general.BSF.AddMembersBSF;
import com.obrinix.ui.general.BSF.MessageDetailBSF;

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

/** Edit, delete (one or many), copy, reply to, forward and see who read a message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessageActionsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own Messenger,
     * started in the test and stopped in tearDown.
     */
    private final Messenger messenger = new Messenger();
    /**
     * Controllers of every activity a test builds, including ones it builds from an intent another
     * screen started.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        // Activities are taken through pause, stop and destroy before the messenger stops, the
        // reverse of the order in which they were started.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        messenger.stop();
    }

    /**
     * Supplies the extras ManagerChatView reads: the signed-in user, the title, the group flag and
     * the conversation id. setup() brings the activity to resumed and visible() attaches its
     * window so clicks and layout work.
     */
    private ManagerChatView open(String me, String title, boolean group, String conversationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerChatView.class)
                .putExtra("UserID", me).putExtra("UserName", title).putExtra("imageUrl", "")
                .putExtra("isGroupChat", group).putExtra("conversationId", conversationId);
        ActivityController<ManagerChatView> c = Robolectric.buildActivity(ManagerChatView.class, intent).setup().visible();
        opened.add(c);
        return c.get();
    }

    /**
     * Rows appear only after the hub answers, so this idles up to 10000 ms until some row shows
     * text, fails with text as the message, and then returns that row.
     */
    private static View waitRow(RecyclerView rv, String text) {
        assertTrue(text, AppRunner.idleUntil(() -> indexOf(rv, text) >= 0, 10000));
        return rowWith(rv, text);
    }

    /** Taps the message that shows text and picks the menu entry label. */
    private static void menu(RecyclerView rv, String text, String label) {
        // The click goes to the row's root view, and popupItem then picks the entry by its shown
        // label, so callers pass the localized string.
        waitRow(rv, text).findViewById(R.id.root).performClick();
        Messenger.popupItem(label);
    }

    @Test
    public void editsAndDeletesOwnMessages() {
        // Each test signs in as a manager with a phone of its own.
        String me = Messenger.userIdOf(manager("09120000941"));
        messenger.start(me);
        // u is the nanosecond clock mod 100000, e.g. 1234567890123 gives "90123", a suffix that
        // stops names and texts from other runs from matching the row lookups.
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000942", "Sara" + u);
        // A one-to-one conversation with an empty name and the group flag false, between sara and
        // me.
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        // Both messages are sent as me, so they are the manager's own messages.
        Messenger.hub().sendAs(me, conversation, "Meeting at 5 " + u);
        Messenger.hub().sendAs(me, conversation, "Bring the keys " + u);
        ManagerChatView chat = open(me, "Sara" + u, false, conversation);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);

        // Choosing edit copies the message text into the input and shows the edit bar, which the
        // next two asserts check.
        menu(rv, "Meeting at 5 " + u, chat.getString(R.string.edit));
        EditText input = chat.findViewById(R.id.messageEdt);
        assertEquals("Meeting at 5 " + u, input.getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.editView).getVisibility());
        input.setText("Meeting at 6 " + u);
        // The current count is handed to awaitCall so it waits for a call made after the existing
        // ones.
        int updates = Messenger.count("UpdateMessage", null);
        chat.findViewById(R.id.sendBtn).performClick();
        // The first argument of the call is a JSON object carrying the new content and the
        // conversation id.
        JsonObject update = Messenger.awaitCall("UpdateMessage", null, updates, 5000).object(0);
        assertEquals("Meeting at 6 " + u, update.get("content").getAsString());
        assertEquals(conversation, update.get("conversationId").getAsString());
        waitRow(rv, "Meeting at 6 " + u);
        // The edit bar hides once the edited text has replaced the old row.
        assertEquals(View.GONE, chat.findViewById(R.id.editView).getVisibility());

        menu(rv, "Bring the keys " + u, chat.getString(R.string.delete));
        // Delete only proceeds after confirmAlert accepts the confirmation dialog.
        confirmAlert(chat);
        assertNotNull(Messenger.awaitCall("DeleteMessage", conversation, 0, 5000));
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "Bring the keys " + u) < 0, 5000));
        // Of the two seeded messages only the undeleted one is left in the adapter.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void deletesSeveralMessagesMarkedByLongPress() {
        String me = Messenger.userIdOf(manager("09120000943"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000944", "Sara" + u);
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        for (String t : new String[]{"one ", "two ", "three "}) Messenger.hub().sendAs(me, conversation, t + u);
        ManagerChatView chat = open(me, "Sara" + u, false, conversation);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);

        // The first and third messages are marked. The middle one stays unmarked, so its survival
        // shows that only marked rows go.
        waitRow(rv, "one " + u).findViewById(R.id.root).performLongClick();
        waitRow(rv, "three " + u).findViewById(R.id.root).performLongClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.deleteToolbarView).getVisibility());
        // The delete bar shows how many rows are marked, and trim drops any padding around the
        // number.
        assertEquals("2", texts(chat.findViewById(R.id.deleteSizeTv)).trim());
        chat.findViewById(R.id.deleteImg).performClick();
        confirmAlert(chat);

        HubStub.Invocation deleted = Messenger.awaitCall("DeleteListMessage", conversation, 0, 5000);
        // The second argument of DeleteListMessage is an array of the marked messages, here two of
        // them.
        assertEquals(2, deleted.arguments.get(1).getAsJsonArray().size());
        // The list drops from three rows to one, and the check below confirms that the survivor is
        // the unmarked message.
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() == 1, 5000));
        assertTrue(indexOf(rv, "two " + u) >= 0);
        assertEquals(View.GONE, chat.findViewById(R.id.deleteToolbarView).getVisibility());
    }

    @Test
    public void copiesRepliesToAndForwardsMessages() {
        String me = Messenger.userIdOf(manager("09120000945"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000946", "Sara" + u);
        String reza = Messenger.member("09120000947", "Reza" + u);
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        // The message is sent by sara, not by me.
        Messenger.hub().sendAs(sara, conversation, "Where is the meter? " + u);
        ManagerChatView chat = open(me, "Sara" + u, false, conversation);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);

        menu(rv, "Where is the meter? " + u, chat.getString(R.string.copy));
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy entry puts the message text into the first item of the clipboard's primary
        // clip.
        assertEquals("Where is the meter? " + u, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu(rv, "Where is the meter? " + u, chat.getString(R.string.reply));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.replyView).getVisibility());
        ((EditText) chat.findViewById(R.id.messageEdt)).setText("In the basement " + u);
        // Baseline for awaitCall, as with the UpdateMessage count above.
        int creates = Messenger.count("CreateMessage", null);
        chat.findViewById(R.id.sendBtn).performClick();
        JsonObject reply = Messenger.awaitCall("CreateMessage", null, creates, 5000).object(0);
        // A non-empty replyMessageId ties the new message to the one it answers.
        assertFalse(reply.get("replyMessageId").getAsString().isEmpty());
        // The reply's row must contain both its own text and the quoted original.
        assertTrue(AppRunner.idleUntil(() -> {
            int i = indexOf(rv, "In the basement " + u);
            return i >= 0 && textAt(rv, i).contains("Where is the meter? " + u);
        }, 5000));
        assertEquals(View.GONE, chat.findViewById(R.id.replyView).getVisibility());

        menu(rv, "In the basement " + u, chat.getString(R.string.forward));
        // Forward opens the AddMembersBSF bottom sheet, which dialog finds on the chat activity.
        AddMembersBSF contacts = dialog(chat, AddMembersBSF.class);
        RecyclerView people = contacts.getView().findViewById(R.id.membersRv);
        // The sheet's contact list fills after its own loading, so the test waits for reza's row.
        assertTrue(AppRunner.idleUntil(() -> indexOf(people, "Reza" + u) >= 0, 5000));
        rowWith(people, "Reza" + u).findViewById(R.id.root).performClick();
        contacts.getView().findViewById(R.id.saveBtn).performClick();
        // ForwardMessage names the source conversation and, under userIds, the chosen contacts.
        JsonObject forward = Messenger.awaitCall("ForwardMessage", null, 0, 5000).object(0);
        assertEquals(conversation, forward.get("conversationId").getAsString());
        // The payload is passed as the failure message so a miss shows the whole object.
        assertTrue(forward.toString(), forward.getAsJsonArray("userIds").toString().contains(reza));
        // The fixed success text appears as a toast once the hub has taken the forward.
        assertTrue(AppRunner.idleUntil(() -> "پیام ها با موفقیت ارسال شد".equals(toast()), 5000));
    }

    @Test
    public void showsTheRepliesOfAMessageAndWhoSawIt() {
        String me = Messenger.userIdOf(manager("09120000948"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000949", "Sara" + u);
        String reza = Messenger.member("09120000950", "Reza" + u);
        // A named group created with me as the first argument and with sara and reza as the
        // others.
        String group = Messenger.hub().createConversation(me, "Roof " + u, true, sara, reza);
        Messenger.hub().sendAs(me, group, "Roof fixed tomorrow " + u);
        ManagerChatView chat = open(me, "Roof " + u, true, group);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);

        menu(rv, "Roof fixed tomorrow " + u, chat.getString(R.string.reply));
        ((EditText) chat.findViewById(R.id.messageEdt)).setText("Starting at eight " + u);
        chat.findViewById(R.id.sendBtn).performClick();
        // Sending the reply makes the original message's row show a reply-count label for one
        // reply, which is checked in the row's text.
        assertTrue(AppRunner.idleUntil(() -> textAt(rv, indexOf(rv, "Roof fixed tomorrow " + u)).contains("1 پاسخ"), 10000));

        waitRow(rv, "Roof fixed tomorrow " + u).findViewById(R.id.replyCountTv).performClick();
        // Robolectric does not launch activities that others start, so the test takes the started
        // intent and builds ChatRepliesView from it.
        Intent replies = AppRunner.nextStarted(5000);
        assertEquals(ChatRepliesView.class.getName(), replies.getComponent().getClassName());
        ActivityController<ChatRepliesView> c = Robolectric.buildActivity(ChatRepliesView.class, replies).setup().visible();
        opened.add(c);
        // The replies screen lists the reply and also shows the message it answers.
        assertTrue(AppRunner.idleUntil(() -> texts(c.get()).contains("Starting at eight " + u), 5000));
        assertTrue(texts(c.get()).contains("Roof fixed tomorrow " + u));

        menu(rv, "Roof fixed tomorrow " + u, chat.getString(R.string.viewers));
        // The viewers entry first fetches the message with GetMessage, then shows
        // MessageDetailBSF.
        assertNotNull(Messenger.awaitCall("GetMessage", group, 0, 5000));
        assertTrue(AppRunner.idleUntil(() -> dialog(chat, MessageDetailBSF.class) != null, 5000));
    }
}

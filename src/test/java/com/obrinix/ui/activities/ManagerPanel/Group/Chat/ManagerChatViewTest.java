/*
 * Exercises the manager chat screen against a hub stub reached through Messenger. Each test starts
 * the messenger for a fresh manager, creates members and a conversation on the hub and posts
 * messages as the other side. Then it opens the chat with openChat and watches the RecyclerView,
 * the hub's recorded invocations (GetAllMessages, CreateMessage, JoinToConversation, IsTyping,
 * StopTyping) and its pushes. Names and texts carry a suffix from System.nanoTime, so rows left on
 * the hub by earlier tests don't match. Every launched activity is recorded in opened and torn
 * down after each test, before the messenger stops.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.Chat;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.HubStub;

/** A phone-sized screen (the default one is too short for the chat's rows and list). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class ManagerChatViewTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own Messenger, started in
     * the test and stopped in tearDown.
     */
    private final Messenger messenger = new Messenger();
    /**
     * Static, but tearDown clears it after each test, so it holds only the current test's chats.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // Each chat is paused, stopped and destroyed in lifecycle order before the messenger is
        // stopped.
        for (org.robolectric.android.controller.ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
        messenger.stop();
    }


    /** The chat as the conversation list opens it. */
    static ManagerChatView openChat(String me, String title, boolean group, String conversationId) {
        // The extras are the ones the conversation list passes; imageUrl is left empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerChatView.class)
                .putExtra("UserID", me)
                .putExtra("UserName", title)
                .putExtra("imageUrl", "")
                .putExtra("isGroupChat", group)
                .putExtra("conversationId", conversationId);
        org.robolectric.android.controller.ActivityController<ManagerChatView> c = Robolectric.buildActivity(ManagerChatView.class, intent).setup().visible();
        opened.add(c);
        return c.get();
    }

    @Test
    public void pagesTheHistorySendsAMessageAndShowsTheOtherMembersReply() {
        String me = Messenger.userIdOf(manager("09120000921"));
        messenger.start(me);
        // The last five digits of nanoTime, e.g. 1234567890 gives "67890", so this test's texts
        // differ from those of other runs on the same hub.
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000922", "Sara" + u);
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        // 55 messages: one full page of 50 for the first load and 5 left over for a second page.
        for (int i = 1; i <= 55; i++) Messenger.hub().sendAs(sara, conversation, "old " + u + " [" + i + "]");

        ManagerChatView chat = openChat(me, "Sara" + u, false, conversation);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);
        // The first GetAllMessages call (index 0) asks for page "1" of size "50". Message [55] is
        // shown and [5] is not, so the first page is the newest 50, [6] to [55].
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() == 50, 10000));
        HubStub.Invocation first = Messenger.awaitCall("GetAllMessages", conversation, 0, 1000);
        assertEquals(conversation, first.string(0));
        assertEquals("1", first.string(1));
        assertEquals("50", first.string(2));
        assertNotNull(rowWith(rv, "[55]"));
        assertEquals(-1, indexOf(rv, "[5]"));

        // Jumps to the top, then scrolls in 400 px steps, at most 200 times, until the item count
        // leaves 50, which is what triggers the older page.
        rv.scrollToPosition(0);
        chat.getWindow().getDecorView().requestLayout();
        AppRunner.idleFor(100);
        for (int i = 0; i < 200 && rv.getAdapter().getItemCount() == 50; i++) {
            rv.scrollBy(0, 400);
            AppRunner.idleFor(20);
        }
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() == 55, 10000));
        // The second call asks for page "2", bringing the count to 55 and message [1] into the
        // list.
        HubStub.Invocation second = Messenger.awaitCall("GetAllMessages", conversation, 1, 1000);
        assertEquals("2", second.string(1));
        assertNotNull(rowWith(rv, "[1]"));

        ((EditText) chat.findViewById(R.id.messageEdt)).setText("  \nSee you at six " + u);
        // Counted before the click, so awaitCall waits for the call at index created, the first
        // new one.
        int created = Messenger.count("CreateMessage", null);
        chat.findViewById(R.id.sendBtn).performClick();
        HubStub.Invocation sent = Messenger.awaitCall("CreateMessage", null, created, 5000);
        // The field held leading spaces and a newline, and the content sent has them trimmed.
        assertEquals("See you at six " + u, sent.object(0).get("content").getAsString());
        assertEquals(conversation, sent.object(0).get("conversationId").getAsString());
        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, "See you at six " + u) != null, 5000));

        Messenger.hub().sendAs(sara, conversation, "Fine, at six " + u);
        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, "Fine, at six " + u) != null, 5000));
        // 55 from history, plus the own message, plus the reply gives 57.
        assertEquals(57, rv.getAdapter().getItemCount());
    }

    @Test
    public void showsWhileTheOtherMemberTypesAndReportsOwnTyping() {
        String me = Messenger.userIdOf(manager("09120000923"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000924", "Sara" + u);
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        Messenger.hub().sendAs(sara, conversation, "Are you there?");
        ManagerChatView chat = openChat(me, "Sara" + u, false, conversation);
        View typing = chat.findViewById(R.id.isTypingTv);
        // The typing events are sent only after the chat has joined the conversation.
        assertNotNull(Messenger.awaitCall("JoinToConversation", conversation, 0, 5000));
        AppRunner.idleFor(200);

        Messenger.hub().typingAs(sara, conversation, true);
        assertTrue(AppRunner.idleUntil(() -> typing.getVisibility() == View.VISIBLE, 5000));
        assertTrue(texts(typing).contains("Sara" + u));
        assertTrue(texts(typing).contains(chat.getString(R.string.isTyping)));
        Messenger.hub().typingAs(sara, conversation, false);
        assertTrue(AppRunner.idleUntil(() -> typing.getVisibility() == View.GONE, 5000));

        ((EditText) chat.findViewById(R.id.messageEdt)).setText("Yes");
        // Editing the field reports IsTyping at once and no StopTyping yet. Moving the looper
        // clock 5 s on then brings StopTyping, so the stop follows a pause of at most 5 s.
        assertNotNull(Messenger.awaitCall("IsTyping", conversation, 0, 5000));
        assertEquals(0, Messenger.count("StopTyping", conversation));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertNotNull(Messenger.awaitCall("StopTyping", conversation, 0, 5000));
    }

    @Test
    public void sendsAnImageFromTheGalleryAsAnAttachment() throws Exception {
        // Granted up front so the attachment flow reaches the gallery picker without asking.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        String me = Messenger.userIdOf(manager("09120000927"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000928", "Sara" + u);
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        Messenger.hub().sendAs(sara, conversation, "Send me a photo " + u);
        ManagerChatView chat = openChat(me, "Sara" + u, false, conversation);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "Send me a photo " + u) >= 0, 10000));

        chat.findViewById(R.id.attachmentBtn).performClick();
        com.obrinix.ui.general.DF.CustomDialogDF choice = dialog(chat, com.obrinix.ui.general.DF.CustomDialogDF.class);
        // Row 1 of the choice dialog starts an ACTION_PICK intent, as asserted next.
        row(choice.getView().findViewById(R.id.recyclerView), 1).performClick();
        AppRunner.idleFor(50);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 30 by 20 PNG is written to the app's files directory and returned as the picker's
        // result URI.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.File picture = new java.io.File(chat.getFilesDir(), "meter.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        int uploads = AppRunner.server().requests("POST", "v1/UploadDownload").size();
        org.robolectric.Shadows.shadowOf(chat).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(picture)));
        // Receiving the picked image starts the upload before send is pressed.
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().requests("POST", "v1/UploadDownload").size() > uploads, 5000));
        AppRunner.idleFor(300);

        int created = Messenger.count("CreateMessage", null);
        chat.findViewById(R.id.sendBtn).performClick();
        com.google.gson.JsonObject sent = Messenger.awaitCall("CreateMessage", null, created, 5000).object(0);
        // An image-only message sends empty content, and its attachment is a non-empty hash name.
        // The hub's push back to this user must carry that same name.
        assertEquals("", sent.get("content").getAsString());
        String hashName = sent.get("attachment").getAsString();
        assertFalse(hashName.isEmpty());
        assertTrue(AppRunner.idleUntil(() -> Messenger.hub().pushes(me, "CreateMessage").toString().contains(hashName), 5000));
    }

    @Test
    public void eachMemberWhoReadsAMessageAddsToItsViewCount() {
        String me = Messenger.userIdOf(manager("09120000929"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000930", "Sara" + u);
        String reza = Messenger.member("09120000940", "Reza" + u);
        // A group created by this manager with the two other members as participants.
        String group = Messenger.hub().createConversation(me, "Stairs " + u, true, sara, reza);
        Messenger.hub().sendAs(me, group, "Stairs cleaned on Monday " + u);
        ManagerChatView chat = openChat(me, "Stairs " + u, true, group);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "Stairs cleaned on Monday " + u) >= 0, 10000));
        assertNotNull(Messenger.awaitCall("JoinToConversation", group, 0, 5000));
        AppRunner.idleFor(200);
        View count = rowWith(rv, "Stairs cleaned on Monday " + u).findViewById(R.id.countTv);
        // The own message starts at "0" views, and each member's readAs adds one: "1", then "2".
        assertEquals("0", texts(count).trim());

        Messenger.hub().readAs(sara, group);
        assertTrue(AppRunner.idleUntil(() -> "1".equals(texts(rowWith(rv, "Stairs cleaned on Monday " + u).findViewById(R.id.countTv)).trim()), 5000));
        Messenger.hub().readAs(reza, group);
        assertTrue(AppRunner.idleUntil(() -> "2".equals(texts(rowWith(rv, "Stairs cleaned on Monday " + u).findViewById(R.id.countTv)).trim()), 5000));
    }

    @Test
    public void twoMessagesSentBeforeTheFirstIsConfirmedShowOnceEach() throws Exception {
        String me = Messenger.userIdOf(manager("09120000971"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String sara = Messenger.member("09120000972", "Sara" + u);
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        Messenger.hub().sendAs(sara, conversation, "Hello " + u);
        ManagerChatView chat = openChat(me, "Sara" + u, false, conversation);
        RecyclerView rv = chat.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "Hello " + u) >= 0, 10000));
        assertNotNull(Messenger.awaitCall("JoinToConversation", conversation, 0, 5000));
        AppRunner.idleFor(200);

        // Both are sent before the looper runs, so neither confirmation is handled in between.
        int pushed = Messenger.hub().pushes(me, "CreateMessage").size();
        EditText edt = chat.findViewById(R.id.messageEdt);
        edt.setText("First " + u);
        chat.findViewById(R.id.sendBtn).performClick();
        edt.setText("Second " + u);
        chat.findViewById(R.id.sendBtn).performClick();
        // Waits in real time only, up to 250 × 20 = 5000 ms, for both confirmations to be pushed,
        // without running the looper.
        for (int i = 0; i < 250 && Messenger.hub().pushes(me, "CreateMessage").size() < pushed + 2; i++) Thread.sleep(20);

        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, "Second " + u) != null
                && rowWith(rv, "First " + u).findViewById(R.id.progressBar).getVisibility() == View.GONE
                && rowWith(rv, "Second " + u).findViewById(R.id.progressBar).getVisibility() == View.GONE, 5000));
        // One history message plus the two sent gives 3. Each shows once, in send order at indexes
        // 1 and 2, with its progress bar gone once confirmed.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(1, indexOf(rv, "First " + u));
        assertEquals(2, indexOf(rv, "Second " + u));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        String me = Messenger.userIdOf(manager("09120000925"));
        messenger.start(me);
        String sara = Messenger.member("09120000926", "Sara");
        String conversation = Messenger.hub().createConversation(sara, "", false, me);
        ManagerChatView chat = openChat(me, "Sara", false, conversation);
        AppRunner.idleFor(300);
        // Counted after the screen settles, so the check below sees only what the click on an
        // empty field would send.
        int sent = Messenger.hub().invocations("CreateMessage").size();
        chat.findViewById(R.id.sendBtn).performClick();
        AppRunner.idleFor(300);
        // An empty field is refused with an error on the EditText itself, not a toast, and no
        // CreateMessage is sent.
        assertEquals(chat.getString(R.string.inter_your_message), ((EditText) chat.findViewById(R.id.messageEdt)).getError().toString());
        assertEquals(sent, Messenger.hub().invocations("CreateMessage").size());
    }
}

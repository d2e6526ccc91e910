/*
 * Tests the resident chat screen on its own, outside the from-start flow. Each test signs in a
 * separate resident phone through GroupJobs.resident, opens ResidentChatView with a plain Intent,
 * and checks both the message list and the requests the stub server recorded. The three tests
 * cover sending a message, reloading on the refresh_chat local broadcast with copy on long press,
 * and refusing an empty message.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentChat;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.modelDAO.MessageSendDAO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each test uses its own phone number, and message texts carry a nanoTime suffix, so matches
 * cannot come from another test's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidentChatViewTest {

    /**
     * Scans every adapter position for a row whose texts contain the string, skipping positions
     * where row gives null. With no adapter yet it returns null, which lets idleUntil keep
     * polling.
     */
    private static View rowWith(RecyclerView rv, String text) {
        if (rv.getAdapter() == null) return null;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && texts(row).contains(text)) return row;
        }
        return null;
    }

    /**
     * setup and visible leave the activity laid out and attached, so its views can be clicked and
     * measured.
     */
    private static ResidentChatView open() {
        return Robolectric.buildActivity(ResidentChatView.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentChatView.class)).setup().visible().get();
    }

    @Test
    public void sendsAMessageAndShowsTheConversationAgain() {
        resident("09120000901");
        ResidentChatView view = open();
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        // The nanoTime suffix keeps the text unique, so rowWith cannot match an older message.
        String text = "Is the parking gate fixed? " + System.nanoTime();
        ((EditText) view.findViewById(R.id.messageEdt)).setText(text);
        view.findViewById(R.id.sendBtn).performClick();

        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, text) != null, 5000));
        // The first recorded Send request must carry the typed text as its content.
        JsonObject sent = AppRunner.server().requests("PUT", "api/Message/Send").get(0).json().getAsJsonObject();
        assertEquals(text, sent.get("content").getAsString());
        // After a send, the input is cleared and the empty placeholder is hidden.
        assertEquals("", ((EditText) view.findViewById(R.id.messageEdt)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void aNewMessageBroadcastReloadsAndALongPressCopiesIt() throws Exception {
        resident("09120000902");
        ResidentChatView view = open();
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        AppRunner.idleFor(300);
        // List fetches are counted after the first load settles, so the later check shows that the
        // broadcast caused a new fetch.
        int lists = AppRunner.server().requests("GET", "api/Message/List").size();
        String text = "The manager answers " + System.nanoTime();
        // The message is posted straight through the API rather than the UI, so only a reload can
        // bring it into the open list.
        api().MessageSend(new MessageSendDAO("", text, null, null)).execute();

        // Sending the refresh_chat action on the activity's LocalBroadcastManager must make the
        // screen fetch the list again.
        LocalBroadcastManager.getInstance(view).sendBroadcast(new Intent("refresh_chat"));
        assertTrue(AppRunner.idleUntil(() -> rowWith(rv, text) != null, 5000));
        assertTrue(AppRunner.server().requests("GET", "api/Message/List").size() > lists);

        // A long press on the message bubble must copy its text to the clipboard and show the
        // copied toast.
        rowWith(rv, text).findViewById(R.id.message_master).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(view.getString(R.string.text_copied), toast());
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        resident("09120000903");
        ResidentChatView view = open();
        // Sends are counted before the click, so the check compares against this test's starting
        // point.
        int sends = AppRunner.server().requests("PUT", "api/Message/Send").size();
        view.findViewById(R.id.sendBtn).performClick();
        AppRunner.idleFor(200);
        // An empty field gets the enter-your-message error, and the send count must stay
        // unchanged.
        assertEquals(view.getString(R.string.inter_your_message), ((EditText) view.findViewById(R.id.messageEdt)).getError().toString());
        assertEquals(sends, AppRunner.server().requests("PUT", "api/Message/Send").size());
    }
}

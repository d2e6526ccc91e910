/*
 * Robolectric tests of raising a ticket from the ticket list through the SendTicketBSF sheet. With
 * both ticket claims, a unique question is PUT without notification, then found in the refreshed
 * list once the sheet has closed. An empty question gives a toast and sends nothing. Without
 * MTicket, the add button gives a permission toast and no sheet.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Ticket;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.config.Enums;
import com.obrinix.ui.general.BSF.SendTicketBSF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TicketViewTest {
    /**
     * The newPhone() suffix makes the question unique, so the row found by it is this test's own
     * ticket.
     */
    private final String question = "The charge report shows last year " + newPhone();

    /**
     * Types into the sheet that is currently shown and presses its inner button. The short idle
     * lets the request and any toast happen before the caller checks.
     */
    private static void write(TicketView screen, String text) {
        View sheet = root(shown(screen, SendTicketBSF.class));
        ((EditText) sheet.findViewById(R.id.ticketMessage)).setText(text);
        ((ProgressBarButton) sheet.findViewById(R.id.sendBtn)).getButton().performClick();
        AppRunner.idleFor(200);
    }

    /**
     * The small 320 by 470 dp screen checks that the message and send button still fit, with send
     * below the message.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void managerRaisesATicketAndSeesItListed() {
        manager(null, Enums.Claim.RTicket, Enums.Claim.MTicket);
        TicketView screen = open(TicketView.class);
        int m = mark();
        screen.findViewById(R.id.add).performClick();
        View sheet = root(shown(screen, SendTicketBSF.class));
        // This sheet hides all three amount fields.
        for (int amount : new int[]{R.id.amountEdt, R.id.amountLandlordEdt, R.id.amountTenantEdt}) assertFalse(sheet.findViewById(amount).isShown());
        View message = sheet.findViewById(R.id.ticketMessage), send = sheet.findViewById(R.id.sendBtn);
        // The message must be visible and have height, and send's top must not be above the
        // message's bottom.
        assertTrue("SEND comes after the message", message.isShown() && message.getHeight() > 0 && send.getTop() >= message.getBottom());
        write(screen, question);
        JsonObject sent = sent(m, "PUT", "api/Ticket/Create").json().getAsJsonObject();
        assertEquals(question, sent.get("question").getAsString());
        // Tickets from this sheet are created with sendNotification false.
        assertFalse(sent.get("sendNotification").getAsBoolean());
        sent(m, "GET", "api/Ticket/List");
        View list = screen.findViewById(R.id.recyclerView);
        layout(list);
        assertNotNull(withText(list, question));
        assertTrue(texts(rowOf(list, question)).startsWith("پرسش شماره"));
        assertFalse(isShown(screen, SendTicketBSF.class));
    }

    @Test
    public void anEmptyTicketIsNotSent() {
        manager(null, Enums.Claim.RTicket, Enums.Claim.MTicket);
        TicketView screen = open(TicketView.class);
        int m = mark();
        screen.findViewById(R.id.add).performClick();
        // An empty text must be rejected before any request goes out, leaving the sheet open.
        write(screen, "");
        assertEquals(screen.getString(R.string.askQuestion), lastToast());
        assertTrue(isShown(screen, SendTicketBSF.class));
        assertTrue(since(m, "PUT", "api/Ticket/Create").isEmpty());
    }

    @Test
    public void withoutTheClaimToWriteTicketsTheSheetCloses() {
        manager(null, Enums.Claim.RTicket);
        TicketView screen = open(TicketView.class);
        screen.findViewById(R.id.add).performClick();
        // The idle lets the permission toast appear and the sheet close.
        AppRunner.idleFor(300);
        assertEquals(screen.getString(R.string.need_permission), lastToast());
        assertFalse(isShown(screen, SendTicketBSF.class));
    }
}

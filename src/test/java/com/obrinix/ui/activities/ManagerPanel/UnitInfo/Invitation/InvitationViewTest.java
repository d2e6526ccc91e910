/*
 * Exercises the screen that invites a block's residents: it is reached from the payments tab's
 * menu and loads people and the invitation text from the stub server. It also filters people by
 * search, shares the text through a chooser and sends it to the chosen people by SMS. Each test
 * sets up a manager holding every claim and a small building through UnitsFixture, then reads back
 * the JSON the screen posted. A person already sent the invitation is expected to be gone from the
 * list the next time the screen opens.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Invitation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.Block;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UnitInvitePersonDAO;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class InvitationViewTest {

    /**
     * Opens the screen for block 0 and waits, with a limit of 10000, until the list has drawn at
     * least one row, so callers see the loaded people.
     */
    private static InvitationView opened() {
        InvitationView view = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), InvitationView.class).putExtra("blockNo", 0));
        UnitsFixture.await(() -> view.binding.recyclerView.getChildCount() > 0, 10000);
        return view;
    }

    @Test
    public void invitationsSentFromTheUnitsMenuReachTheChosenResidents() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = UnitsFixture.building(2);
        Person ali = UnitsFixture.member(units.get(0), "Ali Resident", "09121000001", 1);
        UnitsFixture.member(units.get(1), "Sara Owner", "09121000002", 2);
        ArrayList<Block> blocks = new ArrayList<>();
        blocks.add(new Block(1, "Block 1", 2));
        ManagerPaymentView tab = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", blocks));
        UnitsFixture.pass(300);

        // Picking the menu entry by its exact label must start InvitationView; the test then
        // launches that started intent itself.
        tab.binding.menuView.performClick();
        UnitsFixture.pickWindowItem("ارسال دعوتنامه");
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(InvitationView.class.getName(), next.getComponent().getClassName());
        InvitationView view = AppRunner.launch(next);
        RecyclerView people = view.binding.recyclerView;
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(people, "Sara Owner") != null, 10000));
        JsonObject asked = last(server, "api/Unit/InvitePerson");
        // The list request asks for block 0 and newMembers 1, the same values passed to the direct
        // API call below, so that call yields the text the bubble must show.
        assertEquals(0, asked.get("block").getAsInt());
        assertEquals(1, asked.get("newMembers").getAsInt());
        String invitation = UnitsFixture.call(UnitsFixture.api().UnitInvitePerson(new UnitInvitePersonDAO(0, 1, null))).getText();
        assertTrue(!invitation.isEmpty());
        assertEquals(invitation, view.binding.bubbleTextView.getText().toString());
        // Layout checks on the TALL configuration: the chips take less height than the people
        // list, and the list's bottom padding is at least SEND's height so its last row can scroll
        // clear of it.
        assertTrue("the chips keep a blank gap under the message", view.binding.categoryRv.getHeight() < people.getHeight());
        assertTrue("the last name stays under SEND", people.getPaddingBottom() >= view.binding.sendView.getHeight());

        // Only Ali is selected, so the SMS filter must hold exactly one entry carrying Ali's
        // person id.
        UnitsFixture.row(people, "Ali Resident").findViewById(R.id.root).performClick();
        view.binding.sendView.performClick();
        UnitsFixture.confirm(view);
        assertTrue(UnitsFixture.await(view::isFinishing, 10000));
        assertEquals(view.getString(R.string.Text_was_sent_to_he_selected_people), UnitsFixture.toast());
        JsonArray filter = last(server, "api/Unit/InvitePersonSendSMS").getAsJsonArray("filter");
        assertEquals(1, filter.size());
        assertEquals(ali.getId(), filter.get(0).getAsJsonObject().get("personId").getAsInt());

        // Reopening reloads the list: Sara, never invited, stays, while Ali, just sent the
        // invitation, must no longer appear.
        InvitationView again = opened();
        assertNotNull(UnitsFixture.row(again.binding.recyclerView, "Sara Owner"));
        assertEquals(null, UnitsFixture.row(again.binding.recyclerView, "Ali Resident"));
    }

    @Test
    public void theInvitationTextIsSharedAndResidentsAreSearched() {
        UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = UnitsFixture.building(2);
        UnitsFixture.member(units.get(0), "Hamid Resident", "09122000001", 1);
        UnitsFixture.member(units.get(1), "Nazanin Owner", "09122000002", 2);
        InvitationView view = opened();

        // Searching by Nazanin's full phone number must leave one item in the adapter; the 600
        // pause lets the search take effect before counting.
        view.binding.searchEdt.setText("09122000002");
        UnitsFixture.pass(600);
        assertEquals(1, view.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(UnitsFixture.row(view.binding.recyclerView, "Nazanin Owner"));

        // Share opens a chooser wrapping an ACTION_SEND intent whose text is exactly the
        // invitation shown in the bubble.
        view.binding.shareBtn.performClick();
        Intent chooser = AppRunner.nextStarted(2000);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(view.binding.bubbleTextView.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nothingIsSentWithoutAChosenResident() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        UnitsFixture.member(UnitsFixture.building(1).get(0), "Kian Resident", "09123000001", 1);
        InvitationView view = opened();
        // Counted after the screen has opened, so only a send triggered by the click below could
        // raise it.
        int sent = server.requests("POST", "api/Unit/InvitePersonSendSMS").size();

        // With no resident chosen the click only shows the toast: after 300 more the SMS POST
        // count is unchanged and the screen stays open.
        view.binding.sendView.performClick();
        assertEquals(view.getString(R.string.input_residents_phone_number), UnitsFixture.toast());
        UnitsFixture.pass(300);
        assertEquals(sent, server.requests("POST", "api/Unit/InvitePersonSendSMS").size());
        assertFalse(view.isFinishing());
    }

    /**
     * Body of the most recent POST to path; with no such request r.get(-1) throws
     * IndexOutOfBoundsException and the test fails.
     */
    private static JsonObject last(StubServer server, String path) {
        List<StubServer.Request> r = server.requests("POST", path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }
}

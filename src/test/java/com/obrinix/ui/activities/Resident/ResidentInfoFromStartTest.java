/*
 * Runs one long scenario against the stub server. A manager builds an apartment, adds a resident
 * to unit 2 and records a debt through ResidentFromStartTest.debt, and then the resident works
 * through the home screen and the dashboard. StubServer records every request, so the test checks
 * both what the screens show and what the app sent, such as the user bill list fetch and the
 * dashboard's date range. The manager logs in last, to confirm that the resident's own bill did
 * not land in the manager's list.
 */
package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Public.UserBillCreate.UserBillCreateView;
import com.obrinix.ui.activities.Public.UserBillList.UserBillListView;
import com.obrinix.ui.activities.ResidentPanel.ResidentConversation.ResidentConversationView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/**
 * What a resident's Info, worked out by the backend from what the apartment holds, shows from the
 * app's start: the home card's debt as the dashboard counts it and the dashboard's report range in
 * order, the personal bills card (a bill the resident adds is not the manager's) and
 * the chat with the manager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ResidentInfoFromStartTest {

    @Test
    public void theHomeCardOwesWhatTheDashboardShowsAndTheResidentChatsWithTheManager() {
        StubServer server = AppRunner.server();
        String resident = FromStart.newPhone(), manager = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(manager, "Linden Court", 1, 3);
        FromStart.addPerson(panel, "2", "Sara Ahmadi", resident, 1);
        // Reuses the shared debt helper, which must be handed the panel that is still open after
        // addPerson.
        ResidentFromStartTest.debt(panel, "2", "Charge " + resident, 300000);

        MainView main = FromStart.login(resident);
        View bills = HomeRows.rowWith(main, R.id.billView);
        assertNotNull("no personal bills card", bills);
        bills.findViewById(R.id.root).performClick();
        UserBillListView list = FromStart.follow(UserBillListView.class);
        SetupKit.settle(500);
        // The list counts as opened only if it requested the user's bills and did not close
        // itself.
        assertTrue(!server.requests("GET", "api/PayBill/UserList").isEmpty() && !list.isFinishing());
        list.findViewById(R.id.fab).performClick();
        UserBillCreateView create = FromStart.follow(UserBillCreateView.class);
        // FundKit derives the payment id from this bill id, so the two fields belong together.
        String billId = FundKit.newBillId(1);
        ((CustomEditText) create.findViewById(R.id.billEdt)).setText(billId);
        ((CustomEditText) create.findViewById(R.id.paymentEdt)).setText(FundKit.payId(billId, "3604032"));
        create.findViewById(R.id.saveBtn).performClick();
        // Saving hands off to an outside VIEW intent within five seconds instead of staying in the
        // form.
        assertEquals(Intent.ACTION_VIEW, AppRunner.nextStarted(5000).getAction());

        String owed = String.format("%,d", 300000);
        // Both the home card and the dashboard must contain 300,000 in the default locale's
        // grouping, and contains allows for the currency text around it.
        String card = Backend.textOf(HomeRows.row(main, "Linden Court").findViewById(R.id.unitsCreditTv));
        assertTrue(card, card.contains(owed));
        ResidentDashboardView view = (ResidentDashboardView) FromStart.open(main, "Linden Court");
        // balanceSummary is set once the dashboard's data arrives, and waiting for it avoids
        // reading the amount before it is filled.
        assertTrue(AppRunner.idleUntil(() -> view.balanceSummary != null, 10000));
        String shown = Backend.textOf(view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.amountTv));
        assertTrue(shown, shown.contains(owed));
        List<StubServer.Request> asked = server.requests("POST", "api/Dashboard/Resident");
        // The most recent Dashboard/Resident request is the one this dashboard sent.
        JsonObject range = asked.get(asked.size() - 1).json().getAsJsonObject();
        String from = range.get("fromDate").getAsString(), to = range.get("toDate").getAsString();
        // Comparing the first 19 characters as strings orders the dates correctly only while both
        // share one fixed-width, most-significant-first form, and anything after them is ignored.
        assertTrue(from + " > " + to, from.substring(0, 19).compareTo(to.substring(0, 19)) <= 0);

        // The conversation view is looked up by id, for up to ten seconds, until it exists.
        assertTrue(AppRunner.idleUntil(() -> view.findViewById(R.id.conversationView) != null, 10000));
        view.findViewById(R.id.conversationView).performClick();
        ResidentConversationView chats = FromStart.follow(ResidentConversationView.class);
        // The button that starts a chat with the manager must be visible.
        assertEquals(View.VISIBLE, chats.findViewById(R.id.startManagerChatBtn).getVisibility());

        // The manager's own bills card opens the same list screen, and the resident's new bill id
        // must be absent there.
        HomeRows.rowWith(FromStart.login(manager), R.id.billView).findViewById(R.id.root).performClick();
        UserBillListView own = FromStart.follow(UserBillListView.class);
        SetupKit.settle(500);
        assertNull(FundKit.row(own.findViewById(R.id.recyclerView), billId));
    }
}

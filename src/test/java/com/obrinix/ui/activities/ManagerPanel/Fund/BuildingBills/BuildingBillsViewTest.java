/*
 * Tests the building bills screen against a stub server. setUp signs in a manager, looks up the
 * main cash and the water cost type by name, and sends one new bill to be paid, so the list holds
 * a row found by billId. Each test opens the screen for that cash, waits for the row, and drives
 * its menu, pay button and dialogs. It then checks the bodies the server recorded and the rows
 * shown. Several tests recreate the activity, or stop it while a request is pending, to check that
 * the title and payment id dialogs are restored on recreation and closed on return. tearDown
 * closes every screen FundKit opened.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.databinding.ActivityManagerFundBinding;
import com.obrinix.modelDAO.PayRequestDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Fund.PayBill.PayBillView;
import com.obrinix.ui.general.DF.PayBillTitleUpdate;
import com.obrinix.ui.general.DF.PaymentIdDF;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The building's utility bills, their titles and deletion. */
@RunWith(RobolectricTestRunner.class)
public class BuildingBillsViewTest {
    /**
     * Server, bill and cash are set fresh in setUp before each test.
     */
    private StubServer server;
    private String billId;
    private int cash;

    @Before
    public void setUp() {
        server = FundKit.manager("09121400006");
        // Ids are looked up by name from the server's data, so the tests do not rely on fixed
        // generated ids.
        cash = FundKit.idOf(server, "Cash", "name", FundKit.MAIN_CASH);
        int water = FundKit.idOf(server, "CostType", "title", FundKit.WATER);
        billId = FundKit.newBillId(1);
        // Registering the pay request is what makes the bill appear in the list; the last argument
        // is left empty.
        call(api().PayBillPayRequest(new PayRequestDAO(Long.parseLong(billId), Long.parseLong(FundKit.payId(billId, "12504032")), water, "")));
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /**
     * Rows load after the server answers, so the screen is returned only once the bill's row
     * exists; otherwise the assertion fails after five seconds.
     */
    private BuildingBillsView open() {
        BuildingBillsView bills = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), BuildingBillsView.class).putExtra("cashId", cash));
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(bills.binding.recyclerView, billId) != null, 5000));
        return bills;
    }

    @Test
    public void billsSentToBePaidAreListedAndRenamed() {
        BuildingBillsView bills = open();
        View row = FundKit.row(bills.binding.recyclerView, billId);
        // The row shows the bill's title followed by its cost type in parentheses; the rename
        // below keeps that suffix.
        assertEquals("قبض آب (آب)", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(View.GONE, bills.binding.emptyView.getVisibility());

        // The row menu's edit item opens the title dialog, where the new title is typed and saved.
        row.findViewById(R.id.menuImg).performClick();
        FundKit.pickMenu(bills.getString(R.string.edit));
        ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentTitleEdt)).setText("Lobby water");
        FundKit.clickInDialog(R.id.saveView);

        // Waits for the update request, then checks that its body names the bill by localBillId
        // and carries the typed title.
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/PayBill/UpdatePayBillTitle").isEmpty(), 5000));
        JsonObject sent = FundKit.last(server, "PUT", "api/PayBill/UpdatePayBillTitle").json().getAsJsonObject();
        assertEquals(billId, sent.get("localBillId").getAsString());
        assertEquals("Lobby water", sent.get("title").getAsString());
        // After the update, the list reloads and the row shows the new title with the same type
        // suffix.
        assertTrue(AppRunner.idleUntil(() -> {
            View r = FundKit.row(bills.binding.recyclerView, billId);
            return r != null && ((TextView) r.findViewById(R.id.titleTv)).getText().toString().equals("Lobby water (آب)");
        }, 5000));
    }

    @Test
    public void emptyTitleIsNotSent() {
        BuildingBillsView bills = open();
        FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.menuImg).performClick();
        FundKit.pickMenu(bills.getString(R.string.edit));
        // Counted after the dialog opens, so any request sent by the save click would raise it.
        int sent = server.requests("PUT", "api/PayBill/UpdatePayBillTitle").size();
        FundKit.clickInDialog(R.id.saveView);
        // Idles long enough for a request to have been sent, then checks that none was and that
        // the dialog is still open.
        AppRunner.idleFor(300);
        assertEquals(sent, server.requests("PUT", "api/PayBill/UpdatePayBillTitle").size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payAndTitleDialogsAreRestoredWhenTheScreenIsRecreated() {
        BuildingBillsView bills = open();
        FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.payBtn).performClick();
        // Lets the payment id dialog show before the activity is recreated.
        FundKit.later(200);
        BuildingBillsView turned = FundKit.recreate(bills);
        // The recreated screen must show the same payment id dialog again; it is then cancelled.
        assertTrue(FundKit.fragment(turned, PaymentIdDF.class).getDialog().isShowing());
        ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentIdEdt)).setText("12504032");
        FundKit.clickInDialog(R.id.cancelView);

        // The recreated screen reloads its rows, so the test waits for the bill again before using
        // its menu.
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(turned.binding.recyclerView, billId) != null, 5000));
        FundKit.row(turned.binding.recyclerView, billId).findViewById(R.id.menuImg).performClick();
        FundKit.pickMenu(turned.getString(R.string.edit));
        BuildingBillsView again = FundKit.recreate(turned);
        assertTrue(FundKit.fragment(again, PayBillTitleUpdate.class).getDialog().isShowing());
        ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentTitleEdt)).setText("Lobby water");
        // Save followed by cancel must leave no title dialog fragment behind, whichever of the two
        // closes it.
        FundKit.clickInDialog(R.id.saveView);
        FundKit.clickInDialog(R.id.cancelView);
        assertNull(FundKit.fragment(again, PayBillTitleUpdate.class));
    }

    @Test
    public void titleSavedAndBillPaidWhileTheScreenIsAwayCloseTheirDialogsOnReturn() {
        // Built by hand rather than through FundKit.open, so this one instance can be stopped,
        // restarted and destroyed by the test.
        ActivityController<BuildingBillsView> c = Robolectric.buildActivity(BuildingBillsView.class,
                new Intent(RuntimeEnvironment.getApplication(), BuildingBillsView.class).putExtra("cashId", cash)).setup().visible();
        try {
            BuildingBillsView bills = c.get();
            assertTrue(AppRunner.idleUntil(() -> FundKit.row(bills.binding.recyclerView, billId) != null, 5000));
            FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.menuImg).performClick();
            FundKit.pickMenu(bills.getString(R.string.edit));
            ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentTitleEdt)).setText("Lobby water");
            // The user leaves for another app before the server answers the save.
            synchronized (server) {
                FundKit.clickInDialog(R.id.saveView);
                // The stop comes right after the save click inside the synchronized block, so the
                // answer to the save is handled while the screen is stopped.
                c.pause().stop();
            }
            assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/PayBill/UpdatePayBillTitle").isEmpty(), 5000));
            AppRunner.idleFor(300);
            c.restart().start().resume();
            // On return, the title dialog whose save finished while away must be gone.
            assertNull(FundKit.fragment(bills, PayBillTitleUpdate.class));

            // The gateway opens in the browser, which hides the screen before the dialog's delayed close.
            assertTrue(AppRunner.idleUntil(() -> FundKit.row(bills.binding.recyclerView, billId) != null, 5000));
            // Pays the bill with a different payment id; the save opens the gateway in the
            // browser.
            FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.payBtn).performClick();
            FundKit.later(100);
            ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentIdEdt)).setText(FundKit.payId(billId, "3104052"));
            FundKit.clickInDialog(R.id.saveView);
            // The gateway opens as an ACTION_VIEW intent. The screen is stopped at once, and the
            // 600 ms wait lets the dialog's delayed close fall while it is stopped.
            assertEquals(Intent.ACTION_VIEW, AppRunner.nextStarted(5000).getAction());
            c.pause().stop();
            FundKit.later(600);
            c.restart().start().resume();
            // After restart, the payment dialog must no longer be attached.
            assertNull(FundKit.fragment(bills, PaymentIdDF.class));
        } finally {
            // Destroyed in finally, so a failed assertion does not leave this activity running.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void payDialogClosedBeforeTheGatewayAnswersOpensNoBrowser() {
        BuildingBillsView bills = open();
        FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.payBtn).performClick();
        FundKit.later(100);
        ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentIdEdt)).setText(FundKit.payId(billId, "3104052"));
        int sent = server.requests("PUT", "api/PayBill/PayRequest").size();
        synchronized (server) {
            FundKit.clickInDialog(R.id.saveView);
            // Back is pressed on the dialog right after save, inside the same synchronized block,
            // so the dialog closes before the gateway's answer is handled.
            ShadowDialog.getLatestDialog().onBackPressed();
            FundKit.later(100);
        }
        assertNull(FundKit.fragment(bills, PaymentIdDF.class));
        // The pay request still reaches the server, but no browser may open within 500 ms and the
        // screen must stay open.
        assertTrue(AppRunner.idleUntil(() -> server.requests("PUT", "api/PayBill/PayRequest").size() > sent, 5000));
        assertNull(AppRunner.nextStarted(500));
        assertFalse(bills.isFinishing());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheBill() {
        BuildingBillsView bills = open();
        FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.menuImg).performClick();
        FundKit.pickMenu(bills.getString(R.string.delete));
        // Confirms the delete in the alert; the DELETE path ends with the bill id and the row then
        // leaves the list.
        FundKit.clickInDialog(R.id.falert_positive_button);

        assertTrue(AppRunner.idleUntil(() -> !server.requests("DELETE", "api/PayBill/DeletePayBill/" + billId).isEmpty(), 5000));
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(bills.binding.recyclerView, billId) == null, 5000));
    }

    @Test
    public void deletingABillTheServerNoLongerHasShowsItsError() {
        BuildingBillsView bills = open();
        // The bill is deleted first through FundKit.send, so the screen's own delete meets a bill
        // the server no longer has. String.valueOf turns a missing toast into "null", so the wait
        // simply keeps polling.
        FundKit.send("DELETE", "api/PayBill/DeletePayBill/" + billId, null);
        FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.menuImg).performClick();
        FundKit.pickMenu(bills.getString(R.string.delete));
        FundKit.clickInDialog(R.id.falert_positive_button);
        assertTrue(AppRunner.idleUntil(() -> String.valueOf(AppRunner.lastToast()).contains("No bill " + billId), 5000));
    }

    @Test
    public void fundScreenInBillPaymentModeOffersBillsFromItsInvoiceTabButton() {
        // In bill payment mode the fund screen opens on the invoice tab, and its fab shows a popup
        // with a pay bill button.
        AppController.getInstance().userData.setBillPaymentServiceMode(true);
        ManagerFundView fund = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class));
        ActivityManagerFundBinding b = (ActivityManagerFundBinding) fund.binding;
        assertEquals(fund.getString(R.string.invoice), b.tabLayout.getTabAt(b.viewPager.getCurrentItem()).getTag());
        b.fab.performClick();
        PopupWindow window = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(window);
        window.getContentView().findViewById(R.id.payBillBtn).performClick();
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(BuildingBillsView.class.getName(), next.getComponent().getClassName());
        // The bills screen is started with cashId 0; the default of -1 makes a missing extra fail.
        assertEquals(0, next.getIntExtra("cashId", -1));

        BuildingBillsView bills = FundKit.open(next);
        // The bills screen's fab opens the pay bill screen, and the history button starts the
        // history screen with no extras at all.
        bills.binding.fab.performClick();
        assertEquals(PayBillView.class.getName(), AppRunner.nextStarted(3000).getComponent().getClassName());
        bills.binding.historyView.performClick();
        Intent history = AppRunner.nextStarted(3000);
        assertEquals("com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBillsHistory.BuildingBillsHistoryView", history.getComponent().getClassName());
        assertNull(history.getExtras());
    }
}

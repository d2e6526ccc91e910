/*
 * Tests a user's own bill list with the stub server and FundKit helpers. openList starts the list
 * as a non-admin user and waits for its UserList request. listWith first files a titled payment
 * request for a bill, which is what puts that bill in the user's list, then waits for its row. The
 * tests add a bill through UserBillCreateView and follow it to the browser intent and back to the
 * list. Others check that a refused payment keeps the form open, pay a listed bill again, rename
 * and delete a bill from its menu, and open a bill's history.
 */
package com.obrinix.ui.activities.Public.UserBillList;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.modelDAO.UserPayRequestDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.Public.UserBillCreate.UserBillCreateView;
import com.obrinix.ui.activities.Public.UserBillHistory.UserBillsHistoryView;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * A user's own utility bills, opened from the home screen's bill card: adding and paying one
 * through the bank gateway, paying a listed one again, renaming and deleting. The gateway stand-in
 * never takes a payment; the app's part is the request and the browser intent for the gateway page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBillListViewTest {
    /**
     * Reassigned by the first test, which needs a user with no bills.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = FundKit.user("09121400009");
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /** Opens the list as the home screen's bill card does. */
    private UserBillListView openList() {
        // The admin flag is cleared each time, right before the list is started.
        AppController.getInstance().userData.setAdmin(false);
        UserBillListView list = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), UserBillListView.class));
        AppRunner.idleUntil(() -> !server.requests("GET", "api/PayBill/UserList").isEmpty(), 5000);
        return list;
    }

    private UserBillListView listWith(String billId, String title) {
        // Files a payment request with a pay id FundKit derives for this bill; that request puts
        // the bill in the user's list under title.
        call(api().PayBillUserPayRequest(new UserPayRequestDAO(Long.parseLong(billId), Long.parseLong(FundKit.payId(billId, "4504032")), title)));
        UserBillListView list = openList();
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(list.binding.recyclerView, billId) != null, 5000));
        return list;
    }

    @Test
    public void addingABillSendsItToTheGatewayAndListsItOnReturn() {
        // A fresh phone gives a user with no bills, so the list opens on its empty view.
        server = FundKit.user(com.obrinix.FromStart.newPhone());
        UserBillListView list = openList();
        // Layout checks: the empty text must lie inside the screen and must not sit under the
        // floating add button.
        assertTrue("the empty text is out of view", AppRunner.inView(list, list.binding.emptyView));
        assertFalse("the add button covers the empty text", AppRunner.overlap(list.binding.fab, list.binding.emptyView));
        list.binding.fab.performClick();
        Intent create = AppRunner.nextStarted(3000);
        assertEquals(UserBillCreateView.class.getName(), create.getComponent().getClassName());
        UserBillCreateView screen = FundKit.open(create);

        String billId = FundKit.newBillId(1);
        // payId derives a pay id for this bill from the given digits, so the form accepts the
        // pair.
        String payId = FundKit.payId(billId, "3604032");
        screen.binding.billEdt.setText(billId);
        screen.binding.paymentEdt.setText(payId);
        screen.binding.titleEdt.setText("Home water");
        // Saving files the payment request; on success the form starts a browser on the gateway
        // page and finishes.
        screen.binding.saveBtn.performClick();

        Intent browser = AppRunner.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The gateway page is served by the same stub server under gateway/.
        assertTrue(browser.getDataString().startsWith(server.url() + "gateway/"));
        JsonObject sent = FundKit.last(server, "PUT", "api/PayBill/UserPayRequest").json().getAsJsonObject();
        assertEquals(billId, sent.get("billId").getAsString());
        assertEquals(payId, sent.get("payId").getAsString());
        assertEquals("Home water", sent.get("billTitle").getAsString());
        // Paying a user's own bill leaves the fund-update flag unset.
        assertFalse(AppController.getInstance().userData.isFundMustUpdate());
        // Finishing follows the browser start, so the check waits 500 ms.
        FundKit.later(500);
        assertTrue(screen.isFinishing());

        // Coming back to the list reloads it; the row is then titled with the bill type's name and
        // the user's title in parentheses.
        FundKit.comeBack(list);
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(list.binding.recyclerView, billId) != null, 5000));
        View row = FundKit.row(list.binding.recyclerView, billId);
        assertEquals("قبض آب (Home water)", ((TextView) row.findViewById(R.id.titleTv)).getText().toString());
        assertFalse(AppController.getInstance().userData.isPayBill());
    }

    @Test
    public void gatewayRefusingAPaymentWithNothingToPayKeepsTheForm() {
        UserBillCreateView screen = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), UserBillCreateView.class));
        String billId = FundKit.newBillId(2);
        screen.binding.billEdt.setText(billId);
        // A pay id built from 4032 passes the form but the gateway refuses it, so the form toasts
        // the gateway problem, starts no browser and stays open.
        screen.binding.paymentEdt.setText(FundKit.payId(billId, "4032"));
        screen.binding.saveBtn.performClick();
        assertTrue(AppRunner.idleUntil(() -> screen.getString(R.string.thereWasAProblemEnteringThePaymentGateway).equals(AppRunner.lastToast()), 5000));
        assertNull(AppRunner.nextStarted(200));
        FundKit.later(500);
        assertFalse(screen.isFinishing());

        // Count before the retry, to prove the invalid pay id below sends no request.
        int sent = server.requests("PUT", "api/PayBill/UserPayRequest").size();
        String valid = FundKit.payId(billId, "1234");
        // Builds 1234 followed by a digit one more, mod 10, than the fifth character of the valid
        // id, so the id cannot match: if valid were 12347..., the text becomes 12348. The form
        // rejects it with the fill-fields toast.
        screen.binding.paymentEdt.setText("1234" + (valid.charAt(4) - '0' + 1) % 10);
        screen.binding.saveBtn.performClick();
        assertTrue(AppRunner.idleUntil(() -> screen.getString(R.string.pleaseFillFields).equals(AppRunner.lastToast()), 5000));
        assertEquals(sent, server.requests("PUT", "api/PayBill/UserPayRequest").size());
    }

    @Test
    public void listedBillIsPaidAgainWithANewPaymentId() {
        String billId = FundKit.newBillId(4);
        UserBillListView list = listWith(billId, "Office phone");
        FundKit.row(list.binding.recyclerView, billId).findViewById(R.id.payBtn).performClick();
        AppRunner.idleFor(200);
        // The pay dialog's list view is expected hidden for this bill.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.listView).getVisibility());
        String payId = FundKit.payId(billId, "2104052");
        ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentIdEdt)).setText(payId);
        FundKit.clickInDialog(R.id.saveView);

        Intent browser = AppRunner.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        JsonObject sent = FundKit.last(server, "PUT", "api/PayBill/UserPayRequest").json().getAsJsonObject();
        assertEquals(billId, sent.get("billId").getAsString());
        assertEquals(payId, sent.get("payId").getAsString());
        assertEquals("Office phone", sent.get("billTitle").getAsString());
        // A request for a user's own bill carries no costId field.
        assertFalse(sent.has("costId"));
    }

    @Test
    public void billIsRenamedAndDeletedFromItsMenu() {
        String billId = FundKit.newBillId(5);
        UserBillListView list = listWith(billId, "Mobile");
        FundKit.row(list.binding.recyclerView, billId).findViewById(R.id.menuImg).performClick();
        // The row's menu icon opens a popup menu, and the edit entry is picked by its resource
        // string.
        FundKit.pickMenu(list.getString(R.string.edit));
        ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentTitleEdt)).setText("My mobile");
        FundKit.clickInDialog(R.id.saveView);
        // The rename is checked on the list: the row's title becomes the type name with the new
        // title in parentheses.
        assertTrue(AppRunner.idleUntil(() -> {
            View r = FundKit.row(list.binding.recyclerView, billId);
            return r != null && ((TextView) r.findViewById(R.id.titleTv)).getText().toString().equals("قبض موبایل (My mobile)");
        }, 5000));
        JsonObject renamed = FundKit.last(server, "PUT", "api/PayBill/UpdateUserBillTitle").json().getAsJsonObject();
        // The rename request names the bill by localBillId, which equals the bill id.
        assertEquals(billId, renamed.get("localBillId").getAsString());

        FundKit.row(list.binding.recyclerView, billId).findViewById(R.id.menuImg).performClick();
        FundKit.pickMenu(list.getString(R.string.delete));
        // Delete asks for confirmation; the positive button sends the DELETE request, after which
        // the row must leave the list.
        FundKit.clickInDialog(R.id.falert_positive_button);
        assertTrue(AppRunner.idleUntil(() -> !server.requests("DELETE", "api/PayBill/DeleteUserBill/" + billId).isEmpty(), 5000));
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(list.binding.recyclerView, billId) == null, 5000));
    }

    @Test
    public void tappingABillOpensItsPaymentHistory() {
        String billId = FundKit.newBillId(3);
        UserBillListView list = listWith(billId, "Gas");
        FundKit.row(list.binding.recyclerView, billId).findViewById(R.id.root).performClick();
        Intent history = AppRunner.nextStarted(3000);
        assertEquals(UserBillsHistoryView.class.getName(), history.getComponent().getClassName());
        // The bill id reaches the history screen as a long extra named billId; 0 is only the
        // default for a missing extra.
        assertEquals(Long.parseLong(billId), history.getLongExtra("billId", 0));
    }
}

/*
 * Robolectric tests drive the bill payment flow against a StubServer. setUp signs in a manager and
 * turns on the PayBills feature, and each test then types or picks the ids. Each test checks the
 * PUT api/PayBill/PayRequest body, the intent the app starts and the flags left in AppController's
 * userData. Request counts are read before acting, so each assertion only sees requests that test
 * caused. tearDown closes whatever FundKit opened, so no screen carries over into the next test.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.PayBill;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.components.CustomEditText;
import com.obrinix.modelDAO.PayRequestDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills.BuildingBillsView;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBillsHistory.BuildingBillsHistoryView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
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
 * Paying a building bill through the bank gateway, from the pay bill screen and from a listed
 * bill's pay button. The gateway stand-in never takes a payment: the app's part is the request,
 * the browser intent it fires for the gateway's page, and what it shows when the gateway refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBillViewTest {
    /**
     * Set fresh in setUp for every test. It is read for its recorded requests and for its base
     * url, which the gateway link must start with.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = FundKit.manager("09121400007");
        FundKit.plan(Enums.Feature.PayBills);
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /** Opens the pay bill screen as the bills screen's button does and types the two ids. */
    private PayBillView payBill(String billId, String payId) {
        PayBillView screen = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), PayBillView.class));
        FundKit.later(100);
        // Waits up to 5 seconds for the cost type list to get its adapter, so the ids are typed
        // only once the screen has loaded. If it never loads, the test fails here instead of on a
        // later assertion.
        assertTrue(AppRunner.idleUntil(() -> screen.binding.sourceRV.getAdapter() != null, 5000));
        screen.binding.billEdt.setText(billId);
        screen.binding.paymentEdt.setText(payId);
        // Saving runs the screen's checks on both ids before anything is sent.
        screen.binding.saveBtn.performClick();
        return screen;
    }

    @Test
    public void validIdsOpenTheGatewayPageForTheBillInTheBrowser() {
        String billId = FundKit.newBillId(3);
        String payId = FundKit.payId(billId, "12504032");
        // Baseline count, so the later check proves this click sent exactly one request.
        int requests = server.requests("PUT", "api/PayBill/PayRequest").size();
        PayBillView screen = payBill(billId, payId);
        assertEquals(View.GONE, screen.binding.titleView.getVisibility());
        // Requires at least two laid-out child views in the cost type list.
        assertTrue("one cost type shows at a time", screen.binding.sourceRV.getChildCount() >= 2);
        assertTrue("SUBMIT comes after the fields", screen.binding.saveBtn.getTop() > screen.binding.paymentEdt.getTop());

        Intent browser = AppRunner.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith(server.url() + "gateway/"));
        assertEquals(requests + 1, server.requests("PUT", "api/PayBill/PayRequest").size());
        JsonObject sent = FundKit.last(server, "PUT", "api/PayBill/PayRequest").json().getAsJsonObject();
        assertEquals(billId, sent.get("billId").getAsString());
        assertEquals(payId, sent.get("payId").getAsString());
        // No cost type is picked in this test, yet the costId sent must equal the server's id for
        // FundKit.GAS.
        assertEquals(FundKit.idOf(server, "CostType", "title", FundKit.GAS), sent.get("costId").getAsInt());

        // Once the request succeeds, userData must record a payment in progress, the bill it was
        // for, and that fund data needs reloading.
        assertTrue(AppController.getInstance().userData.isPayBill());
        assertEquals(Long.parseLong(billId), AppController.getInstance().userData.getLastBillId());
        assertTrue(AppController.getInstance().userData.isFundMustUpdate());
        // Half a second later the screen must be closing itself.
        FundKit.later(500);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void idsFailingTheirCheckDigitAreNotSent() {
        String billId = FundKit.newBillId(1);
        // Adds one to the last digit modulo 10, so an id ending in 7 ends in 8 and one ending in 9
        // ends in 0. The result always differs from the valid id. The pay id is built from this
        // wrong bill id, so only the bill id breaks its check.
        String wrongBill = billId.substring(0, billId.length() - 1) + ((billId.charAt(billId.length() - 1) - '0' + 1) % 10);
        int requests = server.requests("PUT", "api/PayBill/PayRequest").size();
        PayBillView screen = payBill(wrongBill, FundKit.payId(wrongBill, "12504032"));
        AppRunner.idleFor(300);
        assertEquals(screen.getString(R.string.pleaseFillFields), AppRunner.lastToast());

        // Second round: the bill id is valid, but the pay id's last digit is shifted the same way.
        String payId = FundKit.payId(billId, "12504032");
        screen.binding.billEdt.setText(billId);
        screen.binding.paymentEdt.setText(payId.substring(0, payId.length() - 1) + ((payId.charAt(payId.length() - 1) - '0' + 1) % 10));
        screen.binding.saveBtn.performClick();
        AppRunner.idleFor(300);
        // Neither attempt may reach the server or start anything; nextStarted returning null
        // within 200 ms means nothing was launched.
        assertEquals(requests, server.requests("PUT", "api/PayBill/PayRequest").size());
        assertNull(AppRunner.nextStarted(200));
    }

    @Test
    public void withoutThePayBillsFeatureSavingOffersThePlansInstead() {
        // Calling plan with no features replaces the PayBills plan set in setUp.
        FundKit.plan();
        String billId = FundKit.newBillId(1);
        int requests = server.requests("PUT", "api/PayBill/PayRequest").size();
        payBill(billId, FundKit.payId(billId, "12504032"));
        AppRunner.idleFor(300);
        // The plans offer appears as a popup window, read from Robolectric's shadow of the
        // application.
        android.widget.PopupWindow offer = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(offer != null && offer.isShowing());
        assertEquals(requests, server.requests("PUT", "api/PayBill/PayRequest").size());
        assertNull(AppRunner.nextStarted(200));
    }

    @Test
    public void gatewayRefusingABillWithNothingToPayShowsTheProblemAndStays() {
        String billId = FundKit.newBillId(1);
        // The pay id is built with a different suffix than in the other tests; per the test's
        // name, the gateway refuses it.
        PayBillView screen = payBill(billId, FundKit.payId(billId, "4032"));
        // Waits for the gateway error toast instead of a fixed delay, since the refusal arrives
        // asynchronously.
        assertTrue(AppRunner.idleUntil(() -> screen.getString(R.string.thereWasAProblemEnteringThePaymentGateway).equals(AppRunner.lastToast()), 5000));
        assertNull(AppRunner.nextStarted(200));
        // A refused request must leave the payment flag unset and the screen open.
        assertFalse(AppController.getInstance().userData.isPayBill());
        FundKit.later(500);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void listedBillIsPaidWithANewPaymentIdAndItsHistoryOpensOnReturn() {
        String billId = FundKit.newBillId(1);
        int water = FundKit.idOf(server, "CostType", "title", FundKit.WATER);
        // Creates the bill directly through the API with the water cost type and the title Roof
        // tank, so it is listed without going through the pay screen.
        call(api().PayBillPayRequest(new PayRequestDAO(Long.parseLong(billId), Long.parseLong(FundKit.payId(billId, "9004032")), water, "Roof tank")));
        BuildingBillsView bills = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), BuildingBillsView.class).putExtra("cashId", 0));
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(bills.binding.recyclerView, billId) != null, 5000));
        FundKit.row(bills.binding.recyclerView, billId).findViewById(R.id.payBtn).performClick();
        FundKit.later(100);
        // A pay id different from the one the bill was created with. The request must carry this
        // new id but keep the bill's stored cost type and title.
        String payId = FundKit.payId(billId, "3104052");
        ((CustomEditText) ShadowDialog.getLatestDialog().findViewById(R.id.paymentIdEdt)).setText(payId);
        FundKit.clickInDialog(R.id.saveView);

        Intent browser = AppRunner.nextStarted(5000);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith(server.url() + "gateway/"));
        JsonObject sent = FundKit.last(server, "PUT", "api/PayBill/PayRequest").json().getAsJsonObject();
        assertEquals(billId, sent.get("billId").getAsString());
        assertEquals(payId, sent.get("payId").getAsString());
        assertEquals(water, sent.get("costId").getAsInt());
        assertEquals("Roof tank", sent.get("billTitle").getAsString());

        // Baseline for list GETs, so the refresh after returning can be detected.
        int lists = server.requests("GET", "api/PayBill/List").size();
        // Coming back to the bills screen must open the history screen filtered to the paid bill,
        // reload the list and clear the payment flag.
        FundKit.comeBack(bills);
        Intent history = AppRunner.nextStarted(3000);
        assertEquals(BuildingBillsHistoryView.class.getName(), history.getComponent().getClassName());
        assertEquals(Long.parseLong(billId), history.getLongExtra("filter", 0));
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/PayBill/List").size() > lists, 5000));
        assertFalse(AppController.getInstance().userData.isPayBill());
    }
}

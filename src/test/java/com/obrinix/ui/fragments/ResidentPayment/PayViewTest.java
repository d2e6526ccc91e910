/*
 * Tests of the resident's online payment screen. Each test logs in a resident through FundKit.user
 * and builds the apartment card's Info from JSON. It opens the resident dashboard with that card,
 * waits for its data and taps the pay button. The test then inspects the PayView fragment, the PUT
 * api/Receipt/Pay requests on the stub server and the next intent started. setUp and tearDown pair
 * FundKit.user with FundKit.closeAll around every test.
 */
package com.obrinix.ui.fragments.ResidentPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * A resident pays charges online from the dashboard's pay button, which opens this screen.
 * The gateway stand-in never takes a payment: the app's part is the payment order it asks for, the
 * browser intent for the gateway page, and what it shows when the gateway refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PayViewTest {
    /**
     * The stub server from setUp; tests count its Pay requests and build the expected gateway URL
     * from its address.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = FundKit.user("09121400011");
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /**
     * Opens the dashboard as the home screen does for a resident's apartment card (session fields,
     * claims and the card's Info), waits for its data and taps its pay button.
     */
    private PayView openPay(boolean bankAccount) {
        // The card is written as JSON and read by Gson, so Info receives exactly the fields set
        // here; the listed flags are all forced to false.
        JsonObject json = new JsonObject();
        json.addProperty("guid", "apartment-11");
        json.addProperty("name", "Obrinix");
        json.addProperty("fullName", "Obrinix");
        json.addProperty("residentName", "Resident");
        json.addProperty("unitPlaque", "5");
        json.addProperty("unitNo", 5);
        json.addProperty("panelType", 2);
        // This is the only field that differs between calls: false leads to the no-account toast,
        // and no PayView is added.
        json.addProperty("bankAccountStatus", bankAccount);
        json.addProperty("optionLandlordTenant", 0);
        json.addProperty("profileImageName", "");
        for (String flag : new String[]{"unitFieldStore", "unitFieldFloor", "unitFieldParking", "isPurchased", "billPaymentServiceMode"}) {
            json.addProperty(flag, false);
        }
        JsonArray claims = new JsonArray();
        // The resident holds a single claim, RReceiptResident.
        claims.add(Enums.Claim.RReceiptResident.getValue());
        json.add("claims", claims);
        json.add("notificationBadgeSeparatedCount", new JsonObject());
        Info info = new Gson().fromJson(json, Info.class);

        // The session uses the same guid as the card and is marked as not an admin, so the
        // dashboard runs as a resident.
        AppController.getInstance().userData.setAptId("apartment-11");
        AppController.getInstance().userData.setAdmin(false);
        List<Integer> ids = new ArrayList<>(info.getClaims());
        // The card's claim ids are also written to the local database.
        new DbManager(RuntimeEnvironment.getApplication()).insertClaims(ids);
        ResidentDashboardView dashboard = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), ResidentDashboardView.class)
                .putExtra("ID", "apartment-11").putExtra("Info", info));
        // Waits up to 10 s for balanceSummary to be set, so the tap lands after the dashboard's
        // data has loaded.
        assertTrue(AppRunner.idleUntil(() -> dashboard.balanceSummary != null, 10000));
        dashboard.binding.payView.findViewById(R.id.paayView).performClick();
        AppRunner.idleFor(300);
        // Returns null when the tap added no PayView, which the third test checks for.
        return FundKit.fragment(dashboard, PayView.class);
    }

    @Test
    public void typedAmountIsOrderedAndTheGatewayPageOpens() {
        PayView pay = openPay(true);
        assertNotNull(pay);
        View view = pay.getView();
        // With a bank account on the card, the send button is shown.
        assertEquals(View.VISIBLE, view.findViewById(R.id.sendBtn2).getVisibility());
        ((CustomEditText) view.findViewById(R.id.amountEdt)).setText("250000");
        view.findViewById(R.id.sendBtn2).performClick();

        // The gateway page is expected as a VIEW intent whose URL starts with the stub server's
        // "gateway/" path, within 5 s.
        Intent browser = AppRunner.nextStarted(5000);
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith(server.url() + "gateway/"));
        JsonObject order = FundKit.last(server, "PUT", "api/Receipt/Pay").json().getAsJsonObject();
        // The card has optionLandlordTenant 0, and the typed 250000 is expected wholly under
        // tenant with 0 under landlord.
        assertEquals(250000, order.get("tenant").getAsLong());
        assertEquals(0, order.get("landlord").getAsLong());
    }

    @Test
    public void anOrderWithNothingToPayShowsTheGatewayProblem() {
        PayView pay = openPay(true);
        View view = pay.getView();
        // Pay requests are counted before the tap, so the later check sees exactly one new order.
        int orders = server.requests("PUT", "api/Receipt/Pay").size();
        ((CustomEditText) view.findViewById(R.id.amountEdt)).setText("");
        // Clearing the field leaves "0" in it, not an empty text.
        assertEquals("0", ((CustomEditText) view.findViewById(R.id.amountEdt)).getText());
        view.findViewById(R.id.sendBtn2).performClick();
        // An order for 0 is still sent. The test waits 5 s for the gateway-problem toast, and no
        // browser intent may start within 200 ms.
        assertTrue(AppRunner.idleUntil(() -> "مشکل در برقراری ارتباط با درگاه پرداخت".equals(AppRunner.lastToast()), 5000));
        assertEquals(orders + 1, server.requests("PUT", "api/Receipt/Pay").size());
        assertNull(AppRunner.nextStarted(200));
    }

    @Test
    public void withoutTheBuildingsBankAccountThePayButtonOpensNothing() {
        int orders = server.requests("PUT", "api/Receipt/Pay").size();
        // openPay returns null here because no PayView appeared; the toast names the missing
        // account, and no order was sent.
        assertNull(openPay(false));
        assertEquals("مدیر ساختمان هنوز شماره حساب تعریف نکرده است", AppRunner.lastToast());
        assertEquals(orders, server.requests("PUT", "api/Receipt/Pay").size());
    }
}

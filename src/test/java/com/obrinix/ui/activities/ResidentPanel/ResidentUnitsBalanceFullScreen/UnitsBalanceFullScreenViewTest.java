package com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.ReceiptRejectDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * R5, R6: every unit's balance by block and my unit's ledger, opened from the dashboard's unit
 * status and statistics cards; F16: only a confirmed receipt in the ledger.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitsBalanceFullScreenViewTest {
    private final StubServer server = AppRunner.server();
    private static int residents;
    private String phone;
    private Unit home;
    private int receiptId;

    /** The resident's unit with a bill and a receipt the manager recorded. */
    private void home() {
        phone = "0912000176" + (residents++);
        home = Panels.home(phone);
        UnitsFixture.bill(home, 300000, "شارژ بهمن");
        receiptId = UnitsFixture.receipt(home, 120000, "پرداخت نقدی");
    }

    private UnitsBalanceFullScreenView open(Intent extras, Enums.Claim... claims) {
        Panels.enter(ResidentDashboardView.class, phone, Panels.info(home.getNo(), claims));
        UnitsBalanceFullScreenView view = AppRunner.launch(new Intent(ApplicationProvider.getApplicationContext(), UnitsBalanceFullScreenView.class)
                .putExtras(extras));
        AppRunner.idleFor(1500);
        return view;
    }

    @Test
    public void residentReadsHisLedgerAndOpensAReceipt() {
        home();
        int receipts = server.requests("POST", "api/Balance/UnitResident").size();
        UnitsBalanceFullScreenView view = open(new Intent().putExtra("UnitNo", home.getNo()).putExtra("defaultFilter", 0));
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Balance/UnitResident").size() > receipts, 5000));
        JsonObject asked = last("POST", "api/Balance/UnitResident").json().getAsJsonObject();
        assertEquals(home.getNo(), asked.get("unitNo").getAsInt());
        assertEquals(3, asked.get("tenantLandLord").getAsInt());
        assertEquals(View.GONE, view.findViewById(R.id.hamburger).getVisibility());
        assertTrue(server.requests("GET", "api/Balance/Units/0").isEmpty());

        RecyclerView ledger = view.findViewById(R.id.frame_layout_manage).findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> ledger.getAdapter().getItemCount() == 2, 5000));
        View receipt = Panels.scrollTo(ledger, "پرداخت نقدی");
        assertNotNull(Panels.texts(ledger), receipt);
        while (receipt.getId() != R.id.model_cash_desk_click) receipt = (View) receipt.getParent();
        receipt.performClick();
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/Receipt/Get/" + receiptId).size() > 0, 5000));
        AppRunner.idleFor(300);
        String sheet = Panels.texts(Panels.dialog());
        assertTrue(sheet, sheet.contains(String.format("%,d", 120000)) && sheet.contains("پرداخت نقدی"));
    }

    /** F16: a receipt the resident announced joins the unit's ledger only once the manager confirms it. */
    @Test
    public void anAnnouncedReceiptCountsOnlyOnceConfirmed() {
        phone = "0912000176" + (residents++);
        home = Panels.home(phone);
        UnitsFixture.bill(home, 300000, "شارژ اسفند");
        int announced = FundKit.announce(home.getNo(), 0, 300000, "کارت به کارت");
        Intent mine = new Intent().putExtra("UnitNo", home.getNo()).putExtra("defaultFilter", 0);
        RecyclerView ledger = open(mine).findViewById(R.id.frame_layout_manage).findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> ledger.getAdapter().getItemCount() == 1, 5000));
        assertFalse(Panels.texts(ledger).contains("کارت به کارت"));

        UnitsFixture.call(UnitsFixture.api().ReceiptReject(new ReceiptRejectDAO(announced, "not received")));
        RecyclerView rejected = open(mine).findViewById(R.id.frame_layout_manage).findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> rejected.getAdapter().getItemCount() == 1, 5000));

        UnitsFixture.call(UnitsFixture.api().ReceiptConfirm(new BaseIdModel(announced)));
        RecyclerView confirmed = open(mine).findViewById(R.id.frame_layout_manage).findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> confirmed.getAdapter().getItemCount() == 2, 5000));
        assertNotNull(Panels.texts(confirmed), Panels.scrollTo(confirmed, "کارت به کارت"));
    }

    @Test
    public void withTheUnitsClaimEveryUnitsBalanceIsListedAndOneCanBeRead() {
        home();
        UnitsBalanceFullScreenView view = open(new Intent().putExtra("UnitNo", home.getNo()).putExtra("openDrawer", true),
                Enums.Claim.PageUnitAccount);
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/Balance/Units/0").isEmpty(), 5000));
        assertTrue(server.requests("GET", "api/Block/List").size() > 0);
        RecyclerView units = view.findViewById(R.id.navigation_view).findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> Panels.scrollTo(units, "14") != null, 5000));
        String mine = Panels.texts(units);
        assertTrue(mine, mine.contains(String.format("%,d", 180000)));
        assertEquals("( 12 ) ", ((TextView) view.findViewById(R.id.txtDescription)).getText().toString());

        int ledgers = server.requests("POST", "api/Balance/Unit").size();
        Panels.tapText(units, "14");
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Balance/Unit").size() > ledgers, 5000));
        assertTrue(home.getNo() != last("POST", "api/Balance/Unit").json().getAsJsonObject().get("unitNo").getAsInt());
        assertEquals("( 14 ) ", ((TextView) view.findViewById(R.id.txtDescription)).getText().toString());
    }

    private StubServer.Request last(String method, String path) {
        List<StubServer.Request> all = server.requests(method, path);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}

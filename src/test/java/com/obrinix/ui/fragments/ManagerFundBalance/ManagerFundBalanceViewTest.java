/*
 * Robolectric tests of the balance tab of the fund screen, run against a StubServer from FundKit.
 * Each test writes receipts, invoices or transfers through the API, then opens the fund screen and
 * picks a cash with pick. pick waits for the Balance/FundApp report that the pick sends, then
 * selects the balance tab by its tag. Rows are read with value, which joins a row's sign and
 * amount, and layout is checked with sameLine. setUp makes a new cash for each test.
 */
package com.obrinix.ui.fragments.ManagerFundBalance;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.databinding.ActivityManagerFundBinding;
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.TransferDAO;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.StubServer;

/**
 * The balance tab of the fund screen for the cash picked in the screen's spinner (its
 * transfers in and out counted), and the picked cash's balance in the header.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerFundBalanceViewTest {
    private StubServer server;
    private String cashName;
    private int cash;

    @Before
    public void setUp() {
        server = FundKit.manager("09121400002");
        // The name is made unique with System.nanoTime, so picking by name cannot select a cash
        // made by another test on the same server.
        cashName = "صندوق " + System.nanoTime();
        cash = FundKit.newCash(server, cashName);
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /** Opens the fund screen as the manager panel does, picks cashName and shows the balance tab. */
    private ManagerFundView openBalanceOf() {
        ManagerFundView fund = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class));
        ActivityManagerFundBinding b = (ActivityManagerFundBinding) fund.binding;
        // Waits until the spinner has its cash list and billan is set; picking earlier would find
        // no adapter.
        assertTrue(AppRunner.idleUntil(() -> b.spinner.getAdapter() != null && fund.billan != null, 10000));
        return pick(fund, cashName);
    }

    /** Picks the cash named name in the fund screen's spinner and shows the balance tab. */
    private ManagerFundView pick(ManagerFundView fund, String name) {
        ActivityManagerFundBinding b = (ActivityManagerFundBinding) fund.binding;
        Spinner spinner = b.spinner;
        // The report count is taken before the pick, so the wait below needs a new report.
        int reports = server.requests("POST", "api/Balance/FundApp").size();
        // Every entry equal to name is selected in turn, so with duplicate names the last one is
        // kept; with no match nothing changes and the assert below fails.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(spinner.getAdapter().getItem(i))) spinner.setSelection(i);
        }
        assertTrue("picking the cash sent no report",
                AppRunner.idleUntil(() -> server.requests("POST", "api/Balance/FundApp").size() > reports, 10000));
        AppRunner.idleFor(300);
        // Tabs are found by comparing their tag with the billan string, not by position.
        for (int i = 0; i < b.tabLayout.getTabCount(); i++) {
            if (fund.getString(R.string.billan).equals(b.tabLayout.getTabAt(i).getTag())) b.tabLayout.getTabAt(i).select();
        }
        AppRunner.idleFor(200);
        return fund;
    }

    private static View balanceView(ManagerFundView fund) {
        return FundKit.fragment(fund, ManagerFundBalanceView.class).getView();
    }

    private static String value(RecyclerView rows, String title) {
        View row = FundKit.row(rows, title);
        assertNotNull("no row " + title, row);
        // Sign and amount are joined: a suffix of "+" and a value of "900,000" give "+900,000",
        // the form the expected strings below use.
        return ((TextView) row.findViewById(R.id.suffixTv)).getText() + ((TextView) row.findViewById(R.id.valueTv)).getText().toString();
    }

    /** Whether a and b, in one parent, share a line on screen. */
    private static boolean sameLine(View a, View b) {
        // Both views need the same parent and must overlap vertically: tops 0 and 10 with bottoms
        // 40 and 30 give 0 < 30 and 10 < 40, so true; a view whose top is at or below the other's
        // bottom gives false.
        return a.getParent() == b.getParent() && a.getTop() < b.getBottom() && b.getTop() < a.getBottom();
    }

    @Test
    public void balanceOfThePickedCashShowsItsTotalsAndCosts() {
        // water is the id of the WATER cost type, looked up on the server by its title.
        int water = FundKit.idOf(server, "CostType", "title", FundKit.WATER);
        // 900,000 is received into the new cash and 250,000 is spent from it on water, so the
        // period balance should be 900,000 - 250,000 = 650,000.
        call(api().ReceiptCreate(new ReceiptDAO(0, 7, cash, 900000, FundKit.today(), "charge", 0, 900000, false, false, Collections.emptyList())));
        call(api().InvoiceCreate(new InvoiceCreateDAO(0, 250000, water, cash, FundKit.today(), "water", Collections.emptyList())));

        ManagerFundView fund = openBalanceOf();
        // The report must have been requested for the picked cash, and the screen must hold that
        // cash as cashId.
        assertEquals(cash, FundKit.last(server, "POST", "api/Balance/FundApp").json().getAsJsonObject().get("cashId").getAsInt());
        assertEquals(cash, fund.cashId);

        View tab = balanceView(fund);
        RecyclerView rows = tab.findViewById(R.id.recyclerView);
        assertEquals("+" + String.format("%,d", 900000), value(rows, "دریافتی از واحدها"));
        assertEquals("-" + String.format("%,d", 250000), value(rows, "هزینه ها"));
        assertEquals("+" + String.format("%,d", 650000), value(rows, "مانده دوره"));
        View period = FundKit.row(rows, "مانده دوره");
        // The currency label must stay on the same line as the period amount.
        assertTrue("ریال leaves its amount's line", sameLine(period.findViewById(R.id.valueTv), period.findViewById(R.id.rialTv)));
        RecyclerView costs = tab.findViewById(R.id.rec_billan);
        View waterRow = FundKit.row(costs, FundKit.WATER);
        assertTrue("a cost type's amount is apart from its name",
                sameLine(waterRow.findViewById(R.id.model_cash_desk_txt_title), waterRow.findViewById(R.id.model_cash_desk_txt_price)));
        // With a cost present the chart is shown and the empty marker is hidden; the last test
        // checks the opposite case.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.chart).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.listEmpty).getVisibility());

        View header = ((ActivityManagerFundBinding) fund.binding).cashAmountTv;
        // The header must show the 650,000 balance together with the Availability label.
        assertTrue(FundKit.hasText(header, t -> t.contains(String.format("%,d", 650000))));
        assertTrue(FundKit.hasText(header, t -> t.contains(fund.getString(R.string.Availability))));
    }

    /** From the start: a transfer leaves its source cash's period balance and joins its destination's. */
    @Test
    public void aTransferMovesItsAmountFromOneCashsBalanceToTheOthers() {
        // FromStart builds a manager from scratch and returns the panel, so the fund screen is
        // reached by tapping panel_fund.
        ManagerPanelView panel = FromStart.manager("Aspen Court", 1, 8);
        String mainName = "صندوق اصلی " + System.nanoTime(), repairName = "صندوق تعمیرات " + System.nanoTime();
        int main = FundKit.newCash(server, mainName), repair = FundKit.newCash(server, repairName);
        // main receives 2,265,000 and sends 700,000 to repair, which gives main 2,265,000 -
        // 700,000 = 1,565,000 and repair 700,000.
        call(api().ReceiptCreate(new ReceiptDAO(0, 2, main, 2265000, FundKit.today(), "charge", 0, 2265000, false, false, Collections.emptyList())));
        call(api().TransferCreate(new TransferDAO(0, main, repair, 700000, FundKit.today(), "to repair", Collections.emptyList())));

        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_fund));
        ManagerFundView fund = FromStart.follow(ManagerFundView.class);
        ActivityManagerFundBinding b = (ActivityManagerFundBinding) fund.binding;
        assertTrue(AppRunner.idleUntil(() -> b.spinner.getAdapter() != null && fund.billan != null, 10000));
        pick(fund, mainName);
        RecyclerView rows = balanceView(fund).findViewById(R.id.recyclerView);
        assertEquals("-" + String.format("%,d", 700000), value(rows, "انتقال از این صندوق"));
        assertEquals("+" + String.format("%,d", 1565000), value(rows, "مانده دوره"));
        assertTrue(FundKit.hasText(b.cashAmountTv, t -> t.contains(String.format("%,d", 1565000))));

        pick(fund, repairName);
        RecyclerView repairRows = balanceView(fund).findViewById(R.id.recyclerView);
        // After the switch, waits until no row shows main's 1,565,000, so the rows read next
        // belong to the repair cash and not to the previous pick.
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(repairRows, String.format("%,d", 1565000)) == null, 5000));
        assertEquals("+" + String.format("%,d", 700000), value(repairRows, "انتقال به این صندوق"));
        assertEquals("+" + String.format("%,d", 700000), value(repairRows, "مانده دوره"));
        assertTrue(FundKit.hasText(b.cashAmountTv, t -> t.contains(String.format("%,d", 700000))));
    }

    @Test
    public void cashWithoutCostsHidesTheChartAndShowsItsDeficit() {
        // The only movement on the cash is a receipt with the note refund and its tenth argument
        // set to true; the test expects it as a minus row of 40,000 and a deficit header of that
        // amount.
        call(api().ReceiptCreate(new ReceiptDAO(0, 7, cash, 40000, FundKit.today(), "refund", 0, 40000, false, true, Collections.emptyList())));

        ManagerFundView fund = openBalanceOf();
        View tab = balanceView(fund);
        // Without costs the chart is hidden and the empty marker is shown in its place.
        assertEquals(View.GONE, tab.findViewById(R.id.chart).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.listEmpty).getVisibility());
        assertEquals("-" + String.format("%,d", 40000), value(tab.findViewById(R.id.recyclerView), "پرداخت به واحدها"));
        View header = ((ActivityManagerFundBinding) fund.binding).cashAmountTv;
        assertTrue(FundKit.hasText(header, t -> t.contains(fund.getString(R.string.cash_deficit))));
        assertTrue(FundKit.hasText(header, t -> t.contains(String.format("%,d", 40000))));
    }
}

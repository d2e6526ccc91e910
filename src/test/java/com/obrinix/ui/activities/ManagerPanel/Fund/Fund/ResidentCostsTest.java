/*
 * Runs a resident's path from the dashboard's cost-details link into the fund screen, holding only
 * the RInvoice claim. The test creates a cash, two cost types and one invoice per type on the
 * StubServer, then opens the resident dashboard and clicks its second "more" button. It launches
 * the intent that click started and checks the read-only layout: two tabs, a hidden FAB, no row
 * menu, and a category list that narrows the invoices. It then reopens the screen from the same
 * intent, hands it the earlier invoice list directly while holding the server's lock, and checks
 * the rows show.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.Fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.CashDAO;
import com.obrinix.modelDAO.CostTypeDAO;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.fragments.ManagerFundInvoice.ManagerFundInvoiceView;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * A resident who may read the building's costs (and nothing else of the fund) follows the
 * dashboard's "view cost details" link to the fund, read-only: only its invoice and summary tabs,
 * the costs listed, one cost type chosen narrowing them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResidentCostsTest {
    /**
     * Appended to the cash and cost-type names, so lookups by name match the records this test
     * created.
     */
    private static final String PHONE = "09120001791";
    private final StubServer server = AppRunner.server();

    @After
    public void tearDown() {
        // Runs after each test, failed ones too, so screens launched here do not stay open into
        // later tests.
        Screens.closeAll();
    }

    /**
     * Scans every stored record of controller and returns the id of the first one whose field,
     * read as text, equals value; for example, id("CostType", "title", lift) gives the lift type's
     * id. When no record matches it throws an AssertionError that names the controller and the
     * value.
     */
    private int id(String controller, String field, String value) {
        for (JsonElement e : server.records(controller)) {
            JsonObject r = e.getAsJsonObject();
            if (r.has(field) && value.equals(r.get(field).getAsString())) return r.get("id").getAsInt();
        }
        throw new AssertionError("no " + controller + " " + value);
    }

    /**
     * Looks up the cost type and this test's cash by name, so both must exist before any call; the
     * invoice is dated today and carries an empty list as its last argument.
     */
    private void invoice(long amount, String costType, String note) {
        UnitsFixture.call(UnitsFixture.api().InvoiceCreate(new InvoiceCreateDAO(0, amount, id("CostType", "title", costType),
                id("Cash", "name", "صندوق " + PHONE), PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), note, new ArrayList<>())));
    }

    @Test
    public void residentFollowsViewCostDetailsToTheReadOnlyCosts() {
        Unit home = Panels.home(PHONE);
        String lift = "آسانسور " + PHONE, lights = "روشنایی " + PHONE;
        UnitsFixture.call(UnitsFixture.api().CashCreate(new CashDAO(0, "صندوق " + PHONE)));
        UnitsFixture.call(UnitsFixture.api().CostTypeCreate(new CostTypeDAO(0, lift)));
        UnitsFixture.call(UnitsFixture.api().CostTypeCreate(new CostTypeDAO(0, lights)));
        invoice(400000, lift, "سرویس ماهانه آسانسور");
        invoice(90000, lights, "لامپ راه پله");

        // Counted before launch so the wait below only passes on a dashboard request sent by this
        // launch.
        int dashboards = server.requests("POST", "api/Dashboard/Resident").size();
        ResidentDashboardView dashboard = AppRunner.launch(Panels.enter(ResidentDashboardView.class, PHONE,
                Panels.info(home.getNo(), Enums.Claim.RInvoice)));
        // Waits up to 5000 ms for the new request and the statistics view, then idles 300 ms more
        // before the title text is read.
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Dashboard/Resident").size() > dashboards
                && dashboard.findViewById(R.id.residentDashboardStatistics) != null, 5000));
        AppRunner.idleFor(300);
        View statistics = dashboard.findViewById(R.id.residentDashboardStatistics);
        assertEquals("مشاهده ریز هزینه ها", ((TextView) statistics.findViewById(R.id.cashAmountTitleTv)).getText().toString());
        // Panels.started performs the click and returns the intent it started; the fund screen is
        // launched from that intent.
        Intent next = Panels.started(statistics.findViewById(R.id.moreBtn2)::performClick);

        // The same before-and-after count: the fund screen counts as loaded once it sends a new
        // CostType/List request.
        int lists = server.requests("POST", "api/CostType/List").size();
        ManagerFundView fund = Screens.launch(next, server);
        assertTrue(Screens.until(() -> server.requests("POST", "api/CostType/List").size() > lists, 5000));
        TabLayout tabs = fund.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(fund.getString(R.string.invoice), tabs.getTabAt(0).getTag());
        assertEquals(fund.getString(R.string.billan), tabs.getTabAt(1).getTag());
        assertEquals(View.GONE, fund.findViewById(R.id.fab).getVisibility());

        View invoices = Screens.fragment(fund, ManagerFundInvoiceView.class).getView();
        RecyclerView list = invoices.findViewById(R.id.recyclerView);
        RecyclerView categories = invoices.findViewById(R.id.categoryRv);
        // Waits until the category list holds exactly three entries before any row is looked up or
        // tapped.
        assertTrue(Screens.until(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3, 5000));
        View liftRow = Screens.invoiceRow(fund, "سرویس ماهانه آسانسور");
        assertNotNull(liftRow);
        // A row with its menu hidden is the read-only form of the invoice list.
        assertEquals(View.GONE, liftRow.findViewById(R.id.menuView).getVisibility());

        // Tapping the lights category must drop the lift invoice within 3000 ms and keep the
        // lights one, without starting any other activity.
        Screens.tap(categories, lights);
        assertTrue(Screens.until(() -> Screens.row(list, "سرویس ماهانه آسانسور") == null, 3000));
        assertNotNull(Screens.row(list, "لامپ راه پله"));
        assertNull(org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity());

        // Opened again, the costs (the answer just shown) come before the cost types: they show.
        java.util.List<com.obrinix.model.InvoiceList> costs = new ArrayList<>(fund.invoiceLists);
        // The list was copied first because invoiceLists belongs to the activity that this line
        // destroys.
        Screens.closeAll();
        org.robolectric.android.controller.ActivityController<ManagerFundView> again = org.robolectric.Robolectric.buildActivity(ManagerFundView.class, next);
        // Holding the server object's monitor makes any server code that synchronizes on it wait
        // until the copied costs are delivered and the row is checked.
        synchronized (server) {
            again.setup().visible();
            // Lets 200 ms of posted main-looper work run, so the new activity's fragments exist
            // before invoiceListSuccess is called.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            again.get().invoiceListSuccess(costs);
            assertNotNull(Screens.row(Screens.fragment(again.get(), ManagerFundInvoiceView.class).getView().findViewById(R.id.recyclerView), "لامپ راه پله"));
        }
        // Runs 500 ms after the lock is released so held-back answers are handled; this activity
        // was built directly, not through Screens.launch, so it is torn down here.
        Screens.run(500);
        again.pause().stop().destroy();
    }
}

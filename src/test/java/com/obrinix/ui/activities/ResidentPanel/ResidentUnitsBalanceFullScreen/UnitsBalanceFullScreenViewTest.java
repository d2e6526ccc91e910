/*
 * Tests, under Robolectric, the full screen that lists unit balances, against a shared stub
 * server. Most tests build a resident's unit with a bill and a receipt, enter the resident
 * dashboard with chosen claims, launch the screen with intent extras, and then check the requests
 * it sent and the rows its lists show. One test starts from a fresh manager instead: the resident
 * announces two payments, the manager rejects one and confirms the other, and the ledger is opened
 * again from the dashboard card. The server field is shared with the last helper, which returns
 * the newest recorded request for a method and path.
 */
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
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.BaseIdModel;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.modelDAO.ReceiptRejectDAO;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Every unit's balance by block and my unit's ledger, opened from the dashboard's unit
 * status and statistics cards; only a confirmed payment in the ledger.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitsBalanceFullScreenViewTest {
    /**
     * Request counts are read before an action and compared afterwards, so only the requests that
     * this action caused are checked.
     */
    private final StubServer server = AppRunner.server();
    /**
     * Static, so it keeps counting across test methods in this class and each home() call signs in
     * under a different phone; for example, a count of 0 gives "09120001760".
     */
    private static int residents;
    private String phone;
    private Unit home;
    /**
     * Holds the receipt's id so the test can match the GET api/Receipt/Get/{id} request that
     * tapping the receipt row sends.
     */
    private int receiptId;

    /** The resident's unit with a bill and a receipt the manager recorded. */
    private void home() {
        // Call this before open(), which reads both phone and home.
        phone = "0912000176" + (residents++);
        home = Panels.home(phone);
        // The 300000 bill and the 120000 receipt are the ledger's two rows in the first test, and
        // together they give the 180000 balance checked in the drawer test.
        UnitsFixture.bill(home, 300000, "شارژ بهمن");
        receiptId = UnitsFixture.receipt(home, 120000, "پرداخت نقدی");
    }

    /**
     * Enters the dashboard as the resident with the given claims, then launches the screen; the
     * 1500 ms idle lets its startup requests run before the caller inspects it.
     */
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
        // UnitNo with defaultFilter 0 and no claims makes the screen ask for the resident's own
        // ledger rather than every unit's balance.
        UnitsBalanceFullScreenView view = open(new Intent().putExtra("UnitNo", home.getNo()).putExtra("defaultFilter", 0));
        // Compared with the count taken before launch, so a UnitResident request left over from
        // earlier work cannot satisfy the wait.
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Balance/UnitResident").size() > receipts, 5000));
        JsonObject asked = last("POST", "api/Balance/UnitResident").json().getAsJsonObject();
        assertEquals(home.getNo(), asked.get("unitNo").getAsInt());
        assertEquals(3, asked.get("tenantLandLord").getAsInt());
        // Without the units claim the drawer button is hidden and the all-units request (GET
        // api/Balance/Units/0) is never sent.
        assertEquals(View.GONE, view.findViewById(R.id.hamburger).getVisibility());
        assertTrue(server.requests("GET", "api/Balance/Units/0").isEmpty());

        // The lookup is scoped to frame_layout_manage because the drawer holds another view with
        // the id recyclerView (see the drawer test).
        RecyclerView ledger = view.findViewById(R.id.frame_layout_manage).findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> ledger.getAdapter().getItemCount() == 2, 5000));
        View receipt = Panels.scrollTo(ledger, "پرداخت نقدی");
        // If the receipt row is not found, the failure message lists every text in the ledger.
        assertNotNull(Panels.texts(ledger), receipt);
        while (receipt.getId() != R.id.model_cash_desk_click) receipt = (View) receipt.getParent();
        receipt.performClick();
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/Receipt/Get/" + receiptId).size() > 0, 5000));
        AppRunner.idleFor(300);
        String sheet = Panels.texts(Panels.dialog());
        // The amount is formatted with grouping in the default locale; under comma grouping,
        // 120000 appears as "120,000".
        assertTrue(sheet, sheet.contains(String.format("%,d", 120000)) && sheet.contains("پرداخت نقدی"));
    }

    /**
     * From the start: a payment the resident announced pays the unit's debt only once the
     * manager confirms it; one the manager rejects never does.
     */
    @Test
    @Config(qualifiers = UnitsFixture.TALL)
    public void anAnnouncedPaymentCountsOnlyOnceConfirmed() {
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        // Creates the building as a new manager and returns the manager panel, which addPerson
        // uses next.
        ManagerPanelView panel = FromStart.manager(manager, "Birch Court", 1, 3);
        FromStart.addPerson(panel, "2", "Sara Ahmadi", resident, 1);
        // Bills unit 2 for 300000, the unit the resident was added to and the unit that announce
        // pays.
        UnitsFixture.bill(UnitsFixture.call(UnitsFixture.api().UnitGet(2)), 300000, "شارژ اسفند");

        MainView main = FromStart.login(resident);
        // Both payments are created while the resident's session is active, as the announce screen
        // would do.
        int wrong = announce(100000, "واریز اشتباه"), paid = announce(300000, "کارت به کارت");
        ResidentDashboardView view = (ResidentDashboardView) FromStart.open(main, "Birch Court");
        TextView debt = view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.amountTv);
        // The debt card still starts with the full 300,000 because neither announced payment
        // counts yet.
        assertTrue(debt.getText().toString(), AppRunner.idleUntil(() -> debt.getText().toString().startsWith(String.format("%,d", 300000)), 5000));
        RecyclerView announced = ledger(view);
        // Only one ledger row exists at this point: announced payments add no row until the
        // manager confirms them.
        assertTrue(AppRunner.idleUntil(() -> announced.getAdapter() != null && announced.getAdapter().getItemCount() == 1, 5000));

        // The reject and confirm calls below run under the manager's session, so the manager must
        // log in first.
        FromStart.login(manager);
        UnitsFixture.call(UnitsFixture.api().ReceiptReject(new ReceiptRejectDAO(wrong, "not received")));
        UnitsFixture.call(UnitsFixture.api().ReceiptConfirm(new BaseIdModel(paid)));
        // Logging back in as the resident and reopening the dashboard loads the ledger again after
        // the manager's decisions.
        RecyclerView settled = ledger((ResidentDashboardView) FromStart.open(FromStart.login(resident), "Birch Court"));
        // Two rows are expected now: the bill and the confirmed payment.
        assertTrue(AppRunner.idleUntil(() -> settled.getAdapter() != null && settled.getAdapter().getItemCount() == 2, 5000));
        assertNotNull(Panels.scrollTo(settled, "کارت به کارت"));
        // The rejected payment's note never appears in the settled ledger.
        assertFalse(Panels.texts(settled).contains("واریز اشتباه"));
    }

    /** What the resident's announce screen sends for a payment to their unit (2); its id. */
    private static int announce(long amount, String note) {
        // The id goes through its string form and BigDecimal, so a value such as 7.0 still gives
        // 7; the date is today's Persian date converted with PersianDateHelper.
        return new java.math.BigDecimal(String.valueOf(UnitsFixture.call(UnitsFixture.api().ReceiptCreate(new ReceiptDAO(0, 2, -1, amount,
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), note, 0, amount, false, false, new ArrayList<>()))).getId())).intValue();
    }

    /** The unit's ledger, as the unit status card's button opens it. */
    private static RecyclerView ledger(ResidentDashboardView view) {
        // Tapping the status card's more button starts the full screen, and FromStart.follow picks
        // up that started activity.
        view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.moreBtn).performClick();
        UnitsBalanceFullScreenView full = FromStart.follow(UnitsBalanceFullScreenView.class);
        return full.findViewById(R.id.frame_layout_manage).findViewById(R.id.recyclerView);
    }

    @Test
    public void withTheUnitsClaimEveryUnitsBalanceIsListedAndOneCanBeRead() {
        home();
        // The PageUnitAccount claim together with openDrawer makes the screen load every unit's
        // balance and the block list.
        UnitsBalanceFullScreenView view = open(new Intent().putExtra("UnitNo", home.getNo()).putExtra("openDrawer", true),
                Enums.Claim.PageUnitAccount);
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/Balance/Units/0").isEmpty(), 5000));
        assertTrue(server.requests("GET", "api/Block/List").size() > 0);
        RecyclerView units = view.findViewById(R.id.navigation_view).findViewById(R.id.recyclerView);
        assertEquals(view.getString(R.string.units_drawer_search_hint),
                ((TextView) view.findViewById(R.id.navigation_view).findViewById(R.id.searchEdt)).getHint().toString());
        // The wait ends once the row for unit 14 can be scrolled into view, which means the drawer
        // list has loaded.
        assertTrue(AppRunner.idleUntil(() -> Panels.scrollTo(units, "14") != null, 5000));
        String mine = Panels.texts(units);
        // 180,000 is the home unit's balance: the 300000 bill minus the 120000 receipt.
        assertTrue(mine, mine.contains(String.format("%,d", 180000)));
        // The header names the unit whose ledger is shown, in the form "( n ) "; before any tap it
        // shows unit 12.
        assertEquals("( 12 ) ", ((TextView) view.findViewById(R.id.txtDescription)).getText().toString());

        int ledgers = server.requests("POST", "api/Balance/Unit").size();
        Panels.tapText(units, "14");
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Balance/Unit").size() > ledgers, 5000));
        // The ledger request after the tap is for the tapped unit, not for the resident's own
        // unit.
        assertTrue(home.getNo() != last("POST", "api/Balance/Unit").json().getAsJsonObject().get("unitNo").getAsInt());
        assertEquals("( 14 ) ", ((TextView) view.findViewById(R.id.txtDescription)).getText().toString());
    }

    private StubServer.Request last(String method, String path) {
        List<StubServer.Request> all = server.requests(method, path);
        // Returns null when no request matches; callers that chain .json() expect at least one
        // match.
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }
}

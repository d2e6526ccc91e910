/*
 * Robolectric tests of the receipts and paybacks tabs of ManagerPaymentView, run against a stub
 * server built by FundKit. setUp creates one receipt and one payback with unique notes, so each
 * test can tell which tab lists which entry by looking rows up by note, and tearDown closes what
 * FundKit opened. openTab and showTab select a tab by its tag and wait for its list to have rows.
 * list re-reads the current page's RecyclerView on every call, so it stays valid after tab
 * switches and recreation. The tests then check the requests the screen sends for listing, delete,
 * reject, history and PDF export.
 */
package com.obrinix.ui.fragments.ManagerFundReceipts;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.databinding.ActivityManagerPaymentBinding;
import com.obrinix.model.Block;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/**
 * The receipts and paybacks tabs of the units screen, opened as the manager panel opens it, and
 * the list side of reviewing a receipt a resident announced.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerFundReceiptsViewTest {
    /**
     * The stub server for this test, created fresh in setUp.
     */
    private StubServer server;
    /**
     * Id of the main cash, looked up on the server by its name.
     */
    private int cash;
    /**
     * The notes carry System.nanoTime(), so each row can be found by a note no other entry has.
     */
    private String receiptNote, paybackNote;
    /**
     * Server ids of the two entries; the delete and history tests check requests made against
     * receiptId.
     */
    private int receiptId, paybackId;

    @Before
    public void setUp() {
        // FundKit.manager starts a stub server for a manager with this phone number.
        server = FundKit.manager("09121400003");
        cash = FundKit.idOf(server, "Cash", "name", FundKit.MAIN_CASH);
        receiptNote = "receipt " + System.nanoTime();
        paybackNote = "payback " + System.nanoTime();
        // The two entries share the leading arguments and the cash, and differ in amount, note and
        // the last boolean flag; the tab tests expect the one with that flag set only on the
        // paybacks tab.
        receiptId = FundKit.id(call(api().ReceiptCreate(new ReceiptDAO(0, 4, cash, 300000, FundKit.today(), receiptNote,
                0, 300000, false, false, Collections.emptyList()))));
        paybackId = FundKit.id(call(api().ReceiptCreate(new ReceiptDAO(0, 4, cash, 70000, FundKit.today(), paybackNote,
                0, 70000, false, true, Collections.emptyList()))));
    }

    @After
    public void tearDown() {
        // Everything FundKit opened is closed so that the next test starts fresh.
        FundKit.closeAll();
    }

    /** Opens the units screen as the panel does and shows the tab tagged tag. */
    private ManagerPaymentView openTab(int tag) {
        // The screen is given an empty blockList extra, since these tests need no blocks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", new ArrayList<Block>());
        ManagerPaymentView units = FundKit.open(intent);
        showTab(units, tag);
        return units;
    }

    /** Shows the tab of units tagged tag and waits for its list. */
    private static void showTab(ManagerPaymentView units, int tag) {
        ActivityManagerPaymentBinding b = units.binding;
        for (int i = 0; i < b.tabLayout.getTabCount(); i++) {
            // Tabs are matched by their tag string; if none matches, nothing is selected and the
            // wait below times out.
            if (units.getString(tag).equals(b.tabLayout.getTabAt(i).getTag())) b.tabLayout.getTabAt(i).select();
        }
        // The wait lasts up to 10000 for the current page's list to hold at least one item, and
        // its result is not checked, so a list that stays empty shows up in the assertions that
        // follow.
        AppRunner.idleUntil(() -> list(units) != null && list(units).getAdapter().getItemCount() > 0, 10000);
    }

    private static RecyclerView list(ManagerPaymentView units) {
        // null is returned while the current page or its view does not exist yet, so the wait in
        // showTab can poll before the fragment is created.
        androidx.fragment.app.Fragment page = FundKit.page(units, units.binding.viewPager.getCurrentItem());
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.receiptRv);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiptsTabListsReceiptsAndDeletesOneAfterConfirming() {
        ManagerPaymentView units = openTab(R.string.reciepts);
        JsonObject filter = FundKit.last(server, "POST", "api/Receipt/List").json().getAsJsonObject();
        // The receipts tab asks for receipts in two confirm statuses.
        JsonArray statuses = filter.getAsJsonArray("confirmStatusIdArray");
        assertEquals(2, statuses.size());
        assertNotNull(FundKit.row(list(units), receiptNote));
        assertNull(FundKit.row(list(units), paybackNote));
        // categoryRv holds the chips, and the first one must be filled with the selectedChip
        // colour.
        RecyclerView months = FundKit.page(units, units.binding.viewPager.getCurrentItem()).getView().findViewById(R.id.categoryRv);
        assertEquals(units.getColor(R.color.selectedChip), AppRunner.fillOf(months.findViewHolderForAdapterPosition(0).itemView));

        // A long click on the row opens a confirm dialog. After its positive button, the screen
        // must send the DELETE and then list again, and the row must be gone.
        int lists = server.requests("POST", "api/Receipt/List").size();
        FundKit.row(list(units), receiptNote).findViewById(R.id.model_cash_desk_click).performLongClick();
        AppRunner.idleFor(200);
        FundKit.clickInDialog(R.id.falert_positive_button);
        assertTrue(AppRunner.idleUntil(() -> !server.requests("DELETE", "api/Receipt/Delete/" + receiptId).isEmpty(), 5000));
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Receipt/List").size() > lists
                && FundKit.row(list(units), receiptNote) == null, 5000));
    }

    @Test
    public void paybacksTabListsOnlyPaybacks() {
        ManagerPaymentView units = openTab(R.string.payments);
        assertTrue(FundKit.last(server, "POST", "api/Receipt/List").json().getAsJsonObject().get("isPayBack").getAsBoolean());
        assertNotNull(FundKit.row(list(units), paybackNote));
        assertNull(FundKit.row(list(units), receiptNote));
    }

    /** The units screen made again by the system, as when the app comes back after Android ended it, keeps its paybacks tab. */
    @Test
    public void paybacksTabStillListsPaybacksWhenTheScreenIsMadeAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", new ArrayList<Block>());
        ActivityController<ManagerPaymentView> screen = Robolectric.buildActivity(ManagerPaymentView.class, intent).setup().visible();
        try {
            // The tab is chosen, then the controller recreates the activity. The new instance must
            // not be finishing and must show the paybacks again once its tab is chosen.
            showTab(screen.get(), R.string.payments);
            screen.recreate();
            ManagerPaymentView units = screen.get();
            assertFalse(units.isFinishing());
            showTab(units, R.string.payments);
            assertNotNull(FundKit.row(list(units), paybackNote));
            assertNull(FundKit.row(list(units), receiptNote));
        } finally {
            // The controller is taken through pause, stop and destroy here, since this activity
            // was built directly with Robolectric instead of through FundKit.open.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void residentsUnconfirmedReceiptIsRejectedWithAReasonInsteadOfDeleted() {
        String note = "announced " + System.nanoTime();
        // FundKit.announce creates a receipt as a resident announces it and returns its id.
        int announced = FundKit.announce(4, cash, 150000, note);
        ManagerPaymentView units = openTab(R.string.reciepts);
        FundKit.row(list(units), note).findViewById(R.id.model_cash_desk_click).performLongClick();
        AppRunner.idleFor(200);
        // For this receipt, the positive button leads to a second dialog instead of a delete. Its
        // inputEdt takes the reason and its submitBtn sends it.
        FundKit.clickInDialog(R.id.falert_positive_button);
        AppRunner.idleFor(200);
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.inputEdt)).setText("no such transfer");
        FundKit.clickInDialog(R.id.submitBtn);

        // The reject must carry the id and the reason, no DELETE may be sent, and the row must
        // leave the list.
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/Receipt/Reject").isEmpty(), 5000));
        JsonObject reject = FundKit.last(server, "PUT", "api/Receipt/Reject").json().getAsJsonObject();
        assertEquals(announced, reject.get("id").getAsInt());
        assertEquals("no such transfer", reject.get("rejectNote").getAsString());
        assertTrue(server.requests("DELETE", "api/Receipt/Delete/" + announced).isEmpty());
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(list(units), note) == null, 5000));
    }

    @Test
    public void historyEntryOpensTheChangeLogOnlyWithTheHistoryFeature() {
        ManagerPaymentView units = openTab(R.string.reciepts);
        FundKit.row(list(units), receiptNote).findViewById(R.id.menuView).performClick();
        // Without the History feature the row menu has no history item. FundKit.plan then adds the
        // feature and the same menu offers it.
        assertFalse(FundKit.menuTitles().contains(units.getString(R.string.history)));

        FundKit.plan(Enums.Feature.History);
        FundKit.row(list(units), receiptNote).findViewById(R.id.menuView).performClick();
        FundKit.pickMenu(units.getString(R.string.history));
        // The history request is matched on its path as spelled here and on the receipt's id as
        // its query.
        assertTrue(AppRunner.idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("api/History/Reciepet")
                && ("id=" + receiptId).equals(r.query)), 5000));
    }

    @Test
    public void printMenuExportsTheReceiptsOfTheTabAsPdf() {
        ManagerPaymentView units = openTab(R.string.reciepts);
        int exports = server.requests("POST", "api/Receipt/PdfExport").size();
        // The top menu's popup holds a list of actions, and the print row must post exactly one
        // more api/Receipt/PdfExport than was counted before.
        units.binding.menuView.performClick();
        AppRunner.idleFor(200);
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.recyclerView);
        View print = FundKit.row(items, "چاپ رسید");
        assertNotNull(print);
        print.findViewById(R.id.root).performClick();
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Receipt/PdfExport").size() == exports + 1, 5000));
        // From the receipts tab, the export must ask for non-payback entries, and a dialog with
        // the given text must appear afterwards.
        assertFalse(FundKit.last(server, "POST", "api/Receipt/PdfExport").json().getAsJsonObject().get("isPayBack").getAsBoolean());
        assertTrue(AppRunner.idleUntil(() -> FundKit.dialogWithText("مشاهده فایل") != null, 5000));
    }
}

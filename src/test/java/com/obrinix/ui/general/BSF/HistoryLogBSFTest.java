/*
 * Tests of the change-log sheet of receipts and paybacks. setUp logs a manager in, enables the
 * History feature and looks up the main cash id. Each test creates its records straight through
 * the API, with a unique note. historyOf opens the payments screen on the matching tab and finds
 * the row by that note. It then picks history from the row's menu and waits on the latest dialog
 * until its log fills. The tests check the request path and query, the entries and their field
 * changes, and that the sheet survives recreation.
 */
package com.obrinix.ui.general.BSF;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Block;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** The change log of a receipt or payback, opened from the history entry of its row. */
@RunWith(RobolectricTestRunner.class)
public class HistoryLogBSFTest {
    /**
     * This phone number is used to log in, and it is expected inside the creator's entry title.
     */
    private static final String PHONE = "09121400005";
    private StubServer server;
    /**
     * The id of the cash named FundKit.MAIN_CASH; every record created here is booked to it.
     */
    private int cash;

    @Before
    public void setUp() {
        server = FundKit.manager(PHONE);
        FundKit.plan(Enums.Feature.History);
        cash = FundKit.idOf(server, "Cash", "name", FundKit.MAIN_CASH);
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /** Opens the tab tagged tab of the units screen and its row's history entry. */
    private RecyclerView historyOf(int tab, String note) {
        // The screen is given an empty blockList.
        ManagerPaymentView units = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", new ArrayList<Block>()));
        // tab is a string resource id. The tab whose tag equals that string is selected, and the
        // others are left alone.
        for (int i = 0; i < units.binding.tabLayout.getTabCount(); i++) {
            if (units.getString(tab).equals(units.binding.tabLayout.getTabAt(i).getTag())) units.binding.tabLayout.getTabAt(i).select();
        }
        // A single-element array lets the lambda hand back the row it found, since a lambda can
        // only capture effectively final locals.
        View[] row = new View[1];
        assertTrue(AppRunner.idleUntil(() -> {
            // The current page may not exist yet, or may have no view, so the lookup is retried
            // until it finds the row or 10 s pass.
            androidx.fragment.app.Fragment page = FundKit.page(units, units.binding.viewPager.getCurrentItem());
            return page != null && page.getView() != null
                    && (row[0] = FundKit.row(page.getView().findViewById(R.id.receiptRv), note)) != null;
        }, 10000));
        // The row's menu is opened and the entry labelled history is picked, which shows the sheet
        // as the latest dialog.
        row[0].findViewById(R.id.menuView).performClick();
        FundKit.pickMenu(units.getString(R.string.history));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView log = sheet.findViewById(R.id.recyclerView);
        assertTrue("the change log never arrived", AppRunner.idleUntil(() -> log.getAdapter().getItemCount() > 0, 5000));
        // Once entries have arrived, the progress bar must be hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.progressBar).getVisibility());
        return log;
    }

    @Test
    public void receiptsLogShowsItsCreationAndTheFieldsAnEditChanged() {
        // The nanoTime suffix makes the note unique, so the row lookup cannot match records from
        // another test on the same server.
        String note = "edited " + System.nanoTime();
        // The receipt is created at 100000 and then updated to 120000 with the same note, which
        // gives the log one creation and one edit.
        int id = FundKit.id(call(api().ReceiptCreate(new ReceiptDAO(0, 8, cash, 100000, FundKit.today(), note,
                0, 100000, false, false, Collections.emptyList()))));
        call(api().ReceiptUpdate(new ReceiptDAO(id, 8, cash, 120000, FundKit.today(), note,
                0, 120000, false, false, Collections.emptyList())));

        RecyclerView log = historyOf(R.string.reciepts, note);
        // A receipt's log is requested at api/History/Reciepet with query "id=<id>".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("api/History/Reciepet") && ("id=" + id).equals(r.query)));
        // The creation entry comes first and the edit second.
        assertEquals(2, log.getAdapter().getItemCount());
        View created = FundKit.itemAt(log, 0);
        String creator = ((TextView) created.findViewById(R.id.titleTv)).getText().toString();
        assertTrue(creator, creator.startsWith(log.getContext().getString(R.string.create)) && creator.contains(PHONE));

        View edit = FundKit.itemAt(log, 1);
        assertTrue(((TextView) edit.findViewById(R.id.titleTv)).getText().toString().startsWith(log.getContext().getString(R.string.update)));
        // Tapping the edit expands its list of changed fields; the amount row must read from
        // 100000 to 120000, with the from side visible.
        edit.findViewById(R.id.root).performClick();
        RecyclerView fields = edit.findViewById(R.id.historyLogItemRv);
        View amount = FundKit.row(fields, "مبلغ");
        assertNotNull(amount);
        assertEquals("100000", ((TextView) amount.findViewById(R.id.fromTitleTv)).getText().toString());
        assertEquals("120000", ((TextView) amount.findViewById(R.id.toTitleTv)).getText().toString());
        assertEquals(View.VISIBLE, amount.findViewById(R.id.fromView).getVisibility());
    }

    @Test
    public void paybacksLogIsAskedAsAPaybacks() {
        String note = "payback log " + System.nanoTime();
        // The call differs from the receipt calls only in its second boolean, and the record is
        // expected under the payments tab.
        int id = FundKit.id(call(api().ReceiptCreate(new ReceiptDAO(0, 8, cash, 30000, FundKit.today(), note,
                0, 30000, false, true, Collections.emptyList()))));

        RecyclerView log = historyOf(R.string.payments, note);
        // A payback's log is requested at api/History/PayBack instead.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("api/History/PayBack") && ("id=" + id).equals(r.query)));
        assertEquals(1, log.getAdapter().getItemCount());
        View created = FundKit.itemAt(log, 0);
        // In the creation entry, the description row hides its from side, unlike the edit's amount
        // row in the test above.
        assertEquals(View.GONE, FundKit.row(created.findViewById(R.id.historyLogItemRv), "توضیحات").findViewById(R.id.fromView).getVisibility());
    }

    @Test
    public void historySheetIsRestoredWhenTheScreenIsRecreated() {
        String note = "turned " + System.nanoTime();
        call(api().ReceiptCreate(new ReceiptDAO(0, 8, cash, 40000, FundKit.today(), note,
                0, 40000, false, false, Collections.emptyList())));
        // The log's context may be wrapped, so wrappers are peeled off until the
        // ManagerPaymentView itself is reached.
        Context shownOn = historyOf(R.string.reciepts, note).getContext();
        while (!(shownOn instanceof ManagerPaymentView)) shownOn = ((ContextWrapper) shownOn).getBaseContext();

        // After recreation, the screen must stay open and the sheet must be restored showing its
        // log, not a spinner.
        ManagerPaymentView turned = FundKit.recreate((ManagerPaymentView) shownOn);
        AppRunner.idleFor(200);
        assertFalse(turned.isFinishing());
        HistoryLogBSF sheet = FundKit.fragment(turned, HistoryLogBSF.class);
        assertTrue(sheet.getDialog().isShowing());
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.progressBar).getVisibility());
    }
}

/*
 * Robolectric tests of the cash book (circulation) tab of the fund screen, run against a
 * StubServer. setUp creates one receipt and one water invoice on the main cash, with notes made
 * unique by System.nanoTime. openCashBook waits until both reach the screen and its list, then
 * selects the cycle tab by its tag. The tests find rows by note and check what taps, long presses
 * and the share menu send to the server or start: an editor for each movement, a delete followed
 * by a report reload, an error toast when the server no longer has the invoice, and PDF or image
 * export.
 */
package com.obrinix.ui.fragments.ManagerFundCirculation;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.databinding.ActivityManagerFundBinding;
import com.obrinix.model.CashBook;
import com.obrinix.model.Receipt;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice.SaveInvoiceView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt1View;
import com.obrinix.ui.activities.Public.SharingView.SharingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.StubServer;

/**
 * The cash book (circulation) tab of the fund screen, opened as the manager panel opens the
 * fund screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerFundCirculationViewTest {
    private StubServer server;
    private int cash;
    /**
     * Ids and notes of the two movements setUp creates; the notes are used to find their rows.
     */
    private int receiptId, invoiceId;
    private String receiptNote, invoiceNote;

    @Before
    public void setUp() {
        server = FundKit.manager("09121400001");
        // Both movements go on the main cash, which is looked up by its name.
        cash = FundKit.idOf(server, "Cash", "name", FundKit.MAIN_CASH);
        int water = FundKit.idOf(server, "CostType", "title", FundKit.WATER);
        receiptNote = "charge " + System.nanoTime();
        invoiceNote = "water bill " + System.nanoTime();
        // A 500,000 receipt from unit 3 and a 120,000 water invoice, whose ids come back from the
        // create calls.
        receiptId = FundKit.id(call(api().ReceiptCreate(new ReceiptDAO(0, 3, cash, 500000, FundKit.today(), receiptNote,
                0, 500000, false, false, Collections.emptyList()))));
        invoiceId = FundKit.id(call(api().InvoiceCreate(new InvoiceCreateDAO(0, 120000, water, cash, FundKit.today(),
                invoiceNote, Collections.emptyList()))));
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    private ManagerFundView openCashBook() {
        ManagerFundView fund = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class));
        assertTrue("the fund report never arrived",
                AppRunner.idleUntil(() -> fund.cashBookList.size() >= 2 && recycler(fund).getAdapter().getItemCount() >= 2, 10000));
        ActivityManagerFundBinding b = (ActivityManagerFundBinding) fund.binding;
        for (int i = 0; i < b.tabLayout.getTabCount(); i++) {
            if (fund.getString(R.string.cycle).equals(b.tabLayout.getTabAt(i).getTag())) b.tabLayout.getTabAt(i).select();
        }
        AppRunner.idleFor(200);
        return fund;
    }

    private static RecyclerView recycler(ManagerFundView fund) {
        ManagerFundCirculationView tab = FundKit.fragment(fund, ManagerFundCirculationView.class);
        // Returns null while the fragment or its view does not exist yet.
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void cashBookShowsEachMovementAndOpensItsEditor() {
        ManagerFundView fund = openCashBook();
        JsonObject filter = FundKit.last(server, "POST", "api/Balance/FundApp").json().getAsJsonObject();
        // The screen was opened without picking a cash, and the report filter then sends cashId 0.
        assertEquals(0, filter.get("cashId").getAsInt());

        RecyclerView rv = recycler(fund);
        View receiptRow = FundKit.row(rv, receiptNote);
        assertNotNull(receiptRow);
        // A receipt row is titled with its unit number, 3 here, and an invoice row with its cost
        // type title.
        assertEquals("دریافت از واحد 3", text(receiptRow, R.id.model_cash_desk_txt_title));
        // startsWith allows text after the grouped amount.
        assertTrue(text(receiptRow, R.id.model_cash_desk_txt_price).startsWith(String.format("%,d", 500000)));
        View invoiceRow = FundKit.row(rv, invoiceNote);
        assertEquals(FundKit.WATER, text(invoiceRow, R.id.model_cash_desk_txt_title));
        assertTrue(text(invoiceRow, R.id.model_cash_desk_txt_price).startsWith(String.format("%,d", 120000)));

        FundKit.row(rv, receiptNote).performClick();
        // Tapping a receipt first fetches it by id; the editor intent then carries the fetched
        // Receipt and the cashId.
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/Receipt/Get/" + receiptId).isEmpty(), 5000));
        Intent editor = AppRunner.nextStarted(5000);
        assertEquals(SaveReceipt1View.class.getName(), editor.getComponent().getClassName());
        Receipt receipt = editor.getParcelableExtra("receipt");
        assertEquals(receiptId, receipt.getId());
        assertEquals(500000, receipt.getAmount());
        assertEquals(cash, editor.getIntExtra("cashId", -1));

        FundKit.row(rv, invoiceNote).performClick();
        // The invoice path is checked without waiting on a fetch request; its CashBook extra links
        // back to the invoice through sourceId.
        Intent invoiceEditor = AppRunner.nextStarted(3000);
        assertEquals(SaveInvoiceView.class.getName(), invoiceEditor.getComponent().getClassName());
        CashBook book = invoiceEditor.getParcelableExtra("cashBook");
        assertEquals(invoiceId, book.getSourceId());
    }

    @Test
    public void longPressDeletesTheMovementAfterConfirmingAndReloads() {
        ManagerFundView fund = openCashBook();
        // The report count is taken before the delete, so the later wait needs a reload.
        int reports = server.requests("POST", "api/Balance/FundApp").size();
        FundKit.row(recycler(fund), invoiceNote).performLongClick();
        AppRunner.idleFor(200);
        // Confirms the delete with the dialog's positive button.
        FundKit.clickInDialog(R.id.falert_positive_button);

        assertTrue(AppRunner.idleUntil(() -> !server.requests("DELETE", "api/Invoice/Delete/" + invoiceId).isEmpty(), 5000));
        // A successful delete both reloads the report and drops the row, and the receipt row must
        // remain.
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Balance/FundApp").size() > reports
                && FundKit.row(recycler(fund), invoiceNote) == null, 5000));
        assertNotNull(FundKit.row(recycler(fund), receiptNote));
    }

    @Test
    public void deletingWhatTheServerNoLongerHasShowsItsError() {
        ManagerFundView fund = openCashBook();
        int reports = server.requests("POST", "api/Balance/FundApp").size();
        // The invoice is deleted through the API first, so the screen's delete is the second
        // DELETE for this id and the server answers with an error.
        call(api().InvoiceDelete(invoiceId));
        FundKit.row(recycler(fund), invoiceNote).performLongClick();
        AppRunner.idleFor(200);
        FundKit.clickInDialog(R.id.falert_positive_button);

        assertTrue(AppRunner.idleUntil(() -> server.requests("DELETE", "api/Invoice/Delete/" + invoiceId).size() == 2, 5000));
        // The server's error text must reach the user as the last toast.
        assertTrue(AppRunner.idleUntil(() -> String.valueOf(AppRunner.lastToast()).contains("No Invoice with id " + invoiceId), 5000));
        // A failed delete must not request a new report, and the row stays in the list.
        assertEquals(reports, server.requests("POST", "api/Balance/FundApp").size());
        assertNotNull(FundKit.row(recycler(fund), invoiceNote));
    }

    @Test
    public void pdfMenuItemExportsTheCashBookAndOffersIt() {
        ManagerFundView fund = openCashBook();
        int exports = server.requests("POST", "api/Balance/CashBookPdfExport").size();
        // Position 1 is the PDF entry.
        shareAs(fund, 1);
        assertTrue(AppRunner.idleUntil(() -> server.requests("POST", "api/Balance/CashBookPdfExport").size() > exports, 5000));
        JsonObject filter = FundKit.last(server, "POST", "api/Balance/CashBookPdfExport").json().getAsJsonObject();
        // The export sends the same filter as the unpicked report, cashId 0.
        assertEquals(0, filter.get("cashId").getAsInt());
        // Waits for a dialog with this text, shown once the exported file is ready.
        assertTrue(AppRunner.idleUntil(() -> FundKit.dialogWithText("مشاهده فایل") != null, 5000));
    }

    @Test
    public void imageMenuItemOpensTheSharingScreenWithTheDrawnList() {
        ManagerFundView fund = openCashBook();
        shareAs(fund, 0);
        Intent sharing = AppRunner.nextStarted(5000);
        assertNotNull(sharing);
        assertEquals(SharingView.class.getName(), sharing.getComponent().getClassName());
        assertEquals(fund.getString(R.string.cycle), sharing.getStringExtra("sectionName"));
        // The sharing screen gets the cycle section name and a pathImg extra, and no file dialog
        // appears on the image path.
        assertNotNull(sharing.getParcelableExtra("pathImg"));
        assertNull(FundKit.dialogWithText("مشاهده فایل"));
    }

    /** Taps share on the cash book tab and picks the menu entry at position (0 image, 1 pdf). */
    private void shareAs(ManagerFundView fund, int position) {
        Application app = RuntimeEnvironment.getApplication();
        // Media and camera permissions are granted first, so the share tap does not stop on a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ((ActivityManagerFundBinding) fund.binding).shareBtn.performClick();
        AppRunner.idleFor(200);
        // The menu is the latest popup window recorded by the application's shadow.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertNotNull("the share menu did not open", menu);
        RecyclerView items = menu.getContentView().findViewById(R.id.recyclerView);
        // Clicks the root of the item at the chosen position, then lets the choice run for 500 ms
        // through FundKit.later.
        FundKit.itemAt(items, position).findViewById(R.id.root).performClick();
        FundKit.later(500);
    }
}

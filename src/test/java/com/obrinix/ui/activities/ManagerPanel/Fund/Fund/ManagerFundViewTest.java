/*
 * Tests the manager fund screen against a stub server set up by FundFixture with cashes, cost
 * types and income types. Tests add invoices, incomes and transfers dated today through the API,
 * then launch ManagerFundView and check several things: the balance filter it posts, its tabs and
 * amounts, the cash spinner, the read-only resident view, badge clearing, and PDF and image
 * sharing. Request counts are taken before each action, and the request at that index is read as
 * the first new one, so earlier requests on the same server are skipped. Some checks read the
 * activity's own lists instead of rendered rows.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.Fund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.BalanceFundApp;
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.modelDAO.PublicFilter;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.modelDAO.TransferDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.fragments.ManagerFundInvoice.ManagerFundInvoiceView;
import com.obrinix.ui.activities.Public.SharingView.SharingView;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ManagerFundViewTest {

    @Test
    public void theFundShowsTheRangeOfEachCashAndItsBalance() {
        FundFixture f = FundFixture.manager();
        // Dates are compared only on their first ten characters, the date part, so the time of day
        // in the filter does not matter.
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // The first cash receives the invoice and the income; the transfer moves money from it to
        // the second cash.
        int main = f.cash(0).getId(), bank = f.cash(1).getId();
        FundFixture.call(f.api.InvoiceCreate(new InvoiceCreateDAO(0, 1_250_000, f.costTypes.get(0).getId(), main, today, "F1 lift repair", new ArrayList<>())));
        FundFixture.call(f.api.IncomeCreate(new IncomeDAO(0, 4_000_000, "F1 roof rent", f.incomeTypes.get(0).getId(), today, main, new ArrayList<>())));
        FundFixture.call(f.api.TransferCreate(new TransferDAO(0, main, bank, 700_000, today, "F1 to bank", new ArrayList<>())));
        int before = f.server.requests("POST", "api/Balance/FundApp").size();

        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class), f.server);
        // Waits for the balance request, runs pending work, then lays the screen out, so the text
        // views are read after rendering.
        Screens.until(() -> f.server.requests("POST", "api/Balance/FundApp").size() > before, 5000);
        Screens.run(500);
        Screens.layout(fund);

        List<StubServer.Request> asked = f.server.requests("POST", "api/Balance/FundApp");
        JsonObject filter = asked.get(before).json().getAsJsonObject();
        // The first load asks for cashId 0, not one of the created cash ids, with today as both
        // ends of the range.
        assertEquals(0, filter.get("cashId").getAsInt());
        assertEquals(today.substring(0, 10), filter.get("fromDate").getAsString().substring(0, 10));
        assertEquals(today.substring(0, 10), filter.get("toDate").getAsString().substring(0, 10));

        com.google.android.material.tabs.TabLayout tabs = fund.findViewById(R.id.tabLayout);
        // Five tabs, with invoices first and transfers last; with one cash the transfer tab is
        // dropped, as the next test checks.
        assertEquals(5, tabs.getTabCount());
        assertEquals(fund.getString(R.string.invoice), tabs.getTabAt(0).getTag());
        assertEquals(fund.getString(R.string.transfer), tabs.getTabAt(4).getTag());
        // The same filter is sent to the server directly, and its first cash amount is compared
        // with the shown text. The comparison uses the absolute value grouped with commas, so a
        // negative balance matches without its sign.
        BalanceFundApp answered = FundFixture.call(f.api.BalanceFundApp(new PublicFilter(today, today, 0)));
        long all = answered.getState().getCashAmount().get(0).getValue();
        assertTrue(Screens.text(fund.findViewById(R.id.cashAmountTv)).contains(String.format("%,d", Math.abs(all))));

        assertTrue(Screens.invoiceRow(fund, "F1 lift repair") != null);
        ManagerFundInvoiceView invoices = Screens.fragment(fund, ManagerFundInvoiceView.class);
        String shown = Screens.text(invoices.getView());
        assertTrue(shown, shown.contains("F1 lift repair"));
        assertTrue(shown, shown.contains(String.format("%,d", 1_250_000)));
        assertTrue(fund.incomeList.stream().anyMatch(i -> "F1 roof rent".equals(i.getNote())));
        assertTrue(fund.transferList.stream().anyMatch(t -> t.getAmount() == 700_000));

        Spinner spinner = fund.findViewById(R.id.spinner);
        // Selecting spinner position 2 must send a new balance request for the second cash. The
        // waiting condition asks for the second request after the count.
        spinner.setSelection(2);
        Screens.until(() -> f.server.requests("POST", "api/Balance/FundApp").size() > before + 1, 5000);
        Screens.run(300);
        JsonObject bankFilter = last(f.server.requests("POST", "api/Balance/FundApp")).json().getAsJsonObject();
        assertEquals(bank, bankFilter.get("cashId").getAsInt());
        // The invoice was booked on the first cash, so it leaves the list, while the transfer into
        // the second cash stays.
        assertTrue(fund.invoiceLists.stream().noneMatch(i -> "F1 lift repair".equals(i.getNote())));
        assertTrue(fund.transferList.stream().anyMatch(t -> t.getAmount() == 700_000));
    }

    @Test
    public void withOneCashThereIsNoCashChoiceNorTransferTab() {
        FundFixture f = FundFixture.manager();
        // Setting one cash before opening hides the cash choice and the transfer tab.
        com.obrinix.utils.AppController.getInstance().userData.setCashCount(1);
        ManagerFundView fund = openAt(f, R.string.invoice);

        com.google.android.material.tabs.TabLayout tabs = fund.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) assertTrue(!fund.getString(R.string.transfer).equals(tabs.getTabAt(i).getTag()));
        // The spinner is made invisible, keeping its space, and a plain text view is shown
        // instead.
        assertEquals(android.view.View.INVISIBLE, fund.findViewById(R.id.spinner).getVisibility());
        assertEquals(android.view.View.VISIBLE, fund.findViewById(R.id.spinnerTv).getVisibility());
    }

    @Test
    public void aResidentSeesTheFundReadOnly() {
        FundFixture f = FundFixture.manager();
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        FundFixture.call(f.api.InvoiceCreate(new InvoiceCreateDAO(0, 77_000, f.costTypes.get(0).getId(), f.cash(0).getId(), today, "F1 bulbs", new ArrayList<>())));
        // The user is made a non-admin and the screen is opened on the resident side with UnitNo
        // -1.
        com.obrinix.utils.AppController.getInstance().userData.setAdmin(false);
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("isResidentSide", true).putExtra("UnitNo", -1), f.server);

        assertEquals(android.view.View.GONE, fund.findViewById(R.id.fab).getVisibility());
        android.view.View row = Screens.invoiceRow(fund, "F1 bulbs");
        assertEquals(android.view.View.GONE, row.findViewById(R.id.menuView).getVisibility());
        // For a resident, tapping a row opens the read-only transaction sheet, and no editing
        // activity is started.
        Screens.tap(row, "F1 bulbs");
        assertTrue(Screens.dialogText(fund, com.obrinix.ui.general.BSF.TransactionResidentBSF.class).contains("F1 bulbs"));
        assertEquals(null, org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity());
    }

    @Test
    public void aTabsBadgeIsClearedOnTheServerWhenTheTabIsOpened() {
        FundFixture f = FundFixture.manager();
        ManagerFundView fund = openAt(f, R.string.invoice);
        // The badge is built from JSON as the server would send it and posted on the global bus as
        // a create-badge event; the Income tab then shows a count of 3.
        com.obrinix.model.BadgeModel badge = new com.google.gson.Gson().fromJson(
                "{\"entityName\":\"Income\",\"apartmentMemberId\":\"1\",\"count\":3}", com.obrinix.model.BadgeModel.class);
        com.obrinix.utils.Bus.GlobalBus.getBus().post(new com.obrinix.utils.Bus.NotificationEvents.ResponseCreateBadge(badge));
        Screens.run(100);

        com.obrinix.components.CustomTabLayout tabs = fund.findViewById(R.id.tabLayout);
        com.google.android.material.tabs.TabLayout.Tab income = tabs.getTabAt("Income", fund);
        assertEquals(3, tabs.getBadgeCount(income));
        int removed = f.server.requests("DELETE", "api/NotificationBadge/RemoveBadge").size();
        // Selecting the badged tab sends a DELETE whose query names the tab's entity.
        income.select();
        Screens.until(() -> f.server.requests("DELETE", "api/NotificationBadge/RemoveBadge").size() > removed, 5000);
        assertEquals("entityName=Income", f.server.requests("DELETE", "api/NotificationBadge/RemoveBadge").get(removed).query);
    }

    private static ManagerFundView openAt(FundFixture f, int tab) {
        // Permissions are granted first, so the screen opens without a permission prompt. The
        // currentPosition extra is the tab's title string, which picks the tab shown on open.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(tab)), f.server);
    }

    /** Taps share and, in the menu it offers, the format named format. */
    private static void share(ManagerFundView fund, String format) {
        fund.findViewById(R.id.shareBtn).performClick();
        Screens.run(100);
        // The latest popup window is the share menu; after the tap, 700 ms lets the chosen action
        // start.
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.tap(menu.getContentView(), format);
        Screens.run(700);
    }

    @Test
    public void theInvoicesAreSharedAsAPdfOfTheRangeOrAsAnImage() throws Exception {
        FundFixture f = FundFixture.manager();
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        FundFixture.call(f.api.InvoiceCreate(new InvoiceCreateDAO(0, 2_345_000, f.costTypes.get(0).getId(), f.cash(0).getId(), today, "F2 pump", new ArrayList<>())));
        ManagerFundView fund = openAt(f, R.string.invoice);
        // Counted before sharing, so the first new export request can be read by index.
        int exports = f.server.requests("POST", "api/Invoice/PdfExport").size();

        share(fund, "چاپ pdf");
        Screens.until(() -> f.server.requests("POST", "api/Invoice/PdfExport").size() > exports, 5000);
        Screens.run(300);
        JsonObject filter = f.server.requests("POST", "api/Invoice/PdfExport").get(exports).json().getAsJsonObject();
        assertEquals(today.substring(0, 10), filter.get("fromDate").getAsString().substring(0, 10));
        assertEquals(0, filter.get("cashId").getAsInt());
        // After the export, a share choice is offered. The started intent is a chooser that wraps
        // an ACTION_SEND carrying the PDF as its stream.
        assertTrue(Screens.pick(fund, "اشتراک‌گذاری"));
        Intent chooser = org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        android.net.Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String content;
        try (java.io.InputStream in = fund.getContentResolver().openInputStream(pdf)) {
            // Read as ISO_8859_1, every byte maps to one character, so the "%PDF" header and the
            // plain amount 2345000 can be matched as text.
            content = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        assertTrue(content.startsWith("%PDF"));
        assertTrue(content.contains("2345000"));

        share(fund, "تصویر گرافیکی");
        // Image sharing opens SharingView for the invoice section and sends no further PDF export.
        Intent image = org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity();
        assertEquals(SharingView.class.getName(), image.getComponent().getClassName());
        assertEquals(fund.getString(R.string.invoice), image.getStringExtra("sectionName"));
        assertEquals(exports + 1, f.server.requests("POST", "api/Invoice/PdfExport").size());
    }

    @Test
    public void theIncomeAndTransferTabsExportTheirOwnPdf() {
        FundFixture f = FundFixture.manager();
        // Runs the same export check for the income and transfer tabs, each with its own export
        // path.
        for (int[] tab : new int[][]{{R.string.income}, {R.string.transfer}}) {
            String path = tab[0] == R.string.income ? "api/Income/PdfExport" : "api/Transfer/PdfExport";
            int exports = f.server.requests("POST", path).size();
            // Earlier screens are closed before each open, so only the newly opened screen handles
            // the share.
            Screens.closeAll();
            ManagerFundView fund = openAt(f, tab[0]);
            share(fund, "چاپ pdf");
            Screens.until(() -> f.server.requests("POST", path).size() > exports, 5000);
            Screens.run(300);
            assertEquals(exports + 1, f.server.requests("POST", path).size());
            // After the export, a CustomDialogDF opens and must contain the label being checked.
            assertTrue(Screens.dialogText(fund, com.obrinix.ui.general.DF.CustomDialogDF.class).contains("مشاهده فایل"));
        }
    }

    /**
     * Returns the newest request; an empty list throws, failing the test.
     */
    private static StubServer.Request last(List<StubServer.Request> list) {
        return list.get(list.size() - 1);
    }
}

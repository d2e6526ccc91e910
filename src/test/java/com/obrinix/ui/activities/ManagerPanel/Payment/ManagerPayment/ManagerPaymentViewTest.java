/*
 * Tests the manager's unit balance screen, which gets its blocks as a parcelable list extra and
 * reads balances and totals from the test server. It covers the unit list and search, block and
 * owner/tenant filtering, announcing the fixed charge, the guard when no fixed charge is set, and
 * printing three lists as PDF files. Most tests seed a manager and building through UnitsFixture,
 * launch with opened and wait with await and pass. They then check request bodies, queries and
 * on-screen text. One layout test builds an apartment from the start screen on a small display
 * instead.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Constants;
import com.obrinix.model.Info;
import com.obrinix.modelDAO.ReceiptDAO;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;
import com.obrinix.model.Unit;
import com.obrinix.utils.AppController;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail.UnitDetailView;
import com.obrinix.R;
import com.obrinix.model.Block;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerPaymentViewTest {

    private static Intent opened(Block... blocks) {
        // The blocks are copied into an ArrayList, the type putParcelableArrayListExtra takes.
        ArrayList<Block> list = new ArrayList<>();
        for (Block b : blocks) list.add(b);
        return new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", list);
    }

    @Test
    public void unitsTabListsEveryUnitsBalanceAndSearchesThem() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = UnitsFixture.building(2);
        UnitsFixture.bill(UnitsFixture.unit(units.get(0), "A-101", "Karimi"), 2000000, "Elevator repair");
        UnitsFixture.unit(units.get(1), "B-202", "Rahimi");
        // Counting earlier unit-balance requests lets get(before) pick the first request this
        // screen makes.
        int before = server.requests("POST", "api/Balance/Units").size();

        ManagerPaymentView activity = AppRunner.launch(opened(new Block(1, "Block 1", 2)));
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        UnitsFixture.await(() -> rv.getAdapter().getItemCount() >= 2, 10000);
        UnitsFixture.pass(100);

        JsonObject sent = server.requests("POST", "api/Balance/Units").get(before).json().getAsJsonObject();
        // With one block passed in, the first request is expected to ask for blockNo 0 and
        // tenantLandLord 3.
        assertEquals(0, sent.get("blockNo").getAsInt());
        assertEquals(3, sent.get("tenantLandLord").getAsInt());
        List<String> shown = UnitsFixture.texts(rv);
        assertTrue(shown.toString(), shown.contains("A-101"));
        assertTrue(shown.toString(), shown.contains("B-202"));
        // The billed row shows 2,000,000, grouped by the default locale, followed by the user's
        // currency. The header total shows the same grouped amount without the currency.
        assertTrue(shown.toString(), UnitsFixture.texts(UnitsFixture.row(rv, "A-101")).contains(String.format("%,d", 2000000) + AppController.getInstance().userData.getCurrency()));
        assertEquals(String.format("%,d", 2000000), activity.binding.cashAmountTv.getText().toString());

        EditText search = activity.findViewById(R.id.searchEdt);
        // Typing part of a plaque filters the list down to the one matching unit.
        search.setText("B-20");
        UnitsFixture.await(() -> rv.getAdapter().getItemCount() == 1, 10000);
        UnitsFixture.pass(100);
        assertTrue(UnitsFixture.texts(rv).contains("B-202"));
        assertTrue(!UnitsFixture.texts(rv).contains("A-101"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewOneBlockApartmentsUnitCardsShowAndOpenAtTheStartsSize() {
        ManagerPanelView panel = FromStart.manager("Small Row", 1, 4);
        ManagerPaymentView units = FromStart.tile(panel, R.string.panel_units, ManagerPaymentView.class);
        RecyclerView cards = units.findViewById(R.id.recyclerView);
        assertTrue("no unit card", UnitsFixture.await(() -> UnitsFixture.row(cards, "1") != null, 10000));
        View card = UnitsFixture.row(cards, "1");
        Rect shown = new Rect();
        // getGlobalVisibleRect is true only if part of the card is on screen, and more than 40
        // pixels of its height must show.
        assertTrue("the unit card is off screen", card.getGlobalVisibleRect(shown) && shown.height() > 40);
        View search = units.findViewById(R.id.searchEdt), close = units.findViewById(R.id.closeSearchEdt);
        // The search field and its close button count as one line when their tops differ by less
        // than the button's height.
        assertTrue("the search row is not one line", Math.abs(search.getTop() - close.getTop()) < close.getHeight());
        card.findViewById(R.id.root).performClick();
        // Clicking the card must open UnitDetailView.
        FromStart.follow(UnitDetailView.class);
    }

    @Test
    public void blockAndOwnerTenantFiltersAskForTheChosenUnits() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = UnitsFixture.building(2, 2);
        // Besides the two numbered blocks, the list holds entries numbered -1 and 0. Before any
        // choice, the empty view shows the select-block prompt.
        ManagerPaymentView activity = AppRunner.launch(opened(
                new Block(-1, "choose", 0), new Block(0, "all", 0),
                new Block(1, "Block 1", 4), new Block(2, "Block 2", 4)));
        UnitsFixture.pass(300);
        TextView prompt = activity.findViewById(R.id.titleEmptyView);
        assertEquals(activity.getString(R.string.Select_the_block_you_want_from_the_drop_down_menu_above), prompt.getText().toString());
        int before = server.requests("POST", "api/Balance/Units").size();

        Spinner blocks = activity.findViewById(R.id.customSearchDropDownView).findViewById(R.id.spinner);
        // Position 3 is Block 2, so the next request asks for blockNo 2. Units 2 and 3 of the
        // two-by-two building then show, while unit 0 does not.
        blocks.setSelection(3);
        UnitsFixture.await(() -> server.requests("POST", "api/Balance/Units").size() > before, 10000);
        JsonObject sent = last(server, "api/Balance/Units");
        assertEquals(2, sent.get("blockNo").getAsInt());
        assertEquals(3, sent.get("tenantLandLord").getAsInt());
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(rv, units.get(3).getUnitPlaque()) != null, 10000));
        assertTrue(UnitsFixture.row(rv, units.get(2).getUnitPlaque()) != null);
        assertEquals(null, UnitsFixture.row(rv, units.get(0).getUnitPlaque()));

        int statusBefore = server.requests("GET", "api/Balance/UnitStatus").size();
        // The second spinner switches the owner/tenant filter. The wait needs both a new total
        // query and a unit request with tenantLandLord 1, so neither check runs early.
        activity.binding.spinner.setSelection(2);
        UnitsFixture.await(() -> server.requests("GET", "api/Balance/UnitStatus").size() > statusBefore
                && last(server, "api/Balance/Units").get("tenantLandLord").getAsInt() == 1, 10000);
        sent = last(server, "api/Balance/Units");
        assertEquals(2, sent.get("blockNo").getAsInt());
        assertEquals(1, sent.get("tenantLandLord").getAsInt());
        // The first total query after the switch must carry TenantLandLord=1, and the unit request
        // keeps blockNo 2.
        String query = server.requests("GET", "api/Balance/UnitStatus").get(statusBefore).query;
        assertTrue(query, query.contains("TenantLandLord=1"));
    }

    @Test
    public void announcingTheChargeSendsTheFixedBillAndReloadsTheTotal() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        UnitsFixture.building(2);
        ManagerPaymentView activity = UnitsFixture.started(ManagerPaymentView.class, opened(new Block(1, "Block 1", 1)));
        UnitsFixture.pass(300);
        // Counting the total queries before the charge lets the wait below see a reload.
        int totals = server.requests("GET", "api/Balance/UnitStatus").size();

        // The action button opens the charge alert, and the typed description becomes the bill's
        // note.
        activity.binding.fab.performClick();
        Falert alert = UnitsFixture.alert(activity);
        CustomEditText description = alert.getView().findViewById(R.id.descriptionEdt);
        description.getEditText().setText("Charge of this month");
        alert.getView().findViewById(R.id.falert_positive_button).performClick();

        assertTrue(UnitsFixture.await(() -> !server.requests("PUT", "api/Bill/CreateFixed").isEmpty()
                && server.requests("GET", "api/Balance/UnitStatus").size() > totals, 10000));
        List<StubServer.Request> sent = server.requests("PUT", "api/Bill/CreateFixed");
        JsonObject bill = sent.get(sent.size() - 1).json().getAsJsonObject();
        assertEquals("Charge of this month", bill.get("note").getAsString());
        // The input date must start with today's date as yyyy-MM-dd.
        assertTrue(bill.get("inputDate").getAsString().startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        assertTrue(UnitsFixture.await(() -> !alert.isAdded(), 10000));
        long charged = 0;
        // The expected total is the sum of defaultSharj over stored Unit records that have both a
        // no and a defaultSharj field. For example, two units at 500,000 each must show as
        // "1,000,000".
        for (JsonElement e : server.records("Unit")) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("no") && u.has("defaultSharj")) charged += u.get("defaultSharj").getAsLong();
        }
        String total = String.format("%,d", charged);
        assertTrue(UnitsFixture.await(() -> activity.binding.cashAmountTv.getText().toString().equals(total), 10000));
    }

    @Test
    public void theChargeCannotBeAnnouncedBeforeAFixedChargeIsSet() {
        Info info = UnitsFixture.info();
        // With no fixed charge set, the button only shows a toast: no alert opens and no bill
        // request is sent.
        info.setDefaultChargeSet(false);
        StubServer server = UnitsFixture.manager(info, UnitsFixture.allClaims());
        ManagerPaymentView activity = AppRunner.launch(opened(new Block(1, "Block 1", 1)));
        int bills = server.requests("PUT", "api/Bill/CreateFixed").size();

        activity.binding.fab.performClick();
        UnitsFixture.pass(300);
        assertEquals("شارژ ثابت ثبت نشده است.", UnitsFixture.toast());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof Falert).count());
        assertEquals(bills, server.requests("PUT", "api/Bill/CreateFixed").size());
    }

    @Test
    public void theReceiptsPaybacksAndDebtsListsArePrintedAsPdf() throws Exception {
        Info info = UnitsFixture.info();
        info.setShowPayback(true);
        StubServer server = UnitsFixture.manager(info, UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "PDF-1", "Printer");
        UnitsFixture.receipt(unit, 450000, "Cash");
        // A second receipt of 100,000 for the same unit is created directly through the API, and
        // the test expects it on the paybacks print.
        UnitsFixture.call(UnitsFixture.api().ReceiptCreate(new ReceiptDAO(0, unit.getNo(), 0, 100000,
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), "Refund", 0, 100000, false, true, new ArrayList<>())));
        // A group bill of 600,000 on the unit supplies the debts list.
        UnitsFixture.groupBill(600000, "Roof", unit);
        ManagerPaymentView activity = AppRunner.launch(opened(new Block(1, "Block 1", 1)));
        UnitsFixture.pass(500);

        // Tab 2 prints receipts and tab 3 paybacks, both through the receipt export path and told
        // apart by isPayBack. Tab 1 prints debts through the bill export path.
        String receipts = printed(activity, server, 2, "چاپ رسید", "api/Receipt/PdfExport");
        assertTrue(receipts, receipts.contains("Receipts") && receipts.contains("unit PDF-1  450000"));
        assertFalse(last(server, "api/Receipt/PdfExport").get("isPayBack").getAsBoolean());
        String paybacks = printed(activity, server, 3, "چاپ عودت وجه", "api/Receipt/PdfExport");
        assertTrue(paybacks, paybacks.contains("Paybacks") && paybacks.contains("unit PDF-1  100000"));
        assertTrue(last(server, "api/Receipt/PdfExport").get("isPayBack").getAsBoolean());
        String debts = printed(activity, server, 1, "چاپ بدهی", "api/Bill/PdfExport");
        assertTrue(debts, debts.contains("600000  units PDF-1"));
    }

    /** Prints the list of the tab at index from the menu and returns the text of the PDF saved. */
    private static String printed(ManagerPaymentView activity, StubServer server, int tab, String item, String path) throws Exception {
        // The selected tab decides which list the menu item prints.
        activity.binding.tabLayout.getTabAt(tab).select();
        UnitsFixture.pass(300);
        File folder = new File(Constants.DocumentDirectory);
        // Counting files and requests first lets the wait require a new export request, a new PDF
        // file and a shown dialog.
        int before = pdfs(folder).length;
        int asked = server.requests("POST", path).size();
        activity.binding.menuView.performClick();
        UnitsFixture.pickWindowItem(item);
        assertTrue(UnitsFixture.await(() -> server.requests("POST", path).size() > asked && pdfs(folder).length > before
                && UnitsFixture.page(activity, CustomDialogDF.class) != null, 10000));
        // The dialog is dismissed so the next print starts with no page open.
        UnitsFixture.page(activity, CustomDialogDF.class).dismiss();
        File[] files = pdfs(folder);
        // After sorting by name, the last file is read as the newest export.
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        // ISO-8859-1 maps every byte to one character, so the PDF's plain text can be searched
        // with contains.
        return new String(Files.readAllBytes(files[files.length - 1].toPath()), StandardCharsets.ISO_8859_1);
    }

    private static File[] pdfs(File folder) {
        // listFiles returns null if the folder is missing or cannot be read; the empty array then
        // gives a count of zero.
        File[] files = folder.listFiles((d, name) -> name.startsWith("ObriNix_") && name.endsWith(".pdf"));
        return files == null ? new File[0] : files;
    }

    private static JsonObject last(StubServer server, String path) {
        // Only POST requests are searched, and with none recorded for the path, get(-1) throws.
        List<StubServer.Request> r = server.requests("POST", path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }
}

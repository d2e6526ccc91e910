/*
 * Robolectric tests of a unit's ledger screen, reached by tapping the unit's card on the payments
 * tab. ledgerOf launches that tab with one block of one unit, waits for the card by its plaque,
 * taps it, checks that the started intent targets UnitDetailView, and launches it. The tests then
 * read the ledger rows inside the ManagerUnitBalanceDebitView fragment through rows(), and the
 * requests the server recorded through last(). One test checks the PDF export written to
 * Constants.DocumentDirectory, and one checks how the owner or tenant selector narrows the ledger.
 */
package com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Constants;
import com.obrinix.model.Block;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.fragments.ManagerUnit_Balance.ManagerUnitBalanceDebitView;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The TALL qualifier sets the device configuration for every test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class UnitDetailViewTest {

    /** A unit with a bill and a receipt, and its ledger opened from its card on the units tab. */
    private static UnitDetailView ledgerOf(Unit unit) {
        ArrayList<Block> blocks = new ArrayList<>();
        blocks.add(new Block(1, "Block 1", 1));
        ManagerPaymentView tab = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", blocks));
        RecyclerView cards = tab.findViewById(R.id.recyclerView);
        // The await result is ignored; if the card never shows, row returns null and the click on
        // the next line throws.
        UnitsFixture.await(() -> UnitsFixture.row(cards, unit.getUnitPlaque()) != null, 10000);
        UnitsFixture.row(cards, unit.getUnitPlaque()).findViewById(R.id.root).performClick();
        // The payments tab only records the started intent, so it is checked and then launched by
        // hand.
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(UnitDetailView.class.getName(), next.getComponent().getClassName());
        return AppRunner.launch(next);
    }

    private static RecyclerView rows(UnitDetailView detail) {
        return UnitsFixture.page(detail, ManagerUnitBalanceDebitView.class).getView().findViewById(R.id.recyclerView);
    }

    /**
     * listFiles returns null when the folder is missing or unreadable, so that case becomes an
     * empty array and the before-count is 0.
     */
    private static File[] pdfs(File folder) {
        File[] files = folder.listFiles((d, name) -> name.startsWith("ObriNix_") && name.endsWith(".pdf"));
        return files == null ? new File[0] : files;
    }

    /**
     * Parses the body of the newest POST to the path; with no such request the index is -1 and get
     * throws.
     */
    private static JsonObject last(StubServer server, String path) {
        List<StubServer.Request> r = server.requests("POST", path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    @Test
    public void aUnitCardOpensItsLedgerOfBillsAndReceipts() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "R-1", "Rostami");
        UnitsFixture.bill(unit, 2000000, "Elevator repair");
        // A bill of 2,000,000 and a receipt of 500,000 leave a debit of 1,500,000, which the
        // asserts below expect.
        UnitsFixture.receipt(unit, 500000, "Cash paid");

        UnitDetailView detail = ledgerOf(unit);
        // The card passes the balance as the long extra "Text" (2,000,000 − 500,000 = 1,500,000)
        // and the unit number as "Position".
        assertEquals(1500000L, detail.getIntent().getLongExtra("Text", 0));
        assertEquals(unit.getNo(), detail.getIntent().getIntExtra("Position", 0));
        RecyclerView rows = rows(detail);
        assertTrue(UnitsFixture.await(() -> rows.getChildCount() == 2, 10000));
        JsonObject asked = last(server, "api/Balance/Unit");
        assertEquals(unit.getNo(), asked.get("unitNo").getAsInt());
        // On opening, the ledger is asked for with tenantLandLord 3; the third test shows the
        // values the other selector positions send.
        assertEquals(3, asked.get("tenantLandLord").getAsInt());
        assertTrue(!server.requests("GET", "api/Balance/BalanceSummary/" + unit.getNo()).isEmpty());

        String currency = AppController.getInstance().userData.getCurrency();
        List<String> receipt = UnitsFixture.texts(rows.getChildAt(0));
        assertTrue(receipt.toString(), receipt.contains("Cash paid"));
        // "%,d" groups thousands, so 500000 reads "500,000". The amount is joined to the currency
        // with no space, while the running balance is joined to the debit label with one space.
        assertTrue(receipt.toString(), receipt.contains(String.format("%,d", 500000) + currency));
        assertTrue(receipt.toString(), receipt.contains(String.format("%,d", 1500000) + " " + detail.getString(R.string.debit)));
        List<String> bill = UnitsFixture.texts(rows.getChildAt(1));
        assertTrue(bill.toString(), bill.contains("Elevator repair"));
        assertTrue(bill.toString(), bill.contains(String.format("%,d", 2000000) + currency));
        // The summary view holds the label, the number and the currency as separate texts, so all
        // three are checked as parts.
        assertTrue(UnitsFixture.texts(detail.binding.amountStatusTv).containsAll(Arrays.asList(
                detail.getString(R.string.debit) + ": ", String.format("%,d", 1500000), currency)));
        assertEquals("R-1", detail.binding.unitPlaque.getText().toString());
    }

    @Test
    public void theLedgerIsSavedAsThePdfTheServerMakes() throws Exception {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "S-2", "Sohrabi");
        UnitsFixture.bill(unit, 700000, "Water");
        UnitDetailView detail = ledgerOf(unit);
        // Waits for the bill row so that the screen has loaded before the folder is counted.
        UnitsFixture.await(() -> rows(detail).getChildCount() == 1, 10000);
        File folder = new File(Constants.DocumentDirectory);
        // Counting before the export keeps the check valid even if earlier runs left exported
        // files in the folder.
        int before = pdfs(folder).length;

        detail.binding.shareBtn.performClick();
        UnitsFixture.pickWindowItem("چاپ pdf");
        // The dialog appearing after the menu pick marks the export as finished, so the file and
        // the request can be checked.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(detail, CustomDialogDF.class) != null, 10000));
        JsonObject asked = last(server, "api/Balance/UnitPdfExport");
        assertEquals(unit.getNo(), asked.get("unitNo").getAsInt());
        File[] files = pdfs(folder);
        assertEquals(before + 1, files.length);
        // Sorted by modification time so that the last file is the one this export wrote.
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        // ISO-8859-1 maps each byte to one character, so the binary PDF reads without decoding
        // errors and its plain-text parts can be searched.
        String pdf = new String(Files.readAllBytes(files[files.length - 1].toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF"));
        assertTrue(pdf, pdf.contains("Unit S-2"));
        assertTrue(pdf, pdf.contains("debit 700000"));
    }

    @Test
    public void theOwnerOrTenantChoiceNarrowsTheLedger() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "T-3", "Tehrani");
        UnitsFixture.bill(unit, 900000, "Cleaning");
        UnitDetailView detail = ledgerOf(unit);
        RecyclerView rows = rows(detail);
        assertTrue(UnitsFixture.await(() -> rows.getChildCount() == 1, 10000));

        // Position 2 sends tenantLandLord 1, which leaves the bill out and shows the empty view;
        // position 1 sends 0 and brings the single row back.
        detail.binding.spinner.setSelection(2);
        assertTrue(UnitsFixture.await(() -> last(server, "api/Balance/Unit").get("tenantLandLord").getAsInt() == 1
                && rows.getAdapter().getItemCount() == 0, 10000));
        assertEquals(View.VISIBLE, UnitsFixture.page(detail, ManagerUnitBalanceDebitView.class).getView().findViewById(R.id.emptyView).getVisibility());
        detail.binding.spinner.setSelection(1);
        assertTrue(UnitsFixture.await(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals(0, last(server, "api/Balance/Unit").get("tenantLandLord").getAsInt());
    }
}

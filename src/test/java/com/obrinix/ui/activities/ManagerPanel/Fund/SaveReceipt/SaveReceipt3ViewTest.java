/*
 * Tests the read-only receipt screen that a manager reaches by tapping an announced receipt in the
 * receipts tab of the payments screen. setUp gets a stub server from FundKit.manager, looks up the
 * main cash id and announces a 210000 receipt on that cash. The receipt's note is made unique with
 * System.nanoTime, so openFromReceiptsTab can find its row. Tests confirm the receipt, reject it
 * with a reason, reject it after the server record is deleted, unconfirm one already confirmed,
 * and view it as a non-admin. tearDown calls FundKit.closeAll after each test.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Block;
import com.obrinix.model.Receipt;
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

import stubserver.StubServer;

/**
 * Reviewing a receipt a resident announced, on the read-only receipt screen the receipts tab
 * opens for it.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveReceipt3ViewTest {
    private StubServer server;
    private int cash;
    private String note;
    private int announced;

    @Before
    public void setUp() {
        server = FundKit.manager("09121400004");
        cash = FundKit.idOf(server, "Cash", "name", FundKit.MAIN_CASH);
        // The unique note lets the row for this test's receipt be found among others.
        note = "announced " + System.nanoTime();
        announced = FundKit.announce(6, cash, 210000, note);
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /** Taps the announced receipt in the receipts tab and opens the screen the tap starts. */
    private SaveReceipt3View openFromReceiptsTab() {
        // Opens the payments screen with an empty block list.
        ManagerPaymentView units = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", new ArrayList<Block>()));
        // The receipts tab is found by its tag, which must equal the receipts string, rather than
        // by position.
        for (int i = 0; i < units.binding.tabLayout.getTabCount(); i++) {
            if (units.getString(R.string.reciepts).equals(units.binding.tabLayout.getTabAt(i).getTag())) units.binding.tabLayout.getTabAt(i).select();
        }
        // A one-element array, so the lambda below can hand the found row out.
        View[] row = new View[1];
        assertTrue(AppRunner.idleUntil(() -> {
            // The current page's fragment or its view may not exist yet, so the poll returns false
            // until the row with the note appears, for up to 10000 ms.
            androidx.fragment.app.Fragment page = FundKit.page(units, units.binding.viewPager.getCurrentItem());
            if (page == null || page.getView() == null) return false;
            RecyclerView rv = page.getView().findViewById(R.id.receiptRv);
            return (row[0] = FundKit.row(rv, note)) != null;
        }, 10000));
        row[0].findViewById(R.id.model_cash_desk_click).performClick();
        // The tap must start SaveReceipt3View, and the started intent is then opened as an
        // activity.
        Intent next = AppRunner.nextStarted(5000);
        assertEquals(SaveReceipt3View.class.getName(), next.getComponent().getClassName());
        SaveReceipt3View screen = FundKit.open(next);
        // Lets 1600 ms pass through FundKit.later before the screen is inspected.
        FundKit.later(1600);
        return screen;
    }

    private static View view(SaveReceipt3View screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void managerConfirmsAnAnnouncedReceipt() {
        SaveReceipt3View screen = openFromReceiptsTab();
        // Opening the screen fetches the receipt by its id exactly once.
        assertEquals(1, server.requests("GET", "api/Receipt/Get/" + announced).size());
        assertTrue(FundKit.hasText(screen.binding.titleTv, t -> t.startsWith("اعلام پرداختی ")));
        // String.format with %,d groups digits under the default locale, for example 210000 as
        // "210,000".
        assertTrue(screen.binding.amountTv.getText().toString().startsWith(String.format("%,d", 210000)));
        // An unconfirmed announcement shows the action bar, with the confirm label on its button.
        assertEquals(View.VISIBLE, view(screen, R.id.actionView).getVisibility());
        assertEquals(screen.getString(R.string.confirm), ((TextView) view(screen, R.id.confirmBtn)).getText().toString());

        view(screen, R.id.confirmBtn).performClick();
        // Confirm sends PUT api/Receipt/Confirm with the receipt id. A success toast follows, and
        // the server record turns to Confirm.
        assertTrue(AppRunner.idleUntil(() -> !server.requests("PUT", "api/Receipt/Confirm").isEmpty(), 5000));
        assertEquals(announced, FundKit.last(server, "PUT", "api/Receipt/Confirm").json().getAsJsonObject().get("id").getAsInt());
        assertTrue(AppRunner.idleUntil(() -> screen.getString(R.string.receiptConfirmSuccessful).equals(AppRunner.lastToast()), 5000));
        assertEquals(Enums.ConfirmStatus.Confirm.getValue(), FundKit.record(server, "Receipt", announced).get("confirmStatusId").getAsInt());
    }

    @Test
    public void managerRejectsAnAnnouncedReceiptWithAReason() {
        SaveReceipt3View screen = openFromReceiptsTab();
        view(screen, R.id.rejectBtn).performClick();
        AppRunner.idleFor(200);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputEdt)).setText("amount does not match");
        FundKit.clickInDialog(R.id.submitBtn);

        // After a reject both buttons are hidden, so the confirm button turning GONE marks the
        // reply as handled.
        assertTrue(AppRunner.idleUntil(() -> view(screen, R.id.confirmBtn).getVisibility() == View.GONE, 5000));
        JsonObject reject = FundKit.last(server, "PUT", "api/Receipt/Reject").json().getAsJsonObject();
        assertEquals(announced, reject.get("id").getAsInt());
        assertEquals("amount does not match", reject.get("rejectNote").getAsString());
        assertEquals(View.GONE, view(screen, R.id.rejectBtn).getVisibility());
        assertEquals(screen.getString(R.string.receiptRejectSuccessful), AppRunner.lastToast());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rejectRefusedByTheServerKeepsTheDialogAndTheButtons() {
        SaveReceipt3View screen = openFromReceiptsTab();
        // Deletes the receipt on the server first, so the reject fails with the server's "No
        // Receipt with id" text.
        FundKit.send("DELETE", "api/Receipt/Delete/" + announced, null);
        view(screen, R.id.rejectBtn).performClick();
        AppRunner.idleFor(200);
        FundKit.clickInDialog(R.id.submitBtn);

        assertTrue(AppRunner.idleUntil(() -> String.valueOf(AppRunner.lastToast()).contains("No Receipt with id " + announced), 5000));
        // On failure, the dialog stays open and both buttons remain.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, view(screen, R.id.confirmBtn).getVisibility());
        assertEquals(View.VISIBLE, view(screen, R.id.rejectBtn).getVisibility());
    }

    @Test
    public void confirmedAnnouncementOffersOnlyUnconfirm() {
        // The receipt is confirmed through the API before opening, so the screen starts in the
        // confirmed state.
        FundKit.send("PUT", "api/Receipt/Confirm", idBody(announced));
        SaveReceipt3View screen = openFromReceiptsTab();
        // A confirmed receipt relabels the confirm button as unConfirm and hides reject.
        assertEquals(screen.getString(R.string.unConfirm), ((TextView) view(screen, R.id.confirmBtn)).getText().toString());
        assertEquals(View.GONE, view(screen, R.id.rejectBtn).getVisibility());

        // Pressing it sends PUT api/Receipt/UnConfirm, and the server record turns back to
        // UnConfirm.
        view(screen, R.id.confirmBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> screen.getString(R.string.receiptUnConfirmSuccessful).equals(AppRunner.lastToast()), 5000));
        assertEquals(announced, FundKit.last(server, "PUT", "api/Receipt/UnConfirm").json().getAsJsonObject().get("id").getAsInt());
        assertEquals(Enums.ConfirmStatus.UnConfirm.getValue(), FundKit.record(server, "Receipt", announced).get("confirmStatusId").getAsInt());
    }

    @Test
    public void residentSeesTheReceiptWithoutReviewButtons() {
        SaveReceipt3View screen = openFromReceiptsTab();
        // Reuses the Receipt parcel that the tab passed to the screen.
        Receipt receipt = screen.getIntent().getParcelableExtra("receipt");
        // With admin off, a screen opened with the same extras hides both review buttons, and its
        // title uses the resident's prefix rather than the manager's.
        com.obrinix.utils.AppController.getInstance().userData.setAdmin(false);
        SaveReceipt3View residentView = FundKit.open(new Intent(screen, SaveReceipt3View.class)
                .putExtra("cashId", receipt.getCashId()).putExtra("unitNo", receipt.getUnitNo()).putExtra("receipt", receipt));
        assertEquals(View.GONE, view(residentView, R.id.confirmBtn).getVisibility());
        assertEquals(View.GONE, view(residentView, R.id.rejectBtn).getVisibility());
        assertTrue(FundKit.hasText(residentView.binding.titleTv, t -> t.startsWith("اعلام پرداخت ") && !t.startsWith("اعلام پرداختی")));
    }

    /**
     * A request body holding only the id, as the confirm call above takes it.
     */
    private static JsonObject idBody(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }
}

/*
 * Tests the bills payment history screen. Each test sends bills to be paid through the API, then
 * has FundKit.bank report an outcome on the gateway page the server returned. Rows are then found
 * by the reference string given to FundKit.bank. Beyond the list and the receipt sheet opened from
 * a row, the tests cover the sheet returning after recreation, the list following the apartment id
 * sent in the aptId header, and the filter extra narrowing the list to one bill.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBillsHistory;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.modelDAO.ApartmentCreateDAO;
import com.obrinix.modelDAO.PayRequestDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.general.BSF.BillViewBSF;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The payment history of the building's bills. Payments appear only once the bank reports
 * them; the tests report them in the bank's place.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingBillsHistoryViewTest {
    /**
     * Set in setUp for each test; water is the cost type id every pay request uses.
     */
    private StubServer server;
    private int water;

    @Before
    public void setUp() {
        server = FundKit.manager("09121400008");
        water = FundKit.idOf(server, "CostType", "title", FundKit.WATER);
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    /** Sends billId to be paid with payId as the pay bill screen does; returns the gateway page. */
    private String payRequest(String billId, String payId) {
        // The URL in the server's answer is the gateway page that FundKit.bank reports outcomes
        // to.
        return call(api().PayBillPayRequest(new PayRequestDAO(Long.parseLong(billId), Long.parseLong(payId), water, ""))).getUrl();
    }

    /**
     * Reads the text of the child view id of v; it fails if that child is absent or is not a
     * TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void paidBillIsListedAndItsReceiptShown() {
        String billId = FundKit.newBillId(1);
        String payId = FundKit.payId(billId, "12504032");
        // Reported as paid with the reference 778899, which is how the row is found below.
        FundKit.bank(payRequest(billId, payId), "paid", "778899");

        BuildingBillsHistoryView history = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), BuildingBillsHistoryView.class));
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(history.binding.recyclerView, "778899") != null, 5000));
        View row = FundKit.row(history.binding.recyclerView, "778899");
        assertEquals("قبض آب", text(row, R.id.billNameTv));
        // The payment id passes through Long.parseLong and %d, so any leading zeros are dropped;
        // for example, "0012" would be shown as 12.
        assertEquals("ش پ: " + String.format("%d", Long.parseLong(payId)), text(row, R.id.paymentIdTv));
        assertEquals(View.GONE, history.binding.emptyView.getVisibility());

        // Tapping the row opens the receipt sheet. Its detail rows are found by their label text,
        // and each value is read from its desTv.
        row.findViewById(R.id.root).performClick();
        AppRunner.idleFor(200);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView details = sheet.findViewById(R.id.recyclerView);
        assertEquals("778899", text(FundKit.row(details, "کد پیگیری"), R.id.desTv));
        assertEquals(billId, text(FundKit.row(details, "شناسه قبض"), R.id.desTv));
        assertEquals(payId, text(FundKit.row(details, "شناسه پرداخت"), R.id.desTv));
        // The amount is matched with startsWith on the comma-grouped number, for example
        // "1,250,000", so text after the number does not matter.
        assertTrue(text(FundKit.row(details, "مبلغ"), R.id.desTv).startsWith(String.format("%,d", 1250000)));
        assertEquals("قبض آب", ((TextView) sheet.findViewById(R.id.billTypeTv)).getText().toString());

        // the manager's second apartment, made as the wizard makes it, lists none of the first one's payments
        Object second = call(api().ApartmentCreate(new ApartmentCreateDAO(4, 1, 1, "Second House", 0, 0, 0, 0, 0, null))).getId();
        AppController.getInstance().userData.setAptId(String.valueOf(second));
        int looks = server.requests("GET", "api/PayBill/History").size();
        BuildingBillsHistoryView other = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), BuildingBillsHistoryView.class));
        // Waits for the count to pass its earlier value; get(looks) is then the first History
        // request made after the switch.
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/PayBill/History").size() > looks, 5000));
        AppRunner.idleFor(200);
        assertEquals(String.valueOf(second), server.requests("GET", "api/PayBill/History").get(looks).header("aptId"));
        // The new apartment has no payments, so the list is empty, the empty view shows the
        // empty-list text, and the screen title is still present.
        assertEquals(0, other.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, other.binding.emptyView.getVisibility());
        assertTrue(FundKit.hasText(other.binding.emptyView, t -> t.equals(other.getString(R.string.The_list_is_empty))));
        assertTrue(FundKit.hasText(other.binding.getRoot(), t -> t.equals(other.getString(R.string.bills_payment_history))));
    }

    @Test
    public void receiptSheetIsRestoredWhenTheScreenIsRecreated() {
        String billId = FundKit.newBillId(4);
        FundKit.bank(payRequest(billId, FundKit.payId(billId, "3304032")), "paid", "246810");
        BuildingBillsHistoryView history = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), BuildingBillsHistoryView.class));
        assertTrue(AppRunner.idleUntil(() -> FundKit.row(history.binding.recyclerView, "246810") != null, 5000));
        FundKit.row(history.binding.recyclerView, "246810").findViewById(R.id.root).performClick();
        AppRunner.idleFor(200);
        // Recreating the screen while the receipt sheet is open must bring the same sheet back
        // showing.
        BuildingBillsHistoryView turned = FundKit.recreate(history);
        AppRunner.idleFor(200);
        assertTrue(FundKit.fragment(turned, BillViewBSF.class).getDialog().isShowing());
    }

    @Test
    public void filterShowsOnlyThatBillsPaymentsAndUnpaidAttemptsNever() {
        String billId = FundKit.newBillId(2);
        String other = FundKit.newBillId(3);
        // Two bills are paid, one of them twice attempted more: one request is never reported to
        // the bank, and another is reported as failed.
        FundKit.bank(payRequest(billId, FundKit.payId(billId, "7704032")), "paid", "111222");
        FundKit.bank(payRequest(other, FundKit.payId(other, "5504032")), "paid", "333444");
        payRequest(billId, FundKit.payId(billId, "8804032"));
        FundKit.bank(payRequest(billId, FundKit.payId(billId, "9904032")), "failed", "555666");

        BuildingBillsHistoryView history = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), BuildingBillsHistoryView.class)
                .putExtra("filter", Long.parseLong(billId)));
        // Waits until anything loads, then requires exactly one row: only the paid payment of the
        // filtered bill.
        assertTrue(AppRunner.idleUntil(() -> history.binding.recyclerView.getAdapter().getItemCount() > 0, 5000));
        assertEquals(1, history.binding.recyclerView.getAdapter().getItemCount());
        assertNotNull(FundKit.row(history.binding.recyclerView, "111222"));
        assertEquals("قبض برق", text(FundKit.row(history.binding.recyclerView, "111222"), R.id.billNameTv));
        assertNull(FundKit.row(history.binding.recyclerView, "333444"));
        // Neither the other bill's payment nor the failed attempt may appear.
        assertNull(FundKit.row(history.binding.recyclerView, "555666"));
    }
}

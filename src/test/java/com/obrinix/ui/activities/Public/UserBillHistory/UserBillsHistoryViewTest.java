/*
 * Tests the payment history of one bill for a non-admin user. setUp signs a user in and makes a
 * new bill id. payRequest files a payment request for that bill and returns the gateway URL, and
 * FundKit.bank reports one such request as paid with a reference. open() starts the history screen
 * with the bill id and waits for its UserHistory request. Only reported payments are expected in
 * the list, so a request that was filed but never reported leaves the empty view showing.
 */
package com.obrinix.ui.activities.Public.UserBillHistory;

import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.api;
import static com.obrinix.ui.activities.ManagerPanel.Fund.FundKit.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.modelDAO.UserPayRequestDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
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
 * The payment history of one of the user's bills, opened as the bill list opens it. Payments
 * appear only once the bank reports them; the tests report them in the bank's place.
 */
@RunWith(RobolectricTestRunner.class)
public class UserBillsHistoryViewTest {
    private StubServer server;
    /**
     * A numeric string; it is parsed to a long both for the pay request and for the intent extra.
     */
    private String billId;

    @Before
    public void setUp() {
        server = FundKit.user("09121400010");
        // The history is viewed as a plain user, not as a manager.
        AppController.getInstance().userData.setAdmin(false);
        billId = FundKit.newBillId(2);
    }

    @After
    public void tearDown() {
        FundKit.closeAll();
    }

    private String payRequest(String payId) {
        // Each call files a new request titled Shop and returns the gateway page's URL, which
        // FundKit.bank needs in order to report on it.
        return call(api().PayBillUserPayRequest(new UserPayRequestDAO(Long.parseLong(billId), Long.parseLong(payId), "Shop"))).getUrl();
    }

    private UserBillsHistoryView open() {
        UserBillsHistoryView history = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), UserBillsHistoryView.class)
                .putExtra("billId", Long.parseLong(billId)));
        // Waits up to 5 s for this bill's history request, then idles 200 ms so the response
        // reaches the list.
        assertTrue(AppRunner.idleUntil(() -> !server.requests("GET", "api/PayBill/UserHistory/" + billId).isEmpty(), 5000));
        AppRunner.idleFor(200);
        return history;
    }

    @Test
    public void paidPaymentsOfTheBillAreListedWithTheirReceipt() {
        String payId = FundKit.payId(billId, "6604032");
        // The first request is reported paid with reference 909090; the second is only filed, so
        // the list must hold just the first.
        FundKit.bank(payRequest(payId), "paid", "909090");
        payRequest(FundKit.payId(billId, "6704032"));

        UserBillsHistoryView history = open();
        assertEquals(1, history.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, history.binding.emptyView.getVisibility());
        View row = FundKit.row(history.binding.recyclerView, "909090");
        // The row shows the bill type's name rather than the Shop title given in the request.
        assertEquals("قبض برق", ((TextView) row.findViewById(R.id.billNameTv)).getText().toString());

        row.findViewById(R.id.root).performClick();
        AppRunner.idleFor(200);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView details = sheet.findViewById(R.id.recyclerView);
        assertEquals(payId, ((TextView) FundKit.row(details, "شناسه پرداخت").findViewById(R.id.desTv)).getText().toString());
        // The amount text must start with 660000 formatted with the default locale's grouping,
        // e.g. 660,000; anything after it, such as a currency, is not checked.
        assertTrue(((TextView) FundKit.row(details, "مبلغ").findViewById(R.id.desTv)).getText().toString().startsWith(String.format("%,d", 660000)));

        // another user's history of the same bill holds none of this user's payments
        FundKit.user("09121400011");
        // Counting first lets the wait below tell the second user's history request apart from the
        // earlier ones for the same bill.
        int looks = server.requests("GET", "api/PayBill/UserHistory/" + billId).size();
        UserBillsHistoryView other = FundKit.open(new Intent(RuntimeEnvironment.getApplication(), UserBillsHistoryView.class)
                .putExtra("billId", Long.parseLong(billId)));
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/PayBill/UserHistory/" + billId).size() > looks, 5000));
        AppRunner.idleFor(200);
        assertEquals(0, other.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void billWithNoReportedPaymentShowsTheEmptyView() {
        // Filed but never reported, so the history has nothing to list.
        payRequest(FundKit.payId(billId, "6804032"));
        UserBillsHistoryView history = open();
        assertEquals(0, history.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.binding.emptyView.getVisibility());
        assertTrue(FundKit.hasText(history.binding.emptyView, t -> t.equals(history.getString(R.string.The_list_is_empty))));
        // The screen's title is checked as well, searched from the binding's root.
        assertTrue(FundKit.hasText(history.binding.getRoot(), t -> t.equals(history.getString(R.string.bills_payment_history))));
    }
}

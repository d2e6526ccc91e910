/*
 * Exercises a unit's ledger page inside UnitDetailView against the stub server that
 * UnitsFixture.manager returns. Each test seeds a unit with a bill, group bill or receipt and
 * opens the ledger through ledger(). A tap on a row must start the right editor with the right
 * extras, and a long press plus confirmation must send the delete request and empty the list.
 * rowsOf reads the same ledger straight from the backend, so results are checked beyond the
 * adapter. The group-bill case checks that only the chosen unit leaves the bill, and the last test
 * checks that a missing receipt-delete claim blocks the request.
 */
package com.obrinix.ui.fragments.ManagerUnit_Balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Bill;
import com.obrinix.model.CashBook;
import com.obrinix.model.Get4Unit;
import com.obrinix.model.Receipt;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.BalanceUnitDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.SaveGroupBillView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt1View;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill.SaveUnitBillView;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail.UnitDetailView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerUnitBalanceDebitViewTest {

    /** The unit's ledger as its card on the units tab opens it. */
    private static RecyclerView ledger(Unit unit) {
        // Passes zero as Text, the plaque as Name and the unit number as Position.
        UnitDetailView detail = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitDetailView.class)
                .putExtra("Text", 0L).putExtra("Name", unit.getUnitPlaque()).putExtra("Position", unit.getNo()));
        RecyclerView rows = UnitsFixture.page(detail, ManagerUnitBalanceDebitView.class).getView().findViewById(R.id.recyclerView);
        // Waits until at least one row is laid out, so every test must seed an entry before
        // opening the ledger.
        UnitsFixture.await(() -> rows.getChildCount() > 0, 10000);
        return rows;
    }

    private static UnitDetailView host(RecyclerView rows) {
        // The list's context is the hosting activity, which is how alerts and pages are reached
        // from the rows alone.
        return (UnitDetailView) rows.getContext();
    }

    /** The unit's ledger rows as the backend answers them now. */
    private static List<CashBook> rowsOf(Unit unit) {
        // Asks the backend for the span from one Persian year ago to now, so entries older than a
        // year would not be returned.
        return UnitsFixture.call(UnitsFixture.api().BalanceUnit(new BalanceUnitDAO(
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate().addYear(-1L)),
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), unit.getNo(), 3)));
    }

    @Test
    public void aUnitBillOpensItsEditorAndIsDeletedAfterConfirming() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "V-1", "Vahidi");
        int bill = UnitsFixture.bill(unit, 350000, "Gas bill");
        RecyclerView rows = ledger(unit);

        UnitsFixture.row(rows, "Gas bill").findViewById(R.id.model_cash_desk_click).performClick();
        Intent edit = AppRunner.nextStarted(5000);
        assertEquals(SaveUnitBillView.class.getName(), edit.getComponent().getClassName());
        // The editor receives the bill id, the unit number and the fetched bill, whose amount must
        // match the seeded 350000.
        assertEquals(bill, edit.getIntExtra("billId", 0));
        assertEquals(unit.getNo(), edit.getIntExtra("unitNo", 0));
        assertEquals(350000, ((Get4Unit) edit.getParcelableExtra("bill")).getAmount());
        // One GET for this bill shows it was fetched before the editor started.
        assertEquals(1, server.requests("GET", "api/Bill/Get4Unit/" + bill).size());

        UnitsFixture.row(rows, "Gas bill").findViewById(R.id.model_cash_desk_click).performLongClick();
        UnitsFixture.confirm(host(rows));
        assertTrue(UnitsFixture.await(() -> !server.requests("DELETE", "api/Bill/Delete/" + bill).isEmpty()
                && rows.getAdapter().getItemCount() == 0, 10000));
        // Checked against the backend as well, so the bill really left the ledger and not only the
        // adapter.
        assertTrue(rowsOf(unit).isEmpty());
    }

    @Test
    public void aUnitIsTakenOutOfAGroupBillAndTheOtherUnitsKeepIt() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = UnitsFixture.building(2);
        Unit first = UnitsFixture.unit(units.get(0), "W-1", "Vaziri");
        Unit second = UnitsFixture.unit(units.get(1), "W-2", "Vakili");
        // 800000 is billed to the two units; after the first is taken out, the second still owes
        // 400000, as the last assertion checks.
        int bill = UnitsFixture.groupBill(800000, "Roof repair", first, second);
        RecyclerView rows = ledger(first);
        // The row's texts serve as the failure message if the group bill is missing from the first
        // unit's ledger.
        assertTrue(UnitsFixture.texts(UnitsFixture.row(rows, "Roof repair")).toString(),
                UnitsFixture.row(rows, "Roof repair") != null);

        UnitsFixture.row(rows, "Roof repair").findViewById(R.id.model_cash_desk_click).performClick();
        Intent edit = AppRunner.nextStarted(5000);
        assertEquals(SaveGroupBillView.class.getName(), edit.getComponent().getClassName());
        assertEquals(bill, ((Bill) edit.getParcelableExtra("bill")).getId());
        // A group bill is fetched through Bill/Get, not the per-unit Get4Unit used for a unit
        // bill.
        assertEquals(1, server.requests("GET", "api/Bill/Get/" + bill).size());

        UnitsFixture.row(rows, "Roof repair").findViewById(R.id.model_cash_desk_click).performLongClick();
        // The confirmation question must name the unit being removed by its plaque.
        String question = UnitsFixture.texts(UnitsFixture.alert(host(rows)).getView()).toString();
        assertTrue(question, question.contains("W-1"));
        UnitsFixture.confirm(host(rows));
        assertTrue(UnitsFixture.await(() -> !server.requests("PUT", "api/Bill/DeleteAccountFromGroupBill").isEmpty()
                && rows.getAdapter().getItemCount() == 0, 10000));
        List<StubServer.Request> sent = server.requests("PUT", "api/Bill/DeleteAccountFromGroupBill");
        // The last request carries the bill id as id and the unit number as accountNumber.
        assertEquals(bill, sent.get(sent.size() - 1).json().getAsJsonObject().get("id").getAsInt());
        assertEquals(first.getNo(), sent.get(sent.size() - 1).json().getAsJsonObject().get("accountNumber").getAsInt());
        // The other unit keeps exactly one ledger row for the bill.
        assertEquals(1, rowsOf(second).size());
        assertEquals(400000, rowsOf(second).get(0).getDebit());
    }

    @Test
    public void aReceiptOpensItsEditorAndIsDeletedOnlyWithTheRightToDelete() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "X-1", "Xalili");
        int receipt = UnitsFixture.receipt(unit, 250000, "Card to card");
        RecyclerView rows = ledger(unit);

        UnitsFixture.row(rows, "Card to card").findViewById(R.id.model_cash_desk_click).performClick();
        Intent edit = AppRunner.nextStarted(5000);
        assertEquals(SaveReceipt1View.class.getName(), edit.getComponent().getClassName());
        // The receipt editor gets the receipt as a parcelable along with the unit number.
        assertEquals(receipt, ((Receipt) edit.getParcelableExtra("receipt")).getId());
        assertEquals(unit.getNo(), edit.getIntExtra("unitNo", 0));

        UnitsFixture.row(rows, "Card to card").findViewById(R.id.model_cash_desk_click).performLongClick();
        UnitsFixture.confirm(host(rows));
        assertTrue(UnitsFixture.await(() -> !server.requests("DELETE", "api/Receipt/Delete/" + receipt).isEmpty()
                && rows.getAdapter().getItemCount() == 0, 10000));
    }

    @Test
    public void withoutTheRightToDeleteReceiptsNoneIsDeleted() {
        // All claims except DReceipt; List.of gives an immutable list, hence the ArrayList copy
        // before remove.
        List<Enums.Claim> claims = new ArrayList<>(List.of(UnitsFixture.allClaims()));
        claims.remove(Enums.Claim.DReceipt);
        StubServer server = UnitsFixture.manager(claims.toArray(new Enums.Claim[0]));
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "Y-1", "Yaghoubi");
        int receipt = UnitsFixture.receipt(unit, 120000, "Cash");
        RecyclerView rows = ledger(unit);

        UnitsFixture.row(rows, "Cash").findViewById(R.id.model_cash_desk_click).performLongClick();
        // The alert still appears and is confirmed; the refusal comes afterwards as a
        // need_permission toast.
        UnitsFixture.confirm(host(rows));
        // A fixed wait, because the check is that no request is sent.
        UnitsFixture.pass(500);
        assertEquals(host(rows).getString(R.string.need_permission), UnitsFixture.toast());
        assertTrue(server.requests("DELETE", "api/Receipt/Delete/" + receipt).isEmpty());
        assertNotNull(UnitsFixture.row(rows, "Cash"));
        // The row is kept and the empty view stays hidden.
        assertEquals(View.GONE, UnitsFixture.page(host(rows), ManagerUnitBalanceDebitView.class).getView().findViewById(R.id.emptyView).getVisibility());
    }
}

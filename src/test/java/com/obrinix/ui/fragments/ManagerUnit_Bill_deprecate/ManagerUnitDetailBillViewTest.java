/*
 * Robolectric tests for settling bills under the second tab of a unit's detail screen, run against
 * a stub server that UnitsFixture seeds. Each test starts a manager session with the settling
 * panel shown, adds a unit and its bills, and opens the detail screen on the second tab. It then
 * expands the resident group ("ساکن") and taps a bill row's settle control. The first test follows
 * the header total and the checkbox through a settle and an unsettle, and checks the UnitBills and
 * Settle request bodies. The second test drops the MBill claim and checks that the tap sends no
 * Settle request.
 */
package com.obrinix.ui.fragments.ManagerUnit_Bill_deprecate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Info;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail.UnitDetailView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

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
public class ManagerUnitDetailBillViewTest {

    /**
     * The unit's plaque goes under "Name" and its number under "Position", and "Text" is given 0L;
     * the detail screen is launched through AppRunner.
     */
    private static UnitDetailView opened(Unit unit) {
        return AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitDetailView.class)
                .putExtra("Text", 0L).putExtra("Name", unit.getUnitPlaque()).putExtra("Position", unit.getNo()));
    }

    /**
     * Both tests hand this Info to the stubbed manager session, so the settling panel flag is on
     * in both.
     */
    private static Info settling() {
        Info info = UnitsFixture.info();
        info.setShowSettlingPanel(true);
        return info;
    }

    /** The bill rows of the resident's group, the group opened. */
    private static RecyclerView residentBills(UnitDetailView detail) {
        // The bill page holds a list of groups, not bills. The helper waits up to 10 s for the
        // resident group row and taps its root to expand it. It then waits 500 ms so the nested
        // list is bound before returning it.
        RecyclerView groups = UnitsFixture.page(detail, ManagerUnitDetailBillView.class).getView().findViewById(R.id.recyclerView);
        UnitsFixture.await(() -> UnitsFixture.row(groups, "ساکن") != null, 10000);
        View group = UnitsFixture.row(groups, "ساکن");
        group.findViewById(R.id.root).performClick();
        UnitsFixture.pass(500);
        return group.findViewById(R.id.model_record_orders_rec);
    }

    /**
     * Collects the texts under amountStatusTv; the tests look in this list for formatted totals.
     */
    private static List<String> header(UnitDetailView detail) {
        return UnitsFixture.texts(detail.binding.amountStatusTv);
    }

    @Test
    public void aBillIsSettledAndUnsettledOnTheSettlementTab() {
        StubServer server = UnitsFixture.manager(settling(), UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "Z-1", "Zamani");
        int internet = UnitsFixture.bill(unit, 300000, "Internet");
        UnitsFixture.bill(unit, 200000, "Parking");
        UnitDetailView detail = opened(unit);
        // Two tabs are expected, and index 1 is the one the tests work on.
        assertEquals(2, detail.binding.tabLayout.getTabCount());

        detail.binding.tabLayout.getTabAt(1).select();
        UnitsFixture.pass(400);
        // The two bills, 300000 + 200000, give an open total of 500000, formatted with grouping
        // separators to match how the header shows it.
        assertTrue(header(detail).toString(), header(detail).contains(String.format("%,d", 500000)));
        RecyclerView bills = residentBills(detail);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(bills, "Internet") != null, 10000));
        // The most recent UnitBills request must name this unit's number, so the rows belong to
        // this unit.
        List<StubServer.Request> asked = server.requests("POST", "api/Bill/UnitBills");
        assertEquals(unit.getNo(), asked.get(asked.size() - 1).json().getAsJsonObject().get("unitNo").getAsInt());

        // Settling Internet takes 300000 off the 500000 total, so the header should come to
        // 200000; the last Settle request must carry the bill's id and the unit number.
        UnitsFixture.row(bills, "Internet").findViewById(R.id.model_cash_desk_click).performClick();
        assertTrue(UnitsFixture.await(() -> header(detail).contains(String.format("%,d", 200000)), 10000));
        List<StubServer.Request> settled = server.requests("POST", "api/Bill/Settle");
        JsonObject sent = settled.get(settled.size() - 1).json().getAsJsonObject();
        assertEquals(internet, sent.get("id").getAsInt());
        assertEquals(unit.getNo(), sent.get("unitNo").getAsInt());
        // The extra 300 ms lets the row rebind before its checkbox is read.
        UnitsFixture.pass(300);
        assertTrue(((CheckBox) UnitsFixture.row(bills, "Internet").findViewById(R.id.statusCheckBox)).isChecked());

        // Tapping the same row again unsettles the bill, so the header returns to 500000 and the
        // checkbox clears.
        UnitsFixture.row(bills, "Internet").findViewById(R.id.model_cash_desk_click).performClick();
        assertTrue(UnitsFixture.await(() -> header(detail).contains(String.format("%,d", 500000)), 10000));
        UnitsFixture.pass(300);
        assertFalse(((CheckBox) UnitsFixture.row(bills, "Internet").findViewById(R.id.statusCheckBox)).isChecked());
    }

    @Test
    public void withoutTheRightToManageBillsNothingIsSettled() {
        // List.of is immutable, so the claims are copied into an ArrayList before MBill is
        // removed.
        List<Enums.Claim> claims = new ArrayList<>(List.of(UnitsFixture.allClaims()));
        claims.remove(Enums.Claim.MBill);
        StubServer server = UnitsFixture.manager(settling(), claims.toArray(new Enums.Claim[0]));
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "Z-2", "Zarei");
        UnitsFixture.bill(unit, 100000, "Lights");
        UnitDetailView detail = opened(unit);
        detail.binding.tabLayout.getTabAt(1).select();
        RecyclerView bills = residentBills(detail);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(bills, "Lights") != null, 10000));
        // Settle requests already on the server are counted first, so that only a request caused
        // by the tap would change the number.
        int settles = server.requests("POST", "api/Bill/Settle").size();

        UnitsFixture.row(bills, "Lights").findViewById(R.id.model_cash_desk_click).performClick();
        UnitsFixture.pass(500);
        // The count is unchanged 500 ms after the tap, so no settle was asked for.
        assertEquals(settles, server.requests("POST", "api/Bill/Settle").size());
    }
}

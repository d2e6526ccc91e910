/*
 * Drives the screen that records a debt against one unit, opened with the unit's number and plaque
 * the way the units card opens it. The first test charges a unit's landlord, checks the PUT
 * api/Bill/Create4Unit body, and then asks BalanceSummary whether that unit's total debit rose by
 * exactly the amount. The second test walks the screen's local checks in order, amount first and
 * then debt type. It then lets a unit the building lacks through to the server, whose refusal
 * comes back as a toast.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.model.BalanceSummary;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveUnitBillViewTest {

    /** As the units card's "record a debt" opens it. */
    private static Intent fromUnitCard(int unitNo, String plaque) {
        // The extras keys differ in case ("unitNo", "UnitPlaque"), and the first test expects the
        // plaque to appear in the screen's title.
        return new Intent(RuntimeEnvironment.getApplication(), SaveUnitBillView.class)
                .putExtra("unitNo", unitNo).putExtra("UnitPlaque", plaque);
    }

    @Test
    public void aManagerChargesOneUnitsLandlord() {
        FundFixture f = FundFixture.manager();
        // With this option set to 1 and the checkbox ticked before saving, the test expects
        // debtorTypeId 1 in the body.
        AppController.getInstance().userData.setOptionLandlordTenant(1);
        // The second unit of the fixture's list; its "no" and "unitPlaque" fill the intent.
        JsonObject unit = f.units().get(1);
        int no = unit.get("no").getAsInt();
        // Read before launch so the final check is a difference: if the debit was D here, it must
        // be D + 450000 afterwards.
        long debtBefore = FundFixture.call(f.api.BalanceSummary(no)).getTotalDebit();
        int before = f.server.requests("PUT", "api/Bill/Create4Unit").size();
        SaveUnitBillView screen = Screens.launch(fromUnitCard(no, unit.get("unitPlaque").getAsString()), f.server);
        assertTrue(Screens.text(screen.findViewById(R.id.titleTv)).contains(unit.get("unitPlaque").getAsString()));

        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("450000");
        ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).setText("F4 broken glass");
        // Opens the debt-type picker; running the looper lets its dialog appear before pick
        // searches open dialog fragments for COST_TYPES[1], whose id is
        // f.costTypes.get(1).getId().
        screen.findViewById(R.id.debtForSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(screen, FundFixture.COST_TYPES[1]));
        ((CheckBox) screen.findViewById(R.id.checkBox)).setChecked(true);
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Bill/Create4Unit").size() > before, 5000);
        Screens.run(200);

        List<StubServer.Request> sent = f.server.requests("PUT", "api/Bill/Create4Unit");
        JsonObject body = sent.get(sent.size() - 1).json().getAsJsonObject();
        assertEquals(0, body.get("id").getAsInt());
        assertEquals(no, body.get("unitNo").getAsInt());
        assertEquals(450000, body.get("amount").getAsLong());
        assertEquals(f.costTypes.get(1).getId(), body.get("costTypeId").getAsInt());
        assertEquals(1, body.get("debtorTypeId").getAsInt());
        assertEquals("F4 broken glass", body.get("note").getAsString());
        assertTrue(screen.isFinishing());
        // Besides closing, a successful save must leave the app-wide isPaymentViewMustUpdate flag
        // set.
        assertTrue(AppController.getInstance().userData.isPaymentViewMustUpdate());
        BalanceSummary after = FundFixture.call(f.api.BalanceSummary(no));
        assertEquals(debtBefore + 450000, after.getTotalDebit());
    }

    @Test
    public void aDebtNeedsAnAmountAndATypeAndAUnitOfTheBuilding() {
        FundFixture f = FundFixture.manager();
        f.units();
        int before = f.server.requests("PUT", "api/Bill/Create4Unit").size();
        // 9999 is a unit number the fixture's building lacks, and the server's message at the end
        // names it.
        SaveUnitBillView screen = Screens.launch(fromUnitCard(9999, "X"), f.server);

        // The amount is checked first: with both fields empty only the amount toast shows.
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.Please_enter_the_amount_received), AppRunner.lastToast());
        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("1000");
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        // Once an amount is set, the missing debt type is the next refusal.
        assertEquals(screen.getString(R.string.Please_specify_the_type_of_debt), AppRunner.lastToast());
        // Neither local refusal sent a request.
        assertEquals(before, f.server.requests("PUT", "api/Bill/Create4Unit").size());

        screen.findViewById(R.id.debtForSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(screen, FundFixture.COST_TYPES[0]));
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Bill/Create4Unit").size() > before, 5000);
        Screens.run(300);
        // The server's refusal naming unit 9999 reaches the toast, and the screen stays open.
        assertEquals("واحد 9999 در این ساختمان نیست", AppRunner.lastToast());
        assertFalse(screen.isFinishing());
    }
}

/*
 * Tests the manager's receipt screen, which records money received from a unit, or paid back to
 * it, through PUT api/Receipt/Create. Tests open it as the payments add button does, choose a unit
 * from the spinner and read the last create body. In the full receipt, a tap inside the amount
 * field fills in the unit's debt from its balance summary, and the debt is zero after the save.
 * Other tests cover a payback, a landlord and tenant split whose amount is the sum of both shares,
 * the validation toasts, and a unit number the building lacks.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaveReceipt1ViewTest {

    /** As the payments screen's add button opens it: no unit yet, a receipt or a payback. */
    private static Intent fromPaymentsFab(boolean payback) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SaveReceipt1View.class).putExtra("unitNo", 0);
        // The IsPayment extra is added only for a payback; a receipt intent carries unitNo alone.
        return payback ? i.putExtra("IsPayment", true) : i;
    }

    /**
     * Throws an index error if no create request exists, so callers wait for one first.
     */
    private static JsonObject lastCreate(FundFixture f) {
        List<StubServer.Request> sent = f.server.requests("PUT", "api/Receipt/Create");
        return sent.get(sent.size() - 1).json().getAsJsonObject();
    }

    /**
     * Picks the unit by the plaque shown in the spinner and asserts it was listed.
     */
    private static void chooseUnit(SaveReceipt1View screen, String plaque) {
        screen.findViewById(R.id.unitNoSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(screen, plaque));
    }

    @Test
    public void aManagerRecordsACashReceiptOfAUnit() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.Receive);
        JsonObject unit = f.units().get(2);
        int no = unit.get("no").getAsInt();
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // Bills the unit 330000 through the API before the screen opens, so it owes something that
        // can be filled in.
        FundFixture.call(f.api.BillCreate4Unit(new BillCreate4UnitDAO(0, no, 0, 330000, f.costTypes.get(0).getId(), "F7 charge", today, 0, new ArrayList<>())));
        // The expected amount is read from the server's balance summary rather than assumed to be
        // 330000.
        long debt = FundFixture.call(f.api.BalanceSummary(no)).getTotalDebit();
        int before = f.server.requests("PUT", "api/Receipt/Create").size();
        SaveReceipt1View screen = Screens.launch(fromPaymentsFab(false), f.server);

        chooseUnit(screen, unit.get("unitPlaque").getAsString());
        // Choosing a unit makes the screen request that unit's balance summary, and this waits for
        // the request.
        Screens.until(() -> !f.server.requests("GET", "api/Balance/BalanceSummary/" + no).isEmpty(), 5000);
        Screens.run(200);
        CustomEditText amount = screen.findViewById(R.id.amountEdt);
        // Clicking the child with view id 1 inside the amount field fills in the debt. The text is
        // compared with its thousands separators removed.
        amount.findViewById(1).performClick();
        assertEquals(String.valueOf(debt), amount.getText().replace(",", ""));
        ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).setText("F7 paid at the door");
        Screens.tap(screen.findViewById(R.id.recyclerView), FundFixture.CASHES[1]);
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Receipt/Create").size() > before, 5000);
        Screens.run(200);

        JsonObject sent = lastCreate(f);
        assertEquals(0, sent.get("id").getAsInt());
        assertEquals(no, sent.get("unitNo").getAsInt());
        assertEquals(f.cash(1).getId(), sent.get("cashId").getAsInt());
        assertEquals(debt, sent.get("amount").getAsLong());
        assertFalse(sent.get("isPayBack").getAsBoolean());
        assertEquals("F7 paid at the door", sent.get("note").getAsString());
        assertTrue(screen.isFinishing());
        // After the save, the unit's total debit is 0, so the receipt covered the whole debt.
        assertEquals(0, FundFixture.call(f.api.BalanceSummary(no)).getTotalDebit());
    }

    @Test
    public void aManagerPaysMoneyBackToAUnit() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.PayBack);
        JsonObject unit = f.units().get(0);
        int before = f.server.requests("PUT", "api/Receipt/Create").size();
        SaveReceipt1View screen = Screens.launch(fromPaymentsFab(true), f.server);
        // With IsPayment set, the title shows the new payment text.
        assertTrue(Screens.text(screen.findViewById(R.id.titleTv)).contains(screen.getString(R.string.newPayment)));

        chooseUnit(screen, unit.get("unitPlaque").getAsString());
        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("150000");
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Receipt/Create").size() > before, 5000);

        JsonObject sent = lastCreate(f);
        assertTrue(sent.get("isPayBack").getAsBoolean());
        assertEquals(150000, sent.get("amount").getAsLong());
        assertEquals(unit.get("no").getAsInt(), sent.get("unitNo").getAsInt());
    }

    @Test
    public void withLandlordAndTenantBothSharesAreSentAndAdded() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.Receive);
        // Turns on the landlord and tenant option before launch, so the screen shows the radio
        // group for the shares.
        AppController.getInstance().userData.setOptionLandlordTenant(1);
        JsonObject unit = f.units().get(1);
        int before = f.server.requests("PUT", "api/Receipt/Create").size();
        SaveReceipt1View screen = Screens.launch(fromPaymentsFab(false), f.server);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.radioGroup).getVisibility());

        chooseUnit(screen, unit.get("unitPlaque").getAsString());
        // Choosing "both" lets the two share fields be filled.
        screen.findViewById(R.id.bothRb).performClick();
        ((CustomEditText) screen.findViewById(R.id.amountLandlordEdt)).setText("300000");
        ((CustomEditText) screen.findViewById(R.id.amountTenantEdt)).setText("200000");
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Receipt/Create").size() > before, 5000);

        JsonObject sent = lastCreate(f);
        // The shares 300000 + 200000 are sent as the amount 500000, and each share also goes in
        // its own field.
        assertEquals(500000, sent.get("amount").getAsLong());
        assertEquals(300000, sent.get("landlord").getAsLong());
        assertEquals(200000, sent.get("tenant").getAsLong());
    }

    @Test
    public void aReceiptNeedsAnAmountAndAUnitOfTheBuilding() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.Receive);
        // Loads the units so the spinner has items, though none is chosen.
        f.units();
        int before = f.server.requests("PUT", "api/Receipt/Create").size();
        SaveReceipt1View screen = Screens.launch(fromPaymentsFab(false), f.server);

        // An empty save gives the amount toast; once an amount is set, the next save gives the
        // unit toast.
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.Please_enter_the_amount_received), AppRunner.lastToast());
        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("1000");
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.enterUnitNo), AppRunner.lastToast());
        assertEquals(before, f.server.requests("PUT", "api/Receipt/Create").size());

        // Opened as from a card, with cashId -1 and unit 8888, a number the building lacks. The
        // request is still sent; the server's refusal shows as a toast and the screen stays open.
        SaveReceipt1View fromCard = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SaveReceipt1View.class)
                .putExtra("cashId", -1).putExtra("unitNo", 8888), f.server);
        ((CustomEditText) fromCard.findViewById(R.id.amountEdt)).setText("1000");
        fromCard.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Receipt/Create").size() > before, 5000);
        Screens.run(300);
        assertEquals("واحد 8888 در این ساختمان نیست", AppRunner.lastToast());
        assertFalse(fromCard.isFinishing());
    }
}

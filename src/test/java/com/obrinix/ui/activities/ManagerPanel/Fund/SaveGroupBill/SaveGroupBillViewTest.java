/*
 * Robolectric tests for creating a group bill, which splits one cost across units. The screen
 * loads units from api/Unit/NestedList, its save button posts api/Bill/Calculate and shows the
 * split in a CalculateDF dialog, and the dialog's save sends PUT api/Bill/Create. Most tests start
 * from a FundFixture with its own stub server. The news test instead builds a building from the
 * app's start and follows the bill into a news post. Every wait compares against a request count
 * taken before the action, so earlier requests cannot satisfy it.
 */
package com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.UnitNestedList;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.Calculate.CalculateDF;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveNews.SaveNewsView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.fragments.ManagerDashboardGroupDebt.ReportBillView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.TextFieldUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/**
 * Each test builds its own fixture or server, so no state is kept between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveGroupBillViewTest {

    /** As the group debt tab's add button opens it. */
    private static Intent fromGroupDebtTab() {
        // Carries no extras.
        return new Intent(RuntimeEnvironment.getApplication(), SaveGroupBillView.class);
    }

    private static JsonObject last(FundFixture f, String method, String path) {
        List<StubServer.Request> r = f.server.requests(method, path);
        // Throws IndexOutOfBoundsException when nothing was recorded, so callers use it only after
        // waiting for a request.
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    private static SaveGroupBillView fill(FundFixture f, String amount, String note) {
        SaveGroupBillView screen = Screens.launch(fromGroupDebtTab(), f.server);
        // Units must have been requested before typing, because the split is computed over them;
        // the extra 200 ms lets the response reach the screen.
        Screens.until(() -> !f.server.requests("GET", "api/Unit/NestedList").isEmpty(), 5000);
        Screens.run(200);
        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText(amount);
        ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).setText(note);
        // Opens the debt type spinner, then picks the fixture's first cost type by its label; the
        // assert fails if that label is not offered.
        screen.findViewById(R.id.debtTypeSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(screen, FundFixture.COST_TYPES[0]));
        return screen;
    }

    private static CalculateDF calculate(FundFixture f, SaveGroupBillView screen) {
        // Baseline, so the wait below only ends on a calculation this click caused.
        int asked = f.server.requests("POST", "api/Bill/Calculate").size();
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("POST", "api/Bill/Calculate").size() > asked, 5000);
        Screens.run(300);
        // Can be null if no dialog appeared; callers assert on the result.
        return Screens.fragment(screen, CalculateDF.class);
    }

    @Test
    public void aManagerSplitsACostAcrossAllUnitsAndSavesTheBill() {
        FundFixture f = FundFixture.manager();
        List<JsonObject> units = f.units();
        SaveGroupBillView screen = fill(f, "1200000", "F3 elevator service");
        CalculateDF preview = calculate(f, screen);

        JsonObject asked = last(f, "POST", "api/Bill/Calculate");
        assertEquals(1200000, asked.get("amount").getAsLong());
        assertEquals(f.costTypes.get(0).getId(), asked.get("billType").getAsInt());
        // No share option was tapped, so the default sent is shareType 1; the area test expects 2
        // instead.
        assertEquals(1, asked.get("shareType").getAsInt());
        List<UnitNestedList> nested = FundFixture.call(f.api.UnitNestedList());
        // Counts every unit across all blocks: blocks of 3 and 5 units give 8, which must equal
        // the number of unitIds sent.
        int all = 0;
        for (UnitNestedList b : nested) all += b.getUnits().size();
        assertEquals(all, asked.getAsJsonArray("unitIds").size());

        assertNotNull(preview);
        String shown = Screens.dialogText(screen, CalculateDF.class);
        assertTrue(shown, shown.contains(TextFieldUtil.getPriceFormatFromLong(1200000)));
        assertTrue(shown, shown.contains(units.get(0).get("unitPlaque").getAsString()));

        int saved = f.server.requests("PUT", "api/Bill/Create").size();
        preview.getView().findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Bill/Create").size() > saved, 5000);
        Screens.run(200);
        JsonObject bill = last(f, "PUT", "api/Bill/Create");
        // A new bill goes out with id 0.
        assertEquals(0, bill.get("id").getAsInt());
        assertEquals(1200000, bill.get("amount").getAsLong());
        assertEquals(f.costTypes.get(0).getId(), bill.get("costTypeId").getAsInt());
        assertEquals(1, bill.get("shareTypeId").getAsInt());
        assertEquals("F3 elevator service", bill.get("note").getAsString());
        // The row debits must add up to exactly the amount, with one row per unit, so the split
        // loses nothing to rounding.
        long sum = 0;
        for (JsonElement row : bill.getAsJsonArray("billDetailList")) sum += row.getAsJsonObject().get("debit").getAsLong();
        assertEquals(1200000, sum);
        assertEquals(all, bill.getAsJsonArray("billDetailList").size());
        assertTrue(screen.isFinishing());
        assertTrue(AppController.getInstance().userData.isFundMustUpdate());
    }

    /**
     * From the app's start: the news a group bill posts names each unit by its resident, the
     * person the manager added to the unit (the unit's own resident name left blank), and the
     * posted news keeps the row of every unit.
     */
    @Test
    @Config(qualifiers = UnitsFixture.TALL)
    public void theNewsOfAGroupBillNamesTheResidentTheManagerAdded() {
        StubServer server = AppRunner.server();
        ManagerPanelView panel = FromStart.manager("Linden Court", 1, 4);
        // Only the units labelled 1 and 3 get a person, so the other two units have no added
        // resident.
        FromStart.addPerson(panel, "1", "Sara Ahmadi", FromStart.newPhone(), 1);
        FromStart.addPerson(panel, "3", "Omid Rahimi", FromStart.newPhone(), 1);
        // Unit, Cost and News must all be on for the group debt tab, the bill and the news post to
        // work.
        SetupKit.premium(Enums.Feature.Unit, Enums.Feature.Cost, Enums.Feature.News);
        SetupKit.addCostType(panel, "Lift repair");

        ManagerPaymentView units = groupDebt(panel);
        units.binding.fab.performClick();
        SaveGroupBillView screen = FromStart.follow(SaveGroupBillView.class);
        Screens.until(() -> !server.requests("GET", "api/Unit/NestedList").isEmpty(), 5000);
        Screens.run(300);
        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("2400000");
        ((CustomEditText) screen.findViewById(R.id.descriptionEdt)).setText("F6 lift");
        screen.findViewById(R.id.debtTypeSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(screen, "Lift repair"));
        int bills = server.requests("PUT", "api/Bill/Create").size();
        int asked = server.requests("POST", "api/Bill/Calculate").size();
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> server.requests("POST", "api/Bill/Calculate").size() > asked, 5000);
        Screens.run(300);
        // Saves straight from the calculation dialog, the same path the first test takes through
        // preview.
        Screens.fragment(screen, CalculateDF.class).getView().findViewById(R.id.saveBtn).performClick();
        assertTrue(Screens.until(() -> server.requests("PUT", "api/Bill/Create").size() > bills, 5000));

        ManagerPaymentView again = groupDebt(panel);
        RecyclerView list = Screens.fragment(again, ReportBillView.class).getView().findViewById(R.id.debtRec);
        assertTrue(Screens.until(() -> Screens.row(list, "F6 lift") != null, 5000));
        // Opens the row's menu from its share view and picks the add-to-news item, which opens the
        // news editor filled from the bill.
        Screens.menu(Screens.row(list, "F6 lift"), R.id.shareView, again.getString(R.string.addToNews));
        SaveNewsView news = FromStart.follow(SaveNewsView.class);
        String text = ((CustomEditText) news.findViewById(R.id.textNewsEdt)).getText();
        // 2,400,000 split over four units gives 600,000 each. %,d groups digits by the default
        // locale, so in English it gives 600,000, prefixed by a colon and two spaces.
        String share = ":  " + String.format("%,d", 600000);
        assertTrue(text, text.contains("Sara Ahmadi" + share) && text.contains("Omid Rahimi" + share));
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // counts the occurrences. Four means the row of every unit is kept, including the two
        // without an added resident.
        assertEquals(text, 4, text.split(share, -1).length - 1);
        int posted = server.requests("PUT", "api/News/Create").size();
        news.findViewById(R.id.saveBtn).performClick();
        assertTrue(Screens.until(() -> server.requests("PUT", "api/News/Create").size() > posted, 5000));
        // The Text posted must be exactly what the editor showed.
        assertEquals(text, server.requests("PUT", "api/News/Create").get(posted).json().getAsJsonObject().get("Text").getAsString());
    }

    /** The units tile's group debt tab. */
    private static ManagerPaymentView groupDebt(ManagerPanelView panel) {
        ManagerPaymentView units = FromStart.tile(panel, R.string.panel_units, ManagerPaymentView.class);
        TabLayout tabs = units.findViewById(R.id.tabLayout);
        // Tabs are matched by their tag against the groupDebt string, not by position. If none
        // matches, no tab is selected and the later lookups fail.
        for (int i = 0; i < tabs.getTabCount(); i++) if (units.getString(R.string.groupDebt).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
        // Gives the tab switch and its list load time to finish.
        SetupKit.settle(800);
        return units;
    }

    @Test
    public void splitByAreaEachUnitPaysForItsMeters() {
        FundFixture f = FundFixture.manager();
        List<JsonObject> units = f.units();
        SaveGroupBillView screen = fill(f, "3000000", "F3 facade");
        // Tapping this share option switches the split, which the request then reports as
        // shareType 2.
        Screens.tap(screen.findViewById(R.id.recyclerView), "متراژ");
        CalculateDF preview = calculate(f, screen);

        assertEquals(2, last(f, "POST", "api/Bill/Calculate").get("shareType").getAsInt());
        androidx.recyclerview.widget.RecyclerView rows = preview.getView().findViewById(R.id.recyclerView);
        double small = debitOf(rows, units.get(0).get("unitPlaque").getAsString());
        double large = debitOf(rows, units.get(2).get("unitPlaque").getAsString());
        // Expects the third unit to owe 150/60 = 2.5 times what the first unit owes, within 0.01.
        assertEquals(150.0 / 60.0, large / small, 0.01);
    }

    private static long debitOf(androidx.recyclerview.widget.RecyclerView rows, String plaque) {
        View row = Screens.row(rows, plaque);
        assertNotNull(plaque, row);
        // Parses the row's formatted debit text back into a number with
        // TextFieldUtil.getLongPrice.
        return TextFieldUtil.getLongPrice(((com.obrinix.components.CustomEditTextWithoutErrorLine) row.findViewById(R.id.billEdt)).getText());
    }

    @Test
    public void aGroupBillNeedsAnAmountAndADebtType() {
        FundFixture f = FundFixture.manager();
        // Called only so the fixture's units exist; the returned list is not used.
        f.units();
        int asked = f.server.requests("POST", "api/Bill/Calculate").size();
        SaveGroupBillView screen = Screens.launch(fromGroupDebtTab(), f.server);
        Screens.run(200);

        // A first save with nothing typed must stop at the amount check.
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.Determine_the_amount), AppRunner.lastToast());
        ((CustomEditText) screen.findViewById(R.id.amountEdt)).setText("5000");
        screen.findViewById(R.id.saveBtn).performClick();
        Screens.run(100);
        assertEquals(screen.getString(R.string.Please_fill_in_the_Debt_field), AppRunner.lastToast());
        // Neither failed save may post a calculation or close the screen.
        assertEquals(asked, f.server.requests("POST", "api/Bill/Calculate").size());
        assertFalse(screen.isFinishing());
    }
}

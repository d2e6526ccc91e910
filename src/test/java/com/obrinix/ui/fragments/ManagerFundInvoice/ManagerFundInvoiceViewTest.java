/*
 * Robolectric tests of the invoice tab of the fund screen. Most tests seed data through
 * FundFixture's API against its stub server, then launch ManagerFundView on the invoice tab. They
 * follow the requests each row action causes, counting them beforehand so a wait can spot the new
 * one. The small-screen test instead builds an apartment from the start through FromStart and
 * SetupKit. It saves an invoice through the real add flow, then checks that empty texts, chips and
 * rows land inside the visible window.
 */
package com.obrinix.ui.fragments.ManagerFundInvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.general.BSF.HistoryLogBSF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import com.google.gson.JsonObject;
import com.obrinix.components.CustomEditText;
import com.obrinix.modelDAO.InvoiceCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.Calculate.CalculateDF;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.SaveGroupBillView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice.SaveInvoiceView;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ManagerFundInvoiceViewTest {

    @Test
    public void aManagerSeesTheHistoryOfAnEntryAndDeletesIt() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.History);
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // The invoice is created at 480000 and updated to 520000, so the history must list a
        // create and an update with both amounts.
        int id = FundFixture.id(FundFixture.call(f.api.InvoiceCreate(new InvoiceCreateDAO(0, 480000, f.costTypes.get(0).getId(), f.cash(0).getId(), today, "F9 hall lamps", new ArrayList<>()))));
        FundFixture.call(f.api.InvoiceUpdate(new InvoiceCreateDAO(id, 520000, f.costTypes.get(0).getId(), f.cash(0).getId(), today, "F9 hall lamps", new ArrayList<>())));
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.invoice)), f.server);
        RecyclerView list = Screens.fragment(fund, ManagerFundInvoiceView.class).getView().findViewById(R.id.recyclerView);
        // Invoice rows are located through Screens.invoiceRow on the activity, and the list is
        // kept for the failure message and for the delete step.
        View row = Screens.invoiceRow(fund, "F9 hall lamps");
        assertNotNull(Screens.text(list), row);

        int asked = f.server.requests("GET", "api/History/Invoice").size();
        Screens.menu(row, fund.getString(R.string.history));
        Screens.until(() -> f.server.requests("GET", "api/History/Invoice").size() > asked, 5000);
        Screens.run(300);
        // The history request must carry the invoice's id as its query.
        assertEquals("id=" + id, f.server.requests("GET", "api/History/Invoice").get(asked).query);
        String history = Screens.dialogText(fund, HistoryLogBSF.class);
        assertTrue(history, history.contains(fund.getString(R.string.create)) && history.contains(fund.getString(R.string.update)));
        assertTrue(history, history.contains("480000") && history.contains("520000") && history.contains(FundFixture.PHONE));

        // A new POST to api/Balance/FundApp marks the reload after the delete has been confirmed.
        int reloads = f.server.requests("POST", "api/Balance/FundApp").size();
        Screens.menu(Screens.row(list, "F9 hall lamps"), fund.getString(R.string.delete));
        Screens.confirm(fund);
        Screens.until(() -> f.server.requests("POST", "api/Balance/FundApp").size() > reloads, 5000);
        Screens.run(300);
        // There must be exactly one DELETE for this id, and the row must no longer be in the list.
        assertEquals(1, f.server.requests("DELETE", "api/Invoice/Delete/" + id).size());
        assertNull(Screens.row(list, "F9 hall lamps"));
    }

    @Test
    public void tappingAnEntryOpensItForEditing() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.History);
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // The second cost type and the second cash are used so the update can show the editor kept
        // them and did not fall back to the first ones.
        int id = FundFixture.id(FundFixture.call(f.api.InvoiceCreate(new InvoiceCreateDAO(0, 610000, f.costTypes.get(1).getId(), f.cash(1).getId(), today, "F9 door lock", new ArrayList<>()))));
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.invoice)), f.server);
        Screens.tap(Screens.invoiceRow(fund, "F9 door lock"), "F9 door lock");

        Intent opened = org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity();
        // The tap starts SaveInvoiceView by intent, and the recorded intent is launched by hand on
        // the same server.
        assertEquals(SaveInvoiceView.class.getName(), opened.getComponent().getClassName());
        SaveInvoiceView editor = Screens.launch(opened, f.server);
        Screens.until(() -> !f.server.requests("GET", "api/Invoice/Get/" + id).isEmpty(), 5000);
        Screens.run(300);
        ((CustomEditText) editor.findViewById(R.id.amountEdt)).setText("640000");
        // Invoices are saved through PUT api/Invoice/NewUpdate, not through an Update path as
        // income and transfers are.
        int updates = f.server.requests("PUT", "api/Invoice/NewUpdate").size();
        editor.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Invoice/NewUpdate").size() > updates, 5000);

        // Only the amount changed, so id, cash(1) and costTypes(1) must be sent as created.
        JsonObject sent = f.server.requests("PUT", "api/Invoice/NewUpdate").get(updates).json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertEquals(640000, sent.get("amount").getAsLong());
        assertEquals(f.cash(1).getId(), sent.get("cashId").getAsInt());
        assertEquals(f.costTypes.get(1).getId(), sent.get("costTypeId").getAsInt());
    }

    @Test
    public void anInvoiceIsRechargedToTheUnitsAsAGroupBill() {
        // No extra plan features are added here, and f.units() seeds units on the server before
        // the bill screen asks for them.
        FundFixture f = FundFixture.manager();
        f.units();
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        FundFixture.call(f.api.InvoiceCreate(new InvoiceCreateDAO(0, 990000, f.costTypes.get(1).getId(), f.cash(0).getId(), today, "F6 stairs cleaning", new ArrayList<>())));
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.invoice)), f.server);

        // The addToReceipt menu item starts SaveGroupBillView, and the assertions below show the
        // invoice's amount, cost type and note reaching the bill.
        Screens.menu(Screens.invoiceRow(fund, "F6 stairs cleaning"), fund.getString(R.string.addToReceipt));
        Intent opened = org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity();
        assertEquals(SaveGroupBillView.class.getName(), opened.getComponent().getClassName());
        SaveGroupBillView bill = Screens.launch(opened, f.server);
        // The bill screen is ready once it has asked for api/Unit/NestedList, and its debt type
        // spinner must then show the invoice's cost type name.
        Screens.until(() -> !f.server.requests("GET", "api/Unit/NestedList").isEmpty(), 5000);
        Screens.run(300);
        assertEquals(FundFixture.COST_TYPES[1], Screens.text(bill.findViewById(R.id.debtTypeSp)));
        // Saving the bill takes two steps: the screen's save button posts api/Bill/Calculate and
        // brings up CalculateDF, whose own save button then sends PUT api/Bill/Create.
        int calcs = f.server.requests("POST", "api/Bill/Calculate").size();
        bill.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("POST", "api/Bill/Calculate").size() > calcs, 5000);
        Screens.run(300);
        int made = f.server.requests("PUT", "api/Bill/Create").size();
        Screens.fragment(bill, CalculateDF.class).getView().findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Bill/Create").size() > made, 5000);

        // The created bill must carry the invoice's 990000, its cost type and its note unchanged.
        JsonObject sent = f.server.requests("PUT", "api/Bill/Create").get(made).json().getAsJsonObject();
        assertEquals(990000, sent.get("amount").getAsLong());
        assertEquals(f.costTypes.get(1).getId(), sent.get("costTypeId").getAsInt());
        assertEquals("F6 stairs cleaning", sent.get("note").getAsString());
    }

    /** From the start at 320x470: an invoice saved from the fund's add button shows, with the cost-type chips, without scrolling. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theInvoiceTabShowsItsChipsAndRowsOnASmallScreen() {
        // The apartment is built from the start through the manager panel, then the Cost feature
        // is bought and one cost type is added so the invoice form has a type to pick.
        ManagerPanelView panel = FromStart.manager("Elm Court", 1, 2);
        SetupKit.premium(Enums.Feature.Cost);
        SetupKit.addCostType(panel, "Lift repair");
        // The fund is opened from its tile, and its empty tabs are checked before any entry
        // exists.
        ManagerFundView fund = FromStart.tile(panel, R.string.panel_fund, ManagerFundView.class);
        emptyTabsSaySoAtTheTop(fund);
        // The fab opens a popup read from Robolectric's latest popup window, and its addInvoiceBtn
        // starts SaveInvoiceView.
        fund.findViewById(R.id.fab).performClick();
        Screens.run(100);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.addInvoiceBtn).performClick();
        SaveInvoiceView invoice = FromStart.follow(SaveInvoiceView.class);
        SetupKit.settle(300);
        ((CustomEditText) invoice.findViewById(R.id.amountEdt)).setText("350000");
        ((CustomEditText) invoice.findViewById(R.id.descriptionEdt)).setText("F8 lift bulbs");
        // The type spinner is opened and Lift repair is picked; pick returns false when that
        // choice is not shown.
        invoice.findViewById(R.id.invoiceTypeSp).performClick();
        Screens.run(100);
        assertTrue(Screens.pick(invoice, "Lift repair"));
        invoice.findViewById(R.id.saveBtn).performClick();
        // Saving finishes the form, and the test waits up to 5000 for isFinishing to become true.
        assertTrue(Screens.until(invoice::isFinishing, 5000));

        // The fund is opened again from its tile so the list is loaded with the saved invoice.
        ManagerFundView shown = FromStart.tile(panel, R.string.panel_fund, ManagerFundView.class);
        View tab = Screens.fragment(shown, ManagerFundInvoiceView.class).getView();
        RecyclerView chips = tab.findViewById(R.id.categoryRv);
        View row = Screens.invoiceRow(shown, "F8 lift bulbs");
        assertNotNull(row);
        // inView is checked against the activity's window, for the first chip of categoryRv and
        // for the new row.
        assertTrue("the first cost-type chip is off screen", AppRunner.inView(shown, chips.getChildAt(0)));
        assertTrue("the first invoice row is off screen", AppRunner.inView(shown, row));
    }

    /** Each empty list tab of a new apartment's fund (Invoice and Cash book) says so in view, clear of the add button. */
    private static void emptyTabsSaySoAtTheTop(ManagerFundView fund) {
        com.google.android.material.tabs.TabLayout tabs = fund.findViewById(R.id.tabLayout);
        // pages and tags run in parallel: the class at index p is the fragment behind the tab
        // whose tag is the string at index p.
        Class<?>[] pages = {ManagerFundInvoiceView.class, com.obrinix.ui.fragments.ManagerFundCirculation.ManagerFundCirculationView.class,
                com.obrinix.ui.fragments.ManagerFundIncome.ManagerFundIncomeView.class, com.obrinix.ui.fragments.ManagerFundTransfer.ManagerFundTransferView.class};
        int[] tags = {R.string.invoice, R.string.cycle, R.string.income, R.string.transfer};
        // Every tab is compared with every tag. A tab with no matching tag is skipped, and a tag
        // with no tab in this fund is not checked.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            for (int p = 0; p < tags.length; p++) {
                if (!fund.getString(tags[p]).equals(tabs.getTabAt(i).getTag())) continue;
                // Selecting the tab brings its fragment up so that its emptyView can be found and
                // waited on.
                tabs.getTabAt(i).select();
                View empty = Screens.fragment(fund, (Class<? extends androidx.fragment.app.Fragment>) pages[p]).getView().findViewById(R.id.emptyView);
                // Each empty view must become visible within 5000, lie inside the window and not
                // overlap the fab.
                assertTrue(fund.getString(tags[p]), Screens.until(() -> empty.getVisibility() == View.VISIBLE, 5000));
                assertTrue(fund.getString(tags[p]) + ": the empty text is out of view", AppRunner.inView(fund, empty));
                assertTrue(fund.getString(tags[p]) + ": the add button covers the empty text", !AppRunner.overlap(fund.findViewById(R.id.fab), empty));
            }
        }
        // The first tab is selected again before the caller goes on.
        tabs.getTabAt(0).select();
    }
}

/*
 * Robolectric tests of the group debt tab of the manager payment screen, run against the stub
 * server held by FundFixture. Each test first creates bills through the API with groupBill or
 * unitBill. openGroupDebt then launches the payment screen on that tab and waits for a new
 * Bill/List request before it reads the debt list. The tests act on rows found by their notes and
 * check the requests the server recorded: list filters, the history lookup, the delete, the edit
 * flows for group and unit bills, and turning a bill into a news post or an expense invoice.
 * Request counts are taken before each action, so each wait reacts only to the request that action
 * causes.
 */
package com.obrinix.ui.fragments.ManagerDashboardGroupDebt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.Calculate;
import com.obrinix.modelDAO.BillCreate4UnitDAO;
import com.obrinix.modelDAO.BillCreateDAO;
import com.obrinix.modelDAO.CalculateDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundFixture;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.Calculate.CalculateDF;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveGroupBill.SaveGroupBillView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveInvoice.SaveInvoiceView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveUnitBill.SaveUnitBillView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveNews.SaveNewsView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.general.BSF.HistoryLogBSF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportBillViewTest {

    /** A group bill as the group bill screen makes it: split by the server, then saved. */
    private static int groupBill(FundFixture f, long amount, String note) {
        // Every unit of the fixture is included, so the amount is split over all of them.
        List<Integer> unitIds = new ArrayList<>();
        for (JsonObject u : f.units()) unitIds.add(u.get("id").getAsInt());
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // BillCalculate returns the split rows, which BillCreate stores with the bill, together
        // with the same unit ids.
        List<Calculate> rows = FundFixture.call(f.api.BillCalculate(new CalculateDAO(amount, f.costTypes.get(0).getId(), 1, 0, unitIds)));
        // The returned id is what the tests later match against the history query and the edit
        // fetch.
        return FundFixture.id(FundFixture.call(f.api.BillCreate(new BillCreateDAO(0, amount, today, f.costTypes.get(0).getId(), 0, note, 0, 1, true, rows, new ArrayList<>(), unitIds))));
    }

    private static int unitBill(FundFixture f, long amount, String note) {
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // Unit bills are addressed by the first unit's no field, not its id.
        int no = f.units().get(0).get("no").getAsInt();
        // Unit bills take the second cost type, which the unit edit test later expects back as
        // costTypeId.
        return FundFixture.id(FundFixture.call(f.api.BillCreate4Unit(new BillCreate4UnitDAO(0, no, 0, amount, f.costTypes.get(1).getId(), note, today, 0, new ArrayList<>()))));
    }

    /** The group debt tab, as a "Bill" notification opens the payment screen on it. */
    private static RecyclerView openGroupDebt(FundFixture f, ManagerPaymentView[] host) {
        // Counting Bill/List requests before the launch lets the wait below fire only on the list
        // request that this launch sends.
        int lists = f.server.requests("POST", "api/Bill/List").size();
        // The activity is passed back through host[0] because the method returns the list view,
        // and callers need the activity for menus, dialogs and started intents.
        host[0] = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.groupDebt)), f.server);
        Screens.until(() -> f.server.requests("POST", "api/Bill/List").size() > lists, 5000);
        // Extra idle time after the request lets the response reach the adapter and the rows get
        // laid out before callers search them.
        Screens.run(800);
        return Screens.fragment(host[0], ReportBillView.class).getView().findViewById(R.id.debtRec);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aManagerListsTheMonthsBillsSeesAHistoryAndDeletesOne() {
        // The plan is given the History feature because this test opens a bill's history from its
        // menu.
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.History);
        int group = groupBill(f, 900000, "F5 roof insulation");
        int unit = unitBill(f, 120000, "F5 key copy");
        ManagerPaymentView[] host = new ManagerPaymentView[1];
        RecyclerView list = openGroupDebt(f, host);

        // The last recorded list request is the one the tab sent on opening, and it must ask for
        // newest first, with details.
        JsonObject asked = f.server.requests("POST", "api/Bill/List").get(f.server.requests("POST", "api/Bill/List").size() - 1).json().getAsJsonObject();
        assertTrue(asked.get("orderByDesc").getAsBoolean() && asked.get("withDetail").getAsBoolean());
        // Only the first ten characters of each date are compared, as text; the check passes when
        // fromDate does not sort after toDate, so equal strings, which compare as 0, pass.
        assertTrue(asked.get("fromDate").getAsString().substring(0, 10).compareTo(asked.get("toDate").getAsString().substring(0, 10)) <= 0);
        View row = Screens.row(list, "F5 roof insulation");
        // The message is the whole list text, so a missing row shows what the list held instead.
        assertNotNull(Screens.text(list), row);
        // The amount is matched as %,d renders it for the default locale, with grouping
        // separators.
        assertTrue(Screens.text(row).contains(String.format("%,d", 900000)));
        assertNotNull(Screens.row(list, "F5 key copy"));
        RecyclerView months = Screens.fragment(host[0], ReportBillView.class).getView().findViewById(R.id.monthRec);
        // The first month chip must be filled with the selected chip colour, read through
        // AppRunner.fillOf.
        assertEquals(host[0].getColor(R.color.selectedChip), AppRunner.fillOf(months.findViewHolderForAdapterPosition(0).itemView));

        int histories = f.server.requests("GET", "api/History/Bill").size();
        Screens.menu(row, R.id.shareView, host[0].getString(R.string.history));
        Screens.until(() -> f.server.requests("GET", "api/History/Bill").size() > histories, 5000);
        Screens.run(300);
        // The first new history request must carry the id of the group bill whose row menu was
        // used.
        assertEquals("id=" + group, f.server.requests("GET", "api/History/Bill").get(histories).query);
        // The history sheet must contain a create entry, since the bill has just been created.
        assertTrue(Screens.dialogText(host[0], HistoryLogBSF.class).contains(host[0].getString(R.string.create)));

        int lists = f.server.requests("POST", "api/Bill/List").size();
        // A long press on the unit bill's root starts the delete, and Screens.confirm accepts the
        // prompt.
        Screens.row(list, "F5 key copy").findViewById(R.id.root).performLongClick();
        Screens.confirm(host[0]);
        // The list is reloaded after the delete; waiting for that reload keeps the row checks from
        // reading the old list.
        Screens.until(() -> f.server.requests("POST", "api/Bill/List").size() > lists, 5000);
        Screens.run(800);
        // Exactly one DELETE for the unit bill's id is expected, while the group bill row stays.
        assertEquals(1, f.server.requests("DELETE", "api/Bill/Delete/" + unit).size());
        assertNull(Screens.row(list, "F5 key copy"));
        assertNotNull(Screens.row(list, "F5 roof insulation"));
    }

    @Test
    public void tappingAGroupBillOpensItForEditingAndItIsSplitAgain() {
        FundFixture f = FundFixture.manager();
        int group = groupBill(f, 600000, "F5 garden");
        ManagerPaymentView[] host = new ManagerPaymentView[1];
        RecyclerView list = openGroupDebt(f, host);

        // Tapping a group bill fetches it with Bill/Get before the editor starts, so the wait is
        // on that request.
        Screens.row(list, "F5 garden").findViewById(R.id.root).performClick();
        Screens.until(() -> !f.server.requests("GET", "api/Bill/Get/" + group).isEmpty(), 5000);
        Screens.run(300);
        // Robolectric records started activities instead of running them, so the intent is taken
        // from the shadow and launched by hand with the same stub server.
        Intent opened = Shadows.shadowOf(host[0]).getNextStartedActivity();
        assertEquals(SaveGroupBillView.class.getName(), opened.getComponent().getClassName());
        SaveGroupBillView editor = Screens.launch(opened, f.server);
        Screens.run(300);
        // The editor must open on the bill's cost type, the first of FundFixture.COST_TYPES, since
        // groupBill used costTypes.get(0).
        assertEquals(FundFixture.COST_TYPES[0], Screens.text(editor.findViewById(R.id.debtTypeSp)));

        ((CustomEditText) editor.findViewById(R.id.amountEdt)).setText("660000");
        // Saving first asks Bill/Calculate for a new split; the update is then sent from the save
        // button of the CalculateDF dialog.
        int calcs = f.server.requests("POST", "api/Bill/Calculate").size();
        editor.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("POST", "api/Bill/Calculate").size() > calcs, 5000);
        Screens.run(300);
        int updates = f.server.requests("PUT", "api/Bill/Update").size();
        Screens.fragment(editor, CalculateDF.class).getView().findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Bill/Update").size() > updates, 5000);

        // The update keeps the bill's id and note and carries the new amount, 660000 in place of
        // 600000.
        JsonObject sent = f.server.requests("PUT", "api/Bill/Update").get(updates).json().getAsJsonObject();
        assertEquals(group, sent.get("id").getAsInt());
        assertEquals(660000, sent.get("amount").getAsLong());
        assertEquals("F5 garden", sent.get("note").getAsString());
    }

    @Test
    public void tappingAUnitBillOpensTheUnitBillEditor() {
        FundFixture f = FundFixture.manager();
        int unit = unitBill(f, 75000, "F5 parking remote");
        ManagerPaymentView[] host = new ManagerPaymentView[1];
        RecyclerView list = openGroupDebt(f, host);

        Screens.row(list, "F5 parking remote").findViewById(R.id.root).performClick();
        // A unit bill is fetched with Get4Unit instead of Get, and its editor receives the id as
        // the billId extra.
        Screens.until(() -> !f.server.requests("GET", "api/Bill/Get4Unit/" + unit).isEmpty(), 5000);
        Screens.run(300);
        Intent opened = Shadows.shadowOf(host[0]).getNextStartedActivity();
        assertEquals(SaveUnitBillView.class.getName(), opened.getComponent().getClassName());
        assertEquals(unit, opened.getIntExtra("billId", 0));
        SaveUnitBillView editor = Screens.launch(opened, f.server);
        ((CustomEditText) editor.findViewById(R.id.amountEdt)).setText("80000");
        int updates = f.server.requests("PUT", "api/Bill/Update4Unit").size();
        editor.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Bill/Update4Unit").size() > updates, 5000);

        // Update4Unit must keep the id and the second cost type set by unitBill, and carry 80000
        // in place of 75000.
        JsonObject sent = f.server.requests("PUT", "api/Bill/Update4Unit").get(updates).json().getAsJsonObject();
        assertEquals(unit, sent.get("id").getAsInt());
        assertEquals(80000, sent.get("amount").getAsLong());
        assertEquals(f.costTypes.get(1).getId(), sent.get("costTypeId").getAsInt());
    }

    @Test
    public void aBillBecomesANewsPostOrAnExpenseInvoice() {
        // The plan is given the News feature because this test posts the bill as news.
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.News);
        groupBill(f, 1500000, "F6 boiler repair");
        ManagerPaymentView[] host = new ManagerPaymentView[1];
        RecyclerView list = openGroupDebt(f, host);
        // The first unit's resident name is expected inside the news text built from the bill.
        String resident = f.units().get(0).get("residentName").getAsString();

        Screens.menu(Screens.row(list, "F6 boiler repair"), R.id.shareView, host[0].getString(R.string.addToNews));
        Intent toNews = Shadows.shadowOf(host[0]).getNextStartedActivity();
        assertEquals(SaveNewsView.class.getName(), toNews.getComponent().getClassName());
        SaveNewsView news = Screens.launch(toNews, f.server);
        // The news title is prefilled with the bill's cost type title, and the body with its note,
        // grouped amount and resident.
        assertEquals(FundFixture.COST_TYPES[0], ((CustomEditText) news.findViewById(R.id.titleNewsEdt)).getText());
        String text = ((CustomEditText) news.findViewById(R.id.textNewsEdt)).getText();
        assertTrue(text, text.contains("F6 boiler repair") && text.contains(String.format("%,d", 1500000)) && text.contains(resident));
        int posts = f.server.requests("PUT", "api/News/Create").size();
        news.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/News/Create").size() > posts, 5000);
        // The raw request body is searched as plain text, not parsed, for the title and the note.
        String sent = f.server.requests("PUT", "api/News/Create").get(posts).body;
        assertTrue(sent, sent.contains(FundFixture.COST_TYPES[0]) && sent.contains("F6 boiler repair"));

        Screens.menu(Screens.row(list, "F6 boiler repair"), R.id.shareView, host[0].getString(R.string.addToInvoice));
        Intent toInvoice = Shadows.shadowOf(host[0]).getNextStartedActivity();
        assertEquals(SaveInvoiceView.class.getName(), toInvoice.getComponent().getClassName());
        SaveInvoiceView invoice = Screens.launch(toInvoice, f.server);
        int invoices = f.server.requests("PUT", "api/Invoice/NewCreate").size();
        invoice.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Invoice/NewCreate").size() > invoices, 5000);
        // The invoice carries the bill's values unchanged: 1500000, the first cost type and the
        // same note.
        JsonObject made = f.server.requests("PUT", "api/Invoice/NewCreate").get(invoices).json().getAsJsonObject();
        assertEquals(1500000, made.get("amount").getAsLong());
        assertEquals(f.costTypes.get(0).getId(), made.get("costTypeId").getAsInt());
        assertEquals("F6 boiler repair", made.get("note").getAsString());
    }
}

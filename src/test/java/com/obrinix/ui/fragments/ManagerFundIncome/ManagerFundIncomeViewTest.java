/*
 * Robolectric tests of the income tab of the fund screen, run against FundFixture's stub server.
 * Each test first seeds entries through the fixture's API. It then launches ManagerFundView on the
 * income tab with the same server, acts on list rows through their menu or a tap, and checks both
 * the requests the server logged and what the screen shows. Requests are counted before each
 * action so that a wait can notice the new one, and that count then indexes it in the server's
 * log.
 */
package com.obrinix.ui.fragments.ManagerFundIncome;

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
import com.obrinix.modelDAO.IncomeDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveIncome.SaveIncomeView;

@RunWith(RobolectricTestRunner.class)
public class ManagerFundIncomeViewTest {

    @Test
    public void aManagerSeesTheHistoryOfAnEntryAndDeletesIt() {
        // History and Income are switched on in the fixture's plan before the screen opens, so the
        // screen is built with both features.
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.History, Enums.Feature.Income);
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // The entry is created at 700000 and then updated to 750000 with the same note, type, date
        // and cash, so the server holds one create and one update for this id, and the history
        // check below looks for both amounts.
        int id = FundFixture.id(FundFixture.call(f.api.IncomeCreate(new IncomeDAO(0, 700000, "F11 parking rent", f.incomeTypes.get(0).getId(), today, f.cash(0).getId(), new ArrayList<>()))));
        FundFixture.call(f.api.IncomeUpdate(new IncomeDAO(id, 750000, "F11 parking rent", f.incomeTypes.get(0).getId(), today, f.cash(0).getId(), new ArrayList<>())));
        // The currentPosition extra names the tab to open by its localized income label, and the
        // stub server is handed to the launch so the screen's requests reach it.
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.income)), f.server);
        RecyclerView list = Screens.fragment(fund, ManagerFundIncomeView.class).getView().findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the row is polled for by its note for up to 5000
        // before it is read; if it never appears, the list's text becomes the failure message.
        Screens.until(() -> Screens.row(list, "F11 parking rent") != null, 5000);
        View row = Screens.row(list, "F11 parking rent");
        assertNotNull(Screens.text(list), row);

        // Counting the history requests already logged lets the wait see the new one and lets
        // get(asked) pick exactly the request made by this menu action.
        int asked = f.server.requests("GET", "api/History/Income").size();
        Screens.menu(row, fund.getString(R.string.history));
        Screens.until(() -> f.server.requests("GET", "api/History/Income").size() > asked, 5000);
        // A short extra run lets the response reach the dialog before its text is read.
        Screens.run(300);
        // The history is asked for with the entry's id as the query, e.g. id=42 for an entry the
        // server numbered 42.
        assertEquals("id=" + id, f.server.requests("GET", "api/History/Income").get(asked).query);
        String history = Screens.dialogText(fund, HistoryLogBSF.class);
        // The dialog must show a create and an update record, the old and new amounts, and
        // FundFixture.PHONE.
        assertTrue(history, history.contains(fund.getString(R.string.create)) && history.contains(fund.getString(R.string.update)));
        assertTrue(history, history.contains("700000") && history.contains("750000") && history.contains(FundFixture.PHONE));

        // A new POST to api/Balance/FundApp is taken as the sign that the confirmed delete went
        // through and the list reloaded, so those requests are counted first.
        int reloads = f.server.requests("POST", "api/Balance/FundApp").size();
        Screens.menu(Screens.row(list, "F11 parking rent"), fund.getString(R.string.delete));
        Screens.confirm(fund);
        Screens.until(() -> f.server.requests("POST", "api/Balance/FundApp").size() > reloads, 5000);
        Screens.run(300);
        // Exactly one DELETE for this id must have been sent, and the row must be gone from the
        // list after the reload.
        assertEquals(1, f.server.requests("DELETE", "api/Income/Delete/" + id).size());
        assertNull(Screens.row(list, "F11 parking rent"));
    }

    @Test
    public void tappingAnEntryOpensItForEditing() {
        // Only Income is planned here, because this test never opens the history.
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.Income);
        String today = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate());
        // cash(1) is used instead of the first cash so that the update below can show the editor
        // resends the entry's own cash.
        int id = FundFixture.id(FundFixture.call(f.api.IncomeCreate(new IncomeDAO(0, 610000, "F11 sign rent", f.incomeTypes.get(0).getId(), today, f.cash(1).getId(), new ArrayList<>()))));
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.income)), f.server);
        RecyclerView list = Screens.fragment(fund, ManagerFundIncomeView.class).getView().findViewById(R.id.recyclerView);
        // Tapping starts SaveIncomeView through an intent, so the intent is read from
        // Robolectric's record of started activities and launched by hand with the same server.
        Screens.tap(Screens.row(list, "F11 sign rent"), "F11 sign rent");

        Intent opened = org.robolectric.Shadows.shadowOf(fund).getNextStartedActivity();
        assertEquals(SaveIncomeView.class.getName(), opened.getComponent().getClassName());
        SaveIncomeView editor = Screens.launch(opened, f.server);
        // The editor loads the entry by id. Waiting for GET api/Income/Get/{id} and a short run
        // means the amount typed next is set after the entry has loaded.
        Screens.until(() -> !f.server.requests("GET", "api/Income/Get/" + id).isEmpty(), 5000);
        Screens.run(300);
        ((CustomEditText) editor.findViewById(R.id.amountEdt)).setText("640000");
        int updates = f.server.requests("PUT", "api/Income/Update").size();
        editor.findViewById(R.id.saveBtn).performClick();
        Screens.until(() -> f.server.requests("PUT", "api/Income/Update").size() > updates, 5000);

        // get(updates) is the first update after the save click. Only the amount was changed, so
        // id, cash and income type must come through as created.
        JsonObject sent = f.server.requests("PUT", "api/Income/Update").get(updates).json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertEquals(640000, sent.get("amount").getAsLong());
        assertEquals(f.cash(1).getId(), sent.get("cashId").getAsInt());
        assertEquals(f.incomeTypes.get(0).getId(), sent.get("incomeTypeId").getAsInt());
    }

    @Test
    public void anEntryWithNoRecordedChangeSaysSo() {
        FundFixture f = FundFixture.manager().planWith(Enums.Feature.History);
        // This entry is never created through the API. Its fields are held as the stub server's
        // reply to GET api/Income/Get/0, so no create or update is logged for it.
        JsonObject held = new JsonObject();
        held.addProperty("amount", 55000);
        held.addProperty("note", "F11 opening balance");
        held.addProperty("incomeTypeId", f.incomeTypes.get(0).getId());
        held.addProperty("cashId", f.cash(0).getId());
        held.addProperty("inputDate", PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()));
        f.server.hold("GET", "api/Income/Get/0", held);
        ManagerFundView fund = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerFundView.class)
                .putExtra("currentPosition", RuntimeEnvironment.getApplication().getString(R.string.income)), f.server);
        RecyclerView list = Screens.fragment(fund, ManagerFundIncomeView.class).getView().findViewById(R.id.recyclerView);

        int asked = f.server.requests("GET", "api/History/Income").size();
        Screens.menu(Screens.row(list, "F11 opening balance"), fund.getString(R.string.history));
        Screens.until(() -> f.server.requests("GET", "api/History/Income").size() > asked, 5000);
        Screens.run(300);
        // With no recorded change, the screen shows a toast built from this message with the
        // income label put in, and no HistoryLogBSF dialog opens, so dialogText returns null.
        assertEquals(String.format("تاریخچه ای برای این %s موجود نمی باشد", fund.getString(R.string.income)), com.obrinix.AppRunner.lastToast());
        assertNull(Screens.dialogText(fund, HistoryLogBSF.class));
    }
}

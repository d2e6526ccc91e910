/*
 * Tests the form that records a residence period for a unit, reached from the unit dashboard's
 * history tab or opened directly. The tests cover creating a period with today's start and no end,
 * and editing and deleting a period made through the API. They also cover rejecting an empty
 * description and hiding saving from a manager without the matching claim. Each test seeds a stub
 * server and a building through UnitsFixture, drives the views and checks the JSON of the last
 * request. After pausing and resuming the dashboard, it checks the rows the history page lists.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.SaveUnitHistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.modelDAO.UnitHistoryCreateDAO;
import com.obrinix.ui.fragments.ManagerUnitInfoUnitHistory.UnitHistoryView;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class SaveUnitHistoryViewTest {

    /**
     * Body of the latest request with the given method and path; throws if none was made.
     */
    private static JsonObject last(StubServer server, String method, String path) {
        List<StubServer.Request> r = server.requests(method, path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    @Test
    public void aResidenceAddedFromTheDashboardIsSentAndListed() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Unit);
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "L-333", "Shirazi");
        ActivityController<UnitDashboardView> dashboard = UnitsFixture.dashboard(unit);
        // The history page's list is looked up once and kept, so later waits can watch it refill
        // after the dashboard resumes.
        RecyclerView cycles = UnitsFixture.page(dashboard.get(), UnitHistoryView.class).getView().findViewById(R.id.recyclerView);
        // Tab index 1 is the history page; with it selected, the dashboard's action button opens
        // this form for the unit.
        dashboard.get().binding.tabLayout.getTabAt(1).select();
        UnitsFixture.pass(300);

        dashboard.get().findViewById(R.id.actionBtn).performClick();
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(SaveUnitHistoryView.class.getName(), next.getComponent().getClassName());
        assertEquals(unit.getNo(), next.getIntExtra("unitNo", 0));
        SaveUnitHistoryView save = AppRunner.launch(next);
        // Hints are read from boxes that are still empty, so they must be checked before any text
        // is typed.
        assertEquals(save.getString(R.string.unitHistoryToHint), hint(save.findViewById(R.id.datePickerToDP)));
        assertEquals(save.getString(R.string.unitHistoryDescriptionHint), hint(save.findViewById(R.id.descriptionEdt)));
        ((CustomEditText) save.findViewById(R.id.descriptionEdt)).getEditText().setText("Tenant Shirazi moved in");
        ((CheckBox) save.findViewById(R.id.remindMeCb)).setChecked(true);
        save.findViewById(R.id.saveBtn).performClick();

        assertTrue(UnitsFixture.await(save::isFinishing, 10000));
        JsonObject sent = last(server, "PUT", "api/UnitHistory/Create");
        assertEquals(unit.getNo(), sent.get("unitNo").getAsInt());
        assertEquals("Tenant Shirazi moved in", sent.get("description").getAsString());
        // The start date defaults to today; only the first 10 characters are compared, since the
        // form's value and the test's are made at different moments.
        assertEquals(PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()).substring(0, 10), sent.get("contractDate").getAsString().substring(0, 10));
        // Passes when vacateDate is missing or JSON null, as the end-date picker was never set.
        assertFalse(sent.has("vacateDate") && !sent.get("vacateDate").isJsonNull());
        assertTrue(sent.get("remindMe").getAsBoolean());

        // The pause and resume let the dashboard's history page reload; the new row is then
        // awaited by its description.
        dashboard.pause().resume();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cycles, "Tenant Shirazi moved in") != null, 10000));
        // With no end date sent, the row's text must include the literal asserted here.
        assertTrue(UnitsFixture.texts(UnitsFixture.row(cycles, "Tenant Shirazi moved in")).contains("نامشخص"));
    }

    /** The hint an empty box under v shows, or null. */
    private static String hint(View v) {
        // Depth-first: an empty TextView with a hint answers itself, otherwise each child of a
        // ViewGroup is searched in order and the first hint found wins. A TextView holding text
        // yields null, so a filled box never reports its hint.
        if (v instanceof TextView && ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null)
            return ((TextView) v).getHint().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String h = hint(((ViewGroup) v).getChildAt(i));
            if (h != null) return h;
        }
        return null;
    }

    @Test
    public void theLastResidenceIsEditedAndDeletedFromItsRow() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Unit);
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "M-444", "Tabrizi");
        // A closed period from two years ago to one year ago, created through the API before the
        // dashboard opens so its history page loads it on start.
        String from = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate().addYear(-2L));
        String to = PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate().addYear(-1L));
        UnitsFixture.call(UnitsFixture.api().UnitHistoryCreate(new UnitHistoryCreateDAO(unit.getNo(), "Owner Tabrizi lived here", from, to, false)));
        ActivityController<UnitDashboardView> dashboard = UnitsFixture.dashboard(unit);
        RecyclerView cycles = UnitsFixture.page(dashboard.get(), UnitHistoryView.class).getView().findViewById(R.id.recyclerView);
        dashboard.get().binding.tabLayout.getTabAt(1).select();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cycles, "Owner Tabrizi lived here") != null, 10000));
        View row = UnitsFixture.row(cycles, "Owner Tabrizi lived here");
        // The row must show the end date as PersianDateHelper formats it.
        assertTrue(UnitsFixture.texts(row).contains(PersianDateHelper.convertPersianDateToString(new PersianDate().addYear(-1L))));

        // The edit button passes the period itself as the "unitHistory" parcelable, and the form
        // fills its description from it.
        row.findViewById(R.id.editLastCycleBtn).performClick();
        Intent next = AppRunner.nextStarted(3000);
        assertNotNull(next.getParcelableExtra("unitHistory"));
        SaveUnitHistoryView save = AppRunner.launch(next);
        CustomEditText description = save.findViewById(R.id.descriptionEdt);
        assertEquals("Owner Tabrizi lived here", description.getText());
        description.getEditText().setText("Owner Tabrizi and family lived here");
        save.findViewById(R.id.saveBtn).performClick();
        assertTrue(UnitsFixture.await(save::isFinishing, 10000));
        JsonObject sent = last(server, "PUT", "api/UnitHistory/Update");
        assertEquals("Owner Tabrizi and family lived here", sent.get("description").getAsString());
        // Only the description changed, so the update must still carry the original end date,
        // compared on its first 10 characters.
        assertEquals(to.substring(0, 10), sent.get("vacateDate").getAsString().substring(0, 10));

        dashboard.pause().resume();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cycles, "Owner Tabrizi and family lived here") != null, 10000));
        // The id comes from the update body and is the one the delete request's path must end
        // with.
        int id = sent.get("id").getAsInt();
        UnitsFixture.row(cycles, "Owner Tabrizi and family lived here").findViewById(R.id.deleteLastCycleBtn).performClick();
        UnitsFixture.confirm(dashboard.get());
        // Waits for both the DELETE call and the emptied list, after which the page's empty view
        // must be visible.
        assertTrue(UnitsFixture.await(() -> !server.requests("DELETE", "api/UnitHistory/Delete/" + id).isEmpty()
                && cycles.getAdapter().getItemCount() == 0, 10000));
        assertEquals(View.VISIBLE, UnitsFixture.page(dashboard.get(), UnitHistoryView.class).getView().findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void aResidenceNeedsItsDescription() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Unit);
        Unit unit = UnitsFixture.building(1).get(0);
        SaveUnitHistoryView save = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SaveUnitHistoryView.class)
                .putExtra("unitNo", unit.getNo()));
        // Counted after launch, so only a create request caused by the click could raise it.
        int created = server.requests("PUT", "api/UnitHistory/Create").size();

        save.findViewById(R.id.saveBtn).performClick();
        UnitsFixture.pass(300);
        assertEquals(save.getString(R.string.enterDescription), UnitsFixture.toast());
        assertEquals(created, server.requests("PUT", "api/UnitHistory/Create").size());
        assertFalse(save.isFinishing());
    }

    @Test
    public void withoutTheRightToManageUnitsNothingCanBeSaved() {
        com.obrinix.model.Info info = UnitsFixture.info();
        // The plan includes the unit feature, but the manager holds only Claim.RUnit, unlike
        // managerWith in the other tests; the form must then hide SUBMIT and show the access
        // notice.
        UnitsFixture.plan(info, Enums.Feature.Unit);
        UnitsFixture.manager(info, Enums.Claim.RUnit);
        Unit unit = UnitsFixture.building(1).get(0);
        SaveUnitHistoryView save = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SaveUnitHistoryView.class)
                .putExtra("unitNo", unit.getNo()));

        assertEquals(View.GONE, save.findViewById(R.id.saveBtn).getVisibility());
        assertEquals(View.VISIBLE, save.findViewById(R.id.accessView).getVisibility());
    }
}

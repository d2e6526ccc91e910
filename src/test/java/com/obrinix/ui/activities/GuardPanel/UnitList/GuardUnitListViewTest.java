/*
 * Tests the full unit list that a guard reaches from the unit search. building() first picks unit
 * numbers the stub server does not yet use and registers two single-unit answers for them. The
 * test then goes from the guard panel to the unit search, on to the unit list, and taps a unit to
 * open its dashboard. It checks that the list is loaded anew, that it shows both units, and that
 * the dashboard gets the unit the server returned for that number.
 */
package com.obrinix.ui.activities.GuardPanel.UnitList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Info;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.Guard.GuardPanelView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch.UnitAdvancedSearchView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** A guard opens the list of every unit from the unit search and reads one unit's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class GuardUnitListViewTest {
    /**
     * Shared across tests, so records from earlier tests are still there; building() picks numbers
     * past them.
     */
    private final StubServer server = AppRunner.server();

    /**
     * Two units the backend holds for the building as it numbers a building's units (id and number
     * alike), after those it already has; returns the first one's number.
     */
    private int building() {
        // n ends one past the largest id or number of any held unit and one past each apartment's
        // unit total, block counts included. For example, held units with ids 3 and 5 give 6, and
        // an apartment with unitCount 4 and blocks of 2 and 3 gives a total of 9, so n becomes 10.
        int n = 1;
        for (JsonElement e : server.records("Unit")) {
            JsonObject held = e.getAsJsonObject();
            for (String k : new String[]{"id", "no"}) if (held.has(k)) n = Math.max(n, held.get(k).getAsInt() + 1);
        }
        for (JsonElement e : server.records("Apartment")) {
            JsonObject apartment = e.getAsJsonObject();
            int count = apartment.has("unitCount") ? apartment.get("unitCount").getAsInt() : 0;
            // A missing or non-array blocks field adds nothing, and so does a block without
            // unitCount.
            if (apartment.has("blocks") && apartment.get("blocks").isJsonArray()) {
                for (JsonElement b : apartment.getAsJsonArray("blocks")) {
                    if (b.isJsonObject() && b.getAsJsonObject().has("unitCount")) count += b.getAsJsonObject().get("unitCount").getAsInt();
                }
            }
            n = Math.max(n, count + 1);
        }
        // The plaque and resident name of each of the two units.
        String[][] units = {{"21", "مریم رضایی"}, {"23", "علی کریمی"}};
        for (int i = 0; i < units.length; i++) {
            JsonObject u = new JsonObject();
            u.addProperty("id", n + i);
            u.addProperty("no", n + i);
            u.addProperty("block", 1);
            u.addProperty("unitPlaque", units[i][0]);
            u.addProperty("residentName", units[i][1]);
            u.addProperty("residentCount", 2);
            u.addProperty("unitArea", 90);
            // Only the single-unit GET is answered for each number; the dashboard step reads the
            // first of the two.
            server.hold("GET", "api/Unit/Get/" + (n + i), u);
        }
        return n;
    }

    @Test
    public void guardListsEveryUnitAndOpensOne() {
        int first = building();
        Info info = Panels.info(0, Enums.Claim.RUnit);
        info.setPanelType(3);
        UnitsFixture.plan(info, Enums.Feature.Guard, Enums.Feature.Unit);
        GuardPanelView panel = AppRunner.launch(Panels.enter(GuardPanelView.class, "09120001772", info));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        UnitAdvancedSearchView search = AppRunner.launch(Panels.started(() ->
                Panels.tapText(panel.findViewById(R.id.panelRv), panel.getString(R.string.panel_units))));
        AppRunner.idleFor(500);

        // The count of list requests so far, so the wait below can see a new one from the list
        // screen.
        int lists = server.requests("GET", "api/Unit/NestedList").size();
        Intent next = Panels.started(search.findViewById(R.id.infoUnitsView)::performClick);
        assertEquals(GuardUnitListView.class.getName(), next.getComponent().getClassName());
        GuardUnitListView units = AppRunner.launch(next);
        assertTrue(AppRunner.idleUntil(() -> server.requests("GET", "api/Unit/NestedList").size() > lists, 5000));
        RecyclerView list = units.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> list.getAdapter().getItemCount() >= 2, 5000));
        assertEquals(View.GONE, units.findViewById(R.id.emptyView).getVisibility());
        // The failure message is the list's text; both plaques must be reachable by scrolling.
        assertNotNull(Panels.texts(list), Panels.scrollTo(list, "23"));
        assertNotNull(Panels.texts(list), Panels.scrollTo(list, "21"));

        Intent dashboard = Panels.started(() -> {
            Panels.tapText(list, "21");
            // Waits inside the block for the unit's GET, so a screen started after it is still
            // caught.
            AppRunner.idleUntil(() -> !server.requests("GET", "api/Unit/Get/" + first).isEmpty(), 5000);
        });
        assertNotNull(dashboard);
        assertEquals(UnitDashboardView.class.getName(), dashboard.getComponent().getClassName());
        Unit opened = dashboard.getParcelableExtra("units");
        // The parcelled unit carries the number first and the resident name held for it in
        // building().
        assertEquals(first, opened.getNo());
        assertEquals("مریم رضایی", opened.getResidentName());
    }
}

/*
 * Tests the guard panel built from an Info the way the home card passes it, with the apartment's
 * plan set through UnitsFixture. The tiles shown are checked against the claims given, each tile
 * against the screen it starts, and the Guard feature against whether a tile starts anything at
 * all. The last test creates a unit with a car plate on the stub server, opens the unit search
 * from the panel and filters it by part of the plate.
 */
package com.obrinix.ui.activities.Guard;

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
import com.obrinix.config.Enums;
import com.obrinix.model.Info;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UnitPlaqueCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch.UnitAdvancedSearchView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import java.util.List;

import stubserver.StubServer;

/**
 * The guard panel as the home screen's guard card opens it: its tiles follow the claims the
 * app stored for the apartment, and a guard looks a unit up by a car plate.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardPanelViewTest {
    private static final String PHONE = "09120001751";
    /**
     * The shared stub server, read to see which list requests the search screen sent.
     */
    private final StubServer server = AppRunner.server();

    /** The card's Info for a guard (panel type 3) with these claims. */
    private static Info guard(Enums.Claim... claims) {
        // Panels.info builds the Info from the claims; panel type 3 makes it a guard card.
        Info info = Panels.info(0, claims);
        info.setPanelType(3);
        info.setFullName("نگهبانی برج سرو");
        return info;
    }

    private GuardPanelView open(Info info) {
        GuardPanelView view = AppRunner.launch(Panels.enter(GuardPanelView.class, PHONE, info));
        // Lets the panel's posted work run, so the tile list is filled before the tests read it.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return view;
    }

    private static String tiles(GuardPanelView view) {
        return Panels.texts(view.findViewById(R.id.panelRv));
    }

    @Test
    public void guardSeesTheTilesOfHisClaimsAndEachOpensItsScreen() {
        Info info = guard(Enums.Claim.RUnit, Enums.Claim.RContact, Enums.Claim.RCommonManagement);
        // Both the Guard and Unit features are in the plan, so every tile may open its screen.
        UnitsFixture.plan(info, Enums.Feature.Guard, Enums.Feature.Unit);
        GuardPanelView view = open(info);
        String shown = tiles(view);
        assertTrue(shown, shown.contains(view.getString(R.string.panel_units))
                && shown.contains(view.getString(R.string.apartmentContact))
                && shown.contains(view.getString(R.string.commonManagement)));

        assertOpens(UnitAdvancedSearchView.class, view, R.string.panel_units);
        assertOpens(ContactsListView.class, view, R.string.apartmentContact);
        assertOpens(CommonManagementDashboardView.class, view, R.string.commonManagement);
    }

    @Test
    public void tilesFollowTheStoredClaims() {
        Info contactsOnly = guard(Enums.Claim.RContact);
        UnitsFixture.plan(contactsOnly, Enums.Feature.Guard);
        GuardPanelView view = open(contactsOnly);
        // A single claim gives exactly one tile.
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.panelRv)).getAdapter().getItemCount());
        assertTrue(tiles(view).contains(view.getString(R.string.apartmentContact)));

        // With no claims at all, the list is empty rather than holding a default set of tiles.
        Info none = guard();
        UnitsFixture.plan(none, Enums.Feature.Guard);
        GuardPanelView empty = open(none);
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.panelRv)).getAdapter().getItemCount());
    }

    @Test
    public void withoutTheGuardFeatureATileOpensNothing() {
        Info info = guard(Enums.Claim.RUnit);
        // The plan lacks Guard, so tapping the units tile must start no screen, even though the
        // RUnit claim puts the tile on the panel.
        UnitsFixture.plan(info, Enums.Feature.Unit);
        GuardPanelView view = open(info);
        assertNull(Panels.started(() -> Panels.tapText(view.findViewById(R.id.panelRv), view.getString(R.string.panel_units))));
    }

    @Test
    public void guardLooksAUnitUpByItsPlate() {
        Unit unit = Panels.home("09120001752");
        // The plaque is stored through the API before the panel opens, so the search's first list
        // already contains it.
        UnitsFixture.call(UnitsFixture.api().UnitPlaqueCreate(new UnitPlaqueCreateDAO(unit.getNo(), "21", "365", "ب", "47",
                "مریم رضایی", false, "", "", "")));
        Info info = guard(Enums.Claim.RUnit);
        UnitsFixture.plan(info, Enums.Feature.Guard, Enums.Feature.Unit);
        GuardPanelView panel = open(info);
        Intent next = Panels.started(() -> Panels.tapText(panel.findViewById(R.id.panelRv), panel.getString(R.string.panel_units)));
        UnitAdvancedSearchView search = AppRunner.launch(next);
        RecyclerView found = search.findViewById(R.id.recyclerView);
        // Waits up to 5000 ms for the first page to arrive.
        assertTrue(AppRunner.idleUntil(() -> found.getAdapter().getItemCount() > 0, 5000));
        List<StubServer.Request> asked = server.requests("POST", "api/Unit/GetList");
        // The last list request asked for the first page, which is numbered 1.
        JsonObject page = asked.get(asked.size() - 1).json().getAsJsonObject();
        assertEquals(1, page.get("pageIndex").getAsInt());
        assertEquals(View.VISIBLE, search.findViewById(R.id.infoUnitsView).getVisibility());

        // The full count before filtering, to show that the filter narrowed the list.
        int all = found.getAdapter().getItemCount();
        search.binding.searchEdt.setText("365");
        // Running the main looper for 600 ms after typing lets the filter apply.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // "365" matches the created plate, and at least one unit is dropped, so the list really is
        // filtered.
        assertTrue(found.getAdapter().getItemCount() >= 1 && found.getAdapter().getItemCount() < all);
        String row = Panels.texts(found);
        assertTrue(row, row.contains("12") && row.contains("مریم رضایی") && row.contains("09120001752") && row.contains("365"));
        search.binding.searchEdt.setText("999999");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        // A number that no plate holds leaves the list empty.
        assertEquals(0, found.getAdapter().getItemCount());
    }

    private static void assertOpens(Class<?> screen, GuardPanelView view, int tile) {
        // Panels.started returns the intent the tap started, or null if it started none.
        Intent next = Panels.started(() -> Panels.tapText(view.findViewById(R.id.panelRv), view.getString(tile)));
        assertNotNull("nothing opened for " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Runs the main looper for 1100 ms after each tap, before the caller taps the next tile.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }
}

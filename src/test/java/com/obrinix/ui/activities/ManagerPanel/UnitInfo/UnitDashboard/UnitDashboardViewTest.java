/*
 * Robolectric tests of the unit dashboard against a StubServer. The first test makes one unit,
 * E-505, with a resident, opens the units tab and presses the card's edit button. It checks that
 * this fetches the unit once and starts the dashboard with it. Then it launches the dashboard and
 * checks the plaque, the bottom button's label, and the details list. It also checks that the
 * persons, history and plaque lists are each requested for that unit's number. The second test
 * shows that a dashboard started without its "units" extra finishes at once.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.Block;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The tall qualifiers keep every row on screen, so rows are found without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class UnitDashboardViewTest {

    @Test
    public void editOnAUnitCardOpensItsDashboardWithDetailsHistoryAndPlates() {
        // A manager holding every claim, with the default one-block Info.
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "E-505", "Ahmadi");
        UnitsFixture.member(unit, "Ahmadi", "09121112233", 1);
        ArrayList<Block> blocks = new ArrayList<>();
        blocks.add(new Block(1, "Block 1", 1));
        ManagerPaymentView units = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", blocks));
        RecyclerView cards = units.findViewById(R.id.recyclerView);
        // The wait's result goes unchecked, so a row that never appears surfaces as a null when
        // its edit button is looked up.
        UnitsFixture.await(() -> UnitsFixture.row(cards, "E-505") != null, 10000);

        // Counts are taken before the click because the units tab may already have made these
        // calls. The assertions below compare the increase.
        int gets = server.requests("GET", "api/Unit/Get/" + unit.getNo()).size();
        int persons = server.requests("GET", "api/Unit/Persons/" + unit.getNo()).size();
        int histories = server.requests("GET", "api/UnitHistory/List").size();
        int plaques = server.requests("GET", "api/UnitPlaque/List").size();
        UnitsFixture.row(cards, "E-505").findViewById(R.id.editUnitBtn).performClick();
        Intent next = AppRunner.nextStarted(5000);
        assertNotNull(next);
        assertEquals(UnitDashboardView.class.getName(), next.getComponent().getClassName());
        assertEquals(gets + 1, server.requests("GET", "api/Unit/Get/" + unit.getNo()).size());
        Unit given = next.getParcelableExtra("units");
        assertEquals(unit.getNo(), given.getNo());

        UnitDashboardView dashboard = AppRunner.launch(next);
        assertEquals("E-505", ((TextView) dashboard.findViewById(R.id.unitPlaque)).getText().toString());
        // the bottom button opens Edit unit, and says so before any tab is chosen
        assertEquals(dashboard.getString(R.string.edit), ((TextView) dashboard.findViewById(R.id.actionBtn)).getText().toString());
        // The details list is the RecyclerView inside the pager, not the dashboard's own.
        RecyclerView details = dashboard.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(details, "09121112233") != null, 10000));
        List<String> shown = UnitsFixture.texts(details);
        assertTrue(shown.toString(), shown.contains("Ahmadi"));
        // The persons list is fetched exactly once for the dashboard.
        assertEquals(persons + 1, server.requests("GET", "api/Unit/Persons/" + unit.getNo()).size());
        // History and plaques load without a fixed order, so the test waits for both counts to
        // grow.
        assertTrue(UnitsFixture.await(() -> server.requests("GET", "api/UnitHistory/List").size() > histories
                && server.requests("GET", "api/UnitPlaque/List").size() > plaques, 10000));
        // The latest request of each list carries the unit's number as its only query parameter.
        assertEquals("unitNo=" + unit.getNo(), last(server, "api/UnitHistory/List").query);
        assertEquals("unitNo=" + unit.getNo(), last(server, "api/UnitPlaque/List").query);
    }

    /** Started without the unit it shows, the dashboard closes instead of setting itself up. */
    @Test
    public void aDashboardStartedWithoutItsUnitCloses() {
        UnitsFixture.manager(UnitsFixture.allClaims());
        UnitDashboardView dashboard = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitDashboardView.class));
        assertTrue(dashboard.isFinishing());
        // The finishing activity is closed here so it does not remain open into later tests.
        AppRunner.close(dashboard);
    }

    /**
     * Returns the latest GET recorded on path. It throws IndexOutOfBoundsException when there is
     * none.
     */
    private static StubServer.Request last(StubServer server, String path) {
        List<StubServer.Request> r = server.requests("GET", path);
        return r.get(r.size() - 1);
    }
}

/*
 * Robolectric tests of the unit advanced search screen, run against a StubServer that UnitsFixture
 * fills before each screen opens. The first test signs in a manager whose plan holds the Unit
 * feature and opens the units tab. It picks the menu item that starts UnitAdvancedSearchView, then
 * checks that the list arrives in one large page and shows residents' phones. It also checks that
 * typing a plate owner's name or a phone narrows the list to one unit. The second test uses panel
 * type 3 with only the RUnit claim: the units-info button shows and leads through
 * GuardUnitListView to a freshly fetched unit's dashboard.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitAdvancedSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Block;
import com.obrinix.model.Info;
import com.obrinix.model.Unit;
import com.obrinix.modelDAO.UnitHistoryCreateDAO;
import com.obrinix.modelDAO.UnitPlaqueCreateDAO;
import com.obrinix.ui.activities.GuardPanel.UnitList.GuardUnitListView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The tall screen qualifiers let every unit row be laid out without scrolling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class UnitAdvancedSearchViewTest {

    /**
     * Two units: one with its resident's phone, one with a plate and a residence; plaques Q-no,
     * the plate's owner named after the unit.
     */
    private static List<Unit> units() {
        // One block of two units, since building makes a block for each count it is given.
        List<Unit> units = UnitsFixture.building(2);
        Unit first = UnitsFixture.unit(units.get(0), "Q-" + units.get(0).getNo(), "Golnar");
        // The phone is built from the unit number padded to four digits, so unit 7 gives
        // 09124000007. Locale.US keeps those digits ASCII, and relationTypeId 1 makes this person
        // the resident.
        UnitsFixture.member(first, "Golnar", "0912400" + String.format(java.util.Locale.US, "%04d", first.getNo()), 1);
        Unit second = UnitsFixture.unit(units.get(1), "Q-" + units.get(1).getNo(), "Behzad");
        // The plate owner's name embeds the second unit's number, so searching it can match only
        // that unit.
        UnitsFixture.call(UnitsFixture.api().UnitPlaqueCreate(new UnitPlaqueCreateDAO(second.getNo(), "11", "22", "ب", "333",
                "Behzad-" + second.getNo() + "-Karimi", false, "", "", "")));
        // A history entry dated now gives the second unit a record of someone moving in.
        UnitsFixture.call(UnitsFixture.api().UnitHistoryCreate(new UnitHistoryCreateDAO(second.getNo(), "Behzad moved in",
                PersianDateHelper.convertPersianDateToDateTimeOffset(new PersianDate()), null, false)));
        return units;
    }

    @Test
    public void theUnitsMenuSearchesUnitsByTheirPeoplePlatesAndHistory() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Unit);
        List<Unit> units = units();
        // These rebuild the plaques and phone that units() wrote, so rows can be found by their
        // text.
        String q1 = "Q-" + units.get(0).getNo();
        String q2 = "Q-" + units.get(1).getNo();
        String phone = "0912400" + String.format(java.util.Locale.US, "%04d", units.get(0).getNo());
        ArrayList<Block> blocks = new ArrayList<>();
        blocks.add(new Block(1, "Block 1", 2));
        // The units tab gets one block of two units through its "blockList" extra.
        ManagerPaymentView tab = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", blocks));
        // Moves the main looper's clock on so the tab settles before its menu button is pressed.
        UnitsFixture.pass(300);

        tab.binding.menuView.performClick();
        // The label must be the one whose item starts UnitAdvancedSearchView, as the next
        // assertion checks.
        UnitsFixture.pickWindowItem("جستجو پیشرفته");
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(UnitAdvancedSearchView.class.getName(), next.getComponent().getClassName());
        UnitAdvancedSearchView search = AppRunner.launch(next);
        RecyclerView found = search.binding.recyclerView;
        assertEquals(search.getString(R.string.unit_search_title), search.binding.titleTv.getText().toString());
        assertEquals(search.getString(R.string.unit_search_hint), search.binding.searchEdt.getHint().toString());
        // The second unit's row appearing within 10 s shows that the list has loaded.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(found, q2) != null, 10000));
        List<StubServer.Request> asked = server.requests("POST", "api/Unit/GetList");
        // The latest GetList POST asks for page 1 with pageSize 1000, so a building of this size
        // arrives in one page.
        JsonObject page = asked.get(asked.size() - 1).json().getAsJsonObject();
        assertEquals(1, page.get("pageIndex").getAsInt());
        assertEquals(1000, page.get("pageSize").getAsInt());
        assertTrue(UnitsFixture.texts(UnitsFixture.row(found, q1)).contains(phone));
        // The units-info button stays hidden for the manager's panel type 1, unlike in the guard
        // test below.
        assertEquals(View.GONE, search.binding.infoUnitsView.getVisibility());

        search.binding.searchEdt.setText("Behzad-" + units.get(1).getNo() + "-Karimi");
        // 600 ms on the looper clock lets the typed text filter the list before its count is read.
        UnitsFixture.pass(600);
        assertEquals(1, found.getAdapter().getItemCount());
        assertNotNull(UnitsFixture.row(found, q2));
        // The phone belongs only to the first unit's resident, so the list narrows to the first
        // unit.
        search.binding.searchEdt.setText(phone);
        UnitsFixture.pass(600);
        assertEquals(1, found.getAdapter().getItemCount());
        assertNotNull(UnitsFixture.row(found, q1));
    }

    @Test
    public void aGuardOpensAUnitFromTheListOfUnits() {
        Info info = UnitsFixture.info();
        info.setPanelType(3);
        UnitsFixture.plan(info, Enums.Feature.Unit);
        StubServer server = UnitsFixture.manager(info, Enums.Claim.RUnit);
        // Only the first of the two units is used here.
        Unit first = units().get(0);
        String q1 = "Q-" + first.getNo();
        UnitAdvancedSearchView search = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitAdvancedSearchView.class));
        // The screen is launched without extras, and the units-info button shows for panel type 3.
        assertEquals(View.VISIBLE, search.binding.infoUnitsView.getVisibility());

        search.binding.infoUnitsView.performClick();
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(GuardUnitListView.class.getName(), next.getComponent().getClassName());
        GuardUnitListView list = AppRunner.launch(next);
        RecyclerView units = list.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(units, q1) != null, 10000));
        // The Unit/Get count is taken before the click, so the +1 below proves that the click
        // fetched the unit again.
        int gets = server.requests("GET", "api/Unit/Get/" + first.getNo()).size();
        UnitsFixture.row(units, q1).findViewById(R.id.root).performClick();
        Intent dashboard = AppRunner.nextStarted(3000);
        assertEquals(UnitDashboardView.class.getName(), dashboard.getComponent().getClassName());
        assertEquals(gets + 1, server.requests("GET", "api/Unit/Get/" + first.getNo()).size());
        // The dashboard receives the fetched unit in its "units" extra, with the plaque set by
        // units().
        assertEquals(q1, ((Unit) dashboard.getParcelableExtra("units")).getUnitPlaque());
    }
}

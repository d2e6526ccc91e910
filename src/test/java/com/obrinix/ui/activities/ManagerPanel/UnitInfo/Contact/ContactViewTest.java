/*
 * Tests for the unit contacts screen and the unit dashboard's member list, run under the
 * UnitsFixture.TALL qualifiers. The first test opens ContactView with a unit, checks that it
 * fetches the unit and exactly one list of persons, dials a member, and hands the unit and member
 * list to the edit screen. The second starts from the manager panel, adds a person through a unit
 * dashboard, and checks that both the dashboard tab and the units list show the name. The third
 * logs in with read-only unit claims and checks that nothing can be opened. Waits poll through
 * UnitsFixture.await for up to 10 seconds.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Info;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit.EditUnitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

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
public class ContactViewTest {

    /**
     * Makes a unit with the given plaque from a one-unit building and adds one member, relation 1.
     * The phone is "0912555" followed by the unit number padded to four digits, so unit 37 gives
     * 09125550037. Locale.US keeps the digits ASCII whatever the default locale is. Callers
     * rebuild the same phone to find that row.
     */
    private static Unit unitWithPeople(String plaque) {
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), plaque, "Shams");
        UnitsFixture.member(unit, "Shams", "0912555" + String.format(java.util.Locale.US, "%04d", unit.getNo()), 1);
        return unit;
    }

    @Test
    public void aUnitsMembersAreListedWithTheirNumbersToCall() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = unitWithPeople("AA-1");
        String phone = "0912555" + String.format(java.util.Locale.US, "%04d", unit.getNo());
        // The persons requests are counted before launch, so the later assert proves the screen
        // fetched them exactly once.
        int persons = server.requests("GET", "api/Unit/Persons/" + unit.getNo()).size();
        ContactView view = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ContactView.class).putExtra("units", unit));
        RecyclerView rows = view.binding.recyclerView;

        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(rows, phone) != null, 10000));
        assertEquals("AA-1", view.binding.titleTv.getText().toString());
        assertEquals(persons + 1, server.requests("GET", "api/Unit/Persons/" + unit.getNo()).size());
        assertTrue(!server.requests("GET", "api/Unit/Get/" + unit.getNo()).isEmpty());
        // The plaque shows both as the title and as a row of the list.
        assertNotNull(UnitsFixture.row(rows, "AA-1"));

        UnitsFixture.row(rows, phone).findViewById(R.id.actionView).performClick();
        Intent dial = AppRunner.nextStarted(3000);
        // Tapping a member's action view starts an intent whose data is a tel: URI of that
        // member's phone.
        assertEquals(Uri.parse("tel:" + phone), dial.getData());

        view.binding.editBtn.performClick();
        Intent edit = AppRunner.nextStarted(3000);
        assertEquals(EditUnitView.class.getName(), edit.getComponent().getClassName());
        assertEquals(unit.getNo(), ((Unit) edit.getParcelableExtra("units")).getNo());
        // The member list travels under "LIST" as a Serializable and is cast back to List<Person>
        // unchecked.
        assertEquals(phone, ((List<Person>) edit.getSerializableExtra("LIST")).get(0).getPhone());
    }

    @Test
    public void theResidentAddedToAUnitIsItsResidentsName() {
        ManagerPanelView panel = FromStart.manager("Cedar Row", 1, 2);
        SetupKit.premium(Enums.Feature.Unit);
        ManagerPaymentView units = FromStart.tile(panel, R.string.panel_units, ManagerPaymentView.class);
        RecyclerView cards = units.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cards, "2") != null, 10000));
        UnitsFixture.row(cards, "2").findViewById(R.id.editUnitBtn).performClick();
        // Starts the dashboard from the intent that the units card's edit button launched.
        ActivityController<UnitDashboardView> opened = ManagerJobs.start(UnitDashboardView.class, SetupKit.nextStarted(10000));
        UnitDashboardView dashboard = opened.get();
        View empty = dashboard.findViewById(R.id.viewPager).findViewById(R.id.emptyView);
        // A unit with no members must first show the empty view; the string is the failure
        // message.
        assertTrue("a unit with nobody does not say so", UnitsFixture.await(empty::isShown, 10000));

        // EDIT, Kian added and saved, back on the same dashboard
        FromStart.addPerson(dashboard, "Kian", FromStart.newPhone(), 1);
        // The dashboard held in opened is used again after back, so the checks below run on that
        // same instance.
        ManagerJobs.back(opened);
        RecyclerView rows = dashboard.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        String label = dashboard.getString(R.string.nameFamilyNameLabel);
        // The row is found by its name label and must contain the added name once the list
        // reloads.
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(rows, label) != null
                && UnitsFixture.texts(UnitsFixture.row(rows, label)).contains("Kian"), 10000));
        assertFalse("Kian is listed, yet the tab says it is empty", empty.isShown());

        // The units tile is opened again to check that the unit's card there shows the new name
        // too, and not only the dashboard.
        ManagerPaymentView again = FromStart.tile(panel, R.string.panel_units, ManagerPaymentView.class);
        RecyclerView cardsAgain = again.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cardsAgain, "2") != null, 10000));
        assertTrue(UnitsFixture.texts(UnitsFixture.row(cardsAgain, "2")).contains("Kian"));
    }

    @Test
    public void aGuardReadsTheMembersWithoutEditingThem() {
        Info info = UnitsFixture.info();
        // Panel type 3 with only the RUnit and RUnitPhone claims is the set-up this test calls a
        // guard.
        info.setPanelType(3);
        UnitsFixture.manager(info, Enums.Claim.RUnit, Enums.Claim.RUnitPhone);
        Unit unit = unitWithPeople("AB-1");
        String phone = "0912555" + String.format(java.util.Locale.US, "%04d", unit.getNo());
        UnitDashboardView dashboard = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitDashboardView.class).putExtra("units", unit));
        RecyclerView rows = dashboard.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);

        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(rows, phone) != null, 10000));
        // Both the edit action and the settings view are hidden for this login.
        assertEquals(View.GONE, dashboard.binding.actionBtn.getVisibility());
        assertEquals(View.GONE, dashboard.binding.settingView.getVisibility());
        UnitsFixture.row(rows, phone).findViewById(R.id.root).performClick();
        UnitsFixture.row(rows, "AB-1").findViewById(R.id.root).performClick();
        // pass(300) lets any click handler run before nextStarted(500) expects that no activity
        // was started.
        UnitsFixture.pass(300);
        assertNull(AppRunner.nextStarted(500));
    }
}

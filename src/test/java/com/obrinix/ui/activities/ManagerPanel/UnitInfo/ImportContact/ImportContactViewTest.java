/*
 * Tests for importing phone contacts into a block's units. ImportContactView lists contacts that
 * have numbers, with each number as a check box. The fab sends the checked numbers to
 * api/Unit/GroupAnalysisOfContacts and opens a SaveContactView page to pick a unit and a relation
 * for each number, and a second fab press PUTs api/Unit/SaveContactList. phoneHolds installs the
 * fake contacts, opened launches the screen for a block, and number finds a check box by its
 * normalised phone. The tests follow the path from the units tab and also cover validation, units
 * preselected for numbers already held, and recreation.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.Block;
import com.obrinix.model.Info;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.ImportContact.SaveContact.SaveContactView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.PhoneContacts;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ImportContactViewTest {

    /** The phone's contacts, with READ_CONTACTS granted as the user allowed it. */
    private static PhoneContacts phoneHolds() {
        PhoneContacts contacts = PhoneContacts.install();
        contacts.add("Reza Tenant", "+98 912 000 1111");
        contacts.add("Maryam Owner", "0912-000-2222");
        contacts.add("No number");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        return contacts;
    }

    /**
     * Waits for at least two contact rows, the ones that have numbers; it returns even if the wait
     * runs out.
     */
    private static ImportContactView opened(int blockNo) {
        ImportContactView view = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ImportContactView.class).putExtra("blockNo", blockNo));
        RecyclerView contacts = view.findViewById(R.id.recyclerView);
        UnitsFixture.await(() -> contacts.getChildCount() >= 2, 10000);
        return view;
    }

    /** The number's check box in the contact list. */
    private static CheckBox number(ImportContactView view, String phone) {
        RecyclerView contacts = view.findViewById(R.id.recyclerView);
        for (int i = 0; i < contacts.getChildCount(); i++) {
            RecyclerView numbers = contacts.getChildAt(i).findViewById(R.id.contactListItemRv);
            for (int j = 0; j < numbers.getChildCount(); j++) {
                CheckBox c = numbers.getChildAt(j).findViewById(R.id.phoneTv);
                if (phone.contentEquals(c.getText())) return c;
            }
        }
        return null;
    }

    @Test
    public void contactsPickedOnTheUnitsTabAreAnalysedAndSavedToTheirUnits() {
        Info info = UnitsFixture.info();
        info.setProgressPercent(10);
        StubServer server = UnitsFixture.manager(info, UnitsFixture.allClaims());
        List<Unit> units = UnitsFixture.building(2);
        UnitsFixture.unit(units.get(0), "P-1", "");
        UnitsFixture.member(UnitsFixture.unit(units.get(1), "P-2", "Maryam"), "Maryam", "09120002222", 2);
        phoneHolds();
        ArrayList<Block> blocks = new ArrayList<>();
        // One block, number 1, with 2 units is given to the units tab, and its import button must
        // pass blockNo 1.
        blocks.add(new Block(1, "Block 1", 2));
        ManagerPaymentView tab = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ManagerPaymentView.class)
                .putParcelableArrayListExtra("blockList", blocks));
        UnitsFixture.pass(300);

        tab.findViewById(R.id.importContactView).performClick();
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(ImportContactView.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("blockNo", 0));
        ImportContactView view = AppRunner.launch(next);
        RecyclerView contacts = view.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> contacts.getChildCount() == 2, 10000));
        assertNotNull(UnitsFixture.row(contacts, "Reza Tenant"));
        assertEquals(null, UnitsFixture.row(contacts, "No number"));

        number(view, "09120001111").setChecked(true);
        number(view, "09120002222").setChecked(true);
        view.binding.fab.performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SaveContactView.class) != null
                && UnitsFixture.page(view, SaveContactView.class).getView() != null, 10000));
        List<StubServer.Request> analysed = server.requests("POST", "api/Unit/GroupAnalysisOfContacts");
        JsonObject sent = analysed.get(analysed.size() - 1).json().getAsJsonObject();
        assertEquals(1, sent.get("blockNo").getAsInt());
        JsonArray persons = sent.getAsJsonArray("persons");
        assertEquals(2, persons.size());
        // The first person sent is the contact named "Maryam Owner" and the second carries
        // 09120001111, although 09120001111 was checked first. The analysis body uses the keys
        // name and phoneNumber.
        assertEquals("Maryam Owner", persons.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("09120001111", persons.get(1).getAsJsonObject().get("phoneNumber").getAsString());

        View assigning = UnitsFixture.page(view, SaveContactView.class).getView();
        // Screen positions are compared: the page's top must be at or above the list's top, and
        // its bottom at or below the list's bottom. For a list at y 200 with height 800 and a page
        // at y 100 with height 1000, 100 ≤ 200 and 1100 ≥ 1000, so the check passes.
        int[] list = new int[2], page = new int[2];
        contacts.getLocationOnScreen(list);
        assigning.getLocationOnScreen(page);
        assertTrue("the contact list shows below the assign rows",
                page[1] <= list[1] && page[1] + assigning.getHeight() >= list[1] + contacts.getHeight());
        RecyclerView chosen = assigning.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(chosen, "09120001111") != null, 10000));
        View reza = UnitsFixture.row(chosen, "09120001111");
        Spinner unitOfReza = reza.findViewById(R.id.unitSpinner);
        // Selects unit P-1 by its label among the spinner items.
        for (int i = 0; i < unitOfReza.getCount(); i++) {
            if ("P-1".equals(unitOfReza.getItemAtPosition(i))) unitOfReza.setSelection(i);
        }
        ((Spinner) reza.findViewById(R.id.ownerSpinner)).setSelection(1);
        UnitsFixture.pass(100);
        view.binding.fab.performClick();

        assertTrue(UnitsFixture.await(view::isFinishing, 10000));
        assertEquals(view.getString(R.string.contactsAddSuccessful), UnitsFixture.toast());
        List<StubServer.Request> saved = server.requests("PUT", "api/Unit/SaveContactList");
        JsonArray kept = saved.get(saved.size() - 1).json().getAsJsonObject().getAsJsonArray("persons");
        // Both checked numbers are saved, including the one whose unit was left as preselected.
        assertEquals(2, kept.size());
        boolean rezaInUnit1 = false;
        // Reads the first unit's persons back through the API to check that the number landed
        // there with its contact name.
        for (Person p : UnitsFixture.call(UnitsFixture.api().UnitPersons(units.get(0).getNo()))) {
            rezaInUnit1 |= p.getPhone().equals("09120001111") && p.getName().equals("Reza Tenant") && p.getRelationTypeId() == 1;
        }
        assertTrue(rezaInUnit1);
    }

    @Test
    public void nothingIsAnalysedUntilANumberIsChosenAndNothingSavedWithoutAUnit() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        UnitsFixture.building(2);
        // An extra contact whose number no unit holds.
        phoneHolds().add("Newcomer", "0912 777 0000");
        ImportContactView view = opened(1);
        int analyses = server.requests("POST", "api/Unit/GroupAnalysisOfContacts").size();

        view.binding.fab.performClick();
        // The fab with nothing checked shows this exact toast and sends no analysis.
        assertEquals("انتخاب حداقل یک آیتم الزامی میباشد.", UnitsFixture.toast());
        UnitsFixture.pass(300);
        assertEquals(analyses, server.requests("POST", "api/Unit/GroupAnalysisOfContacts").size());

        number(view, "09127770000").setChecked(true);
        view.binding.fab.performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SaveContactView.class) != null, 10000));
        UnitsFixture.pass(300);
        int saves = server.requests("PUT", "api/Unit/SaveContactList").size();
        view.binding.fab.performClick();
        // This number has no unit, so saving shows this exact toast, sends nothing and keeps the
        // screen open.
        assertEquals("شماره واحد را وارد نمایید", UnitsFixture.toast());
        UnitsFixture.pass(300);
        assertEquals(saves, server.requests("PUT", "api/Unit/SaveContactList").size());
        assertFalse(view.isFinishing());
    }

    @Test
    public void numbersHeldInUnitsKeepThoseUnitsWhenSaved() {
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        List<Unit> units = UnitsFixture.building(2);
        UnitsFixture.member(UnitsFixture.unit(units.get(0), "P-1", "Reza"), "Reza", "09120001111", 1);
        UnitsFixture.member(UnitsFixture.unit(units.get(1), "P-2", "Maryam"), "Maryam", "09120002222", 2);
        phoneHolds();
        ImportContactView view = opened(1);

        number(view, "09120001111").setChecked(true);
        number(view, "09120002222").setChecked(true);
        view.binding.fab.performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SaveContactView.class) != null
                && UnitsFixture.page(view, SaveContactView.class).getView() != null, 10000));
        RecyclerView chosen = UnitsFixture.page(view, SaveContactView.class).getView().findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> chosen.getChildCount() == 2, 10000));
        UnitsFixture.pass(100);
        // A number already held by P-1 arrives with P-1 preselected, so the save needs no choice
        // by the user.
        assertEquals("P-1", ((Spinner) UnitsFixture.row(chosen, "09120001111").findViewById(R.id.unitSpinner)).getSelectedItem());
        view.binding.fab.performClick();

        assertTrue(UnitsFixture.await(view::isFinishing, 10000));
        List<StubServer.Request> saved = server.requests("PUT", "api/Unit/SaveContactList");
        JsonArray kept = saved.get(saved.size() - 1).json().getAsJsonObject().getAsJsonArray("persons");
        assertEquals(2, kept.size());
        for (int i = 0; i < kept.size(); i++) {
            JsonObject p = kept.get(i).getAsJsonObject();
            // Each saved person's unitNo must be the unit that already held its phone; the
            // person's name is the failure message.
            Unit held = "09120001111".equals(p.get("phone").getAsString()) ? units.get(0) : units.get(1);
            assertEquals(p.get("name").getAsString(), held.getNo(), p.get("unitNo").getAsInt());
        }
    }

    @Test
    public void theAssignPageIsRebuiltOnceWhenTheScreenIsRecreated() {
        UnitsFixture.manager(UnitsFixture.allClaims());
        UnitsFixture.building(2);
        phoneHolds();
        ActivityController<ImportContactView> screen = Robolectric.buildActivity(ImportContactView.class,
                new Intent(RuntimeEnvironment.getApplication(), ImportContactView.class).putExtra("blockNo", 1)).setup().visible();
        ImportContactView view = screen.get();
        assertTrue(UnitsFixture.await(() -> ((RecyclerView) view.findViewById(R.id.recyclerView)).getChildCount() >= 2, 10000));
        number(view, "09120001111").setChecked(true);
        view.binding.fab.performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(view, SaveContactView.class) != null
                && UnitsFixture.page(view, SaveContactView.class).getView() != null, 10000));

        // recreate replaces the activity; the assign page must come back, and exactly one
        // SaveContactView may exist afterwards, not a second one added on top of the restored
        // page.
        screen.recreate();
        ImportContactView again = screen.get();
        assertFalse(again.isFinishing());
        assertTrue(UnitsFixture.await(() -> UnitsFixture.page(again, SaveContactView.class) != null
                && UnitsFixture.page(again, SaveContactView.class).getView() != null, 10000));
        UnitsFixture.pass(300);
        assertEquals(1, again.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SaveContactView).count());
    }
}

/*
 * Tests for EditUnitView, the form that edits a unit's area, floor, note, resident count and
 * member phones and PUTs them to api/Unit/Update. Most tests launch it through editing() with the
 * extras the dashboard passes, under a manager whose plan has the Unit feature. One test opens it
 * from the dashboard instead, and one drops the feature to see saving blocked. Together they check
 * the fields sent, member ids kept or zeroed, picking a phone from contacts through a bottom
 * sheet, delete with confirmation, validation that sends nothing, and the error for a unit the
 * server lacks. lastUpdate and memberWithPhone read the latest request body.
 */
package com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Info;
import com.obrinix.model.Person;
import com.obrinix.model.Unit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.PhoneContacts;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.general.BSF.PhoneNumberPickerBSF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class EditUnitViewTest {

    /** EditUnitView as the unit dashboard's details tab opens it for a field. */
    private static Intent editing(Unit unit, List<Person> members, EditUnitView.EditUnitEnums field) {
        // The member list is copied into an ArrayList so it can go in as a Serializable extra
        // under "LIST".
        return new Intent(RuntimeEnvironment.getApplication(), EditUnitView.class)
                .putExtra("units", unit)
                .putExtra("LIST", (Serializable) new ArrayList<>(members))
                .putExtra("unitEnum", field);
    }

    /** The manager of a building whose plan holds the Unit feature, which this screen needs. */
    private static StubServer withUnitFeature() {
        Info info = UnitsFixture.info();
        UnitsFixture.plan(info, Enums.Feature.Unit);
        // Every claim plus the Unit feature, so only the form's own rules can block a save.
        return UnitsFixture.manager(info, UnitsFixture.allClaims());
    }

    /**
     * Returns the body of the latest PUT to api/Unit/Update. With none logged, r.size() - 1 is -1
     * and get throws, so call it only after a save has been seen.
     */
    private static JsonObject lastUpdate(StubServer server) {
        List<StubServer.Request> r = server.requests("PUT", "api/Unit/Update");
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    /**
     * Returns the first member whose phone equals the given one exactly, or null when no member
     * matches.
     */
    private static JsonObject memberWithPhone(JsonObject unitDAO, String phone) {
        for (JsonElement e : unitDAO.getAsJsonArray("members")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The labelled field that holds the input with this id. */
    private static com.google.android.material.textfield.TextInputLayout fieldOf(EditUnitView edit, int id) {
        // Walks up the parents from the input to the nearest TextInputLayout; the input must sit
        // inside one.
        View v = edit.findViewById(id);
        while (!(v instanceof com.google.android.material.textfield.TextInputLayout)) v = (View) v.getParent();
        return (com.google.android.material.textfield.TextInputLayout) v;
    }

    /**
     * Only rows laid out as children are searched; an empty phone finds the row just added, whose
     * number is still blank.
     */
    private static View phoneRow(EditUnitView edit, String phone) {
        RecyclerView rv = edit.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            EditText p = rv.getChildAt(i).findViewById(R.id.phoneNumberEdt);
            if (phone.equals(p.getText().toString())) return rv.getChildAt(i);
        }
        return null;
    }

    @Test
    public void editingTheUnitFromItsDashboardSendsTheFieldsAndTheDetailsShowThem() {
        StubServer server = withUnitFeature();
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "F-606", "Moradi");
        ActivityController<UnitDashboardView> dashboard = Robolectric.buildActivity(UnitDashboardView.class,
                new Intent(RuntimeEnvironment.getApplication(), UnitDashboardView.class).putExtra("units", unit)).setup().visible();
        RecyclerView details = dashboard.get().findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        // Wait until the details show the owner name before using the action button.
        UnitsFixture.await(() -> UnitsFixture.row(details, "Moradi") != null, 10000);

        dashboard.get().findViewById(R.id.actionBtn).performClick();
        Intent next = AppRunner.nextStarted(3000);
        assertEquals(EditUnitView.class.getName(), next.getComponent().getClassName());
        // The dashboard's action opens the edit form with unitEnum close.
        assertEquals(EditUnitView.EditUnitEnums.close, next.getSerializableExtra("unitEnum"));
        EditUnitView edit = AppRunner.launch(next);
        ((EditText) edit.findViewById(R.id.areaEdt)).setText("120.5");
        ((EditText) edit.findViewById(R.id.floorEdt)).setText("4");
        ((EditText) edit.findViewById(R.id.noteEdt)).setText("Corner unit");
        // The screen names itself, SEND follows the last field, and a filled field keeps its label.
        ArrayList<View> title = new ArrayList<>();
        // The title is looked for by its text anywhere in the window.
        edit.getWindow().getDecorView().findViewsWithText(title, edit.getString(R.string.edit_unit), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(title.isEmpty());
        View send = edit.findViewById(R.id.sendBtn);
        android.view.ViewGroup form = (android.view.ViewGroup) send.getParent();
        // The send button must come after the note field's layout within the same parent.
        assertTrue(form.indexOfChild(send) > form.indexOfChild(fieldOf(edit, R.id.noteEdt)));
        com.google.android.material.textfield.TextInputLayout area = fieldOf(edit, R.id.areaEdt);
        assertTrue(area.isHintEnabled());
        assertEquals(edit.getString(R.string.enterArea), area.getHint().toString());
        edit.findViewById(R.id.sendBtn).performClick();

        // The form finishing is the sign that the save went through.
        assertTrue(UnitsFixture.await(edit::isFinishing, 10000));
        JsonObject sent = lastUpdate(server);
        assertEquals(unit.getNo(), sent.get("no").getAsInt());
        assertEquals(120.5, sent.get("unitArea").getAsDouble(), 0.001);
        assertEquals(4, sent.get("floor").getAsInt());
        assertEquals("Corner unit", sent.get("note").getAsString());
        // defaultSharj is never typed in this test, yet the body must still carry 1500000.
        assertEquals(1500000, sent.get("defaultSharj").getAsLong());

        // Pausing and resuming the dashboard makes it show the new note and the area followed by
        // the meter suffix.
        dashboard.pause().resume();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(details, "Corner unit") != null, 10000));
        assertNotNull(UnitsFixture.row(details, "120.5" + edit.getString(R.string.meter)));
    }

    @Test
    public void aNewPhoneIsSentAsAPersonOfTheUnit() {
        StubServer server = withUnitFeature();
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "G-707", "Jafari");
        Person owner = UnitsFixture.member(unit, "Jafari", "09121110000", 2);
        List<Person> members = new ArrayList<>();
        members.add(owner);
        EditUnitView edit = AppRunner.launch(editing(unit, members, EditUnitView.EditUnitEnums.close));

        edit.findViewById(R.id.addPhoneBtn).performClick();
        // pass(100) lets the new blank row be laid out before phoneRow searches for it.
        UnitsFixture.pass(100);
        View row = phoneRow(edit, "");
        ((EditText) row.findViewById(R.id.phoneNumberEdt)).setText("09351234567");
        ((EditText) row.findViewById(R.id.nameEdt)).setText("Tenant Rezaei");
        ((Spinner) row.findViewById(R.id.ownerSpinner)).setSelection(1);
        UnitsFixture.pass(100);
        edit.findViewById(R.id.sendBtn).performClick();

        assertTrue(UnitsFixture.await(edit::isFinishing, 10000));
        JsonObject sent = lastUpdate(server);
        assertEquals(2, sent.getAsJsonArray("members").size());
        JsonObject added = memberWithPhone(sent, "09351234567");
        assertEquals("Tenant Rezaei", added.get("name").getAsString());
        assertEquals(1, added.get("relationTypeId").getAsInt());
        // A new member goes out with id 0, while the existing owner keeps its own id.
        assertEquals(0, added.get("id").getAsInt());
        assertEquals(owner.getId(), memberWithPhone(sent, "09121110000").get("id").getAsInt());
    }

    @Test
    public void aPhonePickedFromTheContactsNeedsItsRelationBeforeSaving() {
        StubServer server = withUnitFeature();
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "H-808", "Kazemi");
        PhoneContacts contacts = PhoneContacts.install();
        contacts.add("Ali Plumber", "021 5555 1234");
        // The picker is handed only this contact's URI. Its two numbers must show as 09123456789
        // and 09351112222, with the +98 prefix, spaces and dashes turned into the 09 form.
        android.net.Uri sara = contacts.add("Sara Kazemi", "+98 912-345 6789", "0935-111-2222");
        // READ_CONTACTS is granted before launch so the phone-book button goes straight to the
        // pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        EditUnitView edit = AppRunner.launch(editing(unit, new ArrayList<>(), EditUnitView.EditUnitEnums.close));

        edit.findViewById(R.id.addPhoneBookBtn).performClick();
        // The phone-book button starts ACTION_PICK on the contacts for a result; receiveResult
        // feeds the chosen contact back to the form.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(sara));
        UnitsFixture.pass(300);

        PhoneNumberPickerBSF sheet = null;
        // The last PhoneNumberPickerBSF among the fragments is the sheet to use.
        for (Fragment f : edit.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhoneNumberPickerBSF) sheet = (PhoneNumberPickerBSF) f;
        }
        assertNotNull(sheet);
        RecyclerView numbers = sheet.getView().findViewById(R.id.recyclerView);
        UnitsFixture.await(() -> numbers.getChildCount() == 2, 10000);
        assertEquals(List.of("09123456789", "09351112222"), List.of(
                UnitsFixture.texts(numbers.getChildAt(0)).get(0), UnitsFixture.texts(numbers.getChildAt(1)).get(0)));
        // Tapping the first number adds a row with that number and the contact's name.
        numbers.getChildAt(0).performClick();
        UnitsFixture.pass(300);

        View row = phoneRow(edit, "09123456789");
        assertEquals("Sara Kazemi", ((EditText) row.findViewById(R.id.nameEdt)).getText().toString());
        int updates = server.requests("PUT", "api/Unit/Update").size();
        edit.findViewById(R.id.sendBtn).performClick();
        // With no relation chosen, saving shows this exact toast and the number of updates stays
        // the same.
        assertEquals("تفکیک نوع مالک یا ساکن بودن تلفن همراه را مشخص نمایید", UnitsFixture.toast());
        assertEquals(updates, server.requests("PUT", "api/Unit/Update").size());

        ((Spinner) row.findViewById(R.id.ownerSpinner)).setSelection(2);
        UnitsFixture.pass(100);
        edit.findViewById(R.id.sendBtn).performClick();
        assertTrue(UnitsFixture.await(edit::isFinishing, 10000));
        JsonObject picked = memberWithPhone(lastUpdate(server), "09123456789");
        assertEquals("Sara Kazemi", picked.get("name").getAsString());
        assertEquals(2, picked.get("relationTypeId").getAsInt());
    }

    @Test
    public void removingAPersonAsksAndDeletesItOnlyWithTheUnitFeature() {
        StubServer server = withUnitFeature();
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "I-909", "Hosseini");
        Person tenant = UnitsFixture.member(unit, "Hosseini", "09125550000", 1);
        List<Person> members = new ArrayList<>();
        members.add(tenant);
        EditUnitView edit = AppRunner.launch(editing(unit, members, EditUnitView.EditUnitEnums.close));

        phoneRow(edit, "09125550000").findViewById(R.id.deleteView).performClick();
        // Delete asks for confirmation first; after it, a DELETE carrying the person's id goes out
        // and the row is gone.
        UnitsFixture.confirm(edit);
        assertTrue(UnitsFixture.await(() -> !server.requests("DELETE", "api/Unit/DeletePerson/" + tenant.getId()).isEmpty(), 10000));
        UnitsFixture.pass(100);
        assertEquals(null, phoneRow(edit, "09125550000"));
    }

    @Test
    public void withoutTheUnitFeatureSavingOffersThePlansAndSendsNothing() {
        // Every claim but no Unit feature in the plan.
        StubServer server = UnitsFixture.manager(UnitsFixture.allClaims());
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "J-111", "Ebrahimi");
        EditUnitView edit = AppRunner.launch(editing(unit, new ArrayList<>(), EditUnitView.EditUnitEnums.close));
        int updates = server.requests("PUT", "api/Unit/Update").size();
        int popups = UnitsFixture.popups();

        edit.findViewById(R.id.sendBtn).performClick();
        UnitsFixture.pass(300);
        // Saving only shows one more popup; no update is sent and the form stays open.
        assertEquals(popups + 1, UnitsFixture.popups());
        assertEquals(updates, server.requests("PUT", "api/Unit/Update").size());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void wrongNumbersAndShortPhonesAreNotSent() {
        StubServer server = withUnitFeature();
        Unit unit = UnitsFixture.unit(UnitsFixture.building(1).get(0), "K-222", "Ghasemi");
        // Opened for the resident-count field.
        EditUnitView edit = AppRunner.launch(editing(unit, new ArrayList<>(), EditUnitView.EditUnitEnums.rCountEdt));
        int updates = server.requests("PUT", "api/Unit/Update").size();

        EditText residents = edit.findViewById(R.id.rCountEdt);
        residents.setText("three");
        edit.findViewById(R.id.sendBtn).performClick();
        // Non-numeric text sets an error on the field itself.
        assertEquals(edit.getString(R.string.Entered_number_is_not_allowed), residents.getError().toString());

        residents.setText("3");
        edit.findViewById(R.id.addPhoneBtn).performClick();
        UnitsFixture.pass(100);
        View row = phoneRow(edit, "");
        ((EditText) row.findViewById(R.id.phoneNumberEdt)).setText("0912345");
        ((Spinner) row.findViewById(R.id.ownerSpinner)).setSelection(1);
        UnitsFixture.pass(100);
        edit.findViewById(R.id.sendBtn).performClick();
        assertEquals("تلفن همراه وارد شده صحیح نمی باشد", UnitsFixture.toast());
        assertEquals(updates, server.requests("PUT", "api/Unit/Update").size());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aUnitTheBackendNoLongerHoldsIsNotSavedAndItsErrorIsShown() {
        StubServer server = withUnitFeature();
        Unit gone = UnitsFixture.building(1).get(0);
        // Adding 900000 to the number gives a unit the stub server does not hold; the update is
        // still sent, and this exact toast, which contains the number, must follow it.
        gone.setNo(gone.getNo() + 900000);
        EditUnitView edit = AppRunner.launch(editing(gone, new ArrayList<>(), EditUnitView.EditUnitEnums.close));
        int updates = server.requests("PUT", "api/Unit/Update").size();

        edit.findViewById(R.id.sendBtn).performClick();
        assertTrue(UnitsFixture.await(() -> server.requests("PUT", "api/Unit/Update").size() > updates
                && ("واحد " + gone.getNo() + " وجود ندارد").equals(UnitsFixture.toast()), 10000));
        assertFalse(edit.isFinishing());
    }
}

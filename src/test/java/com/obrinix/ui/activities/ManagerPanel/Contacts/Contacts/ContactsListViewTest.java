/*
 * Runs the manager's phone book end to end against a StubServer that records every request. It
 * covers adding, editing and deleting a service person; looking up a known number; and searching
 * by skill. It also covers the name and number checks, the read-only view for residents, and
 * rebuilding the add dialog after recreation. The helpers open the list, wait for the
 * SaveContactDF dialog, fill its fields, pick a skill from a CustomDialogDF list, and read the
 * JSON body of the last PUT to a path.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.ContactCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.SaveContactDF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

/**
 * Runs with UnitsFixture's TALL qualifiers, so the list, the search field and the add button all
 * fit on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ContactsListViewTest {
    /**
     * Counter added to the time so that numbers made within the same microsecond still differ.
     */
    private static int serial;

    /** A phone number no other test uses. */
    static String newPhone() {
        // Microseconds plus the counter, reduced modulo 10,000,000 and padded to seven digits
        // after 0935. For example, a value of 123 gives 09350000123, always 11 characters.
        return String.format(Locale.US, "0935%07d", (System.nanoTime() / 1000 + serial++) % 10_000_000);
    }

    /** The phone book as the manager panel's menu opens it. */
    static ContactsListView opened(boolean resident) {
        // IsResident is only put on the intent when true; without it the book opens as the
        // manager's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactsListView.class);
        if (resident) intent.putExtra("IsResident", true);
        ContactsListView view = AppRunner.launch(intent);
        // Lets the first load run before the test touches the list.
        UnitsFixture.pass(300);
        return view;
    }

    private static SaveContactDF dialog(ContactsListView view) {
        // Waits up to 10 s until the dialog is attached and its view exists, since its fields are
        // read right after.
        UnitsFixture.await(() -> UnitsFixture.page(view, SaveContactDF.class) != null
                && UnitsFixture.page(view, SaveContactDF.class).getView() != null, 10000);
        return UnitsFixture.page(view, SaveContactDF.class);
    }

    /**
     * Sets text on the inner EditText of the custom field with the given id in the dialog.
     */
    private static void type(SaveContactDF df, int field, String text) {
        ((CustomEditTextWithoutErrorLine) df.getView().findViewById(field)).getEditText().setText(text);
    }

    /**
     * The skill spinner opens a CustomDialogDF list; the row with the skill's text is clicked
     * through its root view, then the UI is given 100 ms to settle.
     */
    private static void chooseSkill(ContactsListView view, SaveContactDF df, String skill) {
        df.getView().findViewById(R.id.skillSp).performClick();
        UnitsFixture.await(() -> UnitsFixture.page(view, CustomDialogDF.class) != null
                && UnitsFixture.page(view, CustomDialogDF.class).getView() != null, 10000);
        RecyclerView skills = UnitsFixture.page(view, CustomDialogDF.class).getView().findViewById(R.id.recyclerView);
        UnitsFixture.await(() -> UnitsFixture.row(skills, skill) != null, 10000);
        UnitsFixture.row(skills, skill).findViewById(R.id.root).performClick();
        UnitsFixture.pass(100);
    }

    private static JsonObject last(StubServer server, String path) {
        // Takes the last recorded PUT to the path; with none recorded, get(-1) throws.
        List<StubServer.Request> r = server.requests("PUT", path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    @Test
    public void aServicePersonIsAddedEditedAndDeleted() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Contacts);
        String phone = newPhone();
        String name = "Ali Plumber " + phone;
        ContactsListView view = opened(false);
        RecyclerView book = view.binding.recyclerView;
        // With no entries yet, the search row must not be shown.
        assertFalse("a search row shows over an empty book", view.binding.closeSearch.isShown());

        view.binding.add.performClick();
        SaveContactDF df = dialog(view);
        type(df, R.id.nameEdt, name);
        type(df, R.id.phoneNumberEdt, phone);
        chooseSkill(view, df, "لوله کش");
        df.getView().findViewById(R.id.saveView).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(book, name) != null, 10000));
        // The create body carries the typed phone, skillId 4 for the chosen skill, and
        // displayTypeId 1.
        JsonObject created = last(server, "api/Contact/ContactCreate");
        assertEquals(phone, created.get("phone").getAsString());
        assertEquals(4, created.get("skillId").getAsInt());
        assertEquals(1, created.get("displayTypeId").getAsInt());
        assertTrue(UnitsFixture.texts(UnitsFixture.row(book, name)).contains("لوله کش"));
        // Adding also looks the number up with a GET on the contact path.
        assertTrue(!server.requests("GET", "api/Contact/Contact/" + phone).isEmpty());
        assertTrue(view.binding.searchEdt.isShown());
        assertTrue(view.binding.searchEdt.getHint().length() > 0);
        // Once the book has an entry, the search field appears and must not lie under the add
        // button.
        android.graphics.Rect search = new android.graphics.Rect(), add = new android.graphics.Rect();
        view.binding.searchEdt.getGlobalVisibleRect(search);
        view.binding.add.getGlobalVisibleRect(add);
        assertFalse("the search field lies under Add", android.graphics.Rect.intersects(search, add));

        UnitsFixture.row(book, name).findViewById(R.id.menuImg).performClick();
        UnitsFixture.pickMenu(view.getString(R.string.edit));
        SaveContactDF edit = dialog(view);
        // When editing, the phone field is hidden, so only the name changes.
        assertEquals(View.GONE, edit.getView().findViewById(R.id.phoneNumberEdt).getVisibility());
        type(edit, R.id.nameEdt, name + " and sons");
        edit.getView().findViewById(R.id.saveView).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(book, name + " and sons") != null, 10000));
        assertEquals(name + " and sons", last(server, "api/Contact/ContactUpdate").get("name").getAsString());

        // The id for the delete check is taken from the update body just sent.
        int id = last(server, "api/Contact/ContactUpdate").get("id").getAsInt();
        UnitsFixture.row(book, name + " and sons").findViewById(R.id.menuImg).performClick();
        UnitsFixture.pickMenu(view.getString(R.string.delete));
        // The delete confirmation's animation view must have zero height, leaving no empty space
        // above the question.
        assertEquals("a blank space above the question", 0, UnitsFixture.alert(view).getView().findViewById(R.id.lottieAnim).getHeight());
        UnitsFixture.confirm(view);
        // Passes only once the DELETE for that id is recorded and the row has left the list.
        assertTrue(UnitsFixture.await(() -> !server.requests("DELETE", "api/Contact/ContactDelete/" + id).isEmpty()
                && UnitsFixture.row(book, name + " and sons") == null, 10000));
    }

    @Test
    public void aKnownNumberShowsWhoItIsAndTheBookIsSearchedBySkill() {
        UnitsFixture.managerWith(Enums.Feature.Contacts);
        String phone = newPhone();
        // Creates the contact straight through the API, with skill 28 and display type 2, before
        // the screen opens.
        UnitsFixture.call(UnitsFixture.api().ContactCreate(new ContactCreateDAO("Reza Locksmith " + phone, phone, 28, 2)));
        ContactsListView view = opened(false);
        RecyclerView book = view.binding.recyclerView;
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(book, "Reza Locksmith " + phone) != null, 10000));

        view.binding.searchEdt.setText("کلید ساز");
        // Gives the search 600 ms to filter; every row still shown must then carry the searched
        // skill.
        UnitsFixture.pass(600);
        for (int i = 0; i < book.getChildCount(); i++) assertTrue(UnitsFixture.texts(book.getChildAt(i)).contains("کلید ساز"));
        assertNotNull(UnitsFixture.row(book, "Reza Locksmith " + phone));

        view.binding.add.performClick();
        SaveContactDF df = dialog(view);
        // The info view starts hidden and only appears once the typed number matches a known
        // contact.
        assertEquals(View.GONE, df.getView().findViewById(R.id.infoView).getVisibility());
        type(df, R.id.phoneNumberEdt, phone);
        View info = df.getView().findViewById(R.id.infoView);
        assertTrue(UnitsFixture.await(() -> info.getVisibility() == View.VISIBLE, 10000));
        android.view.ViewGroup form = (android.view.ViewGroup) info.getParent();
        TextView found = null;
        // The matched name is taken from the nameTv sibling of the info view within the same
        // parent.
        for (int i = 0; i < form.getChildCount(); i++) if (form.getChildAt(i).getId() == R.id.nameTv) found = (TextView) form.getChildAt(i);
        assertEquals("Reza Locksmith " + phone, found.getText().toString());
        // Tapping the info view copies the known name into the name field.
        info.performClick();
        assertEquals("Reza Locksmith " + phone, ((CustomEditTextWithoutErrorLine) df.getView().findViewById(R.id.nameEdt)).getText());
    }

    @Test
    public void aServicePersonNeedsANameAndANumber() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Contacts);
        ContactsListView view = opened(false);
        // Baseline count of create requests. Neither refused save may add to it.
        int created = server.requests("PUT", "api/Contact/ContactCreate").size();

        view.binding.add.performClick();
        SaveContactDF df = dialog(view);
        type(df, R.id.phoneNumberEdt, newPhone());
        df.getView().findViewById(R.id.saveView).performClick();
        // With a number but no name, saving is refused with this exact toast.
        assertEquals("نام را وارد نمایید", UnitsFixture.toast());
        type(df, R.id.phoneNumberEdt, "");
        type(df, R.id.nameEdt, "Someone");
        df.getView().findViewById(R.id.saveView).performClick();
        // With the number cleared, saving is refused with a different toast.
        assertEquals("تلفن همراه را وارد نمایید", UnitsFixture.toast());
        UnitsFixture.pass(300);
        assertEquals(created, server.requests("PUT", "api/Contact/ContactCreate").size());
    }

    @Test
    public void residentsOnlyReadTheBook() {
        UnitsFixture.managerWith(Enums.Feature.Contacts);
        String phone = newPhone();
        UnitsFixture.call(UnitsFixture.api().ContactCreate(new ContactCreateDAO("Elevator Co " + phone, phone, 2, 1)));
        ContactsListView view = opened(true);
        // With IsResident set, the add button is gone, yet the entry still loads.
        assertEquals(View.GONE, view.binding.add.getVisibility());
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(view.binding.recyclerView, "Elevator Co " + phone) != null, 10000));
    }

    @Test
    public void theAddDialogIsRebuiltWhenTheScreenIsRecreated() {
        UnitsFixture.managerWith(Enums.Feature.Contacts);
        // Built with an ActivityController, so recreate() can rebuild the activity while the
        // dialog is open.
        ActivityController<ContactsListView> screen = Robolectric.buildActivity(ContactsListView.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsListView.class)).setup().visible();
        UnitsFixture.pass(300);
        screen.get().binding.add.performClick();
        dialog(screen.get());

        // After recreation the dialog must come back attached to the new activity, and Cancel must
        // remove it.
        screen.recreate();
        ContactsListView again = screen.get();
        assertFalse(again.isFinishing());
        SaveContactDF df = dialog(again);
        assertNotNull(df.getView());
        df.getView().findViewById(R.id.cancelView).performClick();
        UnitsFixture.pass(300);
        assertEquals(null, UnitsFixture.page(again, SaveContactDF.class));
    }
}

/*
 * Drives the contact details screen under Robolectric against a stub server. Each test creates a
 * service contact through the API, opens the contacts list, waits for that contact's row and taps
 * it, then launches the details screen from the intent the list started. Rating goes through the
 * RateContactDF dialog fragment. The tests check both the JSON body the server recorded for the
 * PUT and what the screen then shows. A fresh phone number goes into every contact's name, so
 * looking up a row by name matches this test's contact alone.
 */
package com.obrinix.ui.activities.ManagerPanel.Contacts.ContactsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ratingBar.ScaleRatingBar;
import com.obrinix.config.Enums;
import com.obrinix.model.ContactInfo;
import com.obrinix.modelDAO.ContactCreateDAO;
import com.obrinix.modelDAO.RateCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.Contacts.Contacts.ContactsListView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.general.DF.RateContactDF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ContactsDetailViewTest {
    /**
     * Added to the clock value, so two calls within the same microsecond still produce different
     * numbers; being static, it keeps counting across the tests run in this class.
     */
    private static int serial;

    /**
     * Takes the microsecond clock plus the counter modulo 10,000,000 and pads it to seven digits
     * after "0936". For example, a remainder of 42 gives "09360000042", so the result is always
     * eleven characters.
     */
    private static String newPhone() {
        return String.format(Locale.US, "0936%07d", (System.nanoTime() / 1000 + serial++) % 10_000_000);
    }

    /** The details of a service person the book holds, opened from its row as the book opens it. */
    private static ContactsDetailView fromTheBook(String name, boolean resident) {
        // The resident flag is put on the list screen; the details intent is later checked to
        // carry the same flag forward.
        ContactsListView book = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), ContactsListView.class)
                .putExtra("IsResident", resident));
        RecyclerView rows = book.binding.recyclerView;
        // Rows arrive after the server answers, so the tap waits up to ten seconds for the row
        // showing this name.
        UnitsFixture.await(() -> UnitsFixture.row(rows, name) != null, 10000);
        UnitsFixture.row(rows, name).findViewById(R.id.root).performClick();
        // The started intent is read back and launched explicitly, so the details screen receives
        // exactly the extras the list put on it.
        Intent next = AppRunner.nextStarted(10000);
        assertEquals(ContactsDetailView.class.getName(), next.getComponent().getClassName());
        // The default is the opposite of the expected flag, so a missing extra fails the check
        // instead of passing by chance.
        assertEquals(resident, next.getBooleanExtra("IsResident", !resident));
        return AppRunner.launch(next);
    }

    /**
     * The dialog is shown through a fragment transaction that completes later, so this waits until
     * the page is both attached and inflated before callers use getView.
     */
    private static RateContactDF rating(ContactsDetailView view) {
        UnitsFixture.await(() -> UnitsFixture.page(view, RateContactDF.class) != null
                && UnitsFixture.page(view, RateContactDF.class).getView() != null, 10000);
        return UnitsFixture.page(view, RateContactDF.class);
    }

    /**
     * Returns the body of the most recent PUT to path; with none recorded, get(-1) throws, failing
     * the test.
     */
    private static JsonObject last(StubServer server, String path) {
        List<StubServer.Request> r = server.requests("PUT", path);
        return r.get(r.size() - 1).json().getAsJsonObject();
    }

    @Test
    public void aServicePersonIsRatedAndTheRatingChangedFromTheirDetails() {
        // The stub server comes back with a manager signed in and the Contacts feature on; the
        // server is kept to inspect the requests sent.
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Contacts);
        String phone = newPhone();
        String name = "Sadegh Electrician " + phone;
        // The contact is made straight through the API, so the test starts from a contact already
        // in the book rather than from the create screen.
        UnitsFixture.call(UnitsFixture.api().ContactCreate(new ContactCreateDAO(name, phone, 1, 1)));
        ContactsDetailView view = fromTheBook(name, false);
        assertEquals(name, view.binding.toolbarTv.getText().toString());
        assertTrue(UnitsFixture.texts(view.binding.skillRv).contains("برق کار"));
        // With no ratings yet, the empty-comment placeholder is visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.emptyCommentView).getVisibility());

        view.binding.addComment.performClick();
        RateContactDF df = rating(view);
        // Taps the fourth star and fills the comment before submitting, so the create request
        // carries both.
        UnitsFixture.tapStar((ViewGroup) df.getView().findViewById(R.id.ratingBar), 4);
        ((CustomEditTextWithoutErrorLine) df.getView().findViewById(R.id.commentEdt)).getEditText().setText("Quick and tidy");
        df.getView().findViewById(R.id.submitBtn).performClick();
        // The comment list is only filled after the server answers, so this waits for the adapter
        // and the new comment's row.
        assertTrue(UnitsFixture.await(() -> view.binding.commentRv.getAdapter() != null
                && UnitsFixture.row(view.binding.commentRv, "Quick and tidy") != null, 10000));
        JsonObject sent = last(server, "api/Contact/RateCreate");
        assertEquals(4f, sent.get("rate").getAsFloat(), 0.01f);
        assertEquals("Quick and tidy", sent.get("comment").getAsString());
        // The average bar shows 4 because this is the only rating the contact has.
        assertEquals(4f, view.binding.ratingBarMain.getRating(), 0.01f);
        assertEquals(View.GONE, view.findViewById(R.id.emptyCommentView).getVisibility());
        assertFalse(view.binding.emptyView.isShown());

        // Tapping one's own comment reopens the dialog for editing, preloaded with the stored 4
        // stars; its submit goes to RateUpdate instead of RateCreate.
        UnitsFixture.row(view.binding.commentRv, "Quick and tidy").findViewById(R.id.root).performClick();
        RateContactDF edit = rating(view);
        assertEquals(4f, ((ScaleRatingBar) edit.getView().findViewById(R.id.ratingBar)).getRating(), 0.01f);
        UnitsFixture.tapStar((ViewGroup) edit.getView().findViewById(R.id.ratingBar), 2);
        ((CustomEditTextWithoutErrorLine) edit.getView().findViewById(R.id.commentEdt)).getEditText().setText("Came late the second time");
        edit.getView().findViewById(R.id.submitBtn).performClick();
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(view.binding.commentRv, "Came late the second time") != null, 10000));
        assertEquals(2f, last(server, "api/Contact/RateUpdate").get("rate").getAsFloat(), 0.01f);
        // The average drops to 2 because the single rating was replaced, not joined by a second
        // one.
        assertEquals(2f, view.binding.ratingBarMain.getRating(), 0.01f);
    }

    @Test
    public void aRatingNeedsStarsAndIsGivenOnlyOnce() {
        StubServer server = UnitsFixture.managerWith(Enums.Feature.Contacts);
        String phone = newPhone();
        String name = "Mina Cleaner " + phone;
        UnitsFixture.call(UnitsFixture.api().ContactCreate(new ContactCreateDAO(name, phone, 3, 1)));
        ContactsDetailView view = fromTheBook(name, false);
        // The count is taken first, so the later check sees only requests caused by this test.
        int rates = server.requests("PUT", "api/Contact/RateCreate").size();

        view.binding.addComment.performClick();
        RateContactDF df = rating(view);
        // Submitting without a star must show the toast and send nothing; the unchanged count
        // proves no RateCreate was made.
        df.getView().findViewById(R.id.submitBtn).performClick();
        assertEquals("لطفا امتیاز را انتخاب کنید", UnitsFixture.toast());
        assertEquals(rates, server.requests("PUT", "api/Contact/RateCreate").size());

        // The contact id is read from the parcelable the list put on the details intent.
        ContactInfo info = view.getIntent().getParcelableExtra("contactInfo");
        // A rating is placed for this contact through the API, so the dialog's next submit meets a
        // contact that is already rated.
        UnitsFixture.call(UnitsFixture.api().RateCreate(new RateCreateDAO(info.getContactId(), 5, "Earlier")));
        UnitsFixture.tapStar((ViewGroup) df.getView().findViewById(R.id.ratingBar), 3);
        df.getView().findViewById(R.id.submitBtn).performClick();
        // The server's refusal comes back asynchronously as a toast, so the check waits for that
        // text.
        assertTrue(UnitsFixture.await(() -> "شما قبلا به این متخصص امتیاز داده اید".equals(UnitsFixture.toast()), 10000));
        // The dialog stays attached after the refusal instead of closing.
        assertTrue(df.isAdded());
    }

    @Test
    public void residentsReadTheDetailsWithoutRating() {
        UnitsFixture.managerWith(Enums.Feature.Contacts);
        String phone = newPhone();
        String name = "Javad Gardener " + phone;
        UnitsFixture.call(UnitsFixture.api().ContactCreate(new ContactCreateDAO(name, phone, 3, 1)));
        ContactsDetailView view = fromTheBook(name, true);
        // Opened with the resident flag set, the screen hides the button that starts a rating.
        assertEquals(View.GONE, view.binding.addComment.getVisibility());
        assertEquals(name, view.binding.toolbarTv.getText().toString());
    }
}

/*
 * Exercises the SMS composer for residents. Each test signs in a manager with the SMS claims and
 * plan feature, seeds contacts through the same API the app uses, opens ManagerMessageAddView,
 * picks recipients in the contact dialog and presses send. Success shows as the screen finishing
 * and a PUT to api/Unit/SendSMSToPersons whose content and personIds match. A refusal shows as a
 * toast, a screen that stays open and no matching request. The private helpers create a person and
 * return its id, open the screen, and tick named residents in the dialog.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Person;
import com.obrinix.ui.general.DF.CustomDialogCheckBoxDF;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ManagerMessageAddViewTest {

    /**
     * Creates a unit contact through the API and returns its id; the id arrives as an untyped
     * object, so it is read through its decimal string form and cut to an int, whatever numeric
     * type it holds.
     */
    private static int person(String name, String phone, int relationTypeId) throws Exception {
        Object id = api().UnitCreatePerson(new Person(0, name, phone, true, true, relationTypeId, 1)).execute().body().getId();
        return new java.math.BigDecimal(String.valueOf(id)).intValue();
    }

    private static ManagerMessageAddView open() {
        return Robolectric.buildActivity(ManagerMessageAddView.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerMessageAddView.class)).setup().visible().get();
    }

    /** Opens the contact dialog, shows the residents and ticks those named. */
    private static void chooseResidents(ManagerMessageAddView view, String... names) {
        view.findViewById(R.id.addView).performClick();
        CustomDialogCheckBoxDF df = dialog(view, CustomDialogCheckBoxDF.class);
        // The residents tab loads its own list, so the wait below holds until rows arrive before
        // any name is matched.
        df.getView().findViewById(R.id.residentRb).performClick();
        RecyclerView rv = df.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> rv.getAdapter().getItemCount() > 0, 5000));
        for (String name : names) {
            boolean ticked = false;
            // Every row showing the name gets ticked, so repeats of a name are all chosen; a name
            // with no row fails the test.
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View row = row(rv, i);
                if (row != null && texts(row).contains(name)) {
                    ((CheckBox) row.findViewById(R.id.checkBox2)).performClick();
                    ticked = true;
                }
            }
            assertTrue(name, ticked);
        }
        // Submitting hands the ticked contacts back to the screen as chips; the short idle lets
        // that settle before the caller checks them.
        df.getView().findViewById(R.id.submitView).performClick();
        AppRunner.idleFor(100);
    }

    @Test
    public void sendsAnSmsToTheChosenResidents() throws Exception {
        manager("09120000861", Enums.Claim.RSms, Enums.Claim.MSms);
        planWith(Enums.Feature.SMS);
        AppController.getInstance().userData.setPurchased(true);
        String u = String.valueOf(System.nanoTime() % 100000);
        int ali = person("Ali " + u, "09121110001", 1);
        // Sara is created but never ticked, so the request must carry exactly Ali and Reza, in
        // that order.
        person("Sara " + u, "09121110002", 1);
        int reza = person("Reza " + u, "09121110003", 1);

        ManagerMessageAddView view = open();
        chooseResidents(view, "Ali " + u, "Reza " + u);
        RecyclerView chips = view.findViewById(R.id.recyclerView);
        assertEquals(2, chips.getAdapter().getItemCount());
        ((EditText) view.findViewById(R.id.inputEdt)).setText("The elevator is out of order until noon.");
        AppRunner.idleFor(100);
        // At 320x470 both chips fit in the row, and SEND sits below the scrolling form, not over it.
        for (int i = 0; i < 2; i++) {
            View chip = chips.getLayoutManager().findViewByPosition(i);
            assertTrue("chip " + i, chip != null && chip.getLeft() >= 0 && chip.getRight() <= chips.getWidth());
        }
        // The form container is taken as the grandparent of the countdown text; SEND must begin at
        // or below its bottom edge.
        View form = (View) view.findViewById(R.id.countDownTv).getParent().getParent();
        int[] f = new int[2], send = new int[2];
        form.getLocationInWindow(f);
        view.findViewById(R.id.sendBtn).getLocationInWindow(send);
        assertTrue(send[1] >= f[1] + form.getHeight());
        view.findViewById(R.id.sendBtn).performClick();

        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));
        java.util.List<stubserver.StubServer.Request> sends = AppRunner.server().requests("PUT", "api/Unit/SendSMSToPersons");
        // The newest recorded send is the one this test made, so only that request is inspected.
        JsonObject sent = sends.get(sends.size() - 1).json().getAsJsonObject();
        assertEquals("The elevator is out of order until noon.", sent.get("content").getAsString());
        assertEquals(2, sent.getAsJsonArray("personIds").size());
        assertEquals(ali, sent.getAsJsonArray("personIds").get(0).getAsInt());
        assertEquals(reza, sent.getAsJsonArray("personIds").get(1).getAsInt());
    }

    @Test
    public void everyoneUnderAllOrOnlyTheOwnersAndSelectAllTicksTheWholeList() throws Exception {
        manager("09120000863", Enums.Claim.RSms, Enums.Claim.MSms);
        planWith(Enums.Feature.SMS);
        AppController.getInstance().userData.setPurchased(true);
        String u = String.valueOf(System.nanoTime() % 100000);
        // Relation types 1, 2 and 3 give one contact of each kind, used to see which tab lists
        // whom.
        int tenant = person("Tenant " + u, "09121110011", 1);
        int owner = person("Owner " + u, "09121110012", 2);
        int both = person("Living owner " + u, "09121110013", 3);

        ManagerMessageAddView view = open();
        view.findViewById(R.id.addView).performClick();
        CustomDialogCheckBoxDF df = dialog(view, CustomDialogCheckBoxDF.class);
        RecyclerView rv = df.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "Tenant " + u) >= 0 && indexOf(rv, "Owner " + u) >= 0
                && indexOf(rv, "Living owner " + u) >= 0, 5000));
        // Opening the dialog must already have fetched contacts with RelationTypeId=4 in the
        // query.
        assertTrue(AppRunner.server().requests("GET", "api/Unit/Contacts").stream().anyMatch(r -> r.query.contains("RelationTypeId=4")));

        df.getView().findViewById(R.id.ownerRb).performClick();
        // The owners tab drops the type-1 contact but keeps the type-2 and type-3 ones.
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "Tenant " + u) < 0, 5000));
        assertTrue(indexOf(rv, "Owner " + u) >= 0 && indexOf(rv, "Living owner " + u) >= 0);

        df.getView().findViewById(R.id.allRb).performClick();
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "Tenant " + u) >= 0, 5000));
        // Row count with every contact listed; select-all must carry this whole list onto the
        // screen.
        int everyone = rv.getAdapter().getItemCount();
        android.view.ViewGroup panel = (android.view.ViewGroup) df.getView().findViewById(R.id.submitView).getParent();
        // The select-all box is the checkBox2 sitting beside the submit button, found by id among
        // that button's siblings rather than in a row.
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i).getId() == R.id.checkBox2) panel.getChildAt(i).performClick();
        }
        df.getView().findViewById(R.id.submitView).performClick();
        AppRunner.idleFor(100);
        assertEquals(everyone, ((RecyclerView) view.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ((EditText) view.findViewById(R.id.inputEdt)).setText("Water is cut on Friday from eight to ten. " + u);
        view.findViewById(R.id.sendBtn).performClick();
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));
        JsonObject sent = null;
        for (stubserver.StubServer.Request r : AppRunner.server().requests("PUT", "api/Unit/SendSMSToPersons")) {
            // Several sends may be recorded; the one whose body holds this run's suffix is kept,
            // the last one if more match.
            if (r.body.contains(u)) sent = r.json().getAsJsonObject();
        }
        // A set collapses repeated ids, so the size check needs as many distinct ids as listed
        // contacts.
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (com.google.gson.JsonElement id : sent.getAsJsonArray("personIds")) ids.add(id.getAsInt());
        assertEquals(everyone, ids.size());
        assertTrue(ids.toString(), ids.containsAll(java.util.Arrays.asList(tenant, owner, both)));
    }

    @Test
    public void contactDialogIsRestoredWhenTheScreenIsRecreated() {
        manager("09120000865", Enums.Claim.RSms, Enums.Claim.MSms);
        planWith(Enums.Feature.SMS);
        ActivityController<ManagerMessageAddView> c = Robolectric.buildActivity(ManagerMessageAddView.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerMessageAddView.class)).setup().visible();
        c.get().findViewById(R.id.addView).performClick();
        assertNotNull(dialog(c.get(), CustomDialogCheckBoxDF.class));
        // Recreation rebuilds the activity; the dialog fragment must come back showing, and
        // submitting it must dismiss it.
        c.recreate();
        CustomDialogCheckBoxDF df = dialog(c.get(), CustomDialogCheckBoxDF.class);
        assertTrue(df.getDialog().isShowing());
        df.getView().findViewById(R.id.submitView).performClick();
        assertNull(dialog(c.get(), CustomDialogCheckBoxDF.class));
    }

    @Test
    public void aRecipientRemovedMeanwhileShowsTheServersErrorAndKeepsTheMessage() throws Exception {
        manager("09120000864", Enums.Claim.RSms, Enums.Claim.MSms);
        planWith(Enums.Feature.SMS);
        AppController.getInstance().userData.setPurchased(true);
        String u = String.valueOf(System.nanoTime() % 100000);
        int gone = person("Moved out " + u, "09121110021", 1);
        ManagerMessageAddView view = open();
        chooseResidents(view, "Moved out " + u);
        // The person is deleted after being chosen, so the send reaches the server with an id that
        // no longer exists.
        assertTrue(api().UnitDeletePerson(gone).execute().isSuccessful());
        EditText input = view.findViewById(R.id.inputEdt);
        input.setText("Please return the parking remote. " + u);
        view.findViewById(R.id.sendBtn).performClick();

        // The expected toast is the server's error text with the deleted person's id in it; the
        // screen stays open and the typed message is untouched.
        assertTrue(AppRunner.idleUntil(() -> ("شخص " + gone + " وجود ندارد").equals(toast()), 5000));
        assertFalse(view.isFinishing());
        assertEquals("Please return the parking remote. " + u, input.getText().toString());
    }

    @Test
    public void refusesWithoutPaymentRecipientsOrAMessageOfTenCharacters() throws Exception {
        manager("09120000862", Enums.Claim.RSms, Enums.Claim.MSms);
        planWith(Enums.Feature.SMS);
        String u = String.valueOf(System.nanoTime() % 100000);
        person("Nima " + u, "09121110004", 1);
        // Not purchased and no active bank account is the first check that sending hits, before
        // contacts or text are looked at.
        AppController.getInstance().userData.setPurchased(false);
        AppController.getInstance().userData.setBankAccountStatus(false);
        ManagerMessageAddView view = open();
        EditText input = view.findViewById(R.id.inputEdt);
        input.setText("Meeting tonight at nine.");
        view.findViewById(R.id.sendBtn).performClick();
        assertEquals(view.getString(R.string.active_bank_account_status), toast());

        AppController.getInstance().userData.setPurchased(true);
        view.findViewById(R.id.sendBtn).performClick();
        assertEquals(view.getString(R.string.choose_your_contact), toast());

        chooseResidents(view, "Nima " + u);
        // "Too short" is 9 characters, one under the ten the test name requires, so only the
        // length check can refuse it.
        input.setText("Too short");
        view.findViewById(R.id.sendBtn).performClick();
        assertEquals(view.getString(R.string.input_sms_messaage), toast());

        // After a short idle the screen must still be open and no send may carry either refused
        // text.
        AppRunner.idleFor(200);
        assertFalse(view.isFinishing());
        assertTrue(AppRunner.server().requests("PUT", "api/Unit/SendSMSToPersons").stream()
                .noneMatch(r -> r.body.contains("Too short") || r.body.contains("Meeting tonight")));
    }
}

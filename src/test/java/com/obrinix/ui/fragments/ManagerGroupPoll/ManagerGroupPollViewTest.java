/*
 * Covers the manager's poll tab. seed creates a poll with the given options through the API,
 * openPolls opens the tab, and indexOf finds a poll by its note text. Tests check that a long
 * press deletes a poll after confirming and that a poll removed behind the view shows the server's
 * error. They also check that a tap opens SavePollView with the poll, and a long press offers
 * deletion, only when the manage claim is held.
 */
package com.obrinix.ui.fragments.ManagerGroupPoll;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Vote;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.SavePoll.SavePollView;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagerGroupPollViewTest {

    private static int seed(String title, String... choices) throws Exception {
        List<com.obrinix.model.VoteOption> options = new ArrayList<>();
        // Options are sent with id 0 and zeroed counts, leaving their ids to the server.
        for (String c : choices) options.add(new com.obrinix.model.VoteOption(0, c, 0, 0f, false));
        // The expiry is two days ahead (2 × 86 400 000 ms), so the seeded poll is still open when
        // it is listed.
        String expire = PersianDateHelper.convertPersianDateToDateTimeOffset(System.currentTimeMillis() + 86400000L * 2);
        // The note is built from the title, and tests find rows by that note text.
        Object id = api().VoteCreate(new com.obrinix.modelDAO.VoteCreateDAO(0, title, "note of " + title, expire, options)).execute().body().getId();
        // getId returns an Object; going through BigDecimal turns either 42 or 42.0, as a parsed
        // JSON number may come back, into the int 42.
        return new java.math.BigDecimal(String.valueOf(id)).intValue();
    }

    private static ManagerGroupPollView openPolls() {
        ManagerGroupView group = openGroup(RuntimeEnvironment.getApplication().getString(R.string.panel_poll));
        ManagerGroupPollView polls = fragment(group, ManagerGroupPollView.class);
        assertNotNull(polls);
        return polls;
    }

    private static int indexOf(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && texts(row).contains(text)) return i;
        }
        return -1;
    }

    @Test
    public void listsThePollsAndDeletesOneOnLongPress() throws Exception {
        manager("09120000821", Enums.Claim.RVote, Enums.Claim.MVote, Enums.Claim.DVote);
        planWith(Enums.Feature.Vote);
        // A per-run prefix keeps these polls apart from others on the server.
        String u = "p" + System.nanoTime();
        seed(u + "keep", "Yes", "No");
        int id = seed(u + "drop", "Red", "Blue");
        ManagerGroupPollView polls = openPolls();
        RecyclerView rv = polls.getView().findViewById(R.id.recyclerView);
        // Waits for the seeded poll to be bound, since the list loads asynchronously.
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "note of " + u + "drop") >= 0, 5000));
        View row = row(rv, indexOf(rv, "note of " + u + "drop"));
        assertTrue(texts(row).contains("Blue"));

        // Deletion is started by a long press on the row's root, not from a menu.
        row.findViewById(R.id.root).performLongClick();
        confirmAlert(polls.requireActivity());

        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "note of " + u + "drop") < 0, 5000));
        // Exactly one DELETE for the poll's id.
        assertEquals(1, AppRunner.server().requests("DELETE", "api/Vote/Delete/" + id).size());
        assertTrue(indexOf(rv, "note of " + u + "keep") >= 0);
        // The add-button check runs while the kept poll is still listed.
        lastRowClearsTheAddButton(rv, polls.requireActivity().findViewById(R.id.fab));
        assertEquals(polls.getString(R.string.The_list_is_empty), ((android.widget.TextView) polls.getView().findViewById(R.id.titleEmptyView)).getText().toString());
        // A lower child index means the empty view is drawn beneath the list.
        android.view.ViewGroup box = (android.view.ViewGroup) rv.getParent();
        assertTrue("the empty text sits under the list", box.indexOfChild(polls.getView().findViewById(R.id.emptyView)) < box.indexOfChild(rv));
    }

    @Test
    public void aPollAlreadyRemovedShowsTheServersError() throws Exception {
        manager("09120000824", Enums.Claim.RVote, Enums.Claim.MVote, Enums.Claim.DVote);
        planWith(Enums.Feature.Vote);
        String u = "p" + System.nanoTime();
        int id = seed(u + "gone", "Yes", "No");
        ManagerGroupPollView polls = openPolls();
        RecyclerView rv = polls.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "note of " + u + "gone") >= 0, 5000));
        // Removed through the API after the row is shown, so the view still offers it.
        assertTrue(api().VoteDelete(id).execute().isSuccessful());

        row(rv, indexOf(rv, "note of " + u + "gone")).findViewById(R.id.root).performLongClick();
        confirmAlert(polls.requireActivity());
        // The view shows the server's error text for the missing id and keeps the row.
        assertTrue(AppRunner.idleUntil(() -> ("No Vote with id " + id).equals(toast()), 5000));
        assertTrue(indexOf(rv, "note of " + u + "gone") >= 0);
    }

    @Test
    public void aTapOpensThePollForEditingOnlyWithTheManageClaim() throws Exception {
        // A read-only manager: a tap must start nothing and a long press must show no delete
        // alert.
        manager("09120000822", Enums.Claim.RVote);
        String u = "p" + System.nanoTime();
        seed(u + "edit", "One", "Two");
        ManagerGroupPollView polls = openPolls();
        RecyclerView rv = polls.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, "note of " + u + "edit") >= 0, 5000));
        row(rv, indexOf(rv, "note of " + u + "edit")).findViewById(R.id.root).performClick();
        // A short 200 ms wait is enough to show that no activity start was recorded.
        assertNull(AppRunner.nextStarted(200));
        row(rv, indexOf(rv, "note of " + u + "edit")).findViewById(R.id.root).performLongClick();
        assertNull(dialog(polls.requireActivity(), com.obrinix.components.falert.Falert.class));

        // With the manage claim, the same tap starts SavePollView carrying the poll as a
        // parcelable with its title and two options.
        manager("09120000823", Enums.Claim.RVote, Enums.Claim.MVote);
        polls = openPolls();
        RecyclerView rv2 = polls.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv2, "note of " + u + "edit") >= 0, 5000));
        row(rv2, indexOf(rv2, "note of " + u + "edit")).findViewById(R.id.root).performClick();
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(SavePollView.class.getName(), next.getComponent().getClassName());
        Vote vote = next.getParcelableExtra("vote");
        assertEquals(u + "edit", vote.getTitle());
        assertEquals(2, vote.getOptions().size());
    }
}

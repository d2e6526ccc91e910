/*
 * Exercises the resident's poll screen end to end. A manager with the vote claim creates a poll
 * through the API, and a resident opens the list and finds the poll by its unique note. Helpers
 * locate the poll's row, a choice inside the poll's nested RecyclerView, and screen positions for
 * layout checks. The tests cover voting and then seeing the count and the tick, a poll deleted
 * after loading that yields the server's error toast, and an expired poll that shows its result
 * but takes no clicks.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentPoll;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.VoteOption;
import com.obrinix.modelDAO.VoteCreateDAO;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResidentPollViewTest {

    /**
     * Creates a poll that expires at now plus expiresInMs (negative means already expired), with
     * one zero-count option per choice, and returns the server's id. The id arrives as an Object
     * and goes through BigDecimal, so a JSON number read as 7.0 still becomes the int 7.
     */
    private static int seed(String title, long expiresInMs, String... choices) throws Exception {
        List<VoteOption> options = new ArrayList<>();
        for (String c : choices) options.add(new VoteOption(0, c, 0, 0f, false));
        String expire = PersianDateHelper.convertPersianDateToDateTimeOffset(System.currentTimeMillis() + expiresInMs);
        Object id = api().VoteCreate(new VoteCreateDAO(0, title, title + " note", expire, options)).execute().body().getId();
        return new java.math.BigDecimal(String.valueOf(id)).intValue();
    }

    /**
     * Returns the first row whose texts include the note, or null, so callers can poll until that
     * row is bound.
     */
    private static View pollRow(RecyclerView rv, String note) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            if (row != null && texts(row).contains(note)) return row;
        }
        return null;
    }

    private static int top(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /** The choice row of poll that shows text. */
    private static View choice(View poll, String text) {
        RecyclerView choices = poll.findViewById(R.id.recyclerView);
        for (int i = 0; i < choices.getAdapter().getItemCount(); i++) {
            View row = row(choices, i);
            // Hands back the choice view inside the matching row, which holds both the tick image
            // and the count label.
            if (texts(row).contains(text)) return row.findViewById(R.id.choice);
        }
        throw new AssertionError("no choice " + text);
    }

    @Test
    public void aResidentVotesAndSeesTheResult() throws Exception {
        manager("09120000841", Enums.Claim.MVote);
        String u = "v" + System.nanoTime();
        // 86400000 ms is one day, so this poll expires three days from now.
        int id = seed(u, 86400000L * 3, "Green", "Grey");
        resident("09120000842");

        ResidentPollView view = Robolectric.buildActivity(ResidentPollView.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentPollView.class)).setup().visible().get();
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.texts(view.getWindow().getDecorView()).contains(view.getString(R.string.panel_poll)));
        assertTrue(AppRunner.idleUntil(() -> pollRow(rv, u + " note") != null, 5000));
        View asked = pollRow(rv, u + " note");
        // The question's text view must sit above the nested list of choices.
        assertTrue("question above its choices", top(asked.findViewById(R.id.textView)) < top(asked.findViewById(R.id.recyclerView)));
        View grey = choice(pollRow(rv, u + " note"), "Grey");
        assertEquals(View.GONE, grey.findViewById(R.id.checkedImg).getVisibility());

        // Tapping a choice of an open poll sends the vote.
        grey.performClick();

        // The vote goes out as PUT api/Vote/Participate, and its body must carry this poll's id;
        // the body is printed if the check fails.
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.server().requests("PUT", "api/Vote/Participate").isEmpty(), 5000));
        JsonObject sent = AppRunner.server().requests("PUT", "api/Vote/Participate").get(0).json().getAsJsonObject();
        assertEquals(sent.toString(), id, sent.get("voteId").getAsInt());
        // The row is looked up again on each pass, because the list may rebind after the vote,
        // before Grey's tick is checked.
        assertTrue(AppRunner.idleUntil(() -> {
            View poll = pollRow(rv, u + " note");
            return poll != null && choice(poll, "Grey").findViewById(R.id.checkedImg).getVisibility() == View.VISIBLE;
        }, 5000));
        View poll = pollRow(rv, u + " note");
        // The label is the count joined with the voteCount string: 1 for Grey after this vote and
        // 0 for Green.
        assertTrue(texts(choice(poll, "Grey")).contains("1" + view.getString(R.string.voteCount)));
        View tick = choice(poll, "Grey").findViewById(R.id.checkedImg), label = choice(poll, "Grey").findViewById(R.id.text_view_choice);
        // Two vertical ranges overlap when each top lies above the other's bottom, which holds
        // when the tick and the label share a line.
        assertTrue("tick beside its choice", top(tick) < top(label) + label.getHeight() && top(label) < top(tick) + tick.getHeight());
        assertTrue(texts(choice(poll, "Green")).contains("0" + view.getString(R.string.voteCount)));
    }

    @Test
    public void aPollRemovedMeanwhileShowsTheServersError() throws Exception {
        manager("09120000845", Enums.Claim.MVote);
        String u = "d" + System.nanoTime();
        int id = seed(u, 86400000L * 3, "Stone", "Wood");
        resident("09120000846");
        ResidentPollView view = Robolectric.buildActivity(ResidentPollView.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentPollView.class)).setup().visible().get();
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> pollRow(rv, u + " note") != null, 5000));
        // Deleting the poll after the list has loaded leaves a stale row that the resident can
        // still tap.
        assertTrue(api().VoteDelete(id).execute().isSuccessful());

        View wood = choice(pollRow(rv, u + " note"), "Wood");
        wood.performClick();
        // The toast must show the server's message for the missing id, and the failed vote leaves
        // the tick hidden.
        assertTrue(AppRunner.idleUntil(() -> ("No Vote with id " + id).equals(toast()), 5000));
        assertEquals(View.GONE, wood.findViewById(R.id.checkedImg).getVisibility());
    }

    @Test
    public void anExpiredPollShowsItsResultAndTakesNoVote() throws Exception {
        manager("09120000843", Enums.Claim.MVote);
        String u = "x" + System.nanoTime();
        // A negative offset puts the expiry three days in the past.
        seed(u, -86400000L * 3, "Old A", "Old B");
        resident("09120000844");
        ResidentPollView view = Robolectric.buildActivity(ResidentPollView.class,
                new Intent(RuntimeEnvironment.getApplication(), ResidentPollView.class)).setup().visible().get();
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> pollRow(rv, u + " note") != null, 5000));
        View a = choice(pollRow(rv, u + " note"), "Old A");
        // A choice of an expired poll has no click listener, so it cannot take a vote, yet it
        // still shows its count.
        assertFalse(a.hasOnClickListeners());
        assertTrue(texts(a).contains("0" + view.getString(R.string.voteCount)));
    }
}

/*
 * Exercises the poll editor. It covers creating a poll with three choices and a deadline from a
 * dialog, reordering choices by dragging, editing a poll passed in the intent, and refusing
 * incomplete input. Before each test a manager holding RVote, MVote and DVote gets a plan with the
 * Vote feature. Choices are typed through option, which writes into one row of the choice list.
 * The request bodies recorded for the create and update paths are then parsed to check title,
 * note, options and expiry.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.SavePoll;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.Vote;
import com.obrinix.ui.general.DF.CustomDialogDF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavePollViewTest {

    @Before
    public void setUp() {
        manager("09120000811", Enums.Claim.RVote, Enums.Claim.MVote, Enums.Claim.DVote);
        planWith(Enums.Feature.Vote);
    }

    static SavePollView open(Intent intent) {
        // Runs the activity through start-up and attaches it to a window, so its rows exist and
        // respond to clicks.
        return Robolectric.buildActivity(SavePollView.class, intent).setup().visible().get();
    }

    static void option(SavePollView view, int position, String text) {
        // Writes text into the choice at the given adapter position. The screen starts with two
        // choice rows, since the tests fill positions 0 and 1 before adding any.
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        ((EditText) row(rv, position).findViewById(R.id.pollEdt)).setText(text);
    }

    @Test
    public void createsAPollWithItsChoicesAndDeadline() {
        SavePollView view = open(new Intent(RuntimeEnvironment.getApplication(), SavePollView.class));
        ((CustomEditText) view.findViewById(R.id.subjectEdt)).setText("Roof repair");
        ((CustomEditText) view.findViewById(R.id.questionEdt)).setText("Repair the roof this month?");
        option(view, 0, "Yes");
        option(view, 1, "No");
        // Adding a row gives the third choice at position 2.
        view.findViewById(R.id.addItemView).performClick();
        option(view, 2, "Later");

        view.findViewById(R.id.datePickerView).performClick();
        CustomDialogDF days = dialog(view, CustomDialogDF.class);
        // Row 3 of the deadline dialog is expected to set the expiry three days ahead, as checked
        // below.
        row(days.getView().findViewById(R.id.recyclerView), 3).performClick();

        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));

        List<stubserver.StubServer.Request> creates = AppRunner.server().requests("PUT", "api/Vote/Create");
        // The most recent create request is the one this test sent.
        JsonObject sent = creates.get(creates.size() - 1).json().getAsJsonObject();
        assertEquals("Roof repair", sent.get("title").getAsString());
        assertEquals("Repair the roof this month?", sent.get("note").getAsString());
        JsonArray options = sent.getAsJsonArray("options");
        // The three options arrive in input order, with the added one last.
        assertEquals(3, options.size());
        assertEquals("Later", options.get(2).getAsJsonObject().get("optionDescription").getAsString());
        // Today plus three days, formatted as yyyy-MM-dd in the US locale, must prefix the sent
        // expiry. For example, on the 10th the expiry must start with the 13th's date.
        java.util.Calendar in3 = java.util.Calendar.getInstance();
        in3.add(java.util.Calendar.DAY_OF_MONTH, 3);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(in3.getTime());
        assertTrue(sent.get("expireDate").getAsString(), sent.get("expireDate").getAsString().startsWith(day));
    }

    /** Holds the handle of the choice at `from` until the drag starts, moves it down past `rows` rows and lets go. */
    private static void drag(RecyclerView rv, int from, int rows) {
        // Idling the main looper first lets the list lay out, so the row's position and height are
        // real.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = rv.getLayoutManager().findViewByPosition(from);
        View handle = row.findViewById(R.id.moveBtn);
        android.graphics.Rect r = new android.graphics.Rect();
        handle.getDrawingRect(r);
        // The handle's rectangle is moved into the list's coordinates, because the touch events
        // are sent to the list, not to the handle.
        rv.offsetDescendantRectToMyCoords(handle, r);
        float x = r.exactCenterX(), y = r.exactCenterY();
        long down = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding still for 800 ms lets the press register long enough for the drag to begin.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800));
        // Moves in tenths of a row height. For rows = 1 there are 13 steps, ending 1.3 rows below
        // the start, 30% of a row past the next row's centre.
        for (int step = 1; step <= 10 * rows + 3; step++) {
            long t = android.os.SystemClock.uptimeMillis();
            rv.dispatchTouchEvent(android.view.MotionEvent.obtain(down, t, android.view.MotionEvent.ACTION_MOVE, x, y + step * row.getHeight() / 10f, 0));
            // 20 ms between moves gives the list time to swap rows as they are passed.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        long up = android.os.SystemClock.uptimeMillis();
        // The release point matches the last move, (rows + 0.3) row heights below the start.
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, x, y + (rows + 0.3f) * row.getHeight(), 0));
        // Half a second lets the dropped row settle before saving.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    @Test
    public void aChoiceDraggedDownIsSentInItsNewPlace() {
        SavePollView view = open(new Intent(RuntimeEnvironment.getApplication(), SavePollView.class));
        ((CustomEditText) view.findViewById(R.id.subjectEdt)).setText("Parking order");
        ((CustomEditText) view.findViewById(R.id.questionEdt)).setText("Which rule first?");
        option(view, 0, "Residents");
        option(view, 1, "Guests");
        view.findViewById(R.id.addItemView).performClick();
        option(view, 2, "Deliveries");

        // Dragging Residents down one row swaps it with Guests, while Deliveries stays third.
        drag(view.findViewById(R.id.recyclerView), 0, 1);
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));
        JsonObject sent = null;
        // The request for this poll is picked by its subject, since other create requests may be
        // recorded too.
        for (stubserver.StubServer.Request r : AppRunner.server().requests("PUT", "api/Vote/Create")) {
            if (r.body.contains("Parking order")) sent = r.json().getAsJsonObject();
        }
        JsonArray options = sent.getAsJsonArray("options");
        assertEquals("Guests", options.get(0).getAsJsonObject().get("optionDescription").getAsString());
        assertEquals("Residents", options.get(1).getAsJsonObject().get("optionDescription").getAsString());
        assertEquals("Deliveries", options.get(2).getAsJsonObject().get("optionDescription").getAsString());
    }

    @Test
    public void editsAPollPassedAsTheVoteExtra() throws Exception {
        // Seeds a poll with choices A and B through the API, finds it in the list by id and opens
        // it under the "vote" extra.
        int id = seedPoll("Lift", "Which lift company?", "A", "B");
        Vote vote = null;
        for (Vote v : api().VoteList().execute().body()) if (v.getId() == id) vote = v;
        SavePollView view = open(new Intent(RuntimeEnvironment.getApplication(), SavePollView.class).putExtra("vote", vote));
        assertEquals("Lift", ((CustomEditText) view.findViewById(R.id.subjectEdt)).getText());
        // The changed second choice must reach the update request together with the seeded id.
        option(view, 1, "C");
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));
        JsonObject sent = AppRunner.server().requests("PUT", "api/Vote/Update").get(0).json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertEquals("C", sent.getAsJsonArray("options").get(1).getAsJsonObject().get("optionDescription").getAsString());
    }

    @Test
    public void refusesAPollWithoutSubjectQuestionOrFilledChoices() {
        SavePollView view = open(new Intent(RuntimeEnvironment.getApplication(), SavePollView.class));
        CustomEditText subject = view.findViewById(R.id.subjectEdt);
        CustomEditText question = view.findViewById(R.id.questionEdt);
        // Each missing part is reported in turn: the subject field's error first, then the
        // question's, then a toast while a choice is empty.
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(texts(subject).contains(view.getString(R.string.Enter_the_subject_of_the_poll)));

        subject.setText("Parking");
        view.findViewById(R.id.saveBtn).performClick();
        assertTrue(texts(question).contains(view.getString(R.string.Enter_the_question_of_the_poll)));

        question.setText("Paint the lines?");
        // Only the first of the two choices is filled, which must bring up the fill-all message.
        option(view, 0, "Yes");
        view.findViewById(R.id.saveBtn).performClick();
        assertEquals(view.getString(R.string.pleaseFillAllFields), toast());

        AppRunner.idleFor(300);
        assertFalse(view.isFinishing());
        // No create request may carry this poll's question.
        assertTrue(AppRunner.server().requests("PUT", "api/Vote/Create").stream()
                .noneMatch(r -> r.body.contains("Paint the lines?")));
    }

    /** Stores a poll on the stand-in as SavePollView sends it; returns its id. */
    static int seedPoll(String title, String note, String... choices) throws Exception {
        List<com.obrinix.model.VoteOption> options = new java.util.ArrayList<>();
        // Each choice becomes a VoteOption with id 0 and its text; the remaining fields are zero
        // or false.
        for (String c : choices) options.add(new com.obrinix.model.VoteOption(0, c, 0, 0f, false));
        // The expiry is now plus three days of 86,400,000 ms each, converted by PersianDateHelper
        // into the string the create call takes.
        String expire = com.obrinix.utils.Date.PersianDateHelper.convertPersianDateToDateTimeOffset(System.currentTimeMillis() + 86400000L * 3);
        Object id = api().VoteCreate(new com.obrinix.modelDAO.VoteCreateDAO(0, title, note, expire, options)).execute().body().getId();
        // The id comes back as an Object. Going through its string and BigDecimal turns both "7"
        // and "7.0" into 7.
        return new java.math.BigDecimal(String.valueOf(id)).intValue();
    }
}

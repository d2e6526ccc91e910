/*
 * Saves one reminder on the save screen before each test, then drives the reminder list against
 * the in-test server. The test checks the list request, edits the listed reminder through its row
 * menu, and deletes it after the confirm dialog. The setup keeps the remindDate that the create
 * request carried, so the update can be compared with it. The stored record is found again by its
 * title, which ends in a newPhone() value.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave.CalendarSaveView;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manager's reminders listed for the last month, editing one on its own date, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CalendarListViewTest {
    /**
     * Matched exactly by storedId() and on screen by withText, so it must stay the same between
     * setup and test.
     */
    private final String title = "Pay the cleaner " + newPhone();
    private String remindDate;

    /** A reminder on 1405/2/10 at 09:30, saved on the save screen as the calendar's add button opens it on that day. */
    @Before
    public void setUp() {
        manager(null, Enums.Claim.MReminder);
        premium(Enums.Feature.Reminder);
        CalendarSaveView save = open(new Intent(RuntimeEnvironment.getApplication(), CalendarSaveView.class)
                .putExtra("currentDate", new PersianDate().initJalaliDate(1405, 2, 10, 9, 30, 0).getTime()));
        ((CustomEditText) save.findViewById(R.id.titleEdt)).getEditText().setText(title);
        ((CustomEditText) save.findViewById(R.id.bodyEdt)).getEditText().setText("every month");
        // Taken before the tap, so sent() looks only at requests made after this point, here the
        // create request.
        int m = mark();
        save.findViewById(R.id.saveBtn).performClick();
        // The date as the app itself formatted it; the edit check later compares only its first 16
        // characters with the update's.
        remindDate = sent(m, "PUT", "api/Reminder/Create").json().getAsJsonObject().get("remindDate").getAsString();
    }

    /**
     * Scans every Reminder record the test server holds for this title and returns its id, or -1
     * when none matches, which is how the delete is confirmed.
     */
    private int storedId() {
        for (JsonElement e : AppRunner.server().records("Reminder")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject().get("id").getAsInt();
        }
        return -1;
    }

    @Test
    public void listsTheRemindersAndDeletesOneAfterConfirming() {
        // Marked before the screen opens, so the list request made on opening counts for the
        // filter check and for the two-list wait after the delete.
        int m = mark();
        CalendarListView screen = open(CalendarListView.class);
        JsonObject filter = sent(m, "POST", "api/Reminder/List").json().getAsJsonObject();
        // The list request must carry at least two fields; the body is printed if it fails.
        assertTrue(filter.toString(), filter.size() >= 2);
        View list = screen.findViewById(R.id.recyclerView);
        // Laid out first so the rows are bound before withText searches them.
        layout(list);
        View row = withText(list, title);
        assertNotNull("The reminder is not listed", row);
        while (row.getParent() != list) row = (View) row.getParent();
        // Read before the edit and delete so both requests can be tied to the same record.
        int id = storedId();

        // Edit from the full list: the save screen keeps the reminder's own date and sends it back.
        row.findViewById(R.id.menuImg).performClick();
        menuItem(screen.getString(R.string.edit));
        Intent edit = AppRunner.nextStarted(1000);
        assertEquals(CalendarSaveView.class.getName(), edit.getComponent().getClassName());
        CalendarSaveView form = open(edit);
        // The form shows the reminder's saved day 1405/2/10 rather than today, written without
        // zero padding as %d gives.
        assertEquals(String.format("%d/%d/%d", 1405, 2, 10), ((TextView) form.findViewById(R.id.datePickerBtn)).getText().toString());
        form.findViewById(R.id.saveBtn).performClick();
        JsonObject updated = sent(m, "PUT", "api/Reminder/Update").json().getAsJsonObject();
        assertEquals(id, updated.get("id").getAsInt());
        // The first 16 characters run down to the minute; for example 1405/2/10 09:30 gives
        // 2026-04-30T09:30, so only seconds and offset may differ.
        assertEquals(remindDate.substring(0, 16), updated.get("remindDate").getAsString().substring(0, 16));

        row.findViewById(R.id.menuImg).performClick();
        menuItem(screen.getString(R.string.delete));
        // Confirms the delete dialog; without it no DELETE request is made.
        positive(screen);
        sent(m, "DELETE", "api/Reminder/Delete/" + id);
        // Waits for two list requests since the mark: the one made on opening and the reload after
        // the delete. The extra 300 ms lets the new list bind.
        AppRunner.idleUntil(() -> since(m, "POST", "api/Reminder/List").size() >= 2, 5000);
        AppRunner.idleFor(300);
        assertEquals(-1, storedId());
        layout(list);
        assertNull("The deleted reminder is still listed", withText(list, title));
        View empty = screen.findViewById(R.id.emptyView);
        // The empty text must be inside the window and clear of the add button.
        assertTrue("the empty text is out of view", AppRunner.inView(screen, empty));
        assertTrue("the add button covers the empty text", !AppRunner.overlap(screen.findViewById(R.id.add), empty));
    }
}

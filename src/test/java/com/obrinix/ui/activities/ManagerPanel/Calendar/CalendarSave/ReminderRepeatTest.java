/*
 * Checks the repeat section of the reminder save screen. It offers four repeat kinds. Each
 * repeating kind shows a count bar, and the preview request carries the kind's id and a repeat
 * count one below the bar's value. The one-time kind hides the bar. A weekly reminder near the end
 * of Esfand 1405 must list its later dates in Farvardin 1406. Each check previews rather than
 * saves, reading the request sent after a mark() and closing the detail dialog again.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.config.Enums;
import com.obrinix.ui.general.DF.ReminderDetailDF;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/**
 * The reminder screen's repeat rules: the repeat kinds it offers, the count a kind takes (none for
 * once), what it sends for each, and a weekly reminder whose repeats run past the Persian year's
 * end (a common year's 29-day Esfand).
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderRepeatTest {

    /**
     * Each test runs as a manager with the reminder claim on a plan with the reminder feature.
     */
    @Before
    public void setUp() {
        manager(null, Enums.Claim.MReminder);
        premium(Enums.Feature.Reminder);
    }

    /** The save screen as the calendar's add button opens it, on day; titled and described. */
    private static CalendarSaveView openOn(PersianDate day) {
        // currentDate is the day's getTime() value. Title and body are filled so the preview is
        // not stopped by the screen's empty-field checks.
        CalendarSaveView screen = open(new Intent(RuntimeEnvironment.getApplication(), CalendarSaveView.class).putExtra("currentDate", day.getTime()));
        ((CustomEditText) screen.findViewById(R.id.titleEdt)).getEditText().setText("Pay the gardener");
        ((CustomEditText) screen.findViewById(R.id.bodyEdt)).getEditText().setText("Cash from the building fund");
        return screen;
    }

    private static void choose(CalendarSaveView screen, String kind) {
        RecyclerView kinds = screen.findViewById(R.id.reminderTypeRv);
        // Laid out so the item views exist when withText looks for the kind's label.
        layout(kinds);
        tap(withText(kinds, kind));
    }

    /** Previews with the screen's values; returns what reached the stand-in and closes the preview. */
    private static JsonObject preview(CalendarSaveView screen) {
        int m = mark();
        screen.findViewById(R.id.previewBtn).performClick();
        JsonObject sent = sent(m, "POST", "api/Reminder/Preview").json().getAsJsonObject();
        // The detail dialog is closed, so each call starts with no preview showing.
        shown(screen, ReminderDetailDF.class).dismiss();
        AppRunner.idleFor(100);
        return sent;
    }

    @Test
    public void eachRepeatKindSendsItsKindAndCount() {
        CalendarSaveView screen = openOn(new PersianDate());
        AppRunner.idleFor(300);
        RecyclerView kinds = screen.findViewById(R.id.reminderTypeRv);
        layout(kinds);
        String offered = texts(kinds);
        // Exactly four kinds, matched by their labels in the next line.
        assertEquals(4, kinds.getAdapter().getItemCount());
        assertTrue(offered, offered.contains("یک بار") && offered.contains("روزانه") && offered.contains("هفتگی") && offered.contains("ماهانه"));

        IndicatorSeekBar count = screen.findViewById(R.id.seekBarDay);
        String[] names = {"روزانه", "هفتگی", "ماهانه"};
        Enums.RemindRepeatType[] types = {Enums.RemindRepeatType.Daily, Enums.RemindRepeatType.Weekly, Enums.RemindRepeatType.Monthly};
        for (int i = 0; i < names.length; i++) {
            choose(screen, names[i]);
            assertEquals(names[i], View.VISIBLE, count.getVisibility());
            // The bar counts all occurrences and repeat counts those after the first: daily 4
            // sends 3, weekly 5 sends 4, monthly 6 sends 5.
            count.setProgress(4 + i);
            JsonObject sent = preview(screen);
            assertEquals(names[i], types[i].getValue(), sent.get("repeatTypeId").getAsInt());
            assertEquals(names[i], 3 + i, sent.get("repeat").getAsInt());
        }
        choose(screen, "یک بار");
        // One-time has no count, so the bar is hidden and only the kind id is checked.
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(Enums.RemindRepeatType.OneTime.getValue(), preview(screen).get("repeatTypeId").getAsInt());
    }

    @Test
    public void weeklyRepeatsRunIntoTheNextPersianYear() {
        // Starts on 20 Esfand 1405 at 09:30, nine days before the last day of a 29-day Esfand.
        CalendarSaveView screen = openOn(new PersianDate().initJalaliDate(1405, 12, 20, 9, 30, 0));
        AppRunner.idleFor(300);
        choose(screen, "هفتگی");
        ((IndicatorSeekBar) screen.findViewById(R.id.seekBarDay)).setProgress(3);
        int m = mark();
        screen.findViewById(R.id.previewBtn).performClick();

        JsonObject sent = sent(m, "POST", "api/Reminder/Preview").json().getAsJsonObject();
        // 20 Esfand 1405 is 11 March 2027, with the time kept.
        assertTrue(sent.get("remindDate").getAsString(), sent.get("remindDate").getAsString().startsWith("2027-03-11T09:30:00"));
        // A bar value of 3 sends 2 repeats after the first date.
        assertEquals(2, sent.get("repeat").getAsInt());
        View detail = root(shown(screen, ReminderDetailDF.class));
        RecyclerView dates = detail.findViewById(R.id.recyclerView);
        layout(dates);
        String shown = latinDigits(texts(dates));
        assertEquals(3, dates.getAdapter().getItemCount());
        // Weekly steps give 20, then 27, then 27 + 7 = 34, which passes Esfand's 29 days and
        // becomes 34 − 29 = 5 Farvardin 1406.
        assertTrue(shown, shown.contains("1405/12/20") && shown.contains("1405/12/27") && shown.contains("1406/01/05"));
        // The date must not be written unwrapped as day 34 of Esfand.
        assertNull(shown, withText(dates, "1405/12/34"));
        // The end date shown is the last occurrence, 1406/01/05.
        assertTrue(latinDigits(texts(detail)).contains("تاریخ اتمام: 1406/01/05"));
    }
}

/*
 * Checks the reminder save screen as the calendar list's add button opens it. On a small 320x470
 * dp screen, a monthly reminder dated a year ahead is previewed and then saved. Saving with a
 * blank title or body is refused with a toast and sends no request. In the small-screen test, taps
 * go through reach(). It scrolls a view into the window and sends real touch events at its centre,
 * so a clipped or hidden control fails the test instead of being clicked directly.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarList.CalendarListView;
import com.obrinix.ui.general.DF.ReminderDetailDF;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A new reminder, previewed and then saved; at 320x470 its repeat, date and PREVIEW are reached and tapped. */
@RunWith(RobolectricTestRunner.class)
public class CalendarSaveViewTest {

    /**
     * Each test starts as a manager holding the reminder claim, on a plan with the reminder
     * feature.
     */
    @Before
    public void setUp() {
        manager(null, Enums.Claim.MReminder);
        premium(Enums.Feature.Reminder);
    }

    /**
     * Opens the list, taps its add button and checks that the started intent targets the save
     * screen. The screen is then opened from that intent, so it gets whatever extras the list put
     * on it.
     */
    private static CalendarSaveView fromList() {
        CalendarListView list = open(CalendarListView.class);
        list.findViewById(R.id.add).performClick();
        Intent intent = AppRunner.nextStarted(1000);
        assertEquals(CalendarSaveView.class.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    private static void type(CalendarSaveView screen, int id, String text) {
        ((CustomEditText) screen.findViewById(id)).getEditText().setText(text);
    }

    /** Scrolls v into the window as a user would, checks that all of it shows, and taps its middle. */
    private static void reach(CalendarSaveView screen, View v) {
        // With immediate set to true the ancestors scroll at once, so the position read just after
        // is already final.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        // A height of 0 would pass the window check for a collapsed view, so it is ruled out
        // first.
        assertTrue("out of reach: " + v, v.getHeight() > 0 && AppRunner.inView(screen, v));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates, the same space the decor view's touch events use.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Sent to the decor view, so the normal hit test decides which view gets the touch at that
        // point.
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Gives the click handler and anything it opens time to run.
        AppRunner.idleFor(200);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void previewsThenSavesANewReminder() {
        CalendarSaveView screen = fromList();
        assertEquals(screen.getColor(R.color.textColorPrimaryDark), ((android.widget.TextView) screen.findViewById(R.id.titleToolbarTv)).getCurrentTextColor());
        String title = "Check the pump " + newPhone();
        type(screen, R.id.titleEdt, title);
        type(screen, R.id.bodyEdt, "Look at the water pump in the basement");
        RecyclerView kinds = screen.findViewById(R.id.reminderTypeRv);
        // The repeat kinds load after the screen opens, so this waits up to 3 s for the monthly
        // entry.
        AppRunner.idleUntil(() -> kinds.getAdapter() != null && withText(kinds, "ماهانه") != null, 3000);
        reach(screen, withText(kinds, "ماهانه"));
        // Choosing a repeating kind shows the count bar.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.seekBarDay).getVisibility());
        // A date a year on: the picker's year wheel one row down, then OK.
        reach(screen, screen.findViewById(R.id.datePickerBtn));
        DateRangePicker picker = shown(screen, DateRangePicker.class);
        View wheel = picker.getView().findViewById(R.id.yearWP).findViewById(R.id.loopView);
        long t = SystemClock.uptimeMillis();
        // Both events share down time t and land on the same point, 50 ms apart, so the wheel gets
        // a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, wheel.getHeight() * 0.7f, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, wheel.getHeight() * 0.7f, 0));
        picker.getView().findViewById(R.id.positiveBtn).performClick();
        AppRunner.idleFor(300);
        // The button shows the date in Persian digits; after latinDigits, splitting on "/" gives
        // year, month and day, for example "1406/2/10" becomes 1406, 2, 10.
        String[] day = latinDigits(((TextView) screen.findViewById(R.id.datePickerBtn)).getText().toString()).split("/");
        // Only the year is asserted; month and day are whatever the picker kept.
        assertEquals(new PersianDate().getShYear() + 1, Integer.parseInt(day[0]));
        // Rebuilt from the shown parts to get the Gregorian year, month and day that the request
        // carries.
        PersianDate chosen = new PersianDate().initJalaliDate(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]));
        int m = mark();
        reach(screen, screen.findViewById(R.id.previewBtn));
        JsonObject preview = sent(m, "POST", "api/Reminder/Preview").json().getAsJsonObject();
        assertEquals(title, preview.get("title").getAsString());
        // Id 0 marks a reminder not yet stored.
        assertEquals(0, preview.get("id").getAsInt());
        assertEquals(Enums.RemindRepeatType.Monthly.getValue(), preview.get("repeatTypeId").getAsInt());
        // Compared by the yyyy-MM-dd prefix, formatted in the US locale so the digits are Latin
        // like the JSON's.
        assertTrue(preview.get("remindDate").getAsString(), preview.get("remindDate").getAsString().startsWith(
                String.format(java.util.Locale.US, "%04d-%02d-%02d", chosen.getGrgYear(), chosen.getGrgMonth(), chosen.getGrgDay())));
        ReminderDetailDF detail = shown(screen, ReminderDetailDF.class);
        assertNotNull("The preview does not show the reminder", withText(root(detail), title));
        // The preview is closed so Save is tapped on the screen itself.
        detail.dismiss();
        AppRunner.idleFor(100);

        reach(screen, screen.findViewById(R.id.saveBtn));
        JsonObject saved = sent(m, "PUT", "api/Reminder/Create").json().getAsJsonObject();
        assertEquals(title, saved.get("title").getAsString());
        assertTrue(saved.has("remindDate"));
        // A successful save finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesWithoutTitleOrBody() {
        CalendarSaveView screen = fromList();
        // One mark before both attempts catches any create request either tap might send.
        int m = mark();
        type(screen, R.id.bodyEdt, "Some text");
        screen.findViewById(R.id.saveBtn).performClick();
        // A missing title is reported even though the body is filled.
        assertEquals("موضوع یادآور را وارد نمایید", toast());
        type(screen, R.id.titleEdt, "A title");
        // The body is cleared to test the second check on its own.
        type(screen, R.id.bodyEdt, "");
        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals("توضیحات یادآور را وارد نمایید", toast());
        AppRunner.idleFor(300);
        // After both refusals no create request was sent and the screen is still open.
        assertTrue(since(m, "PUT", "api/Reminder/Create").isEmpty());
        assertFalse(screen.isFinishing());
    }
}

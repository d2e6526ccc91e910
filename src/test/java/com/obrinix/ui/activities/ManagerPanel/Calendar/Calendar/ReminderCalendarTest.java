/*
 * Exercises the reminder calendar from two starts. One is a manager with the reminder claim,
 * stepped back month by month to Esfand 1403. The other is a panel built from the start whose
 * circle menu opens the calendar. Taps on days are checked through the fromDate each Items request
 * sends; requests are looked up after a mark taken just before the action. Day cells are told
 * apart by view type and by their background fill, which fill() reads.
 */
package com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave.CalendarSaveView;
import com.obrinix.ui.general.Adapter.CalendarAdapter;
import com.obrinix.ui.general.DF.ReminderDetailDF;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

/**
 * A reminder saved from the calendar shows on its day, with the day's mark and its repeat type.
 * The reminder calendar's month grid at a Persian year's end: a leap year's 30-day Esfand, the
 * next year's first days after it, and a tap on one of them asking for that day of the new year.
 * At 320x470 the screen is named, its weekdays head their columns, Add stays in view, today and the
 * chosen day stand out, and the chosen day's list (or that it is empty) shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReminderCalendarTest {

    /**
     * Reads fromDate from the Reminder/Items POST that sent finds after the given mark.
     */
    private static String fromDate(int mark) {
        return sent(mark, "POST", "api/Reminder/Items").json().getAsJsonObject().get("fromDate").getAsString();
    }

    /**
     * The on-screen x of a view's centre; a view at x 40 and 60 wide gives 70.
     */
    private static int centreX(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0] + v.getWidth() / 2;
    }

    /** The colour a day cell is filled with, 0 for none. */
    private static int fill(View cell) {
        // Fills may be wrapped in an InsetDrawable, so the inner drawable is unwrapped first;
        // other drawable kinds count as no fill.
        Drawable d = cell.getBackground();
        if (d instanceof InsetDrawable) d = ((InsetDrawable) d).getDrawable();
        return d instanceof GradientDrawable ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
    }

    @Test
    public void esfandOfALeapYearEndsOnItsThirtiethAndLeadsIntoFarvardin() {
        manager(null, Enums.Claim.MReminder);
        premium(Enums.Feature.Reminder);
        CalendarView screen = open(CalendarView.class);
        PersianDate now = new PersianDate();
        // Months back from now to Esfand 1403, counted as year * 12 + month; from month 3 of 1404
        // this is 16851 - 16848 = 3 taps.
        int steps = now.getShYear() * 12 + now.getShMonth() - (1403 * 12 + 12);
        for (int i = 0; i < steps; i++) screen.findViewById(R.id.previousImg).performClick();
        assertEquals("اسفند 1403", ((TextView) screen.findViewById(R.id.monthNameTv)).getText().toString());

        RecyclerView rv = screen.findViewById(R.id.calendarRv);
        layout(rv);
        int lead = 4;   // 1 Esfand 1403 is a Wednesday
        // Four leading cells, Esfand's 30 days and one cell of the next month give 35 items.
        assertEquals(lead + 30 + 1, rv.getAdapter().getItemCount());
        // Index lead + 29 = 33 is Esfand's last day, proving the leap year's 30th.
        assertEquals("30", latinDigits(((TextView) row(rv, lead + 29).findViewById(R.id.dayTv)).getText().toString()));
        // The leading cells show the end of Bahman, which has 30 days, so index 3 shows 30 and
        // index 0 shows 27.
        assertEquals("30", latinDigits(((TextView) row(rv, lead - 1).findViewById(R.id.dayTv)).getText().toString()));
        // The cell after Esfand's 30th is a day of the next month, 1 Farvardin 1404.
        assertEquals(CalendarAdapter.PastOrFuture, rv.getAdapter().getItemViewType(lead + 30));
        View saturday = row(rv, 0), friday = row(rv, 6);
        View week = screen.findViewById(R.id.weekBarModule);
        assertTrue("weekdays named", AppRunner.inView(screen, week));
        // A heading counts as over its column when its centre lies within half a cell width of the
        // cell's centre.
        assertTrue("Saturday heads the first column", Math.abs(centreX(withText(week, "Sat")) - centreX(saturday)) < saturday.getWidth() / 2);
        assertTrue("Friday heads the last column", Math.abs(centreX(withText(week, "Fri")) - centreX(friday)) < friday.getWidth() / 2);

        int m = mark();
        row(rv, lead + 30).findViewById(R.id.root).performClick();   // (1): 1 Farvardin 1404 = 21 Mar 2025
        // The tapped day must be sent as midnight of that date; the rest of the string is not
        // checked.
        assertTrue(fromDate(m), fromDate(m).startsWith("2025-03-21T00:00:00"));
        m = mark();
        row(rv, 0).findViewById(R.id.root).performClick();   // (27) Bahman 1403 = 15 Feb 2025
        assertTrue(fromDate(m), fromDate(m).startsWith("2025-02-15T00:00:00"));
    }

    /** The calendar as the panel's circle menu opens it. */
    private static ActivityController<CalendarView> calendarFrom(ManagerPanelView panel) {
        panel.findViewById(R.id.circle_menu_main_button).performClick();
        AppRunner.idleFor(700);
        panel.binding.circleMenuView.getChildAt(0).performClick();
        Intent next = AppRunner.nextStarted(2000);
        assertEquals(CalendarView.class.getName(), next.getComponent().getClassName());
        // The calendar is built from the started intent and made visible, so its lists can be laid
        // out and checked in view.
        ActivityController<CalendarView> calendar = Robolectric.buildActivity(CalendarView.class, next).setup().visible();
        AppRunner.idleFor(1000);
        return calendar;
    }

    @Test
    public void aSavedReminderShowsOnItsDayWithItsMarkAndRepeatType() {
        ManagerPanelView panel = FromStart.manager("Reminder House", 2, 4);
        premium(Enums.Feature.Reminder);
        ActivityController<CalendarView> controller = calendarFrom(panel);
        CalendarView calendar = controller.get();
        RecyclerView days = calendar.findViewById(R.id.calendarRv);
        layout(days);
        int today = -1;
        // Today is found by the cell's view type.
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) if (days.getAdapter().getItemViewType(i) == CalendarAdapter.Today) today = i;
        // Before any reminder is saved, today's mark is hidden.
        assertEquals(View.INVISIBLE, row(days, today).findViewById(R.id.polarisNotificationView).getVisibility());
        assertTrue("the screen is named", withText(calendar.getWindow().getDecorView(), "Reminders") != null);
        assertTrue("Add shows with no reminder", AppRunner.inView(calendar, calendar.findViewById(R.id.fabAdd)));

        calendar.findViewById(R.id.fabAdd).performClick();
        CalendarSaveView save = open(AppRunner.nextStarted(1000));
        // A fresh suffix makes the title unique, so finding it in the list finds this reminder
        // only.
        String title = "Water the garden " + newPhone();
        ((CustomEditText) save.findViewById(R.id.titleEdt)).getEditText().setText(title);
        ((CustomEditText) save.findViewById(R.id.bodyEdt)).getEditText().setText("Front and back yard");
        RecyclerView kinds = save.findViewById(R.id.reminderTypeRv);
        layout(kinds);
        // The weekly repeat type is picked; the preview must then name it.
        tap(withText(kinds, "هفتگی"));
        // One mark serves both the preview and the create, since the create is sent after the
        // preview.
        int m = mark();
        save.findViewById(R.id.previewBtn).performClick();
        sent(m, "POST", "api/Reminder/Preview");
        View detail = root(shown(save, ReminderDetailDF.class));
        assertTrue(texts(detail), texts(detail).contains("نوع یادآوری: هفتگی"));
        shown(save, ReminderDetailDF.class).dismiss();
        AppRunner.idleFor(100);
        // Save is tapped only after the preview dialog is dismissed.
        save.findViewById(R.id.saveBtn).performClick();
        sent(m, "PUT", "api/Reminder/Create");
        save.finish();

        m = mark();
        // Pausing and resuming the calendar must make it ask for its items again.
        controller.pause().resume();
        sent(m, "POST", "api/Reminder/Items");
        RecyclerView items = calendar.findViewById(R.id.itemsRv);
        // Each poll lays the list out again, since its items arrive after the reload.
        assertTrue("the day lists its reminder", AppRunner.idleUntil(() -> { layout(items); return withText(items, title) != null; }, 5000));
        layout(days);
        assertEquals("the day is marked", View.VISIBLE, row(days, today).findViewById(R.id.polarisNotificationView).getVisibility());

        // another day: it and today stand out, each its own way, and its empty list shows
        int other = today > 0 ? today - 1 : today + 1;
        m = mark();
        row(days, other).findViewById(R.id.root).performClick();
        sent(m, "POST", "api/Reminder/Items");
        View empty = calendar.findViewById(R.id.emptyTv);
        assertTrue("the chosen day's empty list shows", AppRunner.idleUntil(() -> empty.getVisibility() == View.VISIBLE, 5000));
        assertEquals(CalendarAdapter.Select, days.getAdapter().getItemViewType(other));
        // The plain cell is a week from today in the same column, or a week back when that would
        // run past the grid.
        int plain = fill(row(days, today + 7 < days.getAdapter().getItemCount() ? today + 7 : today - 7)), chosen = fill(row(days, other)), now = fill(row(days, today));
        // An unchosen day has no fill, while the chosen day and today each have one and they
        // differ.
        assertTrue(plain + " " + chosen + " " + now, plain == 0 && chosen != 0 && now != 0 && chosen != now);
        // The chosen day's number is drawn in a colour other than its fill.
        assertNotEquals(chosen, ((TextView) row(days, other).findViewById(R.id.dayTv)).getCurrentTextColor());
        assertTrue("the chosen day's empty list shows", AppRunner.inView(calendar, empty));
        assertTrue(AppRunner.inView(calendar, calendar.findViewById(R.id.fabAdd)));
    }
}

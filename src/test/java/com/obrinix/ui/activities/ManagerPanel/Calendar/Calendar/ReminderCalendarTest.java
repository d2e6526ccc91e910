package com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.general.Adapter.CalendarAdapter;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The reminder calendar's month grid at a Persian year's end: a leap year's 30-day Esfand, the
 * next year's first days after it, and a tap on one of them asking for that day of the new year.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderCalendarTest {

    private static String fromDate(int mark) {
        return sent(mark, "POST", "api/Reminder/Items").json().getAsJsonObject().get("fromDate").getAsString();
    }

    @Test
    public void esfandOfALeapYearEndsOnItsThirtiethAndLeadsIntoFarvardin() {
        manager(null, Enums.Claim.MReminder);
        premium(Enums.Feature.Reminder);
        CalendarView screen = open(CalendarView.class);
        PersianDate now = new PersianDate();
        int steps = now.getShYear() * 12 + now.getShMonth() - (1403 * 12 + 12);
        for (int i = 0; i < steps; i++) screen.findViewById(R.id.previousImg).performClick();
        assertEquals("اسفند 1403", ((TextView) screen.findViewById(R.id.monthNameTv)).getText().toString());

        RecyclerView rv = screen.findViewById(R.id.calendarRv);
        layout(rv);
        int lead = 4;   // 1 Esfand 1403 is a Wednesday
        assertEquals(lead + 30 + 1, rv.getAdapter().getItemCount());
        assertEquals("30", latinDigits(((TextView) row(rv, lead + 29).findViewById(R.id.dayTv)).getText().toString()));
        assertEquals("30", latinDigits(((TextView) row(rv, lead - 1).findViewById(R.id.dayTv)).getText().toString()));
        assertEquals(CalendarAdapter.PastOrFuture, rv.getAdapter().getItemViewType(lead + 30));

        int m = mark();
        row(rv, lead + 30).findViewById(R.id.root).performClick();   // (1): 1 Farvardin 1404 = 21 Mar 2025
        assertTrue(fromDate(m), fromDate(m).startsWith("2025-03-21T00:00:00"));
        m = mark();
        row(rv, 0).findViewById(R.id.root).performClick();   // (27) Bahman 1403 = 15 Feb 2025
        assertTrue(fromDate(m), fromDate(m).startsWith("2025-02-15T00:00:00"));
    }
}

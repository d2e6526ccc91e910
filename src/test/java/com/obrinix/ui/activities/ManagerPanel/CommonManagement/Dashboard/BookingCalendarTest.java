/*
 * Checks the facility booking dashboard's month grid. Each month is laid out as leading cells from
 * the previous month, its own days, and trailing cells that fill the last week. Paging uses goTo
 * and arrow from BookingJobs. Tapping a cell must send that day's list request, even for a cell
 * from another month. Booked days are marked one way for the signed-in user's bookings and another
 * for other people's. Grid cells are read through the adapter's view type, and day numbers are
 * converted to Latin digits for comparison.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.general.Adapter.CalendarAdapter;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The booking dashboard's month calendar: month lengths (31, 30, Esfand 29 or 30 in a Persian
 * leap year), the previous month's last days before day 1 under its weekday, the next month's
 * first days after the last, moving across a year end, a tapped day's bookings, and the day marks
 * of the month's bookings (the user's own, anyone else's).
 */
@RunWith(RobolectricTestRunner.class)
public class BookingCalendarTest {

    /**
     * The month label, for example "اسفند 1404", which goTo also parses.
     */
    private static String title(CommonManagementDashboardView screen) {
        return ((TextView) screen.findViewById(R.id.monthNameTv)).getText().toString();
    }

    /** The calendar's cells in order: "(n)" for another month's day, "n" for one of the month. */
    private static String cells(CommonManagementDashboardView screen) {
        RecyclerView rv = screen.findViewById(R.id.calendarRv);
        layout(rv);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            String day = latinDigits(((TextView) row(rv, i).findViewById(R.id.dayTv)).getText().toString());
            // Cells of the adapter's PastOrFuture type, those of a neighbouring month, are wrapped
            // in parentheses.
            sb.append(rv.getAdapter().getItemViewType(i) == CalendarAdapter.PastOrFuture ? "(" + day + ")" : " " + day);
        }
        return sb.toString().trim();
    }

    /**
     * Builds the same notation for a run of days; when from is greater than to it gives an empty
     * string.
     */
    private static String days(int from, int to, boolean other) {
        StringBuilder sb = new StringBuilder();
        for (int d = from; d <= to; d++) sb.append(other ? "(" + d + ")" : " " + d);
        return sb.toString().trim();
    }

    /** Checks the month's cells: the leading days, 1..length, then the next month's 1, 2, ... to a full week. */
    private static void assertMonth(CommonManagementDashboardView screen, String title, int leadFrom, int leadTo, int length) {
        assertEquals(title, title(screen));
        String grid = cells(screen);
        // For example, leading 27..30 and length 30 gives "(27)(28)(29)(30) 1 2 … 30".
        String head = (days(leadFrom, leadTo, true) + " " + days(1, length, false)).trim();
        assertTrue(title + ": " + grid, grid.startsWith(head));
        String tail = grid.substring(head.length()).trim();
        // Each trailing cell ends in ")", so "(1)(2)(3)" splits into three pieces.
        int trailing = tail.isEmpty() ? 0 : tail.split("\\)").length;
        assertEquals(title + ": " + grid, days(1, trailing, true), tail);
        // The grid must fill whole weeks.
        assertEquals(title + ": " + grid, 0, (leadTo - leadFrom + 1 + length + trailing) % 7);
    }

    @Test
    public void monthsFollowTheirLengthsWeekdaysAndPersianLeapYears() {
        // Creates the manager with booking claims and one facility before the dashboard opens.
        managerWithFacility("Hall " + newPhone(), 0);
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);

        goTo(screen, 1403, 12);   // 1 Esfand 1403 = Wed 19 Feb 2025; 1403 is a leap year
        // 4 leading cells + 30 days = 34, so one trailing cell, (1), completes 35.
        assertMonth(screen, "اسفند 1403", 27, 30, 30);
        arrow(screen, R.id.nextImg);   // 1 Farvardin 1404 = Fri 21 Mar 2025
        assertMonth(screen, "فروردین 1404", 25, 30, 31);
        goTo(screen, 1404, 7);    // 1 Mehr 1404 = Tue 23 Sep 2025, after a 31-day Shahrivar
        assertMonth(screen, "مهر 1404", 29, 31, 30);
        goTo(screen, 1404, 12);   // 1 Esfand 1404 = Fri 20 Feb 2026; 1404 is a common year
        // 6 leading cells + 29 days = 35, so no trailing cells.
        assertMonth(screen, "اسفند 1404", 25, 30, 29);
        arrow(screen, R.id.nextImg);   // 1 Farvardin 1405 = Sat 21 Mar 2026
        // leadFrom 1 and leadTo 0 mean no leading cells; 31 days leave 4 trailing cells to reach
        // 35.
        assertMonth(screen, "فروردین 1405", 1, 0, 31);
        arrow(screen, R.id.previousImg);
        assertEquals("اسفند 1404", title(screen));

        RecyclerView rv = screen.findViewById(R.id.calendarRv);
        int m = mark();
        // Cell 0 is the first leading cell of the Esfand 1404 grid.
        row(rv, 0).findViewById(R.id.root).performClick();   // (25) Bahman 1404 = 14 Feb 2026
        assertTrue(sent(m, "POST", "api/CommonManagementBooking/List").json().getAsJsonObject().get("fromDate").getAsString().startsWith("2026-02-14T00:00:00"));
        // With 6 leading cells, index 6 is day 1, so 6 + 28 is day 29, the month's last.
        row(rv, 6 + 28).findViewById(R.id.root).performClick();   // 29 Esfand 1404 = 20 Mar 2026
        assertTrue(sent(m, "POST", "api/CommonManagementBooking/List").json().getAsJsonObject().get("fromDate").getAsString().startsWith("2026-03-20T00:00:00"));
        // From Esfand 1404 this is 1404×12+1 − (1404×12+12) = −11 steps, so eleven taps on the
        // previous arrow.
        goTo(screen, 1404, 1);
        // A fresh mark, so sent() cannot return the earlier tap's list request.
        m = mark();
        row(rv, 0).findViewById(R.id.root).performClick();   // (25) Esfand 1403 = 15 Mar 2025
        assertTrue(sent(m, "POST", "api/CommonManagementBooking/List").json().getAsJsonObject().get("fromDate").getAsString().startsWith("2025-03-15T00:00:00"));
        m = mark();
        // Farvardin 1404 has 6 leading cells and 31 days, so index 37 is the first trailing cell.
        row(rv, 6 + 31).findViewById(R.id.root).performClick();   // (1) Ordibehesht 1404 = 21 Apr 2025
        assertTrue(sent(m, "POST", "api/CommonManagementBooking/List").json().getAsJsonObject().get("fromDate").getAsString().startsWith("2025-04-21T00:00:00"));
    }

    @Test
    public void bookedDaysAreMarkedAndTheUsersOwnAreDone() {
        int facility = managerWithFacility("Gym " + newPhone(), 0);
        PersianDate today = new PersianDate();
        // Moving toward the middle of the month keeps today ± 2, 3 and 4 inside it: day 15 reaches
        // 19 at most, and day 16 or later drops to 12 at least.
        int step = today.getShDay() <= 15 ? 1 : -1;
        booking(facility, 0, 2 * step, "10:00", "11:00", "mine");
        // The manager's token is kept while a new user books, then restored so the dashboard opens
        // as the manager.
        String me = AppController.getInstance().userData.getToken();
        AppRunner.signIn(newPhone());
        booking(facility, 0, 4 * step, "10:00", "11:00", "a neighbour's");
        AppController.getInstance().userData.setToken(me);

        int m = mark();
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        // The day marks come from the badges request, so the test waits for it before reading
        // them.
        sent(m, "POST", "api/CommonManagementBooking/Badges");
        RecyclerView rv = screen.findViewById(R.id.calendarRv);
        layout(rv);
        // The number of leading cells equals day 1's dayOfWeek, so day d sits at index lead + d −
        // 1.
        int lead = new PersianDate().initJalaliDate(today.getShYear(), today.getShMonth(), 1).dayOfWeek();
        View mine = row(rv, lead + today.getShDay() - 1 + 2 * step);
        View theirs = row(rv, lead + today.getShDay() - 1 + 4 * step);
        // The day between the two bookings must show no mark.
        View free = row(rv, lead + today.getShDay() - 1 + 3 * step);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.doneView).getVisibility());
        assertEquals(View.VISIBLE, theirs.findViewById(R.id.polarisNotificationView).getVisibility());
        assertTrue(theirs.findViewById(R.id.doneView).getVisibility() != View.VISIBLE);
        assertTrue(free.findViewById(R.id.polarisNotificationView).getVisibility() != View.VISIBLE);
    }
}

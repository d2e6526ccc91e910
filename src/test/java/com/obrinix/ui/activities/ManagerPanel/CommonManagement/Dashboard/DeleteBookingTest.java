/*
 * Deletes a manager's booking from the dashboard's day list through the row's delete button and
 * the confirmation dialog. Three cases are covered: confirming, declining, and confirming after
 * moving to the next month. Each test first creates a facility, a unit, and a booking from 22:00
 * to 23:59. It then finds the row by the unit's plaque and checks which requests follow the marked
 * point. It also checks whether held(id) still returns the booking.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obrinix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager deletes his own booking from the day's list, after saying yes. */
@RunWith(RobolectricTestRunner.class)
public class DeleteBookingTest {

    @Test
    public void deletesTheManagersBooking() {
        // Fixture for all three cases: a facility named with a fresh number, a unit plaque made
        // from a letter plus the tail of another fresh number, and one late booking on day 1.
        int facility = managerWithFacility("Sauna " + newPhone(), 0);
        String plaque = "D" + newPhone().substring(7);
        int id = booking(facility, unit(plaque).getNo(), 1, "22:00", "23:59", "Cleaning");
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        showDay(screen, 1);
        tapInRow(dayList(screen), plaque, R.id.deleteBtn);
        // The mark is taken after the tap and before confirming, so the DELETE found below can
        // only come from saying yes.
        int m = mark();
        positive(screen);

        sent(m, "DELETE", "api/CommonManagementBooking/Delete/" + id);
        // After deleting, the day list is fetched again; the plaque must then be gone from the
        // refreshed rows.
        sent(m, "POST", "api/CommonManagementBooking/List");
        assertNull("The stand-in still holds the booking", held(id));
        assertNull("The deleted booking is still listed", withText(dayList(screen), plaque));
    }

    @Test
    public void keepsTheBookingWhenTheManagerSaysNo() {
        int facility = managerWithFacility("Spa " + newPhone(), 0);
        String plaque = "N" + newPhone().substring(7);
        int id = booking(facility, unit(plaque).getNo(), 1, "22:00", "23:59", "Massage");
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        showDay(screen, 1);
        tapInRow(dayList(screen), plaque, R.id.deleteBtn);
        int m = mark();
        // Declines by clicking the Falert dialog's negative button directly, since positive() only
        // covers confirming.
        root(shown(screen, com.obrinix.components.falert.Falert.class)).findViewById(R.id.falert_negative_button).performClick();
        com.obrinix.AppRunner.idleFor(500);

        // No DELETE for this id may follow the mark, and both the server record and the row must
        // remain.
        assertTrue(since(m, "DELETE", "api/CommonManagementBooking/Delete/" + id).isEmpty());
        assertNotNull(held(id));
        assertNotNull(withText(dayList(screen), plaque));
    }

    @Test
    public void deletesABookingAfterTheMonthIsChanged() {
        int facility = managerWithFacility("Court " + newPhone(), 0);
        String plaque = "M" + newPhone().substring(7);
        // After a month arrow the list shows today's day number in the new month: book that day.
        int id = booking(facility, unit(plaque).getNo(), new com.obrinix.utils.Date.PersianDate().getMonthDays(), "22:00", "23:59", "Match");
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        // Marked before the next-month arrow, so the list request must come from the month change.
        int m = mark();
        arrow(screen, R.id.nextImg);
        sent(m, "POST", "api/CommonManagementBooking/List");
        tapInRow(dayList(screen), plaque, R.id.deleteBtn);
        m = mark();
        positive(screen);

        sent(m, "DELETE", "api/CommonManagementBooking/Delete/" + id);
        sent(m, "POST", "api/CommonManagementBooking/List");
        // Deleting in the changed month also reloads the month's booking information, not just the
        // day list.
        sent(m, "POST", "api/CommonManagement/BookingInformation");
        assertNull("The stand-in still holds the booking", held(id));
        // The screen must stay open after the delete in a month other than the current one.
        assertTrue("The dashboard closed", !screen.isFinishing());
    }
}

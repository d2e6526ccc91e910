/*
 * Drives the booking form that the dashboard's add button opens. It checks the form's layout at
 * the small screen size and the body of the PUT that creates a booking. It also covers the
 * refusals for a missing facility, a missing unit, a backward time range and a time already taken,
 * and editing an existing booking from the day list. Most tests pick a facility and a unit in the
 * spinners and press save. They then look for requests sent after a mark, for the last toast, and
 * for whether the screen is finishing.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.utils.Date.PersianDateHelper;

import nl.joery.timerangepicker.TimeRangePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The manager books the facility for a unit from the dashboard's add button. */
@RunWith(RobolectricTestRunner.class)
public class CommonManagementSaveViewTest {

    @Test
    public void booksTheFacilityForAUnit() {
        String title = "Gym " + newPhone();
        int facility = managerWithFacility(title, 0);
        String plaque = "B" + newPhone().substring(7);
        int unitId = unit(plaque).getNo();
        // An ActivityController is kept, so the dashboard can be brought back after the form
        // closes and its list read again.
        ActivityController<CommonManagementDashboardView> dashboard = start(CommonManagementDashboardView.class, null);
        showDay(dashboard.get(), 1);
        dashboard.get().findViewById(R.id.fab).performClick();
        // The add button must start the save screen; its intent is opened as the form.
        Intent intent = AppRunner.nextStarted(1000);
        assertEquals(CommonManagementSaveView.class.getName(), intent.getComponent().getClassName());
        CommonManagementSaveView screen = open(intent);
        // At 320x470 the form is named, its facility, unit and date show first, the times are captioned,
        // and SUBMIT comes after the fields, in view once the form is scrolled to its end.
        for (int words : new int[]{R.string.book_facility, R.string.booking_start_time, R.string.booking_end_time}) {
            // Each caption must be found on a shown view in the window, not just somewhere in the
            // view tree.
            assertTrue(screen.getString(words), shows(screen.getWindow().getDecorView(), screen.getString(words)));
        }
        for (int id : new int[]{R.id.commonManagementSp, R.id.unitNoSp, R.id.datePickerBtn}) {
            android.graphics.Rect seen = new android.graphics.Rect();
            View field = screen.findViewById(id);
            // Each of the first three fields must be wholly visible: its visible rectangle is as
            // tall as the view.
            assertTrue(field.getGlobalVisibleRect(seen) && seen.height() == field.getHeight());
        }
        View save = screen.findViewById(R.id.saveBtn);
        ViewGroup form = (ViewGroup) save.getParent();
        // The save button is the last child of its parent, so it comes after every field.
        assertEquals(form.getChildCount() - 1, form.indexOfChild(save));
        ((androidx.core.widget.NestedScrollView) screen.findViewById(R.id.scrollView)).fullScroll(View.FOCUS_DOWN);
        AppRunner.idleFor(300);
        android.graphics.Rect seen = new android.graphics.Rect();
        // After scrolling to the end, the save button must be fully visible.
        assertTrue(save.getGlobalVisibleRect(seen) && seen.height() == save.getHeight());

        // Only the facility and the unit are picked. The times sent below are the form's initial
        // range.
        choose(screen, title, plaque);
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        JsonObject sent = sent(m, "PUT", "api/CommonManagementBooking/Create").json().getAsJsonObject();
        assertEquals(facility, sent.get("apmCommonManagementId").getAsInt());
        assertEquals(unitId, sent.get("unitId").getAsInt());
        // The form sends 08:00 to 10:00 (480 and 600 minutes) when the times are left untouched.
        assertEquals(8 * 60, PersianDateHelper.convertTimeToMinute(sent.get("timeFrom").getAsString()));
        assertEquals(10 * 60, PersianDateHelper.convertTimeToMinute(sent.get("timeTo").getAsString()));
        // A successful create closes the form.
        assertTrue(screen.isFinishing());

        // Back on the dashboard, the day list is fetched again and must contain the new booking's
        // plaque.
        CommonManagementDashboardView back = back(dashboard);
        sent(m, "POST", "api/CommonManagementBooking/List");
        assertNotNull("The new booking is not listed", withText(dayList(back), plaque));
    }

    /** Whether a shown view under root reads words. */
    private static boolean shows(View root, String words) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (v.isShown()) return true;
        return false;
    }

    /** The save screen as the dashboard's add button opens it. */
    private static CommonManagementSaveView fromDashboard() {
        // Day 1 is shown before the add button is pressed, as in the first test, so the form opens
        // for that day.
        CommonManagementDashboardView dashboard = open(CommonManagementDashboardView.class);
        showDay(dashboard, 1);
        dashboard.findViewById(R.id.fab).performClick();
        return open(AppRunner.nextStarted(1000));
    }

    /** Picks the facility titled title and the unit with plaque in the save screen's spinners. */
    private static void choose(CommonManagementSaveView screen, String title, String plaque) {
        // Each spinner opens its chooser on click, and pick() selects the row with the given text.
        screen.findViewById(R.id.commonManagementSp).performClick();
        pick(screen, title);
        screen.findViewById(R.id.unitNoSp).performClick();
        pick(screen, plaque);
    }

    /**
     * Sets the range picker's start and end in minutes after midnight, e.g. 600 and 540 for 10:00
     * to 9:00.
     */
    private static void times(CommonManagementSaveView screen, int from, int to) {
        TimeRangePicker picker = screen.findViewById(R.id.picker);
        picker.setStartTimeMinutes(from);
        picker.setEndTimeMinutes(to);
    }

    @Test
    public void refusesWithoutFacilityOrUnitOrWithABackwardTime() {
        String title = "Court " + newPhone();
        managerWithFacility(title, 0);
        // A second facility means the form has more than one to choose from, so it must be picked
        // before saving.
        managerWithFacility("Another " + newPhone(), 0);
        String plaque = "C" + newPhone().substring(7);
        unit(plaque);
        CommonManagementSaveView screen = fromDashboard();
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        // The checks run in order: facility first, then unit, then the time range. Each save is
        // refused with its own toast before the next field is filled.
        assertEquals(screen.getString(R.string.enterCommonManagement), lastToast());
        screen.findViewById(R.id.commonManagementSp).performClick();
        pick(screen, title);
        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals(screen.getString(R.string.choose_your_unit), lastToast());
        screen.findViewById(R.id.unitNoSp).performClick();
        pick(screen, plaque);
        times(screen, 10 * 60, 9 * 60);
        screen.findViewById(R.id.saveBtn).performClick();
        // The exact toast text expected after setting the start at 10:00 and the end at 9:00.
        assertEquals("زمان شروع از زمان پایان بزرگتر می باشد.", lastToast());
        AppRunner.idleFor(300);
        // None of the three refusals may send a create request, and the form stays open.
        assertTrue(since(m, "PUT", "api/CommonManagementBooking/Create").isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void showsTheRefusalOfATakenTime() {
        String title = "Pitch " + newPhone();
        int facility = managerWithFacility(title, 0);
        String plaque = "T" + newPhone().substring(7);
        int unitId = unit(plaque).getNo();
        // The existing 09:00 to 11:00 booking overlaps the form's initial 08:00 to 10:00 range.
        booking(facility, unitId, 1, "09:00", "11:00", "Football");
        CommonManagementSaveView screen = fromDashboard();
        choose(screen, title, plaque);
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        // Here the create request is sent; the refusal comes back in the response, not from the
        // form's own checks.
        sent(m, "PUT", "api/CommonManagementBooking/Create");
        assertEquals("این زمان قبلا رزرو شده است", lastToast());
        // After the refusal, the form stays open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void editsTheManagersBookingFromTheDayList() {
        int facility = managerWithFacility("Garden " + newPhone(), 0);
        String plaque = "E" + newPhone().substring(7);
        int unitId = unit(plaque).getNo();
        int id = booking(facility, unitId, 1, "21:00", "22:00", "Barbecue");
        CommonManagementDashboardView dashboard = open(CommonManagementDashboardView.class);
        showDay(dashboard, 1);
        // The row is found by its description, and its update button opens the form filled with
        // that booking.
        tapInRow(dayList(dashboard), "Barbecue", R.id.updateBtn);
        CommonManagementSaveView screen = open(AppRunner.nextStarted(1000));
        // The opened form already shows the booking's unit plaque.
        assertEquals(plaque, ((com.obrinix.components.CustomSpinner) screen.findViewById(R.id.unitNoSp)).getText());
        ((CustomEditTextWithoutErrorLine) screen.findViewById(R.id.bodyEdt)).getEditText().setText("Barbecue for the new tenants");
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();

        // Editing sends a PUT to Update with the booking's id, its unit and its unchanged 21:00
        // start.
        JsonObject sent = sent(m, "PUT", "api/CommonManagementBooking/Update").json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertEquals(unitId, sent.get("unitId").getAsInt());
        assertEquals(21 * 60, PersianDateHelper.convertTimeToMinute(sent.get("timeFrom").getAsString()));
        // The new description must be stored for the booking, as read back through held(id).
        assertEquals("Barbecue for the new tenants", held(id).get("description").getAsString());
        assertTrue(screen.isFinishing());
    }
}

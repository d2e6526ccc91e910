/*
 * Runs one Robolectric pass from the app's start. A manager creates an apartment, adds a resident
 * to unit "2" and creates a facility titled Pool. The resident then books that facility three
 * times for the next day: twice through the save form and once by tapping the day's last free
 * slot. The manager then opens the booking dashboard, approves one booking, takes the approval
 * back and rejects another. The helpers chain screens in a fixed order (dashboard, bookings list,
 * save screen), and FromStart.follow picks up each newly started activity. Results are checked in
 * the PUT bodies sent and in the server's CommonManagementBooking records, found by their note
 * text.
 */
package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save.CommonManagementSaveView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List.CommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.Save.SaveCommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.general.BSF.UnConfirmCommonManagementsBSF;
import com.obrinix.ui.general.DF.ConfirmCommonManagementBookingDF;
import com.obrinix.ui.general.DF.RejectCommonManagementDF;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import nl.joery.timerangepicker.TimeRangePicker;

/** From the app's start: a resident books a facility the manager made (the evening's last slot too, which leaves no slot after it); the manager confirms, takes back and rejects. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ResidentBookingFromStartTest {

    /** The resident's facility bookings from their dashboard, on the day after today. */
    private static CommonManagementDashboardView bookings(String resident, String apartment) {
        // Each call opens a fresh dashboard for the resident, so a booking does not depend on the
        // screen the previous one left open. The booking feature is switched on before the button
        // that needs it is tapped.
        ResidentDashboardView view = FromStart.dashboard(resident, apartment);
        SetupKit.premium(Enums.Feature.CommonManagementBooking);
        view.findViewById(R.id.commonManagementView).performClick();
        CommonManagementDashboardView bookings = FromStart.follow(CommonManagementDashboardView.class);
        SetupKit.settle(500);
        // An offset of 1 moves the list to the day after today, the day every booking in the test
        // is made for.
        BookingJobs.showDay(bookings, 1);
        return bookings;
    }

    /** The resident books the facility titled title from their dashboard's bookings, from one time to another (minutes). */
    private static void book(String resident, String apartment, String title, int from, int to, String note) {
        // The fab on the bookings list opens the save screen. The settle after follow lets that
        // screen load its facilities before fill picks one.
        bookings(resident, apartment).findViewById(R.id.fab).performClick();
        CommonManagementSaveView save = FromStart.follow(CommonManagementSaveView.class);
        SetupKit.settle(300);
        // fill must come before save, because save checks that the request carries the same end
        // time, to, that fill set on the picker.
        fill(save, title, from, to);
        save(save, note, to);
    }

    /** Picks the facility titled title on the save screen, from one time to another (minutes). */
    private static void fill(CommonManagementSaveView save, String title, int from, int to) {
        // The spinner is opened first so that ManagerJobs.pick can choose the facility entry by
        // its title.
        save.findViewById(R.id.commonManagementSp).performClick();
        ManagerJobs.pick(save, title);
        TimeRangePicker picker = save.findViewById(R.id.picker);
        // Times are minutes since midnight: 21 * 60 is 21:00, and 23 * 60 + 59 = 1439 is 23:59.
        picker.setStartTimeMinutes(from);
        picker.setEndTimeMinutes(to);
    }

    /** The resident takes the day's last free slot of the facility titled title, tapped on their dashboard's bookings. */
    private static void takeLastSlot(String resident, String apartment, String title, String note) {
        CommonManagementDashboardView bookings = bookings(resident, apartment);
        RecyclerView chips = bookings.findViewById(R.id.commonManagementRv);
        // The facility chips must be laid out before a chip can be found by its text and tapped.
        ManagerJobs.layout(chips);
        ManagerJobs.tap(ManagerJobs.withText(chips, title));
        SetupKit.settle(500);
        // Row 0 of bookingRv is taken as the chosen facility's day, and its inner list holds that
        // day's slots.
        RecyclerView slots = ManagerJobs.row(bookings.findViewById(R.id.bookingRv), 0).findViewById(R.id.bookingInformationItemRV);
        ManagerJobs.layout(slots);
        // Index getItemCount() - 1 is the final slot of the day. After the 21:00–22:00 and
        // 22:00–23:00 bookings, it is the one from 23:00.
        ManagerJobs.tap(ManagerJobs.row(slots, slots.getAdapter().getItemCount() - 1).findViewById(R.id.fromTv));
        CommonManagementSaveView save = FromStart.follow(CommonManagementSaveView.class);
        SetupKit.settle(300);
        // No time is set on this path, so the end compared is 23 * 60 + 59 = 1439 minutes, the
        // value the tapped slot is expected to carry into the save screen.
        save(save, note, 23 * 60 + 59);
    }

    /** Saves the booking with note and checks it reached the stand-in ending at to (minutes). */
    private static void save(CommonManagementSaveView save, String note, int to) {
        ((CustomEditTextWithoutErrorLine) save.findViewById(R.id.bodyEdt)).getEditText().setText(note);
        // Earlier Create requests are counted first, so awaitRequest waits for the one this click
        // sends and not for a previous booking's.
        int sent = SetupKit.count("PUT", "api/CommonManagementBooking/Create");
        save.findViewById(R.id.saveBtn).performClick();
        JsonObject booking = SetupKit.awaitRequest("PUT", "api/CommonManagementBooking/Create", sent).json().getAsJsonObject();
        // A resident's own booking is expected to go out with unitId 0.
        assertEquals(0, booking.get("unitId").getAsInt());
        // timeTo arrives as a time string. convertTimeToMinute turns it into minutes so it can be
        // compared with to, and the whole body is the failure message.
        assertEquals(booking.toString(), to, PersianDateHelper.convertTimeToMinute(booking.get("timeTo").getAsString()));
        // The save screen must finish within 5000 ms, which the test takes as the sign that the
        // save went through.
        assertTrue(SetupKit.until(save::isFinishing, 5000));
    }

    /** The times of the last slot of the day's first facility on the dashboard, or "" before it shows. */
    private static String lastSlot(CommonManagementDashboardView screen) {
        // It returns "" instead of failing, so SetupKit.until can poll it while the lists are
        // still loading.
        RecyclerView facilities = screen.findViewById(R.id.bookingRv);
        if (facilities.getAdapter() == null || facilities.getAdapter().getItemCount() == 0) return "";
        RecyclerView slots = ManagerJobs.row(facilities, 0).findViewById(R.id.bookingInformationItemRV);
        ManagerJobs.layout(slots);
        if (slots.getAdapter() == null || slots.getAdapter().getItemCount() == 0) return "";
        // The last row's texts pass through ManagerJobs.latinDigits before the test matches them
        // against 23:00 and 23:59.
        return ManagerJobs.latinDigits(ManagerJobs.texts(ManagerJobs.row(slots, slots.getAdapter().getItemCount() - 1)));
    }

    /** Whether the row of the list showing text offers the button. */
    private static boolean offers(RecyclerView rv, String text, int button) {
        // A missing row gives false rather than an exception, so the check can be polled until the
        // row appears.
        View r = ManagerJobs.rowOf(rv, text);
        return r != null && r.findViewById(button).getVisibility() == View.VISIBLE;
    }

    /**
     * Finds a booking in the server's records by its description and returns its confirmStatusId.
     * The test expects 2 for a new booking, 1 once approved, 2 again after the approval is taken
     * back, and 3 once rejected. It throws AssertionError when no record carries the note.
     */
    private static int status(String note) {
        for (com.google.gson.JsonElement e : AppRunner.server().records("CommonManagementBooking")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("description") && note.equals(b.get("description").getAsString())) return b.get("confirmStatusId").getAsInt();
        }
        throw new AssertionError("no booking " + note);
    }

    @Test
    public void aResidentBooksAndTheManagerConfirmsTakesBackAndRejects() {
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        // Creates the manager's apartment. addPerson then places the resident in unit "2", whose
        // label later appears in the pending list and on the manager's own booking.
        ManagerPanelView panel = FromStart.manager(manager, "Maple Court", 1, 3);
        FromStart.addPerson(panel, "2", "Sara Ahmadi", resident, 1);
        SetupKit.premium(Enums.Feature.CommonManagementBooking);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        // The facility list is reached from the settings screen by the common management entry's
        // title.
        CommonManagementView facilities = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.common_managemnt)));
        facilities.findViewById(R.id.fab).performClick();
        SaveCommonManagementView facility = FromStart.follow(SaveCommonManagementView.class);
        ((CustomEditText) facility.findViewById(R.id.titleEdt)).getEditText().setText("Pool");
        facility.findViewById(R.id.saveBtn).performClick();
        // The facility must be saved, its screen finishing within 5000 ms, before any resident
        // booking can pick it.
        assertTrue(SetupKit.until(facility::isFinishing, 5000));

        // Two back-to-back bookings, 21:00–22:00 and 22:00–23:00, leave 23:00–23:59 as the last
        // free slot for takeLastSlot to tap.
        book(resident, "Maple Court", "Pool", 21 * 60, 22 * 60, "Swim lesson");
        book(resident, "Maple Court", "Pool", 22 * 60, 23 * 60, "Pool party");
        takeLastSlot(resident, "Maple Court", "Pool", "Late swim");
        // A resident's booking starts out with status 2, not yet approved.
        assertEquals(2, status("Swim lesson"));

        // Logs the manager back in and reopens the panel, because the bookings above ran in the
        // resident's session.
        panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), "Maple Court");
        SetupKit.premium(Enums.Feature.CommonManagementBooking);
        panel.findViewById(R.id.circle_menu_main_button).performClick();
        SetupKit.settle(700);
        // Child 3 of the circle menu is expected to open the booking dashboard. The settle before
        // it gives the menu time to open.
        panel.binding.circleMenuView.getChildAt(3).performClick();
        CommonManagementDashboardView screen = FromStart.follow(CommonManagementDashboardView.class);
        BookingJobs.showDay(screen, 1);
        // lastSlot is polled for up to 5000 ms. (?s) lets .* run across line breaks in the joined
        // texts, and the message shows the last text read.
        assertTrue("the day ends with the booking to 23:59, no empty slot after it: " + lastSlot(screen),
                SetupKit.until(() -> lastSlot(screen).matches("(?s).*23:00.*23:59.*"), 5000));
        assertTrue(SetupKit.until(() -> screen.findViewById(R.id.notificationView).getVisibility() == View.VISIBLE, 5000));
        screen.findViewById(R.id.notificationView).performClick();
        // The notification view opens a sheet of pending bookings, and its list is laid out before
        // rows are searched by text.
        RecyclerView pending = ManagerJobs.root(ManagerJobs.shown(screen, UnConfirmCommonManagementsBSF.class)).findViewById(R.id.recyclerView);
        ManagerJobs.layout(pending);
        assertTrue("who booked is not shown", ManagerJobs.withText(pending, "2 Sara Ahmadi") != null);
        // The booking that ends at 23:59 must still show its approve button.
        assertTrue("a booking to the day's end cannot be approved", offers(pending, "Late swim", R.id.approveBtn));
        // Approval goes through a confirm dialog. Only its confirmBtn moves the record to status
        // 1.
        BookingJobs.tapInRow(pending, "Swim lesson", R.id.approveBtn);
        ConfirmCommonManagementBookingDF confirm = ManagerJobs.shown(screen, ConfirmCommonManagementBookingDF.class);
        ManagerJobs.root(confirm).findViewById(R.id.confirmBtn).performClick();
        assertTrue(SetupKit.until(() -> status("Swim lesson") == 1, 5000));

        // The approved booking is then looked up in the day's list, where unConfirmBtn, answered
        // positively, takes the approval back.
        RecyclerView day = BookingJobs.dayList(screen);
        assertTrue("no undo offered", SetupKit.until(() -> offers(day, "Swim lesson", R.id.unConfirmBtn), 5000));
        BookingJobs.tapInRow(day, "Swim lesson", R.id.unConfirmBtn);
        ManagerJobs.positive(screen);
        assertTrue(SetupKit.until(() -> status("Swim lesson") == 2, 5000));

        // The notification view must be visible again, with bookings still pending, before it is
        // tapped for the rejection.
        assertTrue(SetupKit.until(() -> screen.findViewById(R.id.notificationView).getVisibility() == View.VISIBLE, 5000));
        screen.findViewById(R.id.notificationView).performClick();
        pending = ManagerJobs.root(ManagerJobs.shown(screen, UnConfirmCommonManagementsBSF.class)).findViewById(R.id.recyclerView);
        // Rejection needs a reason typed into the dialog before submitBtn, after which the record
        // reads 3.
        BookingJobs.tapInRow(pending, "Pool party", R.id.rejectBtn);
        RejectCommonManagementDF reject = ManagerJobs.shown(screen, RejectCommonManagementDF.class);
        ((EditText) ManagerJobs.root(reject).findViewById(R.id.inputEdt)).setText("The pool is being cleaned");
        ManagerJobs.root(reject).findViewById(R.id.submitBtn).performClick();
        assertTrue(SetupKit.until(() -> status("Pool party") == 3, 5000));

        // the manager books for unit 2: the row names the unit's resident
        screen.findViewById(R.id.fab).performClick();
        CommonManagementSaveView save = FromStart.follow(CommonManagementSaveView.class);
        SetupKit.settle(300);
        // The manager's own booking runs 09:00–10:00 the next day, clear of the evening bookings.
        fill(save, "Pool", 9 * 60, 10 * 60);
        save.findViewById(R.id.unitNoSp).performClick();
        // The unit entry is picked by the text "2 ".
        ManagerJobs.pick(save, "2 ");
        ((CustomEditTextWithoutErrorLine) save.findViewById(R.id.bodyEdt)).getEditText().setText("Lane for unit 2");
        save.findViewById(R.id.saveBtn).performClick();
        assertTrue(SetupKit.until(save::isFinishing, 5000));
        // The list is set to the next day again after the save screen closes, before the row is
        // searched by its note.
        BookingJobs.showDay(screen, 1);
        View mine = ManagerJobs.rowOf(BookingJobs.dayList(screen), "Lane for unit 2");
        assertTrue("the manager's booking names the unit's resident", mine != null && ManagerJobs.withText(mine, "2 Sara Ahmadi") != null);
    }
}

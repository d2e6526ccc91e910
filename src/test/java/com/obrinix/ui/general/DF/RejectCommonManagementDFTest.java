/*
 * Tests of rejecting a pending booking and of taking back a confirmation, using the BookingJobs
 * and ManagerJobs helpers. The reject test goes through the bell's pending sheet and the reject
 * dialog. It checks the reason sent, the stored status and the reloaded pending list. The undo
 * test confirms a booking through the API first, then opens that booking's day on the dashboard.
 * It taps unconfirm, answers the question positively, and checks that the booking is pending
 * again.
 */
package com.obrinix.ui.general.DF;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.general.BSF.UnConfirmCommonManagementsBSF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager rejects a pending booking with a reason, or takes back a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class RejectCommonManagementDFTest {

    @Test
    public void rejectsAPendingBookingWithItsReason() {
        int facility = managerWithFacility("Roof " + newPhone(), 0);
        // Only the note "Yoga" is used later, to find the booking's row.
        int id = booking(facility, 0, 2, "10:00", "12:00", "Yoga");
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        View bell = screen.findViewById(R.id.notificationView);
        bell.performClick();
        RecyclerView pending = root(shown(screen, UnConfirmCommonManagementsBSF.class)).findViewById(R.id.recyclerView);
        tapInRow(pending, "Yoga", R.id.rejectBtn);
        RejectCommonManagementDF reject = shown(screen, RejectCommonManagementDF.class);
        ((EditText) root(reject).findViewById(R.id.inputEdt)).setText("The roof is being repaired");
        // The mark is taken after typing the reason, so only requests from the submit tap are
        // matched.
        int m = mark();
        root(reject).findViewById(R.id.submitBtn).performClick();

        JsonObject sent = sent(m, "PUT", "api/CommonManagementBooking/Reject").json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertEquals("The roof is being repaired", sent.get("rejectNote").getAsString());
        sent(m, "GET", "api/CommonManagementBooking/UnConfirms");
        // The stored booking is expected to hold status 3 after the rejection.
        assertEquals(3, held(id).get("confirmStatusId").getAsInt());
        assertFalse("The rejected booking still shows as pending", pendingShown(screen, "Yoga"));
    }

    @Test
    public void undoesAConfirmationAfterAskingFirst() {
        int facility = managerWithFacility("Court " + newPhone(), 0);
        int id = booking(facility, 0, 1, "23:00", "23:59", "Late match");
        // The booking is confirmed straight through the API with only its id, so the dashboard
        // opens with it already confirmed.
        JsonObject confirm = new JsonObject();
        confirm.addProperty("id", id);
        put("api/CommonManagementBooking/Confirm", confirm);
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        // Day 1 is shown because the booking was made for that day, and the unconfirm button sits
        // in its row there.
        showDay(screen, 1);
        tapInRow(dayList(screen), "Late match", R.id.unConfirmBtn);
        int m = mark();
        // The unconfirm only goes through after the question dialog's positive button is pressed.
        positive(screen);

        JsonObject sent = sent(m, "PUT", "api/CommonManagementBooking/UnConfirm").json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        sent(m, "GET", "api/CommonManagementBooking/UnConfirms");
        // The stored booking returns to status 2, and the reloaded pending list shows it again.
        assertEquals(2, held(id).get("confirmStatusId").getAsInt());
        assertTrue("The booking is not pending again", pendingShown(screen, "Late match"));
    }
}

package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the manager may do with each of the day's bookings: a resident's pending one is confirmed
 * or rejected, a resident's confirmed one un-confirmed, his own edited or deleted, and one whose
 * time has passed left as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingActionsTest {

    private static final int[] BUTTONS = {R.id.approveBtn, R.id.rejectBtn, R.id.unConfirmBtn, R.id.updateBtn, R.id.deleteBtn};

    /** The buttons the row showing text offers, as 1/0 in the order approve, reject, unconfirm, edit, delete. */
    private static String offered(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (withText(r, text) == null) continue;
            StringBuilder sb = new StringBuilder();
            for (int b : BUTTONS) sb.append(r.findViewById(b).getVisibility() == View.VISIBLE ? '1' : '0');
            return sb.toString();
        }
        throw new AssertionError("No row shows " + text);
    }

    @Test
    public void actionsFollowWhoBookedTheStatusAndTheTime() {
        booking(managerWithFacility("Pool " + newPhone(), 0), 0, 1, "23:00", "23:59", "resident pending");
        int unitId = unit("A" + newPhone().substring(7)).getNo();
        int confirmed = booking(managerWithFacility("Gym " + newPhone(), 0), 0, 1, "23:00", "23:59", "resident confirmed");
        booking(managerWithFacility("Hall " + newPhone(), 0), unitId, 1, "23:00", "23:59", "manager's own");
        booking(managerWithFacility("Roof " + newPhone(), 0), unitId, -1, "21:00", "22:00", "already over");
        JsonObject confirm = new JsonObject();
        confirm.addProperty("id", confirmed);
        put("api/CommonManagementBooking/Confirm", confirm);

        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        showDay(screen, 1);
        RecyclerView rv = dayList(screen);
        assertNotNull(rv.getAdapter());
        assertEquals("11000", offered(rv, "resident pending"));
        assertEquals("00100", offered(rv, "resident confirmed"));
        assertEquals("00011", offered(rv, "manager's own"));
        showDay(screen, -1);
        assertEquals("00000", offered(dayList(screen), "already over"));
    }
}

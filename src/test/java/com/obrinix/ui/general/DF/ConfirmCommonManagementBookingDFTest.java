/*
 * Tests of confirming a pending facility booking from the booking dashboard. They use the static
 * helpers of BookingJobs and ManagerJobs: mark and sent to match requests made after a point,
 * shown, root and tapInRow to drive the UI, and pendingShown to read the pending list. Each test
 * creates a facility with a price and one booking, opens the dashboard and opens the pending sheet
 * from the bell. It taps approve in the booking's row and confirms in the dialog. The test then
 * checks the body of PUT api/CommonManagementBooking/Confirm and whether a bill was asked for.
 */
package com.obrinix.ui.general.DF;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.general.BSF.UnConfirmCommonManagementsBSF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manager confirms a resident's pending booking from the dashboard's pending list, billing the facility's price. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCommonManagementBookingDFTest {

    @Test
    public void confirmsAPendingBookingWithItsBill() {
        // The facility's name gets a newPhone suffix to keep it unique; its price of 150000 is
        // what the confirm dialog should offer.
        int facility = managerWithFacility("Hall " + newPhone(), 150000);
        // Only the note "Birthday party" is used later, to find the booking's row.
        int id = booking(facility, 0, 1, "18:00", "20:00", "Birthday party");
        int m = mark();
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        sent(m, "GET", "api/CommonManagementBooking/UnConfirms");
        View bell = screen.findViewById(R.id.notificationView);
        // With a pending booking on the server, the bell is expected to be visible.
        assertEquals(View.VISIBLE, bell.getVisibility());

        bell.performClick();
        RecyclerView pending = root(shown(screen, UnConfirmCommonManagementsBSF.class)).findViewById(R.id.recyclerView);
        tapInRow(pending, "Birthday party", R.id.approveBtn);
        ConfirmCommonManagementBookingDF confirm = shown(screen, ConfirmCommonManagementBookingDF.class);
        CustomEditTextWithoutErrorLine amount = root(confirm).findViewById(R.id.amountEdt);
        // The displayed amount is converted to Latin digits and its commas are removed before it
        // is compared with the price.
        assertEquals("150000", latinDigits(amount.getText()).replace(",", ""));
        // A fresh mark is taken, so only requests caused by the confirm tap are matched.
        m = mark();
        root(confirm).findViewById(R.id.confirmBtn).performClick();

        JsonObject sent = sent(m, "PUT", "api/CommonManagementBooking/Confirm").json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertTrue(sent.get("isHaveBill").getAsBoolean());
        assertEquals(150000, sent.get("billAmount").getAsLong());
        // After confirming, the pending list is fetched again, and the booking must no longer be
        // in it.
        sent(m, "GET", "api/CommonManagementBooking/UnConfirms");
        assertFalse("The confirmed booking still shows as pending", pendingShown(screen, "Birthday party"));
    }

    @Test
    public void confirmingWithoutAnAmountBillsNothing() {
        int facility = managerWithFacility("Lobby " + newPhone(), 0);
        int id = booking(facility, 0, 3, "09:00", "10:00", "Meeting");
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        screen.findViewById(R.id.notificationView).performClick();
        tapInRow(root(shown(screen, UnConfirmCommonManagementsBSF.class)).findViewById(R.id.recyclerView), "Meeting", R.id.approveBtn);
        ConfirmCommonManagementBookingDF confirm = shown(screen, ConfirmCommonManagementBookingDF.class);
        // A facility priced 0 leaves the amount field empty, not "0".
        assertEquals("", ((CustomEditTextWithoutErrorLine) root(confirm).findViewById(R.id.amountEdt)).getText());
        int m = mark();
        root(confirm).findViewById(R.id.confirmBtn).performClick();

        JsonObject sent = sent(m, "PUT", "api/CommonManagementBooking/Confirm").json().getAsJsonObject();
        assertEquals(id, sent.get("id").getAsInt());
        assertFalse(sent.get("isHaveBill").getAsBoolean());
        // With no amount, the confirm asks for no bill, and the amount is 0.
        assertEquals(0, sent.get("billAmount").getAsLong());
    }
}

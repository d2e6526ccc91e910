/*
 * Checks, for one facility with a booking on day 1, what the dashboard shows and what tapping a
 * free slot does. Choosing the facility chip sends the facility's id in three requests. The day
 * list then shows one row that splits the day into free, booked and free slots. The row also sits
 * in view under the month. Tapping the last free slot starts the save screen, with the slot passed
 * in as the "shortcut" extra.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.CommonManagementBookingList;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save.CommonManagementSaveView;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The dashboard shows the month and, for the chosen facility, the day's slots; a free slot
 * opens the booking screen for it (besides the add button). At 320x470 the chosen day's list starts in
 * view below the month.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacilityDayTest {

    @Test
    public void showsTheChosenFacilitysSlotsAndBooksAFreeOne() {
        String title = "Pool " + newPhone();
        int facility = managerWithFacility(title, 0);
        // A single booking from 22:00 to 23:00 on day 1 splits that day into the three slots
        // counted below.
        booking(facility, unit("P" + newPhone().substring(7)).getNo(), 1, "22:00", "23:00", "Swim class");
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        PersianDate today = new PersianDate();
        // The month header joins the current Persian month name and year with one space.
        assertEquals(today.monthName() + " " + today.getShYear(), ((TextView) screen.findViewById(R.id.monthNameTv)).getText().toString());
        showDay(screen, 1);

        RecyclerView chips = screen.findViewById(R.id.commonManagementRv);
        // layout() forces the chips to be laid out, so withText can find the chip with the
        // facility's title.
        layout(chips);
        int m = mark();
        tap(withText(chips, title));
        // Each of the three requests must carry the tapped facility's id as commonManagementId in
        // its JSON body.
        assertEquals(facility, sent(m, "POST", "api/CommonManagement/BookingInformation").json().getAsJsonObject().get("commonManagementId").getAsInt());
        assertEquals(facility, sent(m, "POST", "api/CommonManagementBooking/List").json().getAsJsonObject().get("commonManagementId").getAsInt());
        assertEquals(facility, sent(m, "POST", "api/CommonManagementBooking/Badges").json().getAsJsonObject().get("commonManagementId").getAsInt());

        RecyclerView facilities = screen.findViewById(R.id.bookingRv);
        layout(facilities);
        // One row, holding the chosen facility's day.
        assertEquals(1, facilities.getAdapter().getItemCount());
        View day = row(facilities, 0);
        // The row's texts are turned into Latin digits, so times shown in other digit forms still
        // match "08:00" and the rest.
        String slots = latinDigits(texts(day));
        // The row starts with the title and shows the bounds 08:00, 22:00 and 23:00: free 08:00 to
        // 22:00, booked 22:00 to 23:00, then free from 23:00.
        assertTrue(slots, slots.startsWith(title) && slots.contains("08:00") && slots.contains("22:00") && slots.contains("23:00"));
        View name = withText(day, title);
        assertTrue("the chosen day's list shows below the month", AppRunner.inView(screen, name));
        // Neither the screen's own empty view nor the pager's one may be shown while the row is
        // listed.
        assertTrue("the list is said to be empty under its rows", !screen.binding.emptyView.isShown() && !screen.findViewById(R.id.viewPager).findViewById(R.id.emptyView).isShown());
        RecyclerView items = day.findViewById(R.id.bookingInformationItemRV);
        layout(items);
        assertEquals("free, booked, free", 3, items.getAdapter().getItemCount());
        // Row 2 is the free slot after the booking; its fromTv is tapped so the new booking starts
        // at 23:00.
        tap(row(items, 2).findViewById(R.id.fromTv));

        Intent intent = AppRunner.nextStarted(1000);
        assertEquals(CommonManagementSaveView.class.getName(), intent.getComponent().getClassName());
        // The save screen receives the slot as a parcelable under "shortcut", carrying the
        // facility id and the start time.
        CommonManagementBookingList slot = intent.getParcelableExtra("shortcut");
        assertNotNull(slot);
        assertEquals(facility, slot.getApmCommonManagementId());
        assertEquals("23:00", latinDigits(slot.getTimeFrom()));
    }
}

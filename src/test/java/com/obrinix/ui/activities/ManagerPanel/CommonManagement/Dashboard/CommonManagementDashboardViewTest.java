/*
 * Opens the facility dashboard twice for a manager who holds the common-management claim and the
 * booking feature. The first time there is no facility. The second time follows creating one
 * through the API. The empty pass checks the placement of the empty text: at the top of the tab,
 * scrollable into view, and clear of the add button. The second pass checks the five load
 * requests, waits for the facility chips, and checks that the add button stays off the tabs and
 * calendar. It also checks the first tab's caption.
 */
package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.obrinix.config.Enums;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The facility dashboard loads the facilities, the month's bookings and badges and the pending ones. */
@RunWith(RobolectricTestRunner.class)
public class CommonManagementDashboardViewTest {

    @Test
    public void loadsFacilitiesBookingsBadgesAndPendingOnes() {
        // The claim and the premium feature are both set before the screen opens, so the dashboard
        // loads as a manager with bookings enabled.
        manager(null, Enums.Claim.MCommonManagement);
        premium(Enums.Feature.CommonManagementBooking);
        // Requests recorded after this mark are the ones sent() looks through, so only this
        // opening's traffic counts.
        int none = mark();
        CommonManagementDashboardView empty = open(CommonManagementDashboardView.class);
        sent(none, "POST", "api/CommonManagement/BookingInformation");
        // Gives the empty view time to lay out before its position is read.
        com.obrinix.AppRunner.idleFor(300);
        android.view.View text = empty.findViewById(com.obrinix.R.id.viewPager).findViewById(com.obrinix.R.id.emptyView);
        org.junit.Assert.assertEquals("no facility: the empty text is not at the top of the tab", 0, text.getTop());
        // The tab layout's grandparent is the scrolling container; scrolling to twice its height
        // drives it to its end, where the empty text must be visible.
        android.view.View scroll = (android.view.View) empty.findViewById(com.obrinix.R.id.tabLayout).getParent().getParent();
        scroll.scrollTo(0, scroll.getHeight() * 2);
        org.junit.Assert.assertTrue("no facility: the empty text is out of view", com.obrinix.AppRunner.inView(empty, text));
        org.junit.Assert.assertFalse("the add button covers the empty text", com.obrinix.AppRunner.overlap(empty.findViewById(com.obrinix.R.id.fab), text));
        empty.finish();
        // A title built from a fresh phone number keeps this facility apart from those made by
        // other tests.
        String title = "Pool " + newPhone();
        JsonObject f = new JsonObject();
        f.addProperty("id", 0);
        f.addProperty("title", title);
        f.addProperty("openTime", "09:00");
        f.addProperty("closeTime", "21:00");
        f.addProperty("billType", 0);
        // An id of 0 asks for a new facility, open 09:00 to 21:00.
        put("api/CommonManagement/Create", f);

        // A new mark, so the five requests below must come from the second opening and not from
        // the first.
        int m = mark();
        CommonManagementDashboardView screen = open(CommonManagementDashboardView.class);
        sent(m, "GET", "api/CommonManagement/List");
        sent(m, "POST", "api/CommonManagement/BookingInformation");
        sent(m, "GET", "api/CommonManagementBooking/UnConfirms");
        sent(m, "POST", "api/CommonManagementBooking/Badges");
        sent(m, "POST", "api/CommonManagementBooking/List");
        androidx.recyclerview.widget.RecyclerView chips = screen.findViewById(com.obrinix.R.id.commonManagementRv);
        // Waits up to 3000 ms for the chip adapter to hold at least one facility; the asserts
        // below then report which part failed.
        com.obrinix.AppRunner.idleUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > 0, 3000);
        assertNotNull("The facilities are not shown", chips.getAdapter());
        org.junit.Assert.assertTrue(chips.getAdapter().getItemCount() > 0);
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(com.obrinix.R.id.tabLayout);
        android.graphics.Rect add = new android.graphics.Rect(), content = new android.graphics.Rect();
        // Compares global rectangles of the add button and the tab layout's grandparent; any
        // intersection means the button covers the tabs or the calendar.
        screen.findViewById(com.obrinix.R.id.fab).getGlobalVisibleRect(add);
        ((android.view.View) tabs.getParent().getParent()).getGlobalVisibleRect(content);
        org.junit.Assert.assertFalse("the add button covers the tabs and the calendar", android.graphics.Rect.intersects(add, content));
        // The first tab uses a custom TextView, so its caption is read from that view rather than
        // from the tab's own text.
        org.junit.Assert.assertEquals(screen.getString(com.obrinix.R.string.commonManagementBookings), ((android.widget.TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
    }
}

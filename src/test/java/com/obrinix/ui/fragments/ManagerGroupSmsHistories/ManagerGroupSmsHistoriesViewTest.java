/*
 * Checks the manager's SMS history tab. A sent SMS must show in the list, and the tab's first list
 * request must ask for the last ten days in descending order. The date filter's range picker must
 * send a chosen range and refuse one that ends before it starts, and the tab's fragment must be
 * absent without the read SMS claim. openFilter opens the DateRangePicker from the group's filter
 * button, and lastYearOn moves one of its year wheels back one row. The filter test uses them
 * twice, first for an inverted range and then for a valid one.
 */
package com.obrinix.ui.fragments.ManagerGroupSmsHistories;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.persianDateRangePicker.DateRangePicker;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.SendSMSToUnitDAO;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ManagerGroupSmsHistoriesViewTest {

    @Test
    public void showsTheSentSmsOfTheLastTenDays() throws Exception {
        manager("09120000871", Enums.Claim.RSms);
        String u = "h" + System.nanoTime();
        // Sent directly through the API so the history has a known row; only its appearance in the
        // list is checked, not the call's result.
        api().SMSHistorySendSMSToUnit(new SendSMSToUnitDAO(u + " water bill is due", "", 4, 4, "09121110009")).execute();

        ManagerGroupView group = openGroup(RuntimeEnvironment.getApplication().getString(R.string.sms));
        ManagerGroupSmsHistoriesView sms = fragment(group, ManagerGroupSmsHistoriesView.class);
        RecyclerView rv = sms.getView().findViewById(R.id.recyclerView);
        // A one-element array lets the lambda hand out the row it finds; the scan keeps the last
        // match.
        View[] found = new View[1];
        assertTrue(AppRunner.idleUntil(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View row = row(rv, i);
                if (row != null && texts(row).contains(u + " water bill is due")) found[0] = row;
            }
            return found[0] != null;
        }, 5000));
        assertTrue(texts(found[0]).contains("09121110009"));
        // With rows present, the empty view must be hidden.
        assertEquals(View.GONE, sms.getView().findViewById(R.id.emptyView).getVisibility());

        // The first List request is the tab's initial load. Its dates are compared by day prefix
        // only, so time of day and zone suffix do not matter.
        JsonObject filter = AppRunner.server().requests("POST", "api/SMSHistory/List").get(0).json().getAsJsonObject();
        Calendar tenDaysAgo = Calendar.getInstance();
        // For example, on the 15th the expected fromDate starts with the 5th of the same month;
        // Calendar rolls back across month ends.
        tenDaysAgo.add(Calendar.DAY_OF_MONTH, -10);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertTrue(filter.toString(), filter.get("fromDate").getAsString().startsWith(day.format(tenDaysAgo.getTime())));
        assertTrue(filter.get("toDate").getAsString().startsWith(day.format(Calendar.getInstance().getTime())));
        // The newest entries are asked for first.
        assertTrue(filter.get("orderByDesc").getAsBoolean());
    }

    /** The picker's tab (0 from, 1 to): taps its year wheel one row above the chosen year. */
    private static void lastYearOn(DateRangePicker picker, int tab) {
        View root = picker.getView();
        com.google.android.material.tabs.TabLayout tabs = root.findViewById(R.id.tabLayout);
        tabs.getTabAt(tab).view.performClick();
        // Idles so the tab switch settles and the matching page is bound before its wheel is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The view pager's first child is taken as a RecyclerView of pages, and the tab's page is
        // its holder at the tab's position.
        RecyclerView pages = (RecyclerView) ((ViewGroup) root.findViewById(R.id.viewPager)).getChildAt(0);
        View wheel = pages.findViewHolderForAdapterPosition(tab).itemView.findViewById(R.id.yearWP).findViewById(R.id.loopView);
        // The tap point is the centre in x and a fifth of the wheel's height above the centre, for
        // example 40 px above on a 200 px wheel, landing on the row above the selected year.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f - wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a tap, not a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static DateRangePicker openFilter(ManagerGroupView group) {
        group.findViewById(R.id.filterBtn).performClick();
        // Idles so the picker dialog is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DateRangePicker picker = fragment(group, DateRangePicker.class);
        assertNotNull(picker);
        return picker;
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDateFilterAsksForTheChosenRangeAndRefusesOneThatEndsBeforeItStarts() throws Exception {
        manager("09120000873", Enums.Claim.RSms, Enums.Claim.MSms);
        com.obrinix.utils.AppController.getInstance().userData.setPurchased(true);
        com.obrinix.utils.AppController.getInstance().userData.setBankAccountStatus(true);
        String u = "f" + System.nanoTime();
        Object person = api().UnitCreatePerson(new com.obrinix.model.Person(0, "Nima " + u, "09121110019", true, true, 1, 1)).execute().body().getId();
        // Same BigDecimal conversion as the returned id may be integral or decimal.
        int id = new java.math.BigDecimal(String.valueOf(person)).intValue();
        assertTrue(api().UnitSendSMSToPersons(new com.obrinix.modelDAO.SendSMSToPersonsDAO(java.util.Collections.nCopies(6, id),
                u + " lift service today")).execute().isSuccessful());
        ManagerGroupView group = openGroup(null);
        com.google.android.material.tabs.TabLayout tabs = group.findViewById(R.id.tabLayout);
        // Selects the last tab by tapping it; the filter button must then be visible.
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, group.findViewById(R.id.filterBtn).getVisibility());
        ManagerGroupSmsHistoriesView sms = fragment(group, ManagerGroupSmsHistoriesView.class);
        RecyclerView rv = sms.getView().findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, u + " lift service today") >= 0, 5000));
        android.widget.TextView date = row(rv, indexOf(rv, u + " lift service today")).findViewById(R.id.sendDateTv);
        AppRunner.inView(group, date);
        // The row's date must fit on one line at this narrow width.
        assertEquals("the date breaks: " + date.getText(), 1, date.getLineCount());
        lastRowClearsTheAddButton(rv, group.findViewById(R.id.fab));
        // A baseline count of list requests, so the refused filter can be shown to send none and
        // the accepted one's request sits at index lists.
        int lists = AppRunner.server().requests("POST", "api/SMSHistory/List").size();

        DateRangePicker picker = openFilter(group);
        // Moving only the 'to' year back makes the range end about a year before it starts, which
        // must be refused with a toast and no request.
        lastYearOn(picker, 1);
        picker.getView().findViewById(R.id.positiveBtn).performClick();
        AppRunner.idleFor(300);
        assertEquals(group.getString(R.string.Please_enter_the_correct_time_format_correctly_range), toast());
        assertEquals(lists, AppRunner.server().requests("POST", "api/SMSHistory/List").size());

        picker = openFilter(group);
        // Moves the 'from' year back too; the expected toDate is still a year back, so the
        // reopened picker keeps the earlier 'to' choice.
        lastYearOn(picker, 0);
        picker.getView().findViewById(R.id.positiveBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> AppRunner.server().requests("POST", "api/SMSHistory/List").size() > lists, 5000));
        JsonObject filter = AppRunner.server().requests("POST", "api/SMSHistory/List").get(lists).json().getAsJsonObject();
        // Expected range: from is ten days and one year ago, to is one year ago.
        Calendar from = Calendar.getInstance(), to = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -10);
        from.add(Calendar.YEAR, -1);
        to.add(Calendar.YEAR, -1);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Each sent date may differ from the expected day by up to one day (86 400 000 ms).
        assertTrue(filter.toString(), Math.abs(day.parse(filter.get("fromDate").getAsString()).getTime() - day.parse(day.format(from.getTime())).getTime()) <= 86400000L);
        assertTrue(filter.toString(), Math.abs(day.parse(filter.get("toDate").getAsString()).getTime() - day.parse(day.format(to.getTime())).getTime()) <= 86400000L);
        // The SMS sent today falls outside the year-old range, so its row disappears.
        assertTrue(AppRunner.idleUntil(() -> indexOf(rv, u + " lift service today") < 0, 5000));
        View empty = sms.getView().findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty view must be on screen and not covered by the add button.
        assertTrue("the empty text is out of view", AppRunner.inView(group, empty));
        assertFalse("the add button covers the empty text", AppRunner.overlap(group.findViewById(R.id.fab), empty));
        assertEquals(group.getString(R.string.The_list_is_empty), ((android.widget.TextView) sms.getView().findViewById(R.id.titleEmptyView)).getText().toString());
    }

    @Test
    public void theSmsTabNeedsItsReadClaim() {
        // Holding only RNews, the SMS tab's fragment is never created.
        manager("09120000872", Enums.Claim.RNews);
        ManagerGroupView group = openGroup(RuntimeEnvironment.getApplication().getString(R.string.sms));
        assertNull(fragment(group, ManagerGroupSmsHistoriesView.class));
    }
}

package com.obrinix.ui.activities.ManagerPanel.CommonManagement;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.ui.general.BSF.UnConfirmCommonManagementsBSF;
import com.obrinix.utils.Date.PersianDate;
import com.obrinix.utils.Date.PersianDateHelper;

/** Shared setup for the facility booking jobs: a manager allowed to book, confirm and delete, and his facility. */
public final class BookingJobs {
    private BookingJobs() {
    }

    /** A signed-in manager with the booking claims on a test-premium plan; returns the new facility's id. */
    public static int managerWithFacility(String title, long billAmount) {
        manager(null, Enums.Claim.RCommonManagement, Enums.Claim.MCommonManagement, Enums.Claim.DCommonManagement, Enums.Claim.CCommonManagement);
        premium(Enums.Feature.CommonManagementBooking);
        JsonObject f = new JsonObject();
        f.addProperty("id", 0);
        f.addProperty("title", title);
        f.addProperty("openTime", "08:00");
        f.addProperty("closeTime", "23:59");
        f.addProperty("billType", 0);
        f.addProperty("billAmount", billAmount);
        put("api/CommonManagement/Create", f);
        JsonArray all = AppRunner.server().records("CommonManagement");
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /**
     * A booking as the app's save screen sends it, today (or daysAhead later): unitId 0 is how a
     * resident's app books (his own unit), a unit id how the manager books for a unit.
     */
    public static int booking(int facility, int unitId, int daysAhead, String from, String to, String description) {
        PersianDate day = new PersianDate();
        day = new PersianDate().initJalaliDate(day.getShYear(), day.getShMonth(), day.getShDay(), 0, 0, 0).addDay(daysAhead);
        JsonObject b = new JsonObject();
        b.addProperty("id", 0);
        b.addProperty("apmCommonManagementId", facility);
        b.addProperty("unitId", unitId);
        b.addProperty("requestDate", PersianDateHelper.convertPersianDateToDateTimeOffset(day));
        b.addProperty("timeFrom", from);
        b.addProperty("timeTo", to);
        b.addProperty("isHaveBill", false);
        b.addProperty("billAmount", 0);
        b.addProperty("description", description);
        put("api/CommonManagementBooking/Create", b);
        JsonArray all = AppRunner.server().records("CommonManagementBooking");
        return all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt();
    }

    /** Moves the dashboard's calendar with its arrows from the shown month to the Persian month year/month. */
    public static void goTo(CommonManagementDashboardView screen, int year, int month) {
        String[] shown = ((TextView) screen.findViewById(R.id.monthNameTv)).getText().toString().split(" ");
        int shownMonth = 1;
        while (!new PersianDate().initJalaliDate(1404, shownMonth, 1).monthName().equals(shown[0])) shownMonth++;
        int steps = year * 12 + month - (Integer.parseInt(shown[1]) * 12 + shownMonth);
        for (int i = 0; i < Math.abs(steps); i++) arrow(screen, steps > 0 ? R.id.nextImg : R.id.previousImg);
    }

    /** Taps a calendar arrow and lets the new month's bookings arrive, as a user waits for them. */
    public static void arrow(CommonManagementDashboardView screen, int id) {
        int m = mark();
        screen.findViewById(id).performClick();
        sent(m, "POST", "api/CommonManagementBooking/Badges");
    }

    /**
     * Taps on the dashboard's calendar the day daysAhead from today (paging to its month first),
     * as a user picks a day, and lets that day's bookings arrive.
     */
    public static void showDay(CommonManagementDashboardView screen, int daysAhead) {
        PersianDate day = new PersianDate().addDay(daysAhead);
        goTo(screen, day.getShYear(), day.getShMonth());
        RecyclerView rv = screen.findViewById(R.id.calendarRv);
        int lead = new PersianDate().initJalaliDate(day.getShYear(), day.getShMonth(), 1).dayOfWeek();
        int m = mark();
        row(rv, lead + day.getShDay() - 1).findViewById(R.id.root).performClick();
        sent(m, "POST", "api/CommonManagementBooking/List");
    }

    /** The booking the stand-in holds under id. */
    public static JsonObject held(int id) {
        for (com.google.gson.JsonElement e : AppRunner.server().records("CommonManagementBooking")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** The dashboard's list of the selected day's bookings, laid out. */
    public static RecyclerView dayList(CommonManagementDashboardView screen) {
        RecyclerView rv = screen.findViewById(R.id.informationRv);
        AppRunner.idleUntil(() -> rv.getAdapter() != null, 3000);
        layout(rv);
        return rv;
    }

    /**
     * Whether the dashboard's pending list (the bell, then its sheet) shows a booking whose text
     * holds text; the sheet is closed again.
     */
    public static boolean pendingShown(CommonManagementDashboardView screen, String text) {
        View bell = screen.findViewById(R.id.notificationView);
        if (bell.getVisibility() != View.VISIBLE) return false;
        bell.performClick();
        UnConfirmCommonManagementsBSF sheet = shown(screen, UnConfirmCommonManagementsBSF.class);
        RecyclerView rv = root(sheet).findViewById(R.id.recyclerView);
        layout(rv);
        boolean found = withText(rv, text) != null;
        sheet.dismiss();
        AppRunner.idleFor(100);
        return found;
    }

    /** Taps a button of the row of a booking list that shows text. */
    public static void tapInRow(RecyclerView rv, String text, int button) {
        layout(rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View r = row(rv, i);
            if (withText(r, text) == null) continue;
            View b = r.findViewById(button);
            org.junit.Assert.assertEquals("The button is not offered", View.VISIBLE, b.getVisibility());
            b.performClick();
            AppRunner.idleFor(200);
            return;
        }
        throw new AssertionError("No row shows " + text);
    }
}

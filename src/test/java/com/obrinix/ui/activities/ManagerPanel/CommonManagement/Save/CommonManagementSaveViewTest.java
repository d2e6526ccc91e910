package com.obrinix.ui.activities.ManagerPanel.CommonManagement.Save;

import static com.obrinix.ui.activities.ManagerPanel.CommonManagement.BookingJobs.*;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.CommonManagement.Dashboard.CommonManagementDashboardView;
import com.obrinix.utils.Date.PersianDateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** K5: the manager books the facility for a unit from the dashboard's add button. */
@RunWith(RobolectricTestRunner.class)
public class CommonManagementSaveViewTest {

    @Test
    public void booksTheFacilityForAUnit() {
        String title = "Gym " + newPhone();
        int facility = managerWithFacility(title, 0);
        String plaque = "B" + newPhone().substring(7);
        int unitId = unit(plaque).getNo();
        ActivityController<CommonManagementDashboardView> dashboard = start(CommonManagementDashboardView.class, null);
        dashboard.get().findViewById(R.id.fab).performClick();
        Intent intent = AppRunner.nextStarted(1000);
        assertEquals(CommonManagementSaveView.class.getName(), intent.getComponent().getClassName());
        CommonManagementSaveView screen = open(intent);

        screen.findViewById(R.id.unitNoSp).performClick();
        pick(screen, plaque);
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        JsonObject sent = sent(m, "PUT", "api/CommonManagementBooking/Create").json().getAsJsonObject();
        assertEquals(facility, sent.get("apmCommonManagementId").getAsInt());
        assertEquals(unitId, sent.get("unitId").getAsInt());
        assertEquals(8 * 60, PersianDateHelper.convertTimeToMinute(sent.get("timeFrom").getAsString()));
        assertEquals(10 * 60, PersianDateHelper.convertTimeToMinute(sent.get("timeTo").getAsString()));
        assertTrue(screen.isFinishing());

        CommonManagementDashboardView back = back(dashboard);
        sent(m, "POST", "api/CommonManagementBooking/List");
        assertNotNull("The new booking is not listed", withText(dayList(back), plaque));
    }
}

package com.obrinix.ui.fragments.ManagerGroupSmsHistories;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.modelDAO.SendSMSToUnitDAO;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ManagerGroupSmsHistoriesViewTest {

    @Test
    public void showsTheSentSmsOfTheLastTenDays() throws Exception {
        manager("09120000871", Enums.Claim.RSms);
        String u = "h" + System.nanoTime();
        api().SMSHistorySendSMSToUnit(new SendSMSToUnitDAO(u + " water bill is due", "", 4, 4, "09121110009")).execute();

        ManagerGroupView group = openGroup(RuntimeEnvironment.getApplication().getString(R.string.sms));
        ManagerGroupSmsHistoriesView sms = fragment(group, ManagerGroupSmsHistoriesView.class);
        RecyclerView rv = sms.getView().findViewById(R.id.recyclerView);
        View[] found = new View[1];
        assertTrue(AppRunner.idleUntil(() -> {
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                View row = row(rv, i);
                if (row != null && texts(row).contains(u + " water bill is due")) found[0] = row;
            }
            return found[0] != null;
        }, 5000));
        assertTrue(texts(found[0]).contains("09121110009"));
        assertEquals(View.GONE, sms.getView().findViewById(R.id.emptyView).getVisibility());

        JsonObject filter = AppRunner.server().requests("POST", "api/SMSHistory/List").get(0).json().getAsJsonObject();
        Calendar tenDaysAgo = Calendar.getInstance();
        tenDaysAgo.add(Calendar.DAY_OF_MONTH, -10);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertTrue(filter.toString(), filter.get("fromDate").getAsString().startsWith(day.format(tenDaysAgo.getTime())));
        assertTrue(filter.get("toDate").getAsString().startsWith(day.format(Calendar.getInstance().getTime())));
        assertTrue(filter.get("orderByDesc").getAsBoolean());
    }

    @Test
    public void theSmsTabNeedsItsReadClaim() {
        manager("09120000872", Enums.Claim.RNews);
        ManagerGroupView group = openGroup(RuntimeEnvironment.getApplication().getString(R.string.sms));
        assertNull(fragment(group, ManagerGroupSmsHistoriesView.class));
    }
}

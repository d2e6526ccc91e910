package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackageDetail;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage.ManagerMessageAddView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Q2: the SMS usage report, opened from the message screen: credit left, purchases and use by subject. */
@RunWith(RobolectricTestRunner.class)
public class SmsPackageDetailViewTest {

    @Test
    public void showsCreditPurchasesAndUseBySubject() {
        manager(null, Enums.Claim.RSms, Enums.Claim.MSms);
        premium(Enums.Feature.SMS);
        String pack = "Pack " + newPhone();
        JsonObject bought = new JsonObject();
        bought.addProperty("orderId", 4321);
        bought.addProperty("amount", 150000);
        bought.addProperty("packageTitle", pack);
        bought.addProperty("created", "2026-03-21T10:00:00");
        AppRunner.server().add("api/SMSPackage/BuyHistory", bought);
        JsonObject use = new JsonObject();
        use.addProperty("subjectTypeId", 2);
        use.addProperty("subjectTypeName", "Bills " + pack);
        use.addProperty("smsCount", 12);
        JsonArray month = new JsonArray();
        month.add(use);
        JsonObject count = new JsonObject();
        count.addProperty("totalAllowedCount", 500);
        count.addProperty("totalSentCount", 12);
        count.addProperty("remainCount", 488);
        count.add("thisMonth", month);
        count.add("allUsed", month.deepCopy());
        AppRunner.server().putSettings("SMSPackage", count);

        ManagerMessageAddView message = open(ManagerMessageAddView.class);
        message.findViewById(R.id.reportSmsUseBtn).performClick();
        Intent intent = AppRunner.nextStarted(1000);
        assertEquals(SmsPackageDetailView.class.getName(), intent.getComponent().getClassName());
        int m = mark();
        SmsPackageDetailView screen = open(intent);
        sent(m, "GET", "api/SMSPackage/SentSMSCount");
        sent(m, "GET", "api/SMSPackage/BuyHistory");
        AppRunner.idleFor(500);

        String remain = ((TextView) screen.findViewById(R.id.remainCountDownTv)).getText().toString();
        assertEquals(String.format("%d / %d پیامک", 488, 500), remain);
        View pager = screen.findViewById(R.id.viewPager);
        layout(pager);
        assertNotNull("The purchase is not listed", withText(pager, pack));
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppRunner.idleFor(300);
        layout(pager);
        assertNotNull("This month's use is not listed", withText(pager, "Bills " + pack));
    }
}

/*
 * Robolectric test of the SMS usage report. It builds an apartment with one person, buys a paid
 * SMS package and sends that person one message through the API. It then opens the report from the
 * manager's message screen. The report must ask the backend for the sent count and the purchase
 * history, and show remaining credit as a count over the total. The first tab lists the purchase
 * and the second lists the month's use by subject.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.SmsPackageDetail;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Person;
import com.obrinix.modelDAO.SendSMSToPersonsDAO;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage.ManagerMessageAddView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SMS usage report, opened from the message screen: credit left, purchases and use by subject. */
@RunWith(RobolectricTestRunner.class)
public class SmsPackageDetailViewTest {

    @Test
    public void showsCreditPurchasesAndUseBySubject() throws Exception {
        manager(null, Enums.Claim.RSms, Enums.Claim.MSms);
        premium(Enums.Feature.SMS);
        JsonObject apartment = new JsonObject();
        apartment.addProperty("title", "Sms House");
        apartment.addProperty("unitCount", 2);
        put("api/Apartment/Create", apartment);
        FundKit.paidSmsPackage();
        com.obrinix.api.apiInterface.IApiHelper api = FundKit.api();
        Object person = api.UnitCreatePerson(new Person(0, "Mina", "09121110081", true, true, 1, 1)).execute().body().getId();
        // The id comes back as a plain Object, so it goes through its string form and BigDecimal
        // to reach an int. A JSON number read as 1.0 becomes "1.0" and then 1.
        api.UnitSendSMSToPersons(new SendSMSToPersonsDAO(java.util.Collections.singletonList(
                new java.math.BigDecimal(String.valueOf(person)).intValue()), "The lift is fixed today.")).execute();

        ManagerMessageAddView message = open(ManagerMessageAddView.class);
        message.findViewById(R.id.reportSmsUseBtn).performClick();
        // The report is reached through the intent the button starts, rather than opened directly,
        // so the test also checks which screen the button launches.
        Intent intent = AppRunner.nextStarted(1000);
        assertEquals(SmsPackageDetailView.class.getName(), intent.getComponent().getClassName());
        // The mark comes before opening, so both requests the report makes on start are caught.
        int m = mark();
        SmsPackageDetailView screen = open(intent);
        sent(m, "GET", "api/SMSPackage/SentSMSCount");
        sent(m, "GET", "api/SMSPackage/BuyHistory");
        // Idling lets both responses reach the views before any text is read.
        AppRunner.idleFor(500);

        String remain = ((TextView) screen.findViewById(R.id.remainCountDownTv)).getText().toString();
        // The single message sent above counts against the package, leaving 499 of 500.
        // String.format builds the exact label the screen shows.
        assertEquals(String.format("%d / %d پیامک", 499, 500), remain);
        View pager = screen.findViewById(R.id.viewPager);
        layout(pager);
        assertNotNull("The purchase is not listed", withText(pager, "500 SMS"));
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab only takes effect after idling. The pager is then laid out
        // again so the new page's rows can be found.
        AppRunner.idleFor(300);
        layout(pager);
        assertNotNull("This month's use is not listed", withText(pager, "پیام مدیر"));
    }
}

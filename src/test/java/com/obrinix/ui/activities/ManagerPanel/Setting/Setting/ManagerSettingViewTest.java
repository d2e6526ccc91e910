/*
 * Tests the manager settings list: that each listed job starts its own screen, and that deleting
 * the apartment works with Yes and does nothing with No. Before each test, a manager is signed in
 * with a set of claims and the ManagerSmsReceiver feature. Items are found by their exact text
 * once item() has laid out the whole list. The delete test starts from app start with a manager
 * and a resident. It checks that the resident's own delete call is refused, then has the manager
 * confirm, and checks that Home lists the apartment for neither login.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Setting;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.api.ApiClient;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb.ApartmentAccountNumberWebView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ApartmentDocument.ApartmentDocumentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List.CommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerSmsReceiver.ManagerSmsReceiverView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ReportTemplate.ReportTemplateView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.SmsTemplate.SmsTemplateView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SpecialFeatures.SpecialFeaturesView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Subscription_Web.SubscriptionWebView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Ticket.TicketView;
import com.obrinix.ui.activities.ManagerPanel.Setting.TransferManager.TransferManagerView;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ManagerSettingViewTest {

    @Before
    public void setUp() {
        manager(null, Enums.Claim.Setting, Enums.Claim.UserManagement, Enums.Claim.AdminChange, Enums.Claim.AccountChange,
                Enums.Claim.MCommonManagement, Enums.Claim.DeleteAccount, Enums.Claim.RTicket);
        premium(Enums.Feature.ManagerSmsReceiver);
    }

    /** The settings row whose title is exactly title, after laying out the whole list. */
    private static View item(ManagerSettingView screen, String title) {
        // Measuring with an unspecified height lays out every row at 1080 px wide, so exact can
        // reach items a screen-sized list would not have bound.
        View list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View found = exact(list, title);
        assertNotNull("No setting \"" + title + "\"", found);
        return found;
    }

    /**
     * Depth-first search returning the first TextView whose text equals text, or null.
     * contentEquals compares with the CharSequence, so styled text still matches.
     */
    private static View exact(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = exact(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void eachOfTheseJobsOpensFromItsSettingsItem() {
        ManagerSettingView screen = open(ManagerSettingView.class);
        // Each pair holds a settings item's title string and the activity its tap must start.
        Object[][] items = {
                {R.string.user_management, UserManagementView.class},
                {R.string.Transfer_Management, TransferManagerView.class},
                {R.string.manager_sms_receiver, ManagerSmsReceiverView.class},
                {R.string.apartmentDocument, ApartmentDocumentView.class},
                {R.string.reportTemplate, ReportTemplateView.class},
                {R.string.common_managemnt, CommonManagementView.class},
                {R.string.Building_account_number, ApartmentAccountNumberWebView.class},
                {R.string.Buy_a_obrinix_subscription, SubscriptionWebView.class},
                {R.string.specialFeatures, SpecialFeaturesView.class},
                {R.string.smsTemplate, SmsTemplateView.class},
                {R.string.ticket, TicketView.class},
        };
        // For every pair, a started intent must appear within 1000 ms and name that activity; 1100
        // ms of looper time then pass before the next tap.
        for (Object[] it : items) {
            tap(item(screen, screen.getString((Integer) it[0])));
            Intent next = AppRunner.nextStarted(1000);
            assertNotNull(screen.getString((Integer) it[0]), next);
            assertEquals(((Class<?>) it[1]).getName(), next.getComponent().getClassName());
            AppRunner.idleFor(1100);
        }
    }

    /** From the app's start: the manager deletes the apartment (Delete apartment -> Yes); its resident may not. */
    @Test
    @Config(qualifiers = UnitsFixture.TALL)
    public void managerDeletesTheApartment() throws Exception {
        String phone = FromStart.newPhone(), resident = FromStart.newPhone();
        // The manager creates the apartment and adds the second phone as a resident, who then logs
        // in and opens it.
        FromStart.addPerson(FromStart.manager(phone, "Pine Court", 1, 2), "2", "Nima Rad", resident, 1);
        FromStart.open(FromStart.login(resident), "Pine Court");
        // The resident's direct delete call through the API client must be answered with 400.
        assertEquals(400, ApiClient.createApi(AppRunner.server().url()).ApartmentDelete().execute().code());
        ManagerSettingView screen = SetupKit.openSettings(FromStart.reopen(phone, "Pine Court"));
        tap(item(screen, screen.getString(R.string.delete_apartment)));
        // The tap shows a Falert with the delete question; its positive button confirms.
        assertNotNull(withText(root(shown(screen, com.obrinix.components.falert.Falert.class)), screen.getString(R.string.delete_question)));
        positive(screen);
        // Success shows a toast and closes the settings, and afterwards neither login's Home has a
        // row for the apartment.
        assertEquals(screen.getString(R.string.building_delete_success), lastToast());
        assertTrue(screen.isFinishing());
        assertNull(HomeRows.row(FromStart.login(phone), "Pine Court"));
        assertNull(HomeRows.row(FromStart.login(resident), "Pine Court"));
    }

    @Test
    public void answeringNoKeepsTheApartment() {
        ManagerSettingView screen = open(ManagerSettingView.class);
        tap(item(screen, screen.getString(R.string.delete_apartment)));
        // Marked once the dialog is up, so only a delete sent after the No answer would count.
        int m = mark();
        root(shown(screen, com.obrinix.components.falert.Falert.class)).findViewById(R.id.falert_negative_button).performClick();
        AppRunner.idleFor(300);
        assertTrue(since(m, "DELETE", "api/Apartment/Delete").isEmpty());
        assertFalse(screen.isFinishing());
    }
}

package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills.BuildingBillsView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveMessage.ManagerMessageAddView;
import com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb.ApartmentAccountNumberWebView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CashType.CashTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * What the manager's Info, worked out by the backend from what the apartment holds, opens from the
 * app's start: the fund's cash choice and Transfer tab once the cashes are made (F1, F12), the
 * building bills (F19-F21), the subscription's expiry line, and the SMS once the building's
 * account was requested (M24, C12).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerInfoFromStartTest {

    /** The panel of the apartment named name, opened anew from the home list (with its fresh Info). */
    private static ManagerPanelView reopen(String phone, String name) {
        return (ManagerPanelView) FromStart.open(FromStart.login(phone), name);
    }

    private static <T extends android.app.Activity> T tile(ManagerPanelView panel, int title, Class<T> screen) {
        SetupKit.clickText(panel.binding.panelRv, panel.getString(title));
        T shown = FromStart.follow(screen);
        SetupKit.settle(500);
        return shown;
    }

    private static boolean hasTab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) if (title.equals(tabs.getTabAt(i).getTag())) return true;
        return false;
    }

    @Test
    public void twoCashesMadeInSettingsGiveTheFundItsCashChoiceAndTransferTab() {
        String phone = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(phone, "Oak Yard", 1, 2);
        SetupKit.premium(Enums.Feature.MultiCashAndTransfer);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        CashTypeView cashes = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.fund)));
        for (String name : new String[]{"Main cash", "Repair fund"}) {
            int creates = SetupKit.count("PUT", "api/Cash/Create");
            cashes.binding.fab.performClick();
            SetupKit.settle(300);
            ((CustomEditText) SetupKit.dialog(cashes, Falert.class).getDialog().findViewById(R.id.addEdt)).getEditText().setText(name);
            SetupKit.pick(cashes, Falert.class, cashes.getString(R.string.submit));
            SetupKit.awaitRequest("PUT", "api/Cash/Create", creates);
        }

        ManagerFundView fund = tile(reopen(phone, "Oak Yard"), R.string.panel_fund, ManagerFundView.class);
        assertEquals(2, AppController.getInstance().userData.getCashCount());
        assertEquals(View.VISIBLE, fund.findViewById(R.id.spinner).getVisibility());
        assertTrue("no Transfer tab", hasTab(fund.findViewById(R.id.tabLayout), fund.getString(R.string.transfer)));
    }

    @Test
    public void theFundOffersTheBuildingBillsAndSettingsShowTheExpiry() {
        StubServer server = AppRunner.server();
        ManagerPanelView panel = FromStart.manager("Pine Hall", 1, 2);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        String line = settings.binding.innerView.subscriptionStatusTv.getText().toString();
        assertTrue(line, line.startsWith(settings.getString(R.string.expire_date) + ": 1"));
        assertFalse(line, line.contains("null"));

        ManagerFundView fund = tile(panel, R.string.panel_fund, ManagerFundView.class);
        fund.findViewById(R.id.fab).performClick();
        ManagerJobs.popup().getContentView().findViewById(R.id.payBillBtn).performClick();
        BuildingBillsView bills = FromStart.follow(BuildingBillsView.class);
        SetupKit.settle(500);
        assertFalse(bills.isFinishing());
        assertFalse(server.requests("GET", "api/PayBill/List").isEmpty());
    }

    @Test
    public void onceTheBuildingsAccountIsRequestedThePaidPlanSendsSms() {
        String phone = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(phone, "Ash House", 1, 2);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        ApartmentAccountNumberWebView page = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.Building_account_number)));
        WebView web = page.findViewById(R.id.webview);
        assertTrue(SetupKit.until(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));
        String url = shadowOf(web).getLastLoadedUrl();
        Map<String, String> form = new LinkedHashMap<>();
        form.put("k", url.substring(url.indexOf("&k=") + 3));
        form.put("aptId", AppController.getInstance().userData.getAptId());
        form.put("owner", "Sara Ahmadi");
        form.put("nationalCode", "0012345678");
        assertEquals(200, ManagerJobs.browse(AppRunner.server().url() + "web/account-building", form).status);

        ManagerGroupView social = tile(reopen(phone, "Ash House"), R.string.panel_notification, ManagerGroupView.class);
        TabLayout tabs = social.findViewById(R.id.tabLayout);
        int sms = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) if (social.getString(R.string.sms).equals(tabs.getTabAt(i).getTag())) sms = i;
        tabs.getTabAt(sms).select();
        SetupKit.settle(300);
        assertTrue(AppController.getInstance().userData.isBankAccountStatus());
        assertEquals("the SMS is locked without a plan", View.GONE, social.findViewById(R.id.fab).getVisibility());
        SetupKit.premium(Enums.Feature.SMS);
        AppController.getInstance().userData.setPurchased(true);
        tabs.getTabAt(0).select();
        tabs.getTabAt(sms).select();
        SetupKit.settle(500);
        social.findViewById(R.id.fab).performClick();
        ManagerMessageAddView message = FromStart.follow(ManagerMessageAddView.class);
        SetupKit.settle(300);
        ((TextView) message.findViewById(R.id.inputEdt)).setText("The water is cut tomorrow morning.");
        message.findViewById(R.id.sendBtn).performClick();
        assertEquals(message.getString(R.string.choose_your_contact), SetupKit.toast());
    }
}

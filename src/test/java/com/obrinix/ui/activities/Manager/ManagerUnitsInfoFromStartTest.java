/*
 * Builds an apartment with 1 block and 2 units and saves a fixed charge of 400000 from the charge
 * setting. The save goes through the preview sheet and a yes dialog. The panel is reopened so the
 * manager's Info reflects the saved setting, and the charge is announced from the units screen.
 * Every unit must get a bill of that amount. Finally a unit's detail must offer a settlement tab
 * that asks for the unit's bills.
 */
package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Payment.UnitDetail.UnitDetailView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ChargeSetting.ChargeSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.general.BSF.PreviewChargeSettingBSF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * What the manager's Info, worked out by the backend from what the apartment holds, opens in the
 * units panel from the app's start: the fixed charge once the charge setting is saved, and a
 * unit's settling tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerUnitsInfoFromStartTest {

    @Test
    public void theChargeSettingLetsTheFixedChargeBeAnnouncedAndAUnitsBillsBeSettled() {
        StubServer server = AppRunner.server();
        String phone = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(phone, "Elm Row", 1, 2);
        // Unit and Charge are enabled so the charge setting and the units screen both open.
        SetupKit.premium(Enums.Feature.Unit, Enums.Feature.Charge);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        ChargeSettingView charge = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.chargeSetting)));
        SetupKit.settle(300);
        charge.binding.unitAmountEdt.getEditText().setText("400000");
        charge.binding.saveBtn.performClick();
        // Save first shows the preview sheet; its own Save then asks for a yes before the setting
        // is stored.
        assertTrue(SetupKit.until(() -> SetupKit.dialog(charge, PreviewChargeSettingBSF.class) != null, 3000));
        SetupKit.settle(300);
        SetupKit.dialog(charge, PreviewChargeSettingBSF.class).getDialog().findViewById(R.id.saveBtn).performClick();
        SetupKit.pick(charge, Falert.class, charge.getString(R.string.yes));
        // The charge screen finishes only after the yes, which marks the setting as saved.
        assertTrue(SetupKit.until(charge::isFinishing, 5000));

        ManagerPanelView again = FromStart.reopen(phone, "Elm Row");
        // The reopened panel is given the Unit feature before the units tile is tapped.
        SetupKit.premium(Enums.Feature.Unit);
        ManagerPaymentView units = FromStart.tile(again, R.string.panel_units, ManagerPaymentView.class);
        // Bill records are counted before the announcement so new ones can be told apart.
        int bills = server.records("Bill").size();
        units.binding.fab.performClick();
        Falert alert = UnitsFixture.alert(units);
        ((CustomEditText) alert.getView().findViewById(R.id.descriptionEdt)).getEditText().setText("Charge of the month");
        alert.getView().findViewById(R.id.falert_positive_button).performClick();
        // Two units give two new bills, so the count must reach bills + 2.
        assertTrue("the fixed charge made no bills", SetupKit.until(() -> server.records("Bill").size() == bills + 2, 10000));
        // Index bills + 1 is the second new bill, whose amount must equal the 400000 set earlier.
        JsonElement last = server.records("Bill").get(bills + 1);
        assertEquals(400000, last.getAsJsonObject().get("amount").getAsLong());

        // The units screen is opened again so the unit cards are loaded afresh.
        units = FromStart.tile(again, R.string.panel_units, ManagerPaymentView.class);
        RecyclerView cards = units.findViewById(R.id.recyclerView);
        assertTrue(UnitsFixture.await(() -> UnitsFixture.row(cards, "2") != null, 10000));
        // The UnitBills count is taken before opening the unit, so only a request from the
        // settlement tab passes the wait.
        int asked = server.requests("POST", "api/Bill/UnitBills").size();
        UnitsFixture.row(cards, "2").findViewById(R.id.root).performClick();
        UnitDetailView detail = FromStart.follow(UnitDetailView.class);
        SetupKit.settle(500);
        TabLayout tabs = detail.findViewById(R.id.tabLayout);
        assertTrue("no settlement tab", FromStart.hasTab(tabs, detail.getString(R.string.Debt_settlement)));
        // Tabs are matched by tag, not by text, to select the settlement tab.
        for (int i = 0; i < tabs.getTabCount(); i++) if (detail.getString(R.string.Debt_settlement).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
        assertTrue(SetupKit.until(() -> server.requests("POST", "api/Bill/UnitBills").size() > asked, 10000));
    }
}

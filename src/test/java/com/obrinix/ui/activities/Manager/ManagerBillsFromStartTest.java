package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills.BuildingBillsView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * F19-F21 and the subscription line from the app's start: the manager's Info offers the building
 * bills the gateway serves from the fund's add button, and the settings show when the
 * subscription expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerBillsFromStartTest {

    @Test
    public void theFundOffersTheBuildingBillsAndSettingsShowTheExpiry() {
        StubServer server = AppRunner.server();
        ManagerPanelView panel = FromStart.manager("Pine Hall", 1, 2);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        String line = settings.binding.innerView.subscriptionStatusTv.getText().toString();
        assertTrue(line, line.startsWith(settings.getString(R.string.expire_date) + ": 1"));
        assertFalse(line, line.contains("null"));

        ManagerFundView fund = FromStart.tile(panel, R.string.panel_fund, ManagerFundView.class);
        fund.findViewById(R.id.fab).performClick();
        ManagerJobs.popup().getContentView().findViewById(R.id.payBillBtn).performClick();
        BuildingBillsView bills = FromStart.follow(BuildingBillsView.class);
        SetupKit.settle(500);
        assertFalse(bills.isFinishing());
        assertFalse(server.requests("GET", "api/PayBill/List").isEmpty());
    }
}

/*
 * Builds a manager's apartment from the app's start and checks two things. First, the settings
 * show the subscription expiry as a real date. Second, the building bills list, reached through
 * the fund tile's add-button popup, loads from api/PayBill/List and, once PayBills is in the plan,
 * lets the manager pay a new bill. After the payment, reopening the list shows the bill for that
 * apartment, while a second apartment's list does not.
 */
package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.BuildingBills.BuildingBillsView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.FundKit;
import com.obrinix.ui.activities.ManagerPanel.Fund.PayBill.PayBillView;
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
 * From the app's start: the manager's Info offers the building
 * bills the gateway serves from the fund's add button (a bill sent to be paid is listed for its
 * apartment alone), and the settings show when the subscription expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerBillsFromStartTest {

    @Test
    public void theFundOffersTheBuildingBillsAndSettingsShowTheExpiry() {
        StubServer server = AppRunner.server();
        ManagerPanelView panel = FromStart.manager("Pine Hall", 1, 2);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        // The status line must begin with the expire-date label and contain no null text, so a
        // missing expiry value fails here.
        String line = settings.binding.innerView.subscriptionStatusTv.getText().toString();
        assertTrue(line, line.startsWith(settings.getString(R.string.expire_date) + ": 1"));
        assertFalse(line, line.contains("null"));

        BuildingBillsView bills = bills(panel);
        assertFalse(bills.isFinishing());
        // The list must have requested api/PayBill/List from the server even before any bill
        // exists.
        assertFalse(server.requests("GET", "api/PayBill/List").isEmpty());

        // The plan gets the PayBills feature before the fab is pressed.
        SetupKit.premium(Enums.Feature.PayBills);
        bills.findViewById(R.id.fab).performClick();
        PayBillView pay = FromStart.follow(PayBillView.class);
        SetupKit.settle(500);
        String billId = FundKit.newBillId(1);
        ((CustomEditText) pay.findViewById(R.id.billEdt)).setText(billId);
        ((CustomEditText) pay.findViewById(R.id.paymentEdt)).setText(FundKit.payId(billId, "12504032"));
        // Saving the bill must start a view intent, read within 5 s.
        pay.findViewById(R.id.saveBtn).performClick();
        assertEquals(Intent.ACTION_VIEW, AppRunner.nextStarted(5000).getAction());
        // bills(panel) opens a fresh list, so finding the row proves the saved bill is served back
        // for this apartment.
        assertNotNull(FundKit.row(bills(panel).findViewById(R.id.recyclerView), billId));
        while (AppRunner.nextStarted(300) != null) AppRunner.idleFor(0); // the bill's history, which the list opens after a payment
        // A second apartment built the same way must not list the bill.
        assertNull(FundKit.row(bills(FromStart.manager("Spruce Hall", 1, 2)).findViewById(R.id.recyclerView), billId));
    }

    /** The apartment's building bills, opened from the fund's add button. */
    private static BuildingBillsView bills(ManagerPanelView panel) {
        ManagerFundView fund = FromStart.tile(panel, R.string.panel_fund, ManagerFundView.class);
        fund.findViewById(R.id.fab).performClick();
        // The add button opens a popup, and its pay-bill button is what leads to
        // BuildingBillsView; the 500 ms settle lets the list load before callers read it.
        ManagerJobs.popup().getContentView().findViewById(R.id.payBillBtn).performClick();
        BuildingBillsView bills = FromStart.follow(BuildingBillsView.class);
        SetupKit.settle(500);
        return bills;
    }
}

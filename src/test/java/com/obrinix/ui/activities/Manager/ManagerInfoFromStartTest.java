/*
 * Builds a manager from a fresh phone and turns on the multi-cash feature. It adds two cashes
 * through the Fund setting's add dialog, then reopens the apartment from home and checks the fund
 * screen. Each create is awaited by its own PUT, so the reopen only starts once both cashes are on
 * the server.
 */
package com.obrinix.ui.activities.Manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CashType.CashTypeView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the app's start: the cashes made in Settings -> Fund, counted in the manager's
 * Info, give the fund screen its cash choice and Transfer tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ManagerInfoFromStartTest {

    @Test
    public void twoCashesMadeInSettingsGiveTheFundItsCashChoiceAndTransferTab() {
        // The phone is kept so the same manager can be reopened from home at the end.
        String phone = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(phone, "Oak Yard", 1, 2);
        SetupKit.premium(Enums.Feature.MultiCashAndTransfer);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        CashTypeView cashes = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.fund)));
        for (String name : new String[]{"Main cash", "Repair fund"}) {
            // The count is taken before each tap, so awaitRequest below waits for this cash's
            // create and not the previous one's.
            int creates = SetupKit.count("PUT", "api/Cash/Create");
            cashes.binding.fab.performClick();
            // The pause lets the add dialog show before it is looked up.
            SetupKit.settle(300);
            ((CustomEditText) SetupKit.dialog(cashes, Falert.class).getDialog().findViewById(R.id.addEdt)).getEditText().setText(name);
            SetupKit.pick(cashes, Falert.class, cashes.getString(R.string.submit));
            SetupKit.awaitRequest("PUT", "api/Cash/Create", creates);
        }

        // The Fund tile is opened from a freshly reopened panel, so the cash count comes from the
        // manager's Info as loaded after both creates.
        ManagerFundView fund = FromStart.tile(FromStart.reopen(phone, "Oak Yard"), R.string.panel_fund, ManagerFundView.class);
        // Two creates give a cash count of 2, which the spinner and Transfer tab checks below rely
        // on.
        assertEquals(2, AppController.getInstance().userData.getCashCount());
        assertEquals(View.VISIBLE, fund.findViewById(R.id.spinner).getVisibility());
        assertTrue("no Transfer tab", FromStart.hasTab(fund.findViewById(R.id.tabLayout), fund.getString(R.string.transfer)));
    }
}

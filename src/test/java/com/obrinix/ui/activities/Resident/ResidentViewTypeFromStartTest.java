/*
 * Follows the user-management view type from the manager's setting through to the resident's
 * units-balance screen. The balances helper opens that screen fresh through the dashboard's more
 * button. It is called once before and once after the manager's change, to compare the hamburger's
 * visibility. Request counts on the stub server are taken before each action, so the checks see
 * only the requests that action caused.
 */
package com.obrinix.ui.activities.Resident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitsBalanceFullScreen.UnitsBalanceFullScreenView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** From the app's start: the resident view type set in user management decides whether residents see every unit's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class ResidentViewTypeFromStartTest {

    /** The resident's units-balance screen, from the unit status card of their dashboard. */
    private static UnitsBalanceFullScreenView balances(String resident, String apartment) {
        // Each call builds a new dashboard, so the balance screen reflects whatever the server
        // holds at that moment.
        ResidentDashboardView view = FromStart.dashboard(resident, apartment);
        view.findViewById(R.id.residentDashboardUnitStatus).findViewById(R.id.moreBtn).performClick();
        UnitsBalanceFullScreenView full = FromStart.follow(UnitsBalanceFullScreenView.class);
        SetupKit.settle(500);
        return full;
    }

    @Test
    public void userManagementsViewTypeLetsResidentsSeeEveryUnitsBalance() {
        StubServer server = AppRunner.server();
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        ManagerPanelView panel = FromStart.manager(manager, "Spruce Lane", 1, 3);
        FromStart.addPerson(panel, "3", "Ali Moradi", resident, 1);
        // Under the default view type, the balance screen hides its hamburger.
        assertEquals(View.GONE, balances(resident, "Spruce Lane").findViewById(R.id.hamburger).getVisibility());

        panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), "Spruce Lane");
        // UserAccess is unlocked before settings are opened, so the user management entry can be
        // reached.
        SetupKit.premium(Enums.Feature.UserAccess);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        UserManagementView users = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.user_management)));
        SetupKit.settle(500);
        // Counts the earlier PUTs, so that awaitRequest waits for the one past this count, which
        // is the request the spinner pick sends.
        int set = SetupKit.count("PUT", "api/UserManagement/SetUserViewType");
        users.findViewById(R.id.userViewTypeSp).performClick();
        ManagerJobs.pick(users, "Residents see the whole fund");
        // The chosen option must be sent as userViewTypeId 1.
        assertEquals(1, SetupKit.awaitRequest("PUT", "api/UserManagement/SetUserViewType", set).json().getAsJsonObject().get("userViewTypeId").getAsInt());

        // Baseline count of Units/0 balance fetches, so the later check can see a new one.
        int asked = server.requests("GET", "api/Balance/Units/0").size();
        UnitsBalanceFullScreenView full = balances(resident, "Spruce Lane");
        assertEquals(View.VISIBLE, full.findViewById(R.id.hamburger).getVisibility());
        // Opening the screen after the change must request Units/0 at least once more within five
        // seconds.
        assertTrue(SetupKit.until(() -> server.requests("GET", "api/Balance/Units/0").size() > asked, 5000));
    }
}

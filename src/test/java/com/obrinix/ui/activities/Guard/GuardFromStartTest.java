/*
 * Plays the guard role from the app's start across two users. A manager creates an apartment and
 * adds a user with the guard role in user management; that user then logs in and is sent to the
 * guard panel with three stored claims. The manager then logs in again and revokes the role, after
 * which the guard's home screen no longer lists the apartment. Each switch of user is a fresh
 * login through FromStart, and users() reaches the users screen the same way each time.
 */
package com.obrinix.ui.activities.Guard;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.pick;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.positive;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.root;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.rowOf;
import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.db.DbManager;
import com.obrinix.model.Claims;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * From the app's start: the manager of a new apartment grants a phone the guard's
 * role in user management; that user logs in to the guard panel until the role is revoked.
 */
@RunWith(RobolectricTestRunner.class)
public class GuardFromStartTest {
    /**
     * The role name as the role picker and the user row show it; it is used both to pick the role
     * and to check the row.
     */
    private static final String GUARD = "نگهبان";

    /** From the panel: the settings tile, then users and access (the plan holding the feature). */
    private static UserManagementView users(ManagerPanelView panel) {
        // Turned on before the settings tile is tapped, so the user management row opens its
        // screen.
        SetupKit.premium(Enums.Feature.UserAccess);
        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_setting));
        ManagerSettingView settings = FromStart.follow(ManagerSettingView.class);
        // Each settle gives the newly started screen time to load before it is used.
        SetupKit.settle(500);
        UserManagementView screen = AppRunner.launch(SetupKit.tapSetting(settings, settings.getString(R.string.user_management)));
        SetupKit.settle(500);
        return screen;
    }

    /**
     * Claim ids read back from the app's database, kept in a set so that order and repeats do not
     * matter.
     */
    private static Set<Integer> storedClaims() {
        Set<Integer> out = new HashSet<>();
        for (Claims c : new DbManager(RuntimeEnvironment.getApplication()).getClaims()) out.add(c.getClaimId());
        return out;
    }

    @Test
    public void aUserGrantedTheGuardRoleHasTheGuardPanelUntilItIsRevoked() {
        // Two fresh numbers, so the backend knows neither user beforehand.
        String manager = FromStart.newPhone(), guard = FromStart.newPhone();
        UserManagementView screen = users(FromStart.manager(manager, "Gate House", 1, 2));
        screen.findViewById(R.id.add).performClick();
        View dialog = root(shown(screen, Falert.class));
        ((CustomEditText) dialog.findViewById(R.id.userEdt)).getEditText().setText("Reza Karimi");
        ((CustomEditText) dialog.findViewById(R.id.userNameEdt)).getEditText().setText(guard);
        dialog.findViewById(R.id.roleSp).performClick();
        // Chooses GUARD in the role spinner's list, then the dialog's positive button saves the
        // user.
        pick(screen, GUARD);
        positive(screen);
        // The new user's row appears once the saved list is read back; it is polled for up to 5000
        // ms.
        assertTrue(SetupKit.until(() -> rowOf(screen.findViewById(R.id.recyclerView), guard) != null, 5000));
        View row = rowOf(screen.findViewById(R.id.recyclerView), guard);
        assertEquals(GUARD, Backend.textOf(row.findViewById(R.id.roleNameTv)));

        MainView main = FromStart.login(guard);
        Activity panel = FromStart.open(main, "Gate House");
        // The guard's apartment opens the guard panel, not the manager panel.
        assertEquals(GuardPanelView.class, panel.getClass());
        // The stored claims must be exactly these three read claims.
        assertEquals(Set.of(Enums.Claim.RUnit.getValue(), Enums.Claim.RContact.getValue(), Enums.Claim.RCommonManagement.getValue()), storedClaims());

        // A fresh manager login; the cast holds because the manager's apartment opens the manager
        // panel.
        UserManagementView again = users((ManagerPanelView) FromStart.open(FromStart.login(manager), "Gate House"));
        rowOf(again.findViewById(R.id.recyclerView), guard).findViewById(R.id.revokeBtn).performClick();
        positive(again);
        assertTrue(SetupKit.until(() -> rowOf(again.findViewById(R.id.recyclerView), guard) == null, 5000));
        // A single revoke request shows that the confirm sent it once.
        assertEquals(1, AppRunner.server().requests("DELETE", "api/UserManagement/Revoke").size());
        // After the revoke, the guard's next login shows no row for the apartment.
        assertNull(HomeRows.row(FromStart.login(guard), "Gate House"));
    }
}

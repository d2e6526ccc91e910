/*
 * Runs the whole app from its start: FromStart creates a manager with a building called "Elm Yard"
 * and adds a person to it by name and phone. The resident then signs in once, and the manager
 * signs in, opens that building's panel, goes to the social panel from its list and picks a single
 * chat from the FAB popup. The contact list must show the person by the name the manager gave and
 * nowhere by the phone.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatCreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the app's start: the messenger's contacts show a member by the name the manager
 * gave them in their unit's people, not by their phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class MemberNamesFromStartTest {

    @Test
    public void aMemberIsListedByTheNameTheManagerGave() {
        String manager = FromStart.newPhone(), resident = FromStart.newPhone();
        FromStart.addPerson(FromStart.manager(manager, "Elm Yard", 1, 2), "1", "Sara Ahmadi", resident, 1);
        // The resident signs in once before the manager looks for her among the contacts.
        FromStart.login(resident);

        // login returns what open uses to enter the named building's panel, which is cast to
        // ManagerPanelView.
        ManagerPanelView panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), "Elm Yard");
        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_notification));
        // follow picks up the activity the previous click started.
        ManagerGroupView social = FromStart.follow(ManagerGroupView.class);
        social.findViewById(R.id.fab).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.singleChatBtn).performClick();
        ManagerChatCreateView contacts = FromStart.follow(ManagerChatCreateView.class);
        RecyclerView rv = contacts.findViewById(R.id.recyclerView);
        // The list can take a while to fill from start-up, so this waits up to 15000 ms.
        assertTrue(SetupKit.until(() -> SetupKit.findText(rv, "Sara Ahmadi") != null, 15000));
        // findText returns null when no row shows the phone.
        assertEquals(null, SetupKit.findText(rv, resident));
    }
}

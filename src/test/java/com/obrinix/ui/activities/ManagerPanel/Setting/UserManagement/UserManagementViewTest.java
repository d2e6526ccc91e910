/*
 * Robolectric tests of the user-management screen against the stub server: granting a role to a
 * phone number, revoking it, and switching what residents may see. setUp logs in a manager with
 * the UserManagement claim, adds a role whose name ends in a per-instance suffix, and sets the
 * building's resident view type to 1, so each test starts from that state. The tests that act on
 * the screen first turn on the UserAccess premium feature, and one leaves it off to reach the
 * plans popup. Each network check takes a mark before the action and then looks up the requests
 * made after it.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.Enums;
import com.obrinix.utils.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserManagementViewTest {
    /**
     * A fresh suffix per test instance gives the role a name that differs between instances, so
     * picking "Accountant " plus the suffix in the role spinner matches this instance's role.
     */
    private final String suffix = newPhone();
    private int roleId;

    @Before
    public void setUp() {
        manager(null, Enums.Claim.UserManagement);
        // The server id of the new role; the grant and revoke bodies checked below must both carry
        // this same id.
        roleId = AppRunner.server().add("api/UserManagement/Roles", named("Accountant " + suffix));
        JsonObject info = new JsonObject();
        info.addProperty("residentViewType", 1);
        // View type 1 is what the first test reads back as the whole-fund label before it switches
        // to 2; loadInfo comes after the PUT so it reads the config just set.
        put("api/Apartment/SetConfig", info);
        loadInfo();
    }

    private static JsonObject named(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        return o;
    }

    /**
     * Fills the grant dialog that is showing, then presses its positive button whether or not the
     * fields are complete. Passing chooseRole false leaves the role spinner untouched, which is
     * how the validation test gets a grant with no role.
     */
    private void fillGrant(UserManagementView screen, String name, String phone, boolean chooseRole) {
        View dialog = root(shown(screen, Falert.class));
        ((CustomEditText) dialog.findViewById(R.id.userEdt)).getEditText().setText(name);
        ((CustomEditText) dialog.findViewById(R.id.userNameEdt)).getEditText().setText(phone);
        if (chooseRole) {
            dialog.findViewById(R.id.roleSp).performClick();
            pick(screen, "Accountant " + suffix);
        }
        positive(screen);
    }

    @Test
    public void managerGrantsARoleRevokesItAndSetsTheViewType() {
        premium(Enums.Feature.UserAccess);
        UserManagementView screen = open(UserManagementView.class);
        // This is the label for view type 1, which setUp stored.
        assertEquals("Residents see the whole fund", texts(screen.findViewById(R.id.userViewTypeSp)).trim());

        String phone = newPhone();
        int m = mark();
        screen.findViewById(R.id.add).performClick();
        fillGrant(screen, "Sara", phone, true);
        // Only requests made after mark m are searched, so an earlier grant cannot satisfy this
        // check.
        JsonObject grant = sent(m, "PUT", "api/UserManagement/Grant").json().getAsJsonObject();
        assertEquals(phone, grant.get("userName").getAsString());
        assertEquals("Sara", grant.get("name").getAsString());
        assertEquals(roleId, grant.get("roleId").getAsInt());
        // The list is fetched again after the grant; the new row is looked for only after this GET
        // has been seen.
        sent(m, "GET", "api/UserManagement/List");
        assertFalse(isShown(screen, Falert.class));
        View list = screen.findViewById(R.id.recyclerView);
        assertNotNull(rowOf(list, phone));
        // onIt is the revoke button's parent. The next asserts require that parent to read as the
        // revoke label and the button to fill it with a height above zero, so the whole visible
        // control is the click target.
        View revokeBtn = rowOf(list, phone).findViewById(R.id.revokeBtn), onIt = (View) revokeBtn.getParent();
        assertEquals(screen.getString(R.string.revoke), texts(onIt).trim());
        assertTrue(revokeBtn.getWidth() == onIt.getWidth() && revokeBtn.getHeight() == onIt.getHeight() && revokeBtn.getHeight() > 0);

        m = mark();
        rowOf(list, phone).findViewById(R.id.revokeBtn).performClick();
        positive(screen);
        // The revoke body carries the same userName and roleId as the grant, without the name.
        JsonObject revoke = sent(m, "DELETE", "api/UserManagement/Revoke").json().getAsJsonObject();
        assertEquals(phone, revoke.get("userName").getAsString());
        assertEquals(roleId, revoke.get("roleId").getAsInt());
        sent(m, "GET", "api/UserManagement/List");
        assertNull(rowOf(list, phone));

        m = mark();
        screen.findViewById(R.id.userViewTypeSp).performClick();
        pick(screen, "Residents see their own unit only");
        JsonObject set = sent(m, "PUT", "api/UserManagement/SetUserViewType").json().getAsJsonObject();
        // Picking the second option sends id 2; that id must reach both the request body and the
        // user data held by AppController.
        assertEquals(2, set.get("userViewTypeId").getAsInt());
        assertEquals(2, AppController.getInstance().userData.getUserViewType());
        assertEquals("Residents see their own unit only", texts(screen.findViewById(R.id.userViewTypeSp)).trim());
    }

    @Test
    public void aGrantNeedsARoleAndAName() {
        premium(Enums.Feature.UserAccess);
        UserManagementView screen = open(UserManagementView.class);
        int m = mark();
        screen.findViewById(R.id.add).performClick();
        fillGrant(screen, "Reza", newPhone(), false);
        assertEquals(screen.getString(R.string.Please_fill_in_the_fields_above), lastToast());
        // The second attempt has a role but an empty name, so it must be refused as well.
        fillGrant(screen, "", newPhone(), true);
        // The 300 ms wait gives any late request time to be logged before asserting that no grant
        // went out; the dialog stays open after both refusals.
        AppRunner.idleFor(300);
        assertTrue(since(m, "PUT", "api/UserManagement/Grant").isEmpty());
        assertTrue(isShown(screen, Falert.class));
    }

    @Test
    public void withoutUserAccessTheAddButtonOffersThePlans() {
        // No premium call here, so the UserAccess feature is absent.
        UserManagementView screen = open(UserManagementView.class);
        screen.findViewById(R.id.add).performClick();
        // Without the feature, add opens no grant dialog; a popup with a trial button appears
        // instead.
        assertFalse(isShown(screen, Falert.class));
        assertNotNull(popup());
        assertNotNull(popup().getContentView().findViewById(R.id.trialBtn));
    }

    @Test
    public void revokingAUserAnotherDeviceRevokedShowsTheServersError() {
        premium(Enums.Feature.UserAccess);
        String phone = newPhone();
        JsonObject user = named("Ali");
        user.addProperty("userName", phone);
        user.addProperty("roleId", roleId);
        // The grant is made straight through the API, so the screen lists the user as soon as it
        // opens.
        put("api/UserManagement/Grant", user);
        UserManagementView screen = open(UserManagementView.class);
        View row = rowOf(screen.findViewById(R.id.recyclerView), phone);
        // The revoke body is the grant body without name. Sending it here removes the user behind
        // the screen, while the row from the earlier load stays on screen.
        user.remove("name");
        send("DELETE", "api/UserManagement/Revoke", user);

        int m = mark();
        row.findViewById(R.id.revokeBtn).performClick();
        positive(screen);
        sent(m, "DELETE", "api/UserManagement/Revoke");
        // The toast is also the failure message, so a failing run shows the actual text; it must
        // begin with the server's error.
        assertTrue(lastToast(), lastToast().startsWith("Nothing stored"));
        // A failed revoke does not refresh the list.
        assertTrue(since(m, "GET", "api/UserManagement/List").isEmpty());
    }
}

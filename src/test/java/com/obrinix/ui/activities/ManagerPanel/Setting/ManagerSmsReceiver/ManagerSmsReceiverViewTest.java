/*
 * Robolectric tests for the manager SMS receiver screen. Before each test, a manager is signed in
 * with the UserManagement claim and every receiver record on the test server is deleted. Each test
 * then drives the screen by clicks and dialog picks, and checks both the requests sent and the
 * views shown. The tests cover adding and removing a receiver on the multi-receiver plan, the add
 * button hiding on the single-receiver plan, and the link to users and access.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.ManagerSmsReceiver;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerSmsReceiverViewTest {
    private String managerPhone;

    @Before
    public void setUp() {
        // The phone is kept so the first test can compare it with the number the screen shows for
        // the manager.
        managerPhone = manager(null, Enums.Claim.UserManagement);
        // Clearing the receivers left by earlier tests makes the list start empty, which the null
        // row and GONE checks depend on.
        for (JsonElement e : AppRunner.server().records("ManagerSmsReceiver")) {
            send("DELETE", "api/ManagerSmsReceiver/Delete/" + e.getAsJsonObject().get("phoneNumber").getAsString(), null);
        }
    }

    /**
     * Grants a fresh phone number role 2 through the user management API, so it can be picked as a
     * receiver. A new number on each call keeps tests from seeing one another's users.
     */
    private static String userWithAccess() {
        String phone = newPhone();
        JsonObject user = new JsonObject();
        user.addProperty("name", "Deputy");
        user.addProperty("userName", phone);
        user.addProperty("roleId", 2);
        user.addProperty("roleName", "Deputy manager");
        put("api/UserManagement/Grant", user);
        return phone;
    }

    /**
     * Lays the list out so its rows exist, finds a view showing the phone, then climbs parents
     * until it reaches the list's direct child, which is the whole row. It returns null when no
     * row shows that phone.
     */
    private static View receiverRow(ManagerSmsReceiverView screen, String phone) {
        View list = screen.findViewById(R.id.recyclerView);
        layout(list);
        View v = withText(list, phone);
        if (v == null) return null;
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    @Test
    public void managerAddsAUserAsSmsReceiverAndRemovesHim() {
        // The multi-receiver feature lets more than one receiver be added, unlike the single plan
        // in the next test.
        premium(Enums.Feature.ManagerSmsReceiverMulti);
        String deputy = userWithAccess();
        ManagerSmsReceiverView screen = open(ManagerSmsReceiverView.class);
        assertEquals(managerPhone, texts(screen.findViewById(R.id.managerPhoneNumberTv)).trim());
        assertNull(receiverRow(screen, deputy));

        // The mark is taken just before the action, so the following sent checks concern the
        // requests that action triggers.
        int m = mark();
        screen.findViewById(R.id.add).performClick();
        pick(screen, deputy);
        assertEquals(deputy, sent(m, "PUT", "api/ManagerSmsReceiver/Create").json().getAsJsonObject().get("phoneNumber").getAsString());
        assertNotNull(receiverRow(screen, deputy));
        // The new-receivers section shows once the list holds a receiver.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.newReceiversView).getVisibility());

        m = mark();
        receiverRow(screen, deputy).findViewById(R.id.closeImg).performClick();
        // Removal needs the confirming dialog answer. It is expected to send a delete and then
        // refetch the list.
        positive(screen);
        sent(m, "DELETE", "api/ManagerSmsReceiver/Delete/" + deputy);
        sent(m, "GET", "api/ManagerSmsReceiver/List");
        assertNull(receiverRow(screen, deputy));
        assertEquals(View.GONE, screen.findViewById(R.id.newReceiversView).getVisibility());
    }

    @Test
    public void theSingleReceiverPlanHidesAddOnceOneIsSet() {
        // On the single-receiver plan, one created receiver is enough to hide the add button.
        premium(Enums.Feature.ManagerSmsReceiver);
        String deputy = userWithAccess();
        ManagerSmsReceiverView screen = open(ManagerSmsReceiverView.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add).getVisibility());
        int m = mark();
        screen.findViewById(R.id.add).performClick();
        pick(screen, deputy);
        sent(m, "PUT", "api/ManagerSmsReceiver/Create");
        assertEquals(View.GONE, screen.findViewById(R.id.add).getVisibility());
    }

    @Test
    public void theUserManagementLinkOpensUsersAndAccess() {
        ManagerSmsReceiverView screen = open(ManagerSmsReceiverView.class);
        screen.findViewById(R.id.userManagementTv).performClick();
        // Waits up to 1000 for the next started activity, which must be the user management
        // screen.
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(UserManagementView.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Tests the display name screen as it is reached from the public settings. open() builds the
 * settings screen, taps its name item, checks the started intent and builds UserProfileView from
 * it. It then waits for the profile GET before returning. One test saves a name, sees it again on
 * reopening, and checks that a new phone's profile does not show it. The other checks that a blank
 * name is refused with a toast and no request.
 */
package com.obrinix.ui.activities.Public.UserProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.Public.Setting.PublicSetting.PublicSettingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Edit my display name (PubSet → PublicSettingView → UserProfileView). */
@RunWith(RobolectricTestRunner.class)
public class UserProfileViewTest {
    @Test
    public void savesTheNameAndShowsItNextTime() {
        StubServer server = AppRunner.server();
        AppRunner.signIn("09120000002");
        UserProfileView view = open();
        CustomEditText name = view.findViewById(R.id.displayNameEdt);
        name.setText("Sara Ahmadi");
        view.findViewById(R.id.saveBtn).performClick();
        // A successful save finishes the screen; the first ChangeFullName request's body then
        // holds the name as fullName.
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));
        assertEquals("Sara Ahmadi", server.requests("PUT", "api/UserProfile/ChangeFullName").get(0).json().getAsJsonObject().get("fullName").getAsString());

        CustomEditText again = open().findViewById(R.id.displayNameEdt);
        // Reopening loads the name back from the server's profile, so the field shows the saved
        // name.
        assertTrue(AppRunner.idleUntil(() -> "Sara Ahmadi".equals(again.getText()), 5000));

        // a second, new phone has a profile of its own
        FromStart.login(FromStart.newPhone());
        CustomEditText other = open().findViewById(R.id.displayNameEdt);
        assertFalse(other.getText(), "Sara Ahmadi".equals(other.getText()));
    }

    @Test
    public void anEmptyNameIsRefusedWithoutARequest() {
        StubServer server = AppRunner.server();
        AppRunner.signIn("09120000003");
        UserProfileView view = open();
        // Counted before the tap, so only a request caused by this save would raise the count.
        int before = server.requests("PUT", "api/UserProfile/ChangeFullName").size();
        ((CustomEditText) view.findViewById(R.id.displayNameEdt)).setText(" ");
        view.findViewById(R.id.saveBtn).performClick();
        AppRunner.idleFor(300);
        assertEquals(before, server.requests("PUT", "api/UserProfile/ChangeFullName").size());
        // The refusal is shown as this exact toast text, not as an error on the field.
        assertEquals("لطفا نام نمایشی در پیام رسان را وارد نمایید", AppRunner.lastToast());
    }

    /** Opens the profile screen from the public settings' name item, as the user reaches it. */
    private static UserProfileView open() {
        PublicSettingView settings = Robolectric.buildActivity(PublicSettingView.class).setup().visible().get();
        settings.findViewById(R.id.userNameSettingItem).findViewById(R.id.root).performClick();
        Intent started = AppRunner.nextStarted(1000);
        assertEquals(UserProfileView.class.getName(), started.getComponent().getClassName());
        // GET requests are counted before the screen is built, so the wait below ends on this
        // screen's own load and not on an earlier one.
        int asked = AppRunner.server().requests("GET", "api/UserProfile/Get").size();
        UserProfileView view = Robolectric.buildActivity(UserProfileView.class, started).setup().get();
        AppRunner.idleUntil(() -> AppRunner.server().requests("GET", "api/UserProfile/Get").size() > asked, 5000);
        // Then lets outstanding calls and main-thread work finish, so the name field is filled
        // before the test reads it.
        AppRunner.awaitCalls(2000);
        AppRunner.idleFor(300);
        return view;
    }
}

/*
 * Checks the fragment where a user who is not the manager enters the manager's phone number and
 * sends an invitation. Each test signs in through SetupKit, opens MainView, adds UserIdentityView
 * to its main frame and taps no, which brings up InviteManagerView. An eleven-digit number is
 * posted to the invite endpoint with a bearer token, and the fragment then closes with a toast. An
 * empty or seven-digit number shows a field error and sends nothing.
 */
package com.obrinix.ui.fragments.InviteManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.fragments.UserIdentity.UserIdentityView;
import com.obrinix.utils.FragmentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A resident who is not the manager invites the building's manager by SMS. */
@RunWith(RobolectricTestRunner.class)
public class InviteManagerViewTest {
    private MainView main;
    /**
     * Phone field of the invite fragment, found once in setup; tests type into its inner EditText.
     */
    private CustomEditText phone;

    /** Home's "add apartment" card shows UserIdentityView in the main frame; "no" opens the invite. */
    @Before
    public void openInvite() {
        SetupKit.signInManager();
        main = SetupKit.open(SetupKit.intent(MainView.class));
        // Adds the identity fragment straight into the main frame instead of tapping the home
        // card.
        FragmentUtil.addFragmentToActivity(main.getSupportFragmentManager(), new UserIdentityView(), R.id.frame_layout, false, true);
        SetupKit.settle(300);
        fragment(UserIdentityView.class).getView().findViewById(R.id.noBtn).performClick();
        SetupKit.settle(300);
        phone = fragment(InviteManagerView.class).getView().findViewById(R.id.managerPhoneNumberEdt);
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Fragments are looked up by simple class name as the tag, so a removed fragment gives
        // null.
        return main.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    private void send() {
        fragment(InviteManagerView.class).getView().findViewById(R.id.sendBtn).performClick();
        SetupKit.settle(300);
    }

    private void assertFieldError(int message) {
        // The error view is found by its message text under the phone field.
        View error = SetupKit.findText(phone, main.getString(message));
        assertNotNull("the field does not show its error", error);
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void invitationGoesToTheManagersPhoneAndTheScreenCloses() {
        // Request count taken before typing, so awaitRequest waits for a request beyond it rather
        // than an earlier one.
        int before = SetupKit.count("POST", "api/Apartment/InviteManager/09351234567");
        phone.getEditText().setText("09351234567");
        send();
        StubServer.Request sent = SetupKit.awaitRequest("POST", "api/Apartment/InviteManager/09351234567", before);
        assertTrue(sent.header("Authorization").startsWith("Bearer "));
        assertTrue(SetupKit.until(() -> fragment(InviteManagerView.class) == null, 5000));
        assertEquals(main.getString(R.string.SMS_invite_to_shargebook_was_sent_to_the_manager), SetupKit.toast());
        // The frame is back on UserIdentityView, so only the invite was popped, not the whole
        // flow.
        assertEquals(UserIdentityView.class, main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass());
    }

    @Test
    public void onlyAnElevenDigitNumberIsSent() {
        // Size of the request log before this test, so only requests made here are scanned below.
        int before = SetupKit.server().requests().size();
        // Sends first with an empty field, then with a seven-digit number; each case has its own
        // error message.
        send();
        assertFieldError(R.string.enterManagerPhoneNumber);
        phone.getEditText().setText("0935123");
        send();
        assertFieldError(R.string.the_entered_cellphone_is_incorrect);
        // An extra settle, so a late request would already be in the log before it is scanned.
        SetupKit.settle(500);
        for (StubServer.Request r : SetupKit.server().requests().subList(before, SetupKit.server().requests().size())) {
            assertTrue(r.toString(), !r.path.startsWith("api/Apartment/InviteManager"));
        }
        // The fragment stays open after both rejected sends.
        assertNotNull(fragment(InviteManagerView.class));
    }
}

/*
 * Robolectric tests of the window a manager gets on tapping a locked feature, whose trial button
 * calls api/Subscription/ActivateTrial; one test covers success and one a server refusal.
 * lockedFeatureWindow opens UserManagementView, taps add and returns the popup's content. Each
 * test calls mark() before the click so that sent and since only look at requests made after it.
 */
package com.obrinix.ui.general.PopupWindow;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeaturesWindowTest {

    @Before
    public void setUp() {
        // This object goes to manager as the user data, and its trial of 0 is why the trial button
        // starts visible in the first test.
        JsonObject unused = new JsonObject();
        unused.addProperty("trial", 0);
        manager(unused, Enums.Claim.UserManagement);
    }

    private static View lockedFeatureWindow() {
        UserManagementView screen = open(UserManagementView.class);
        screen.findViewById(R.id.add).performClick();
        assertNotNull(popup());
        return popup().getContentView();
    }

    @Test
    public void managerActivatesTheFreeTrialOfALockedFeature() {
        View window = lockedFeatureWindow();
        assertEquals(View.VISIBLE, window.findViewById(R.id.trialBtn).getVisibility());
        int m = mark();
        window.findViewById(R.id.trialBtn).performClick();
        sent(m, "POST", "api/Subscription/ActivateTrial");
        // A successful activation is expected to reload apartment info, close the popup and set
        // trial to 1, while UserAccess still checks false.
        sent(m, "GET", "api/Apartment/Info");
        assertNull(popup());
        assertEquals(1, AppController.getInstance().userData.getTrial());
        assertFalse(FeatureUtils.check(Enums.Feature.UserAccess));

        View again = lockedFeatureWindow();
        // Reopening the window after the trial is used hides the button.
        assertEquals(View.GONE, again.findViewById(R.id.trialBtn).getVisibility());
    }

    @Test
    public void aTrialUsedOnAnotherDeviceShowsTheServersAnswerAndKeepsTheWindow() {
        View window = lockedFeatureWindow();
        // Sets the reply the stub server gives to the next ActivateTrial; with this empty object
        // the test expects the refusal text in a toast.
        send("POST", "api/Subscription/ActivateTrial", new JsonObject());
        int m = mark();
        window.findViewById(R.id.trialBtn).performClick();
        sent(m, "POST", "api/Subscription/ActivateTrial");
        assertTrue(lastToast(), lastToast().contains("The free trial has already been used."));
        assertNotNull(popup());
        // The loader is hidden again and no Info reload follows, so a refused activation leaves
        // the window open and nothing reloaded.
        assertEquals(View.GONE, window.findViewById(R.id.loadingView).getVisibility());
        assertEquals(0, since(m, "GET", "api/Apartment/Info").size());
    }
}

/*
 * Robolectric tests of the subscription web screen for a manager with the UserManagement claim.
 * Opening the screen posts GenerateLoginByIdCode, then loads the web order page on the test server
 * with the apartment id and a k value in its address. One test fills in that page's plan form by
 * hand, gets 402 back and finds the plan still inactive after info reloads. The other reaches the
 * screen from the locked add button in user management.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Subscription_Web;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.ManagerPanel.Setting.UserManagement.UserManagementView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.FeatureUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionWebViewTest {
    /** A plan the backend has on sale. */
    private final String plan = "Six months";

    @Before
    public void setUp() {
        manager(null, Enums.Claim.UserManagement);
    }

    @Test
    public void managerOrdersAPlanOnTheSubscriptionPageAndItStaysUnpaid() {
        int m = mark();
        SubscriptionWebView screen = open(SubscriptionWebView.class);
        sent(m, "POST", "api/UserProfile/GenerateLoginByIdCode");
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppRunner.server().url() + "web?isWebView=true&navigate=order-subscription&aptId="));

        WebPage page = browse(url, null);
        assertEquals(200, page.status);
        assertTrue(page.html.contains(plan));
        // k is everything after "&k=", which holds only while k is the address's last parameter.
        String k = url.substring(url.indexOf("&k=") + 3);
        // The page is cut at the plan's label, so the last plan value attribute before it belongs
        // to that plan.
        String index = page.html.substring(0, page.html.indexOf(plan));
        index = index.substring(index.lastIndexOf("name=\"plan\" value=\"") + 19);
        Map<String, String> form = new LinkedHashMap<>();
        form.put("k", k);
        form.put("aptId", AppController.getInstance().userData.getAptId());
        form.put("plan", index.substring(0, index.indexOf('"')));
        WebPage paid = browse(AppRunner.server().url() + "web/order-subscription", form);
        // 402 with "not completed" is the answer for an order that was placed but not paid.
        assertEquals(402, paid.status);
        assertTrue(paid.html.contains("not completed"));

        // After reloading info, no plan is active: UserAccess stays locked and the plan id is 0.
        loadInfo();
        assertFalse(FeatureUtils.check(Enums.Feature.UserAccess));
        assertEquals(0, AppController.getInstance().userData.getPlanId());
    }

    @Test
    public void aLockedFeatureOffersTheSubscriptionPage() {
        UserManagementView users = open(UserManagementView.class);
        // Without the feature, the add button shows a popup offering the subscription button
        // instead of adding a user.
        users.findViewById(R.id.add).performClick();
        View subscribe = popup().getContentView().findViewById(R.id.subscriptionBtn);
        assertEquals(View.VISIBLE, subscribe.getVisibility());
        subscribe.performClick();
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(SubscriptionWebView.class.getName(), next.getComponent().getClassName());
        int m = mark();
        SubscriptionWebView screen = open(next);
        sent(m, "POST", "api/UserProfile/GenerateLoginByIdCode");
        assertTrue(shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl().contains("navigate=order-subscription"));
    }
}

/*
 * Robolectric tests of the screen that shows the apartment's bank account web page, driven through
 * the static helpers imported from ManagerJobs. Before each test, a manager with the AccountChange
 * claim is signed in. The first test follows the token request and the login-code request, checks
 * the URL loaded into the WebView, then fetches that page and posts its form back to the server.
 * The second test uses the overflow menu to switch to desktop mode and to turn off the cache.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.AccountNumberWeb;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.utils.AppController;
import com.obrinix.utils.JWTUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApartmentAccountNumberWebViewTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen opens with a signed-in manager holding this
        // claim.
        manager(null, Enums.Claim.AccountChange);
    }

    /**
     * Returns everything after the first "&k="; for "…&aptId=5&k=abc" it gives "abc".
     */
    private static String code(String url) {
        return url.substring(url.indexOf("&k=") + 3);
    }

    @Test
    public void managerOpensTheBankAccountPageAndSendsTheRequest() {
        // The subject of the signed-in user's token is the user id the screen must send when it
        // asks for a login code.
        String userId = JWTUtils.decoded(AppController.getInstance().userData.getToken()).getSub();
        // The mark taken before opening the screen lets sent pick out the requests this screen
        // made.
        int m = mark();
        ApartmentAccountNumberWebView screen = open(ApartmentAccountNumberWebView.class);
        assertTrue(sent(m, "POST", "connect/Token").body.contains("grant_type=client_credentials"));
        assertEquals(userId, sent(m, "POST", "api/UserProfile/GenerateLoginByIdCode").json().getAsJsonObject().get("userId").getAsString());
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        // The loaded URL names the account page, carries the apartment id, and ends with the k
        // code that the form posts back.
        assertTrue(url, url.startsWith(AppRunner.server().url() + "web?isWebView=true&navigate=account-building&aptId="
                + AppController.getInstance().userData.getAptId() + "&k="));

        // With no form, browse fetches the page; passing a map, as at the form post below, submits
        // those fields instead.
        WebPage page = browse(url, null);
        assertEquals(200, page.status);
        assertTrue(page.html, page.html.contains("name=\"owner\""));
        Map<String, String> form = new LinkedHashMap<>();
        // The k code taken from the loaded URL and the apartment id go back with the owner fields,
        // and the reply echoes the owner's name.
        form.put("k", code(url));
        form.put("aptId", AppController.getInstance().userData.getAptId());
        form.put("owner", "Sara Ahmadi");
        form.put("nationalCode", "0012345678");
        WebPage sentForm = browse(AppRunner.server().url() + "web/account-building", form);
        assertEquals(200, sentForm.status);
        assertTrue(sentForm.html.contains("Sara Ahmadi"));
    }

    @Test
    public void theMenuSwitchesToDesktopModeAndReloadsThePage() {
        ApartmentAccountNumberWebView screen = open(ApartmentAccountNumberWebView.class);
        WebView web = screen.findViewById(R.id.webview);
        // The mobile user agent is recorded so that the desktop switch can be seen to change it.
        String mobileAgent = web.getSettings().getUserAgentString();
        screen.findViewById(R.id.menuImg).performClick();
        View menu = popup().getContentView();
        // The popup's list is laid out by hand so that its rows exist before one is tapped.
        layout(menu.findViewById(R.id.recyclerView));
        tap(withText(menu, "\u062d\u0627\u0644\u062a \u062f\u0633\u06a9\u062a\u0627\u067e"));
        // Desktop mode changes the user agent, turns on the wide viewport, and reloads the same
        // account page.
        assertNotEquals(mobileAgent, web.getSettings().getUserAgentString());
        assertTrue(web.getSettings().getUseWideViewPort());
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("navigate=account-building"));

        screen.findViewById(R.id.menuImg).performClick();
        menu = popup().getContentView();
        layout(menu.findViewById(R.id.recyclerView));
        // The second menu pick turns caching off, which shows as LOAD_NO_CACHE.
        tap(withText(menu, "(cache)"));
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
    }
}

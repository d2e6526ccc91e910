/*
 * Runs the splash screen against a Backend of the test's own, started in setUp and stopped in
 * tearDown. Each test stores a session through Backend.signIn with a chosen token age, builds
 * SplashView with Robolectric, and then reads the next started activity and the server's request
 * log. A fresh token leads straight to client start, apartment loading and the intro. A token more
 * than half through its life is refreshed first. A refused refresh token or an access token the
 * server never issued leads to login. An unreachable server brings up the retry controls, whose
 * two buttons either retry the start or open login.
 */
package com.obrinix.ui.activities.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.google.gson.Gson;
import com.obrinix.components.intro.IntroActivity;
import com.obrinix.db.SharedPrefApi;
import com.obrinix.model.Start;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/**
 * The splash resumes a stored session (refreshing the token first once half its life has
 * passed), registers the client, loads the apartments and moves on to the intro; a refused
 * session leads to login, an unreachable server to the retry controls.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashResumeTest {
    /**
     * Each test gets its own server, so records from one test are not seen by another, and stop()
     * restores the server setting afterwards.
     */
    private Backend backend;
    private DataProcessor prefs;

    @Before
    public void setUp() {
        backend = Backend.start();
        // Reads the same stored values that Backend.signIn writes.
        prefs = new DataProcessor(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The retry state counts as shown only when all three controls are visible.
     */
    private static boolean retryShown(SplashView splash) {
        return splash.findViewById(R.id.reTryBtn).getVisibility() == View.VISIBLE
                && splash.findViewById(R.id.reLoginBtn).getVisibility() == View.VISIBLE
                && splash.findViewById(R.id.reTryTv).getVisibility() == View.VISIBLE;
    }

    @Test
    public void validStoredTokenStartsTheClientLoadsApartmentsAndOpensIntro() {
        // An age of 0 keeps the token fresh, so no refresh should happen.
        backend.signIn("09120000011");
        backend.apartment("Sunrise", 1, "مدیر");
        String token = prefs.getStr("token");

        SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();
        // Checked right after setup, before any request could have failed.
        assertTrue("retry controls show only after a failure", !splash.findViewById(R.id.reTryBtn).isShown()
                && !splash.findViewById(R.id.reLoginBtn).isShown() && !splash.findViewById(R.id.reTryTv).isShown());

        Intent next = AppRunner.nextStarted(5000);
        assertNotNull(next);
        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.server.requests("POST", "connect/C-Token").isEmpty());
        List<StubServer.Request> start = backend.server.requests("POST", "api/Client/Start");
        assertEquals(1, start.size());
        assertEquals("Android", start.get(0).json().getAsJsonObject().get("os").getAsString());
        // Client/Start carries the stored token unchanged because no refresh took place.
        assertEquals("Bearer " + token, start.get(0).header("Authorization"));
        assertEquals(1, backend.server.requests("GET", "api/Apartment/GetPortalDataV2").size());
        assertEquals("Sunrise", AppController.getInstance().userData.getApartmentList().get(0).getInfo().getName());
        assertNotNull(new SharedPrefApi(RuntimeEnvironment.getApplication(), new Gson()).getObject("ClientStart", Start.class));
    }

    @Test
    public void tokenPastHalfItsLifeIsRefreshedBeforeTheClientStarts() {
        // With a lifetime L, 2L/3 has already passed, which is more than half, so the splash must
        // refresh before starting the client.
        backend.signIn("09120000012", StubServer.TOKEN_LIFETIME_MS * 2 / 3);
        String oldToken = prefs.getStr("token");
        String refreshToken = prefs.getStr("refresh_token");

        Robolectric.buildActivity(SplashView.class).setup();
        Intent next = AppRunner.nextStarted(5000);

        assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
        StubServer.Request refresh = backend.server.requests("POST", "connect/C-Token").get(0);
        assertEquals("refresh_token", refresh.json().getAsJsonObject().get("grant_type").getAsString());
        assertEquals(refreshToken, refresh.json().getAsJsonObject().get("refresh_token").getAsString());
        String newToken = prefs.getStr("token");
        assertNotEquals(oldToken, newToken);
        assertNotEquals(refreshToken, prefs.getStr("refresh_token"));
        // A new expiry more than half a lifetime ahead shows that the expiry was reset from the
        // refreshed token and not kept from the aged one.
        assertTrue(prefs.getLong("EXPIRE_TIME_TOKEN") > System.currentTimeMillis() + StubServer.TOKEN_LIFETIME_MS / 2);
        // The client start uses the new token, which proves the refresh happened before it.
        assertEquals("Bearer " + newToken, backend.server.requests("POST", "api/Client/Start").get(0).header("Authorization"));
    }

    @Test
    public void refusedRefreshTokenOrAccessTokenLeadsToLogin() {
        backend.signIn("09120000013", StubServer.TOKEN_LIFETIME_MS * 2 / 3);
        // A refresh token the server never issued makes the refresh fail, so the splash must not
        // go on to Client/Start.
        prefs.setStr("refresh_token", "revoked-refresh-token");
        Robolectric.buildActivity(SplashView.class).setup();
        Intent next = AppRunner.nextStarted(5000);
        assertEquals(LoginPublicAuthView.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fa", false));
        assertTrue(backend.server.requests("POST", "api/Client/Start").isEmpty());

        // The second case starts from a fresh token, so no refresh happens; only the replaced
        // access token is refused, and apartments are never requested.
        backend.signIn("09120000014");
        prefs.setStr("token", "a.token.the-server-never-issued");
        Robolectric.buildActivity(SplashView.class).setup();
        next = AppRunner.nextStarted(5000);
        assertEquals(LoginPublicAuthView.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.server.requests("GET", "api/Apartment/GetPortalDataV2").isEmpty());
    }

    @Test
    public void unreachableServerShowsRetryWhichStartsOverAndReLoginOpensLogin() throws Exception {
        backend.signIn("09120000015");
        // A socket bound but never listening keeps its port refusing, and no other test's server
        // (the forks run side by side) can take the port meanwhile.
        try (java.net.Socket holder = new java.net.Socket()) {
            // Port 0 lets the system pick a free port.
            holder.bind(new java.net.InetSocketAddress("127.0.0.1", 0));
            int closedPort = holder.getLocalPort();
            // Points the obrinix.server property at the refusing port for the first splash.
            System.setProperty("obrinix.server", "http://127.0.0.1:" + closedPort + "/");
            SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();
            assertTrue(AppRunner.idleUntil(() -> retryShown(splash), 5000));
            // The failure also shows the networkError toast, which is read through
            // Backend.toastText.
            assertEquals(splash.getString(R.string.networkError), Backend.toastText());

            // The property is pointed back at the working server before the retry, so the retry
            // can succeed.
            System.setProperty("obrinix.server", backend.server.url());
            splash.findViewById(R.id.reTryBtn).performClick();
            // The controls hide as soon as retry is tapped, before the new attempt finishes.
            assertTrue(!retryShown(splash));
            Intent next = AppRunner.nextStarted(5000);
            assertEquals(IntroActivity.class.getName(), next.getComponent().getClassName());
            // Exactly one Client/Start request arrives, the one from the retry, because the first
            // attempt never reached this server.
            assertEquals(1, backend.server.requests("POST", "api/Client/Start").size());

            System.setProperty("obrinix.server", "http://127.0.0.1:" + closedPort + "/");
            SplashView again = Robolectric.buildActivity(SplashView.class).setup().get();
            assertTrue(AppRunner.idleUntil(() -> retryShown(again), 5000));
            // Re-login skips the retry and opens the login screen directly.
            again.findViewById(R.id.reLoginBtn).performClick();
            assertEquals(LoginPublicAuthView.class.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
        }
    }
}

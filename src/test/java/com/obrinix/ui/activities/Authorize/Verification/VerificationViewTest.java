/*
 * Each test starts a stub Backend and opens VerificationView through open(); tearDown pauses,
 * stops and destroys that activity before stopping the backend. The first test resends the code
 * after the countdown, types the code the stub issued and checks the stored token. The second
 * passes a wrong code in the extras and checks it is refused with no token saved.
 */
package com.obrinix.ui.activities.Authorize.Verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Constants;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The older verification flow. Nothing in the app starts this screen (Constants.IsAuthLogin
 * is false and no caller names it), so it is opened here with the extras it reads: the code is
 * asked for again (api/Account/CreateOrLogin) and traded for a token (api/Account/Activate).
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationViewTest {
    private static final String PHONE = "09123450001";
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
    }

    /**
     * Set by open() so tearDown can finish the activity's lifecycle; it stays null when a test
     * never opens the screen.
     */
    private ActivityController<VerificationView> opened;

    @After
    public void tearDown() {
        if (opened != null) opened.pause().stop().destroy();
        backend.stop();
    }

    private VerificationView open(Intent intent) {
        opened = Robolectric.buildActivity(VerificationView.class, intent).setup();
        return opened.get();
    }

    @Test
    public void resentCodeIsActivatedIntoATokenAndSplashFollows() {
        // Checks that the flag the class comment relies on is still false.
        assertFalse(Constants.IsAuthLogin);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationView.class).putExtra("PhoneNumber", PHONE);
        VerificationView verify = open(intent);
        // Advances the main looper's clock 61 seconds so the countdown has run out before the
        // countDownTv tap asks for a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verify.findViewById(R.id.countDownTv).performClick();
        // The stub records the code it sent to PHONE; waiting for it shows the CreateOrLogin
        // request arrived.
        assertTrue(AppRunner.idleUntil(() -> backend.server.lastCode(PHONE) != null, 5000));
        StubServer.Request create = backend.server.requests("PUT", "api/Account/CreateOrLogin").get(0);
        assertEquals(PHONE, create.json().getAsJsonObject().get("phoneNumber").getAsString());

        ((CustomEditText) verify.findViewById(R.id.codeEdt)).setText(backend.server.lastCode(PHONE));
        verify.findViewById(R.id.verificationBtn).performClick();

        Intent next = AppRunner.nextStarted(5000);
        assertEquals(SplashView.class.getName(), next.getComponent().getClassName());
        StubServer.Request activate = backend.server.requests("PUT", "api/Account/Activate").get(0);
        assertEquals(PHONE, activate.json().getAsJsonObject().get("phoneNumber").getAsString());
        DataProcessor prefs = new DataProcessor(RuntimeEnvironment.getApplication());
        // A JWT has three dot-separated parts (header, payload and signature), so the stored token
        // is checked for that shape and matched against AppController's user data.
        assertEquals(3, prefs.getStr("token").split("\\.").length);
        assertEquals(prefs.getStr("token"), AppController.getInstance().userData.getToken());
        assertEquals(PHONE, prefs.getStr("PhoneNumber"));
    }

    @Test
    public void wrongCodeIsRefused() {
        // With smsCode already in the extras, activation runs on open without a tap, as the wait
        // for an Activate request shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationView.class)
                .putExtra("PhoneNumber", PHONE).putExtra("smsCode", "99999x");
        open(intent);
        assertTrue(AppRunner.idleUntil(() -> !backend.server.requests("PUT", "api/Account/Activate").isEmpty(), 5000));
        // A further 300 ms of idling lets the toast for the refused code appear.
        AppRunner.idleFor(300);
        assertEquals("The code is not valid.", Backend.toastText());
        // The refused code leaves the token preference reading "DNF" rather than a token.
        assertEquals("DNF", new DataProcessor(RuntimeEnvironment.getApplication()).getStr("token"));
    }
}

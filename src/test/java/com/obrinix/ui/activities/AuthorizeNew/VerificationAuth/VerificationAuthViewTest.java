/*
 * Runs the code-verification step of login end to end against a stub backend. Each test first asks
 * for a code through the real login screen, then builds the verification screen from the intent
 * that screen started. The code is either typed, with the empty and wrong cases refused, or
 * delivered as an SMS Retriever broadcast; a good code must be traded for a token, store the
 * session in preferences and start the splash. The last test lets the resend countdown run out and
 * asks for the code again.
 */
package com.obrinix.ui.activities.AuthorizeNew.VerificationAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;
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
 * The login flow in use (Constants.IsAuthLogin false): the code asked for on the login
 * screen is typed, or read from the SMS, and traded for the session the splash then resumes.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationAuthViewTest {
    /**
     * The international form that the login screen makes from the typed 09123450000: the leading 0
     * is dropped and 0098 is put in front.
     */
    private static final String PHONE = "00989123450000";
    private Backend backend;
    /**
     * The app's preference store, read to check what a sign-in saved and what a refused one left
     * alone.
     */
    private DataProcessor prefs;

    @Before
    public void setUp() {
        backend = Backend.start();
        prefs = new DataProcessor(RuntimeEnvironment.getApplication());
    }

    /** Screens that registered for the "sms_message" broadcast are closed, as the app's would be. */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @After
    public void tearDown() {
        // The screens are destroyed before the backend stops, so no screen is left running against
        // a stopped server.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        backend.stop();
    }

    /** Asks for a code on the login screen and opens the verification screen it starts. */
    private VerificationAuthView openFromLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginPublicAuthView.class).putExtra("fa", true);
        LoginPublicAuthView login = Robolectric.buildActivity(LoginPublicAuthView.class, intent).setup().get();
        ((CustomEditText) login.findViewById(R.id.phoneNumberEdt)).setText("09123450000");
        login.findViewById(R.id.submitBtn).performClick();
        Intent next = AppRunner.nextStarted(5000);
        assertEquals(VerificationAuthView.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume, so the screen is live and can receive broadcasts;
        // the controller is kept so tearDown can close it.
        ActivityController<VerificationAuthView> verify = Robolectric.buildActivity(VerificationAuthView.class, next).setup();
        opened.add(verify);
        return verify.get();
    }

    @Test
    public void typedCodeSignsInStoresTheSessionAndReturnsToSplash() {
        VerificationAuthView verify = openFromLogin();
        // The hint names the number the code went to, in its international form.
        assertTrue(Backend.textOf(verify.findViewById(R.id.hintTv)).contains(PHONE));
        ((CustomEditText) verify.findViewById(R.id.codeEdt)).setText(backend.server.lastCode(PHONE));
        // The field was just given the last code the stub server issued for PHONE, so this is the
        // right code.
        verify.findViewById(R.id.verificationBtn).performClick();

        Intent next = AppRunner.nextStarted(5000);
        assertEquals(SplashView.class.getName(), next.getComponent().getClassName());
        StubServer.Request token = backend.server.requests("POST", "connect/C-Token").get(0);
        assertEquals("password", token.json().getAsJsonObject().get("grant_type").getAsString());
        assertEquals(PHONE, token.json().getAsJsonObject().get("username").getAsString());
        // The token request is a password grant with auto registration, where the flag is sent as
        // the string "true".
        assertEquals("true", token.json().getAsJsonObject().get("auto_register").getAsString());
        // The stored number is the local form typed on the login screen, not PHONE.
        assertEquals("09123450000", prefs.getStr("PhoneNumber"));
        // The in-memory user data and the stored token must agree after sign-in.
        assertEquals(prefs.getStr("token"), AppController.getInstance().userData.getToken());
        assertTrue(prefs.getStr("refresh_token").length() > 4);
        // The expiry is stored as a millisecond time that must lie in the future.
        assertTrue(prefs.getLong("EXPIRE_TIME_TOKEN") > System.currentTimeMillis());
        assertTrue(verify.isFinishing());
    }

    @Test
    public void wrongCodeIsRefusedAndAnEmptyCodeSendsNothing() {
        VerificationAuthView verify = openFromLogin();
        // The code field is still empty here, so the click must send no token request.
        verify.findViewById(R.id.verificationBtn).performClick();
        AppRunner.idleFor(300);
        assertTrue(backend.server.requests("POST", "connect/C-Token").isEmpty());

        // The code typed next is anything but the issued one: "11111" if the issued code happens
        // to be "00000", otherwise "00000".
        String code = backend.server.lastCode(PHONE);
        ((CustomEditText) verify.findViewById(R.id.codeEdt)).setText(code.equals("00000") ? "11111" : "00000");
        verify.findViewById(R.id.verificationBtn).performClick();
        // Waits until the token request reaches the server, then a little longer, so that its
        // refusal is shown.
        AppRunner.idleUntil(() -> !backend.server.requests("POST", "connect/C-Token").isEmpty(), 5000);
        AppRunner.idleFor(300);

        assertEquals("The code is not valid.", Backend.toastText());
        assertNull(AppRunner.nextStarted(100));
        // The stored token keeps the value "DNF" it had before, the same value the SMS test
        // expects to be replaced.
        assertEquals("DNF", prefs.getStr("token"));
        // The screen stays open so the user can try again.
        assertTrue(!verify.isFinishing());
    }

    @Test
    public void codeReadFromTheSmsIsSubmittedAtOnce() {
        VerificationAuthView verify = openFromLogin();
        // Built the way the SMS Retriever delivers it: a success status and a message whose
        // "code:" line carries the issued code.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Obrinix\ncode:" + backend.server.lastCode(PHONE) + "\nabc123");
        // The SMS Retriever (Play services) holds the permission the manifest asks of the sender.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        // Sent through the application, so the screen's registered receiver gets it; idling the
        // main looper delivers it.
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = AppRunner.nextStarted(5000);
        assertNotNull(next);
        assertEquals(SplashView.class.getName(), next.getComponent().getClassName());
        // A token other than "DNF" shows that the code from the SMS was accepted without any tap.
        assertNotEquals("DNF", prefs.getStr("token"));
    }

    @Test
    public void afterTheCountdownTheCodeCanBeSentAgain() {
        VerificationAuthView verify = openFromLogin();
        // Moving the main looper's clock on by 61 seconds runs out the countdown, which leaves the
        // zero text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(verify.getString(R.string.zeroCountDown), Backend.textOf(verify.findViewById(R.id.countDownTv)));

        // Once at zero, the countdown text is tappable and asks for a new code.
        verify.findViewById(R.id.countDownTv).performClick();
        // Two otp requests are now expected: the login screen's and the resend.
        assertTrue(AppRunner.idleUntil(() -> backend.server.requests("POST", "account/otp").size() == 2, 5000));
        AppRunner.idleFor(300);
        assertEquals(PHONE, backend.server.requests("POST", "account/otp").get(1).json().getAsJsonObject().get("username").getAsString());
        // The countdown has restarted, so its text is no longer the zero text.
        assertNotEquals(verify.getString(R.string.zeroCountDown), Backend.textOf(verify.findViewById(R.id.countDownTv)));
    }
}

/*
 * Drives the phone login screen in Robolectric against a stub backend that is started before each
 * test and stopped after it, opening the screen with the same "fa" extra the splash sets. One test
 * types a spaced local number and checks both the code request the screen sends and the
 * verification screen it starts. The other checks that a stored number is prefilled and that a
 * too-short one is refused with no request and no next screen.
 */
package com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.AuthorizeNew.VerificationAuth.VerificationAuthView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The login screen, opened as the splash opens it, asks for a code by phone number. */
@RunWith(RobolectricTestRunner.class)
public class LoginPublicAuthViewTest {
    /**
     * A fresh backend for each test; its server records each request, so the tests can read what
     * the screen sent.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private LoginPublicAuthView open() {
        // The boolean "fa" extra goes with the "fa-IR" culture that the first test expects in the
        // code request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginPublicAuthView.class).putExtra("fa", true);
        return Robolectric.buildActivity(LoginPublicAuthView.class, intent).setup().get();
    }

    @Test
    public void typedNumberAsksForACodeAndOpensVerification() {
        LoginPublicAuthView login = open();
        ((CustomEditText) login.findViewById(R.id.phoneNumberEdt)).setText("0912 345 6789");
        login.findViewById(R.id.submitBtn).performClick();

        // Asks for the next screen started, with a 5000 ms limit; null means nothing was started.
        Intent next = AppRunner.nextStarted(5000);
        assertNotNull(next);
        assertEquals(VerificationAuthView.class.getName(), next.getComponent().getClassName());
        // "0912 345 6789" loses its spaces to give 09123456789, then its leading 0 is dropped and
        // 0098 is put in front, giving 00989123456789; the server receives the same form below.
        assertEquals("00989123456789", next.getStringExtra("PhoneNumber"));
        StubServer.Request otp = backend.server.requests("POST", "account/otp").get(0);
        assertEquals("00989123456789", otp.json().getAsJsonObject().get("username").getAsString());
        assertEquals("LoginPhoneNumber", otp.json().getAsJsonObject().get("button").getAsString());
        assertEquals("fa-IR", otp.json().getAsJsonObject().get("culture").getAsString());
        // The server issued a code for that number, so the request was taken up and not only sent.
        assertNotNull(backend.server.lastCode("00989123456789"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void storedNumberIsOfferedAndAWrongNumberIsRefusedOnTheScreen() {
        // Stored before the screen opens, and the field below must show it.
        new DataProcessor(RuntimeEnvironment.getApplication()).setStr("PhoneNumber", "09121112233");
        LoginPublicAuthView login = open();
        CustomEditText phone = login.findViewById(R.id.phoneNumberEdt);
        assertEquals("09121112233", phone.getText());

        // Seven digits, short of the eleven a local mobile number has, so the screen must refuse
        // it.
        phone.setText("0912345");
        login.findViewById(R.id.submitBtn).performClick();
        // Lets the click's handler run before the checks.
        AppRunner.idleFor(300);

        assertTrue(Backend.textOf(phone).contains(login.getString(R.string.Mobile_phone_number_is_not_correct)));
        assertTrue(backend.server.requests("POST", "account/otp").isEmpty());
        // A short limit is enough here, since nothing should be started at all.
        assertNull(AppRunner.nextStarted(100));
    }
}

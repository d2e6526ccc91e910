/*
 * Checks that a splash with no stored session goes to the login screen.
 */
package com.obrinix.ui.activities.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashViewTest {
    @Test
    public void withoutStoredTokenTheSplashLeadsToLogin() {
        // Called for its effect of preparing the shared stub server; no sign-in happens, so the
        // splash has no token to resume.
        AppRunner.server();
        SplashView splash = Robolectric.buildActivity(SplashView.class).setup().get();
        assertNotNull(splash.findViewById(R.id.reTryBtn));
        Intent next = AppRunner.nextStarted(3000);
        assertNotNull(next);
        assertEquals(LoginPublicAuthView.class.getName(), next.getComponent().getClassName());
    }
}

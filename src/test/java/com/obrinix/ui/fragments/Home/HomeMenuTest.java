package com.obrinix.ui.fragments.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.falert.Falert;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home menu: jobs N5 (night / day theme), N6 (about us) and A7 (log out).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private Backend backend;
    private DataProcessor prefs;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.signIn("09120000041");
        backend.apartment("Sunrise", 1, "مدیر");
        prefs = new DataProcessor(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        backend.stop();
    }

    /** Opens the menu and taps the item reading title. */
    private static void choose(MainView main, String title) {
        HomeRows.menu(main, title);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nightThemeIsSwitchedOnAndOffAgain() {
        MainView main = Backend.openMain();
        assertTrue("the day home is light", ColorUtils.calculateLuminance(AppRunner.backgroundBehind(main, main.getWindow().getDecorView())) > 0.5);
        choose(main, "تم شب");
        assertTrue(prefs.getBool("IS_NIGHT"));
        assertTrue(AppController.getInstance().userData.isNight());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The theme change recreates the screen; the menu of the new one offers the day theme.
        AppRunner.idleFor(300);
        MainView night = Backend.openMain();
        int home = AppRunner.backgroundBehind(night, night.getWindow().getDecorView());
        assertTrue("the night home's background is dark: " + Integer.toHexString(home), ColorUtils.calculateLuminance(home) < 0.05);

        // The settings hub by night, in the panel of an apartment the user creates from the home:
        // a card's header reads against the card. (The screens started before this are done with.)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ManagerSettingView hub = SetupKit.openSettings(FromStart.createApartment(night, "Night House", 1, 2));
        View card = hub.binding.innerView.recyclerView.getChildAt(0);
        TextView header = card.findViewById(R.id.headerTv);
        int fill = AppRunner.backgroundBehind(hub, card), ink = header.getCurrentTextColor();
        assertTrue("the hub's card is dark: " + Integer.toHexString(fill), ColorUtils.calculateLuminance(fill) < 0.1);
        assertTrue("the card's text " + Integer.toHexString(ink) + " reads on " + Integer.toHexString(fill), ColorUtils.calculateContrast(ink, fill) >= 4.5);
        hub.finish();

        MainView again = Backend.openMain();
        choose(again, "تم روز");
        assertFalse(prefs.getBool("IS_NIGHT"));
        assertFalse(AppController.getInstance().userData.isNight());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        AppRunner.idleFor(300);
        MainView day = Backend.openMain();
        assertTrue("the day home is light again", ColorUtils.calculateLuminance(AppRunner.backgroundBehind(day, day.getWindow().getDecorView())) > 0.5);
    }

    @Test
    public void aboutUsOpensTheServersAboutPage() {
        JsonObject start = new JsonObject();
        start.addProperty("linkPageAbout", "https://obrinix.example/about");
        backend.server.putSettings("Client", start);
        MainView main = Backend.openMain();
        choose(main, "درباره ما");
        Intent view = AppRunner.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://obrinix.example/about", view.getDataString());
    }

    /** The confirmation the logout item shows. */
    private static Falert confirm(MainView main) {
        choose(main, "خروج از حساب کاربری");
        return Backend.shown(main, Falert.class).get(0);
    }

    @Test
    public void logOutClearsTheSessionAndTheSplashAsksForLoginAgain() {
        MainView main = Backend.openMain();
        confirm(main).getView().findViewById(R.id.falert_negative_button).performClick();
        AppRunner.idleFor(100);
        assertFalse(main.isFinishing());
        assertEquals("09120000041", prefs.getStr("PhoneNumber"));

        confirm(main).getView().findViewById(R.id.falert_positive_button).performClick();
        Intent splash = AppRunner.nextStarted(1000);
        assertEquals(SplashView.class.getName(), splash.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("DNF", prefs.getStr("PhoneNumber"));
        assertEquals("DNF", prefs.getStr("token"));
        assertEquals("DNF", prefs.getStr("refresh_token"));
        assertEquals(0, prefs.getLong("EXPIRE_TIME_TOKEN"));
        assertEquals("DNF", AppController.getInstance().userData.getToken());

        AppRunner.launch(splash);
        Intent login = AppRunner.nextStarted(2000);
        assertNotNull(login);
        assertEquals(LoginPublicAuthView.class.getName(), login.getComponent().getClassName());
    }
}

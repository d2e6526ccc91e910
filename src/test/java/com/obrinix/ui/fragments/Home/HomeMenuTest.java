/*
 * Drives the home screen's popup menu under Robolectric. A stub backend is signed in with one
 * apartment, and the test checks the effect of each menu item: the night and day theme toggle, the
 * about page link and log out. Each test opens the main screen through Backend, then calls
 * HomeRows.menu, which opens the popup and taps an item by its exact text. The night test also
 * walks several manager screens reached from the home while night mode is on, and asserts that
 * their text reaches a 4.5 contrast ratio against what is drawn behind it. tearDown resets the
 * process-wide default night mode, so the next test starts from follow-system.
 */
package com.obrinix.ui.fragments.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.ProgressBarButton;
import com.obrinix.components.falert.Falert;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Fund.ManagerFundView;
import com.obrinix.ui.activities.ManagerPanel.Fund.Screens;
import com.obrinix.ui.activities.ManagerPanel.Payment.ManagerPayment.ManagerPaymentView;
import com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs;
import com.obrinix.ui.activities.ManagerPanel.Setting.PaymentReaction_SettingPeriod.SettingPeriodView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Ticket.TicketView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.EditUnit.EditUnitView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitDashboard.UnitDashboardView;
import com.obrinix.ui.fragments.ManagerDashboardGroupDebt.ReportBillView;
import com.obrinix.ui.fragments.ManagerFundBalance.ManagerFundBalanceView;
import com.obrinix.ui.fragments.ManagerFundInvoice.ManagerFundInvoiceView;
import com.obrinix.ui.general.BSF.SendTicketBSF;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home menu: the night / day theme, about us and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Stub backend, started fresh for each test. setUp signs in and gives the user one apartment,
     * and tearDown stops it.
     */
    private Backend backend;
    /**
     * Reads the stored preferences directly, so the tests can check what the theme toggle and log
     * out wrote.
     */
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
        // AppCompatDelegate's default night mode is static and outlives the activity. Resetting it
        // keeps a night mode set here from carrying into the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        backend.stop();
    }

    /** Opens the menu and taps the item reading title. */
    private static void choose(MainView main, String title) {
        HomeRows.menu(main, title);
    }

    /**
     * A small fixed screen gives the home and popup a fixed size. NATIVE graphics mode makes
     * Robolectric render real pixels, which the colour and luminance checks below rely on.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nightThemeIsSwitchedOnAndOffAgain() {
        MainView main = Backend.openMain();
        // Luminance runs from 0 (black) to 1 (white). Above 0.5 means the day home starts light
        // before anything is toggled.
        assertTrue("the day home is light", ColorUtils.calculateLuminance(AppRunner.backgroundBehind(main, main.getWindow().getDecorView())) > 0.5);
        choose(main, "تم شب");
        // The toggle is checked in three places: the stored flag, the in-memory user data and
        // AppCompat's global mode.
        assertTrue(prefs.getBool("IS_NIGHT"));
        assertTrue(AppController.getInstance().userData.isNight());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // The theme change recreates the screen; the menu of the new one offers the day theme.
        AppRunner.idleFor(300);
        MainView night = Backend.openMain();
        int home = AppRunner.backgroundBehind(night, night.getWindow().getDecorView());
        // A night background must be nearly black, with luminance under 0.05. For example, a
        // #121212 grey linearises to about 0.006 and passes, while a mid grey around 0.2 fails.
        assertTrue("the night home's background is dark: " + Integer.toHexString(home), ColorUtils.calculateLuminance(home) < 0.05);
        // An alert by night: its card, in the caller's night snow, is drawn behind its words.
        View bye = confirm(night).getDialog().getWindow().getDecorView();
        // Compares hex strings rather than ints, so a failure prints both colours readably. The
        // card must be exactly the caller's snow colour, not merely dark.
        assertEquals("the log-out alert's card", Integer.toHexString(night.getColor(R.color.snow)), Integer.toHexString(AppRunner.backgroundBehind(bye, bye.findViewById(R.id.frameLayoutFalert))));
        // Dismisses with the negative button, which the log-out test shows keeps the session, so
        // the panel walk below stays signed in.
        bye.findViewById(R.id.falert_negative_button).performClick();
        AppRunner.idleFor(100);

        // The settings hub by night, in the panel of an apartment the user creates from the home:
        // a card's header reads against the card. (The screens started before this are done with.)
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ManagerPanelView panel = FromStart.createApartment(night, "Night House", 1, 2);
        ManagerSettingView hub = SetupKit.openSettings(panel);
        // First card of the settings list; it is read straight away, so the hub must already be
        // laid out.
        View card = hub.binding.innerView.recyclerView.getChildAt(0);
        TextView header = card.findViewById(R.id.headerTv);
        int fill = AppRunner.backgroundBehind(hub, card), ink = header.getCurrentTextColor();
        assertTrue("the hub's card is dark: " + Integer.toHexString(fill), ColorUtils.calculateLuminance(fill) < 0.1);
        // The header needs at least 4.5:1 contrast against the card fill. White text (luminance 1)
        // on a fill of 0.05 gives (1+0.05)/(0.05+0.05) = 10.5 and passes; grey text at 0.2 gives
        // only 2.5 and fails.
        assertTrue("the card's text " + Integer.toHexString(ink) + " reads on " + Integer.toHexString(fill), ColorUtils.calculateContrast(ink, fill) >= 4.5);

        // By night, the words of the screens a manager opens read against what is drawn behind them.
        SettingPeriodView period = SetupKit.open(SetupKit.tapSetting(hub, hub.getString(R.string.paymentReactionSettingPeriod)));
        assertReads("CALCULATE", period, period.binding.calculateBtn);
        AppRunner.close(period);
        TicketView tickets = SetupKit.open(SetupKit.tapSetting(hub, hub.getString(R.string.ticket)));
        // The add button shows a SendTicketBSF sheet rather than a new activity, so its button is
        // checked against the sheet's own root view.
        tickets.findViewById(R.id.add).performClick();
        View sheet = ManagerJobs.root(ManagerJobs.shown(tickets, SendTicketBSF.class));
        assertReads("the ticket's SEND", sheet, ((ProgressBarButton) sheet.findViewById(R.id.sendBtn)).getButton());
        AppRunner.close(tickets);
        AppRunner.close(hub);

        ManagerPaymentView units = FromStart.tile(panel, R.string.panel_units, ManagerPaymentView.class);
        UnitDashboardView dashboard = FromStart.unitDashboard(units, "1");
        assertReads("the dashboard's EDIT", dashboard, dashboard.findViewById(R.id.actionBtn));
        dashboard.findViewById(R.id.actionBtn).performClick();
        EditUnitView edit = FromStart.follow(EditUnitView.class);
        SetupKit.settle(300);
        assertReads("ADD A PHONE NUMBER", edit, edit.findViewById(R.id.addPhoneBtn));
        assertReads("ADD FROM THE PHONE BOOK", edit, edit.findViewById(R.id.addPhoneBookBtn));
        AppRunner.close(edit);
        AppRunner.close(dashboard);
        TabLayout tabs = units.findViewById(R.id.tabLayout);
        // Tabs are found by the tag holding the group-debt title rather than by index, so the
        // selection does not depend on tab order.
        for (int i = 0; i < tabs.getTabCount(); i++) if (units.getString(R.string.groupDebt).equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
        SetupKit.settle(800);
        RecyclerView months = Screens.fragment(units, ReportBillView.class).getView().findViewById(R.id.monthRec);
        // until polls for up to 5000 ms. More than one chip is required because the loop below
        // reads the first two.
        assertTrue("no month chips", SetupKit.until(() -> months.getChildCount() > 1, 5000));
        for (int i = 0; i < 2; i++) assertReads("a month chip", units, months.getChildAt(i).findViewById(R.id.categoryTv));
        AppRunner.close(units);

        ManagerFundView fund = FromStart.tile(panel, R.string.panel_fund, ManagerFundView.class);
        RecyclerView chips = Screens.fragment(fund, ManagerFundInvoiceView.class).getView().findViewById(R.id.categoryRv);
        // At least one chip must load before index 0 is read.
        assertTrue("no cost-type chip", SetupKit.until(() -> chips.getChildCount() > 0, 5000));
        assertReads("the chip All costs", fund, chips.getChildAt(0).findViewById(R.id.categoryTv));
        TabLayout fundTabs = fund.findViewById(R.id.tabLayout);
        // TabLayout does not expose its label view, so the label is found inside the selected
        // tab's view by the invoice text.
        assertReads("the selected tab INVOICE", fund, (TextView) ManagerJobs.withText(fundTabs.getTabAt(fundTabs.getSelectedTabPosition()).view, fund.getString(R.string.invoice)));
        for (int i = 0; i < fundTabs.getTabCount(); i++) if (fund.getString(R.string.billan).equals(fundTabs.getTabAt(i).getTag())) fundTabs.getTabAt(i).select();
        SetupKit.settle(1000);
        // The balance list is searched for the remainder row by its label text, since its position
        // in the list is not fixed.
        View balance = Screens.fragment(fund, ManagerFundBalanceView.class).getView(), rest = SetupKit.rowOf(balance.findViewById(R.id.recyclerView), "مانده دوره");
        assertNotNull("the balance has no remainder row", rest);
        // Scrolls the balance so the remainder row is inside the viewport before the colour behind
        // it is sampled.
        balance.findViewById(R.id.scroll).scrollTo(0, rest.getBottom());
        assertReads("the balance's remainder", fund, rest.findViewById(R.id.valueTv));
        AppRunner.close(fund);
        AppRunner.close(panel);
        // Clears the started-activity queue filled by the panel walk before going back to the
        // home.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        MainView again = Backend.openMain();
        // Choosing the day theme must clear all three markers the night toggle set.
        choose(again, "تم روز");
        assertFalse(prefs.getBool("IS_NIGHT"));
        assertFalse(AppController.getInstance().userData.isNight());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        AppRunner.idleFor(300);
        MainView day = Backend.openMain();
        // The screen opened after the recreate must be light again, with luminance above 0.5.
        assertTrue("the day home is light again", ColorUtils.calculateLuminance(AppRunner.backgroundBehind(day, day.getWindow().getDecorView())) > 0.5);
    }

    /** The word v shows reads (contrast 4.5 or more) against the colour drawn most behind it on the screen. */
    private static void assertReads(String what, Activity a, TextView v) {
        assertReads(what, a.getWindow().getDecorView(), v);
    }

    /** As above, v drawn in the window whose root is root (a dialog's decor view). */
    private static void assertReads(String what, View root, TextView v) {
        // Fails before any colour is sampled if the view is missing or hidden, since a colour
        // taken behind a hidden view would prove nothing.
        assertTrue(what + " is not shown", v != null && v.isShown());
        int ink = v.getCurrentTextColor(), behind = AppRunner.backgroundBehind(root, v);
        // calculateContrast returns (lighter + 0.05) / (darker + 0.05), from 1 to 21. It throws if
        // behind is translucent, so backgroundBehind must give an opaque colour.
        assertTrue(what + ": " + Integer.toHexString(ink) + " on " + Integer.toHexString(behind), ColorUtils.calculateContrast(ink, behind) >= 4.5);
    }

    @Test
    public void aboutUsOpensTheServersAboutPage() {
        JsonObject start = new JsonObject();
        start.addProperty("linkPageAbout", "https://obrinix.example/about");
        // Seeds the server's Client settings with the about page link that the menu item is
        // expected to open.
        backend.server.putSettings("Client", start);
        MainView main = Backend.openMain();
        choose(main, "درباره ما");
        // Waits up to 1000 ms for the next started intent. The item opens a VIEW intent on the
        // link, not an app screen.
        Intent view = AppRunner.nextStarted(1000);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://obrinix.example/about", view.getDataString());
    }

    /** The confirmation the logout item shows. */
    private static Falert confirm(MainView main) {
        choose(main, "خروج از حساب کاربری");
        // Takes the first Falert found on the main screen after the log-out item is tapped.
        return Backend.shown(main, Falert.class).get(0);
    }

    @Test
    public void logOutClearsTheSessionAndTheSplashAsksForLoginAgain() {
        MainView main = Backend.openMain();
        // Cancelling must leave the main screen running and the stored phone number unchanged.
        confirm(main).getView().findViewById(R.id.falert_negative_button).performClick();
        AppRunner.idleFor(100);
        assertFalse(main.isFinishing());
        assertEquals("09120000041", prefs.getStr("PhoneNumber"));

        // Confirming must start the splash, finish the main screen and reset every session key.
        confirm(main).getView().findViewById(R.id.falert_positive_button).performClick();
        Intent splash = AppRunner.nextStarted(1000);
        assertEquals(SplashView.class.getName(), splash.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Cleared string keys read back as "DNF", and the token expiry reads back as 0.
        assertEquals("DNF", prefs.getStr("PhoneNumber"));
        assertEquals("DNF", prefs.getStr("token"));
        assertEquals("DNF", prefs.getStr("refresh_token"));
        assertEquals(0, prefs.getLong("EXPIRE_TIME_TOKEN"));
        assertEquals("DNF", AppController.getInstance().userData.getToken());

        // With no session left, the splash must route to the public login screen within 2000 ms.
        AppRunner.launch(splash);
        Intent login = AppRunner.nextStarted(2000);
        assertNotNull(login);
        assertEquals(LoginPublicAuthView.class.getName(), login.getComponent().getClassName());
    }
}

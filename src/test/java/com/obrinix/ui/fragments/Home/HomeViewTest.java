/*
 * Exercises the home list on the main screen against a stub backend. There the signed-in user
 * holds three apartments with three different role strings, and the first one carries claim ids 4
 * and 7. Each test opens the main screen, reads rows through HomeRows and checks what the rows
 * show or what a tap opens, either the next started intent or a fragment added to the main screen.
 * Server calls are counted from the backend's request log to prove that a refresh or a dismissal
 * reached the server.
 */
package com.obrinix.ui.fragments.Home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.db.DbManager;
import com.obrinix.model.Claims;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Guard.GuardPanelView;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.activities.Public.CreateApartment.CreateApartmentView;
import com.obrinix.ui.activities.Public.FAQ.FAQView;
import com.obrinix.ui.activities.Public.Setting.PublicSetting.PublicSettingView;
import com.obrinix.ui.activities.Public.Setting.SettingView;
import com.obrinix.ui.activities.Public.UserProfile.UserProfileView;
import com.obrinix.ui.activities.Public.ObrinixMap.ObrinixMapView;
import com.obrinix.ui.fragments.InviteManager.InviteManagerView;
import com.obrinix.ui.fragments.UserIdentity.UserIdentityView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The home list on the main screen: my apartments with role and badges, pull to refresh, the
 * name card until a name is given, opening an apartment in the panel for my role, the bulletins,
 * starting to add an apartment, and the cards that open help and the map.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeViewTest {
    private Backend backend;
    /**
     * Ids the backend returned for each apartment. They are compared with intent extras, the
     * current apartment id and badge payloads.
     */
    private String sunrise, cedar, gate;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.signIn("09120000031");
        // The trailing 4 and 7 become the claims stored locally when this apartment is opened, as
        // the role test checks.
        sunrise = backend.apartment("Sunrise", 1, "مدیر", 4, 7);
        cedar = backend.apartment("Cedar", 2, "ساکن");
        gate = backend.apartment("Gate", 3, "نگهبان");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static boolean shown(View row, int id) {
        // A row without a view of this id throws a NullPointerException here instead of returning
        // false.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void apartmentsShowWithRoleAndBadgesAndPullToRefreshLoadsNewOnes() {
        JsonObject badge = new JsonObject();
        badge.addProperty("apartmentMemberId", sunrise);
        badge.addProperty("entityName", "News");
        badge.addProperty("count", 3);
        JsonArray badges = new JsonArray();
        badges.add(badge);
        JsonObject state = new JsonObject();
        state.add("value", badges);
        // One badge with count 3 for Sunrise's member id, so only that row should show a badge.
        backend.server.putSettings("NotificationBadge", state);

        MainView main = Backend.openMain();
        // Waits for the badge request before reading rows, then idles 300 ms so its result is
        // bound.
        assertTrue(AppRunner.idleUntil(() -> !backend.server.requests("GET", "api/NotificationBadge/GetBadge").isEmpty(), 5000));
        AppRunner.idleFor(300);

        View manager = HomeRows.row(main, "Sunrise");
        assertEquals("مدیر", Backend.textOf(manager.findViewById(R.id.roleTv)));
        // A manager row shows the fund remainder and hides the unit name; the resident row below
        // is the reverse.
        assertTrue(shown(manager, R.id.fundRemainTv));
        assertFalse(shown(manager, R.id.unitNameTv));
        assertTrue(shown(manager, R.id.badgeView));
        assertEquals("3", Backend.textOf(manager.findViewById(R.id.badgeTv)));

        View resident = HomeRows.row(main, "Cedar");
        assertEquals("ساکن", Backend.textOf(resident.findViewById(R.id.roleTv)));
        assertTrue(shown(resident, R.id.unitNameTv));
        assertFalse(shown(resident, R.id.fundRemainTv));
        assertFalse(shown(resident, R.id.badgeView));

        View guard = HomeRows.row(main, "Gate");
        // The guard row has no fund view at all, so the lookup is null rather than a hidden view.
        assertNull(guard.findViewById(R.id.fundRemainTv));
        assertNotNull(HomeRows.rowWith(main, R.id.addApartmentView));
        assertNotNull(HomeRows.rowWith(main, R.id.helpGuideView));
        // The name card is the row with the animation, and its title asks for a name because none
        // is set yet.
        assertEquals(main.getString(R.string.enter_your_name), Backend.textOf(HomeRows.rowWith(main, R.id.lottieAnimationView).findViewById(R.id.titleTv)));
        View home = HomeRows.home(main).getView();
        // The confetti view must span the fragment's full height.
        assertEquals("the confetti takes a band of the screen", home.getHeight(), home.findViewById(R.id.viewKonfetti).getHeight());
        // Exactly one portal request and one bulletin request on the first open, so the refresh
        // below shows up as a second call.
        assertEquals(1, backend.server.requests("GET", "api/Apartment/GetPortalDataV2").size());
        assertEquals(1, backend.server.requests("POST", "api/Bulletin/List").size());

        backend.apartment("Willow", 2, "مالک");
        // Calls the fragment's refresh handler directly instead of performing a pull gesture.
        HomeRows.home(main).onRefresh();
        // Willow is added on the server after the first load, so it appears only if the refresh
        // fetched the list again.
        assertTrue(AppRunner.idleUntil(() -> HomeRows.row(main, "Willow") != null, 5000));
        assertEquals(2, backend.server.requests("GET", "api/Apartment/GetPortalDataV2").size());
        assertNotNull(HomeRows.row(main, "Sunrise"));

        // the name card leads to the name; once it is saved the card is gone on refresh and on the next start
        HomeRows.rowWith(main, R.id.lottieAnimationView).findViewById(R.id.root).performClick();
        SettingView hub = FromStart.follow(SettingView.class);
        SetupKit.clickText(hub.getWindow().getDecorView(), hub.getString(R.string.publicSetting));
        FromStart.follow(PublicSettingView.class).findViewById(R.id.userNameSettingItem).findViewById(R.id.root).performClick();
        UserProfileView profile = FromStart.follow(UserProfileView.class);
        ((CustomEditText) profile.findViewById(R.id.displayNameEdt)).setText("Nima Farahani");
        profile.findViewById(R.id.saveBtn).performClick();
        assertTrue(AppRunner.idleUntil(profile::isFinishing, 5000));
        // Counts profile fetches before the refresh, so the wait below needs a new one.
        int asked = backend.server.requests("GET", "api/UserProfile/Get").size();
        HomeRows.home(main).onRefresh();
        assertTrue(AppRunner.idleUntil(() -> backend.server.requests("GET", "api/UserProfile/Get").size() > asked, 5000));
        AppRunner.awaitCalls(2000);
        AppRunner.idleFor(300);
        assertNull(HomeRows.row(main, main.getString(R.string.enter_your_name)));
        // A new main screen checks that the saved name also hides the card on a fresh start, not
        // only in the refreshed list.
        MainView again = Backend.openMain();
        AppRunner.awaitCalls(2000);
        AppRunner.idleFor(300);
        assertNotNull(HomeRows.row(again, "Willow"));
        assertNull(HomeRows.row(again, again.getString(R.string.enter_your_name)));
    }

    /** Taps the apartment's card; returns the panel the app starts. */
    private static Intent open(MainView main, String name) {
        HomeRows.row(main, name).findViewById(R.id.root).performClick();
        // Idles the main looper for one second, so work posted by the tap runs before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return AppRunner.nextStarted(2000);
    }

    @Test
    public void eachApartmentOpensThePanelForMyRole() {
        MainView main = Backend.openMain();

        Intent manager = open(main, "Sunrise");
        assertEquals(ManagerPanelView.class.getName(), manager.getComponent().getClassName());
        // The panel receives the apartment id and its Info parcel as extras.
        assertEquals(sunrise, manager.getStringExtra("ID"));
        assertEquals("Sunrise", ((Info) manager.getParcelableExtra("Info")).getName());
        assertEquals(sunrise, AppController.getInstance().userData.getAptId());
        assertTrue(AppController.getInstance().userData.isAdmin());
        List<Integer> claims = new ArrayList<>();
        // Claims are read back from the local database, which opening a manager apartment fills
        // with that apartment's claim ids in order.
        for (Claims c : new DbManager(RuntimeEnvironment.getApplication()).getClaims()) claims.add(c.getClaimId());
        assertEquals(List.of(4, 7), claims);
        // Each intent is launched to check that its panel starts without finishing at once.
        assertFalse(AppRunner.launch(manager).isFinishing());

        Intent resident = open(main, "Cedar");
        assertEquals(ResidentDashboardView.class.getName(), resident.getComponent().getClassName());
        assertEquals(cedar, AppController.getInstance().userData.getAptId());
        // Opening the resident apartment switches the current apartment and clears the admin flag.
        assertFalse(AppController.getInstance().userData.isAdmin());
        assertFalse(AppRunner.launch(resident).isFinishing());

        Intent guard = open(main, "Gate");
        assertEquals(GuardPanelView.class.getName(), guard.getComponent().getClassName());
        assertEquals(gate, guard.getStringExtra("ID"));
        assertFalse(AppRunner.launch(guard).isFinishing());
    }

    /**
     * Builds one bulletin record in the server's JSON shape; actionId is passed through as given.
     */
    private JsonObject bulletin(String text, int actionId) {
        JsonObject b = new JsonObject();
        b.addProperty("text", text);
        b.addProperty("postDateTime", "2024-03-01T10:00:00");
        b.addProperty("mediaFileName", "b.png");
        b.addProperty("actionId", actionId);
        return b;
    }

    @Test
    public void bulletinsShowAndOneDismissedIsReportedSeenAndRemoved() {
        // add returns the id the stub server assigns, which is later matched against the Seen
        // request body.
        int rent = backend.server.add("Bulletin", "", bulletin("Rent is due on the 5th", 0));
        int party = backend.server.add("Bulletin", "", bulletin("Rooftop party on Friday", 1));
        MainView main = Backend.openMain();
        assertTrue(AppRunner.idleUntil(() -> HomeRows.row(main, "Rooftop party") != null, 5000));
        assertNotNull(HomeRows.row(main, "Rent is due"));
        // The party bulletin sets a preference flag named isConfetti plus its id, for example
        // isConfetti12 for id 12.
        assertTrue(new DataProcessor(RuntimeEnvironment.getApplication()).getBool("isConfetti" + party));

        // Dismissing one bulletin must remove only that row and leave the other bulletin and the
        // apartments in place.
        HomeRows.row(main, "Rent is due").findViewById(R.id.doNotShowAgain).performClick();
        assertTrue(AppRunner.idleUntil(() -> HomeRows.row(main, "Rent is due") == null, 5000));
        // The first Seen request carries the dismissed bulletin's id as the first entry of its ids
        // array.
        JsonObject seen = backend.server.requests("PUT", "api/Bulletin/Seen").get(0).json().getAsJsonObject();
        assertEquals(rent, seen.getAsJsonArray("ids").get(0).getAsInt());
        assertNotNull(HomeRows.row(main, "Rooftop party"));
        assertNotNull(HomeRows.row(main, "Sunrise"));
    }

    @Test
    public void addApartmentAsksWhetherIAmTheManager() {
        MainView main = Backend.openMain();
        // The add card's clickable view shares the id used to find the row, so one id finds both
        // the row and the tap target.
        HomeRows.rowWith(main, R.id.addApartmentView).findViewById(R.id.addApartmentView).performClick();
        AppRunner.idleFor(200);
        Fragment identity = main.getSupportFragmentManager().findFragmentByTag(UserIdentityView.class.getSimpleName());
        assertNotNull(identity);

        // No adds the invite fragment over the identity one. Back removes it and leaves identity
        // in place for the yes tap below.
        identity.getView().findViewById(R.id.noBtn).performClick();
        AppRunner.idleFor(200);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(InviteManagerView.class.getSimpleName()));
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idleFor(200);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(InviteManagerView.class.getSimpleName()));

        identity.getView().findViewById(R.id.yesBtn).performClick();
        // Yes starts CreateApartmentView as an activity instead of adding a fragment.
        assertEquals(CreateApartmentView.class.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
    }

    @Test
    public void helpAndMapCardsOpenTheirScreens() {
        MainView main = Backend.openMain();
        HomeRows.rowWith(main, R.id.helpGuideView).findViewById(R.id.helpGuideView).performClick();
        assertEquals(FAQView.class.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
        // Idles 1100 ms so the first tap's work finishes before the map card is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        HomeRows.rowWith(main, R.id.mapApartmentView).findViewById(R.id.mapApartmentView).performClick();
        assertEquals(ObrinixMapView.class.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
    }
}

/*
 * Drives the main screen the way the splash opens it, against a backend started and signed in
 * before each test, and checks what the screen shows and starts. Helpers find a shown alert by its
 * positive button text, click a button and then idle, and skip started intents until a view
 * intent. The update tests are steered by a JVM-wide system property, and the change-log and
 * invite tests by preferences and client settings. Each test opens fresh MainView instances
 * through the backend and asserts on preferences, toasts, recorded server requests and started
 * intents.
 */
package com.obrinix.ui.activities.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.ratingBar.ScaleRatingBar;
import com.obrinix.ui.activities.AuthorizeNew.LoginPublicAuth.LoginPublicAuthView;
import com.obrinix.ui.activities.Public.Support.SupportView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.activities.Splash.SplashView;
import com.obrinix.ui.general.BSF.ChangeLogBSF;
import com.obrinix.ui.general.BSF.ExitAlertBSF;
import com.obrinix.ui.general.DF.InviteCodeDF;
import com.obrinix.ui.general.DF.RatingDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The main screen as the splash opens it: the change log of this version, an optional or
 * forced update, the invite code asked once on first launch, and leaving (exit, or rate the app).
 */
@RunWith(RobolectricTestRunner.class)
public class MainViewTest {
    /**
     * Store URI that both the update's positive button and a high rating must open.
     */
    private static final String MARKET = "market://details?id=com.obrinix";
    private Backend backend;
    private DataProcessor prefs;

    /**
     * The backend is started and signed in before every test so that each openMain call finds a
     * session, and prefs reads the same application preferences the screen writes.
     */
    @Before
    public void setUp() {
        backend = Backend.start();
        backend.signIn("09120000021");
        prefs = new DataProcessor(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // System properties live as long as the JVM, so clearing the release property here keeps
        // one test's update alert from appearing in the next test.
        backend.stop();
        System.clearProperty("obrinix.release");
    }

    /** The alert whose positive button reads text, or null. */
    private static Falert alert(MainView main, String positive) {
        // Walks every Falert the backend reports on this screen and returns the first one whose
        // positive button text equals the given text; this is how the change-log alert
        // (underStand) is told apart from update alerts (yes).
        for (Falert f : Backend.shown(main, Falert.class)) {
            View button = f.getView().findViewById(R.id.falert_positive_button);
            if (Backend.textOf(button).equals(positive)) return f;
        }
        return null;
    }

    private static void tap(Falert alert, int button) {
        alert.getView().findViewById(button).performClick();
        // The 200 ms idle lets the click's dismissals, toasts and activity starts run before the
        // caller asserts.
        AppRunner.idleFor(200);
    }

    /** The next ACTION_VIEW the app started, skipping other activities; null if none. */
    private static Intent nextView() {
        // Each call waits up to 500 ms for a started intent, and intents that are not views are
        // consumed and dropped, so a later nextStarted will not see them.
        for (Intent i; (i = AppRunner.nextStarted(500)) != null; ) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) return i;
        }
        return null;
    }


    @Test
    public void changeLogOfThisVersionShowsOnceAndAllChangesOpensTheWholeLog() {
        MainView main = Backend.openMain();
        Falert changes = alert(main, main.getString(R.string.underStand));
        assertNotNull(changes);
        String shown = Backend.textOf(changes.getView());
        assertTrue(shown, shown.contains(main.getString(R.string.recent_changes) + " 1402/09/15"));
        assertTrue(shown, shown.contains(AppController.getInstance().userData.isFa() ? "تم شب" : "Night theme"));
        assertTrue(shown, shown.indexOf("1402/09/15") < shown.indexOf(AppController.getInstance().userData.isFa() ? "تم شب" : "Night theme"));
        // The first open stores the version code, and the second open below finds it and shows no
        // change-log alert.
        assertEquals(385, prefs.getInt("VersionCode"));
        MainView again = Backend.openMain();
        assertNull(alert(again, again.getString(R.string.underStand)));

        // The negative button of the first screen's alert opens the full log as one ChangeLogBSF
        // and dismisses the alert.
        tap(changes, R.id.falert_negative_button);
        assertEquals(1, Backend.shown(main, ChangeLogBSF.class).size());
        assertNull(alert(main, main.getString(R.string.underStand)));
    }

    @Test
    public void forcedUpdateOpensTheStoreOrClosesTheApp() {
        // With this value the update alert cannot be declined: positive opens the store and
        // negative shows a toast, and both finish the activity.
        System.setProperty("obrinix.release", "3.7,3.7");
        MainView main = Backend.openMain();
        tap(alert(main, main.getString(R.string.yes)), R.id.falert_positive_button);
        assertEquals(MARKET, nextView().getDataString());
        assertTrue(main.isFinishing());

        MainView again = Backend.openMain();
        tap(alert(again, again.getString(R.string.yes)), R.id.falert_negative_button);
        assertEquals(again.getString(R.string.Please_install_the_new_version_for_use), Backend.toastText());
        assertTrue(again.isFinishing());
    }

    @Test
    public void optionalUpdateCanBeDeclinedAndNoUpdateAsksNothing() {
        MainView quiet = Backend.openMain();
        // Without the property there is no alert with a yes button at all.
        assertNull(alert(quiet, quiet.getString(R.string.yes)));

        System.setProperty("obrinix.release", "3.7");
        MainView main = Backend.openMain();
        // Declining the optional update only dismisses the alert; the activity stays open and no
        // view intent follows.
        tap(alert(main, main.getString(R.string.yes)), R.id.falert_negative_button);
        assertNull(alert(main, main.getString(R.string.yes)));
        assertFalse(main.isFinishing());
        assertNull(nextView());
    }

    @Test
    public void inviteCodeAskedOnFirstLaunchIsSent() {
        // Null plans in the Client settings are what make the invite prompt appear, so get(0)
        // below would throw without it.
        JsonObject noPlans = new JsonObject();
        noPlans.add("plans", JsonNull.INSTANCE);
        backend.server.putSettings("Client", noPlans);
        MainView main = Backend.openMain();
        InviteCodeDF invite = Backend.shown(main, InviteCodeDF.class).get(0);
        ((CustomEditText) invite.getView().findViewById(R.id.paymentTitleEdt)).setText("OBX-4411");
        invite.getView().findViewById(R.id.saveView).performClick();

        // The dialog closes only after sending, so waiting for it to be empty comes before reading
        // the first PUT body.
        assertTrue(AppRunner.idleUntil(() -> Backend.shown(main, InviteCodeDF.class).isEmpty(), 5000));
        JsonObject sent = backend.server.requests("PUT", "api/Invite/Create").get(0).json().getAsJsonObject();
        assertEquals("OBX-4411", sent.get("inviteCode").getAsString());
        assertFalse(sent.get("isSkip").getAsBoolean());
    }

    @Test
    public void invitePromptNeedsNoPlansShowsOnceAndReportsASkip() {
        // A non-empty plans array suppresses the prompt entirely.
        JsonObject plans = new JsonObject();
        plans.add("plans", JsonParser.parseString("[{\"id\":1,\"title\":\"Basic\"}]"));
        backend.server.putSettings("Client", plans);
        MainView withPlans = Backend.openMain();
        assertTrue(Backend.shown(withPlans, InviteCodeDF.class).isEmpty());

        JsonObject noPlans = new JsonObject();
        noPlans.add("plans", JsonNull.INSTANCE);
        backend.server.putSettings("Client", noPlans);
        MainView main = Backend.openMain();
        // Cancelling still sends api/Invite/Create, with isSkip true, and the third open shows no
        // prompt, so the prompt appears once.
        Backend.shown(main, InviteCodeDF.class).get(0).getView().findViewById(R.id.cancelView).performClick();
        assertTrue(AppRunner.idleUntil(() -> Backend.shown(main, InviteCodeDF.class).isEmpty(), 5000));
        assertTrue(backend.server.requests("PUT", "api/Invite/Create").get(0).json().getAsJsonObject().get("isSkip").getAsBoolean());

        MainView again = Backend.openMain();
        assertTrue(Backend.shown(again, InviteCodeDF.class).isEmpty());
    }

    private static ExitAlertBSF pressBack(MainView main) {
        // The assertion on exactly one sheet also catches a second back press stacking another
        // exit sheet.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.idleFor(200);
        List<ExitAlertBSF> sheets = Backend.shown(main, ExitAlertBSF.class);
        assertEquals(1, sheets.size());
        return sheets.get(0);
    }

    @Test
    public void backOffersExitWhichClosesTheApp() {
        MainView main = Backend.openMain();
        pressBack(main).getView().findViewById(R.id.exitView).performClick();
        AppRunner.idleFor(200);
        assertTrue(main.isFinishing());
    }

    @Test
    public void highRatingOpensTheStore() {
        MainView main = Backend.openMain();
        pressBack(main).getView().findViewById(R.id.commentView).performClick();
        AppRunner.idleFor(200);
        RatingDF rating = Backend.shown(main, RatingDF.class).get(0);
        ((ScaleRatingBar) rating.getView().findViewById(R.id.ratingBar)).setRating(5);
        rating.getView().findViewById(R.id.submitBtn).performClick();
        AppRunner.idleFor(200);

        assertEquals(MARKET, nextView().getDataString());
        assertFalse(prefs.getBool("SuspiciousUser"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void lowOrNoRatingGoesToSupportAndLaterCommentsGoThereDirectly() {
        MainView main = Backend.openMain();
        pressBack(main).getView().findViewById(R.id.commentView).performClick();
        AppRunner.idleFor(200);
        RatingDF rating = Backend.shown(main, RatingDF.class).get(0);
        // Submitting with no rating set shows the expected toast and leaves the one rating dialog
        // open.
        rating.getView().findViewById(R.id.submitBtn).performClick();
        assertEquals("لطفا امتیاز خود را انتخاب کنید", Backend.toastText());
        assertEquals(1, Backend.shown(main, RatingDF.class).size());

        ((ScaleRatingBar) rating.getView().findViewById(R.id.ratingBar)).setRating(3);
        // Rating 3 starts SupportView and sets SuspiciousUser; afterwards the comment button skips
        // the rating dialog and starts SupportView directly.
        rating.getView().findViewById(R.id.submitBtn).performClick();
        AppRunner.idleFor(200);
        assertEquals(SupportView.class.getName(), AppRunner.nextStarted(500).getComponent().getClassName());
        assertTrue(prefs.getBool("SuspiciousUser"));

        pressBack(main).getView().findViewById(R.id.commentView).performClick();
        AppRunner.idleFor(200);
        assertTrue(Backend.shown(main, RatingDF.class).isEmpty());
        assertEquals(SupportView.class.getName(), AppRunner.nextStarted(500).getComponent().getClassName());
    }

    @Test
    public void sessionRefusedOnTheMainScreenLeadsToLogin() {
        // The intent the splash starts is launched only after the token is replaced, so the main
        // screen runs with a session the backend refuses, posts grant_type session to
        // connect/C-Token, finishes and starts the login screen.
        new DataProcessor(RuntimeEnvironment.getApplication()).setBool("introIsShown", true);
        AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), SplashView.class));
        Intent intro = AppRunner.nextStarted(5000);
        AppController.getInstance().userData.setToken("a.session.ended-elsewhere");
        AppRunner.launch(intro);
        MainView main = (MainView) AppRunner.launch(AppRunner.nextStarted(5000));

        Intent next = AppRunner.nextStarted(5000);
        assertEquals(LoginPublicAuthView.class.getName(), next.getComponent().getClassName());
        assertEquals("session", backend.server.requests("POST", "connect/C-Token").get(0).json().getAsJsonObject().get("grant_type").getAsString());
        assertTrue(main.isFinishing());
        assertNotNull(shadowOf(main));
    }
}

/*
 * Exercises the app's notification flow against a hub that each test seeds and pushes to. setUp
 * signs in one user with one apartment. A test seeds notifications, then openMain opens the main
 * screen and runs the service it starts until the hub sees that user connected. The home count,
 * the popup list and the notification screen are then read back. The hub's recorded invocations
 * show what the app asked for: the unseen filter, paging, seen reports and deletes. tearDown
 * releases only the screens and service a test created, then stops the backend.
 */
package com.obrinix.ui.activities.Public.Notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.service.NotificationHubService;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;
import com.obrinix.ui.fragments.Home.HomeView;
import com.obrinix.utils.Bus.GlobalBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import stubserver.HubStub;

/**
 * In-app notifications from the notification hub (NotificationHubService, started by the
 * main screen) counted on the home screen, listed in its popup and on the notification screen,
 * marked seen, opened, deleted; and the badge counts the hub pushes onto the apartment cards.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private Backend backend;
    private HubStub hub;
    /**
     * user is the value signIn returns and keys every hub call for this user; sunrise is the
     * apartment id that the poll and bill actions and the pushed badges name.
     */
    private String user, sunrise;
    private MainView main;
    /**
     * service and main are set only by openMain and list only by the notification screen test, so
     * tearDown null-checks each of them.
     */
    private ServiceController<NotificationHubService> service;
    private ActivityController<NotificationView> list;

    @Before
    public void setUp() {
        backend = Backend.start();
        hub = backend.server.hub();
        user = backend.signIn("09120000061");
        sunrise = backend.apartment("Sunrise", 1, "مدیر");
    }

    @After
    public void tearDown() {
        // The notification screen goes through pause, stop and destroy in that order, and only
        // when a test built it.
        if (list != null) list.pause().stop().destroy();
        // Checked first, so a test that never opened main, or whose home fragment is no longer
        // registered, does not call unregister on an object the bus does not hold.
        if (main != null && GlobalBus.getBus().isRegistered(HomeRows.home(main)))
            GlobalBus.getBus().unregister(HomeRows.home(main));
        if (service != null) service.destroy();
        // The backend stops last, after the service and screens that talk to it are torn down.
        backend.stop();
    }

    /**
     * Builds a notification's action payload: type and category are always set, while apartmentId
     * and link are added only when non-null, so absent keys are left out rather than sent as null.
     * In these tests type 1 with an apartment opens an in-app screen and type 2 with a link opens
     * that link.
     */
    private static JsonObject action(int type, String apartmentId, String category, String link) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        if (apartmentId != null) a.addProperty("apartmentId", apartmentId);
        a.addProperty("category", category);
        if (link != null) a.addProperty("link", link);
        return a;
    }

    /** Opens the main screen and runs the notification service it starts, until it is connected. */
    private void openMain() {
        main = Backend.openMain();
        Intent started;
        // Drains the application's queue of started services until it reaches the hub service's
        // intent, skipping any other service the main screen starts; if the queue empties first,
        // started ends null and the assertion below fails.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(NotificationHubService.class.getName())) break;
        }
        assertNotNull("the main screen starts the notification service", started);
        // Robolectric does not run started services by itself, so the service is built from that
        // same intent and taken through create and onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(NotificationHubService.class, started).create().startCommand(0, 1);
        // Waits up to 10 s for the hub to see this user connected on notificationHub; every later
        // push and count check relies on that connection.
        assertTrue(hub.awaitConnection(user, "notificationHub", 10000));
    }

    private HomeView home() {
        return HomeRows.home(main);
    }

    private String count() {
        return Backend.textOf(home().getView().findViewById(R.id.notificationCountTv));
    }

    /** n as the screen writes it ("%d" in the app's locale, Persian digits in Persian). */
    private static String number(int n) {
        return String.format("%d", n);
    }

    private boolean badgeShown() {
        return home().getView().findViewById(R.id.notificationView).getVisibility() == View.VISIBLE;
    }

    /** Opens the popup; returns its list, laid out. */
    private RecyclerView popup() {
        home().getView().findViewById(R.id.notificationImg).performClick();
        AppRunner.idleFor(100);
        // Robolectric records the popup windows the app shows, and the latest one is the popup
        // this click opened.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = window.getContentView().findViewById(R.id.recyclerView);
        // The list inside a popup is not laid out by the test, so it is measured and laid out here
        // to create its row views before rows are read.
        layOut(items);
        return items;
    }

    private static void layOut(RecyclerView items) {
        // Exactly 600 px wide and at most 3000 px tall, so the rows the tests use are created as
        // children.
        items.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 600, 3000);
    }

    /**
     * Lays the list out again, because its contents may have changed since the last layout, then
     * returns the first child row whose text contains title.
     */
    private static View item(RecyclerView items, String title) {
        layOut(items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (Backend.textOf(items.getChildAt(i)).contains(title)) return items.getChildAt(i);
        }
        // A missing row fails the test with the title it looked for.
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void unseenNotificationsAreCountedSeenInThePopupAndOpenTheirTarget() {
        // Two notifications exist before main opens, so both arrive through the initial fetch; the
        // poll's id is kept to check its seen state later.
        long poll = hub.notify(user, "Roof repair poll", "Vote by Friday", action(1, sunrise, "ApmVote", null)).get("id").getAsLong();
        hub.notify(user, "Water cut", "Tomorrow 9 to 12", action(2, null, "News", "https://obrinix.example/water"));
        openMain();
        assertTrue(AppRunner.idleUntil(() -> count().equals(number(2)), 10000));
        assertTrue(badgeShown());
        HubStub.Invocation getAll = hub.awaitInvocation("GetAllNotifications", 1000);
        // The initial fetch asks for unseen notifications only, through the Filters string in its
        // first argument.
        assertEquals("isSeen_equal_false", getAll.object(0).get("Filters").getAsString());

        // Pushed after the connection is up: the count rising from 2 to 3 shows that a live push
        // is added to the two fetched ones.
        hub.notify(user, "Bill issued", "This month's charge", action(1, sunrise, "Bill", null));
        assertTrue(AppRunner.idleUntil(() -> count().equals(number(3)), 10000));

        RecyclerView items = popup();
        assertEquals(3, items.getAdapter().getItemCount());
        // The popup reports the rows on screen once two seconds have passed, by the wall clock too.
        AppRunner.idleFor(2100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The popup must report rows as seen, and the poll specifically must become seen on the
        // hub; after that the count reads zero.
        assertNotNull(hub.awaitInvocation("SeenNotification", 10000));
        assertTrue(AppRunner.idleUntil(() -> hub.notificationSeen(user, poll), 5000));
        assertEquals(number(0), count());

        // A type 1 action with category ApmVote opens the manager group screen, with
        // currentPosition carrying the panel_poll string, which selects its poll tab.
        item(items, "Roof repair poll").findViewById(R.id.root).performClick();
        Intent poll_ = AppRunner.nextStarted(1000);
        assertEquals(ManagerGroupView.class.getName(), poll_.getComponent().getClassName());
        assertEquals(main.getString(R.string.panel_poll), poll_.getStringExtra("currentPosition"));

        // A new popup is opened and its own list is searched, rather than the earlier list.
        item(popup(), "Water cut").findViewById(R.id.root).performClick();
        Intent link = AppRunner.nextStarted(1000);
        // The link action starts a view intent whose data is exactly the action's link.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://obrinix.example/water", link.getDataString());
    }

    @Test
    public void deleteAllEmptiesTheListOnTheServerAndHidesTheCount() {
        hub.notify(user, "Roof repair poll", "Vote by Friday", action(1, sunrise, "ApmVote", null));
        openMain();
        assertTrue(AppRunner.idleUntil(() -> count().equals(number(1)), 10000));

        popup();
        // deleteAllBtn sits in the popup's content view, outside the list.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.deleteAllBtn).performClick();
        assertTrue(AppRunner.idleUntil(() -> !badgeShown(), 10000));
        assertEquals(number(0), count());
        // The hub's stored count for the user is zero too, so the delete reached the server and
        // did not only clear the screen.
        assertEquals(0, hub.notificationCount(user));
    }

    @Test
    public void theNotificationScreenListsEveryNotificationAndFollowsTheHub() {
        hub.notify(user, "Roof repair poll", "Vote by Friday", action(1, sunrise, "ApmVote", null));
        long water = hub.notify(user, "Water cut", "Tomorrow 9 to 12", action(2, null, "News", "https://obrinix.example/water")).get("id").getAsLong();
        openMain();
        assertTrue(AppRunner.idleUntil(() -> count().equals(number(2)), 10000));

        popup();
        // moreBtn in the popup starts the full notification screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.moreBtn).performClick();
        Intent more = AppRunner.nextStarted(1000);
        assertEquals(NotificationView.class.getName(), more.getComponent().getClassName());
        // Kept in list so that tearDown destroys this screen.
        list = Robolectric.buildActivity(NotificationView.class, more).setup();
        NotificationView screen = list.get();
        assertTrue(Backend.textOf(screen.getWindow().getDecorView()).contains(screen.getString(R.string.notification)));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> rows.getAdapter().getItemCount() == 2, 10000));
        // The last GetAllNotifications call is the screen's own: page 1 of size 10 with no Filters
        // key, so seen notifications are listed too, unlike the popup's unseen-only fetch.
        HubStub.Invocation page = hub.invocations("GetAllNotifications").get(hub.invocations("GetAllNotifications").size() - 1);
        assertEquals(1, page.object(0).get("PageNumber").getAsInt());
        assertEquals(10, page.object(0).get("PageSize").getAsInt());
        assertFalse(page.object(0).has("Filters"));

        // While the screen is open, a push adds a row (2 to 3) and a delete on the hub removes one
        // (3 to 2).
        hub.notify(user, "Bill issued", "This month's charge", action(1, sunrise, "Bill", null));
        assertTrue(AppRunner.idleUntil(() -> rows.getAdapter().getItemCount() == 3, 10000));
        hub.deleteNotification(user, water);
        assertTrue(AppRunner.idleUntil(() -> rows.getAdapter().getItemCount() == 2, 10000));
        // The home count follows the same changes: two fetched plus the bill, less the deleted
        // water notice, is 2.
        assertTrue(AppRunner.idleUntil(() -> count().equals(number(2)), 10000));
    }

    @Test
    public void badgeCountsPushedByTheHubShowOnTheApartmentCard() {
        openMain();
        // The card's badge is the sum over categories: News 4 shows 4, ApmVote 2 raises it to 6,
        // and News set to 0 leaves 2.
        hub.badge(user, sunrise, "News", 4, false);
        assertTrue(AppRunner.idleUntil(() -> "4".equals(Backend.textOf(HomeRows.row(main, "Sunrise").findViewById(R.id.badgeTv))), 10000));
        hub.badge(user, sunrise, "ApmVote", 2, false);
        assertTrue(AppRunner.idleUntil(() -> "6".equals(Backend.textOf(HomeRows.row(main, "Sunrise").findViewById(R.id.badgeTv))), 10000));
        hub.badge(user, sunrise, "News", 0, true);
        assertTrue(AppRunner.idleUntil(() -> "2".equals(Backend.textOf(HomeRows.row(main, "Sunrise").findViewById(R.id.badgeTv))), 10000));
    }
}

package com.obrinix.ui.activities.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.HubNotification;
import com.obrinix.service.MessengerService;
import com.obrinix.service.NotificationHubService;
import com.obrinix.service.RabbitMQService;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Fund.SaveReceipt.SaveReceipt2View;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.activities.ManagerPanel.Group.ChatCreate.ManagerChatCreateView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;
import com.obrinix.ui.activities.ManagerPanel.Group.SaveNews.SaveNewsView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Public.NotificationEmpty.NotificationActivity;
import com.obrinix.ui.activities.Public.Setting.NotificationSetting.NotificationSettingView;
import com.obrinix.ui.activities.Public.Setting.SettingView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;
import com.obrinix.ui.fragments.Home.HomeView;
import com.obrinix.utils.Bus.GlobalBus;
import com.obrinix.utils.DataProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * From the app's start: what one member does raises a notification
 * for the members concerned, counted on their home screen and on the apartment's card: a news post
 * for the residents, an announced receipt for the manager, a chat message for the other member;
 * and for a resident who chose the app's own channel, a message through the RabbitMQ broker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class NoticesFromStartTest {
    /** The manager and the resident of the apartment the tests share (the stand-in lives as long as the JVM). */
    private static String manager, resident;
    private static final String APARTMENT = "Birch Hall";
    private final List<ServiceController<?>> services = new ArrayList<>();

    /** This test's screens get their own event bus (the app's static one keeps the screens of the tests before). */
    @Before
    public void freshBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = GlobalBus.class.getDeclaredField("sBus");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void tearDown() {
        for (ServiceController<?> s : services) s.destroy();
    }

    /** Makes the apartment on first use: the manager's wizard, the resident in unit 1's people; both have signed in once. */
    private static void apartment() {
        if (manager != null) return;
        String m = FromStart.newPhone(), r = FromStart.newPhone();
        FromStart.addPerson(FromStart.manager(m, APARTMENT, 1, 2), "1", "Sara Ahmadi", r, 1);
        FromStart.login(r);
        manager = m;
        resident = r;
    }

    /** The hub user id of whoever is signed in. */
    private static String me() {
        return Messenger.userIdOf(new DataProcessor(RuntimeEnvironment.getApplication()).getStr("token"));
    }

    /** Runs the service of this class that the main screen last started. */
    private <T extends android.app.Service> void run(Class<T> type) {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) last = i;
        }
        assertNotNull("the main screen did not start " + type.getSimpleName(), last);
        services.add(Robolectric.buildService(type, last).create().startCommand(0, 1));
    }

    /**
     * Logs phone in and waits until the home screen holds a notification reading text; checks that
     * it is counted and that the apartment's card shows a badge.
     */
    private void notified(String phone, String text) {
        MainView main = FromStart.login(phone);
        run(NotificationHubService.class);
        assertTrue(Messenger.hub().awaitConnection(me(), "notificationHub", 10000));
        HomeView home = HomeRows.home(main);
        assertTrue("no notification reads " + text, AppRunner.idleUntil(() -> {
            for (HubNotification.ValueDTO.ItemsDTO n : new ArrayList<>(home.notifications)) if ((n.getTitle() + " " + n.getBody()).contains(text)) return true;
            return false;
        }, 10000));
        AppRunner.idleFor(200);
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.notificationView).getVisibility());
        assertNotEquals(String.format("%d", 0), Backend.textOf(home.getView().findViewById(R.id.notificationCountTv)));
        assertTrue("no badge on the card", AppRunner.idleUntil(() -> !Backend.textOf(HomeRows.row(main, APARTMENT).findViewById(R.id.badgeTv)).isEmpty(), 5000));
    }

    /** The manager opens the apartment's social screen and goes to the tab titled tab. */
    private static ManagerGroupView social(int tab) {
        ManagerPanelView panel = (ManagerPanelView) FromStart.open(FromStart.login(manager), APARTMENT);
        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_notification));
        ManagerGroupView social = FromStart.follow(ManagerGroupView.class);
        TabLayout tabs = social.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) if (social.getString(tab).equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        SetupKit.settle(300);
        return social;
    }

    /** The manager posts news from the social screen's news tab (with a plan holding news). */
    private static void postNews(String title) {
        ManagerGroupView social = social(R.string.panel_news);
        SetupKit.premium(Enums.Feature.News);
        social.findViewById(R.id.fab).performClick();
        SaveNewsView news = FromStart.follow(SaveNewsView.class);
        ((CustomEditText) news.findViewById(R.id.titleNewsEdt)).setText(title);
        ((CustomEditText) news.findViewById(R.id.textNewsEdt)).setText("The lift stops from nine to noon.");
        news.findViewById(R.id.saveBtn).performClick();
        assertTrue("the news was not posted", SetupKit.until(news::isFinishing, 10000));
    }

    @Test
    public void aNewsPostIsCountedForTheResident() {
        apartment();
        String title = "Lift service " + FromStart.newPhone();
        postNews(title);
        notified(resident, title);
    }

    @Test
    public void aReceiptTheResidentAnnouncesIsCountedForTheManager() {
        apartment();
        FromStart.open(FromStart.login(resident), APARTMENT).findViewById(R.id.payAnnounceView).performClick();
        SaveReceipt2View announce = FromStart.follow(SaveReceipt2View.class);
        SetupKit.settle(500);
        ((CustomEditText) announce.findViewById(R.id.amountEdt)).setText("120000");
        announce.findViewById(R.id.saveBtn).performClick();
        assertTrue("the receipt was not announced", SetupKit.until(announce::isFinishing, 10000));
        notified(manager, "120000");
    }

    @Test
    public void aChatMessageIsCountedForTheOtherMember() {
        apartment();
        ManagerGroupView social = social(R.string.Conversation);
        run(MessengerService.class);
        assertTrue(Messenger.hub().awaitConnection(me(), 10000));
        social.findViewById(R.id.fab).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.singleChatBtn).performClick();
        ManagerChatCreateView contacts = FromStart.follow(ManagerChatCreateView.class);
        RecyclerView rv = contacts.findViewById(R.id.recyclerView);
        assertTrue(SetupKit.until(() -> SetupKit.findText(rv, "Sara Ahmadi") != null, 15000));
        SetupKit.clickText(rv, "Sara Ahmadi");
        ManagerChatView chat = FromStart.follow(ManagerChatView.class);
        SetupKit.settle(500);
        String text = "Parcel at the door " + FromStart.newPhone();
        ((EditText) chat.findViewById(R.id.messageEdt)).setText(text);
        int sent = Messenger.count("CreateMessage", null);
        chat.findViewById(R.id.sendBtn).performClick();
        assertNotNull(Messenger.awaitCall("CreateMessage", null, sent, 10000));
        notified(resident, text);
    }

    @Test
    public void aResidentWhoChoseTheAppsChannelGetsTheNewsThroughTheBroker() {
        AppRunner.broker();
        apartment();
        HomeRows.menu(FromStart.login(resident), "تنظیمات شارژبوک");
        SettingView settings = FromStart.follow(SettingView.class);
        SetupKit.clickText(settings.getWindow().getDecorView(), settings.getString(R.string.notificationSetting));
        NotificationSettingView channel = FromStart.follow(NotificationSettingView.class);
        channel.findViewById(R.id.notificationSettingItem).findViewById(R.id.root).performClick();
        SetupKit.settle(300);
        DialogFragment choice = (DialogFragment) channel.getSupportFragmentManager().getFragments().get(0);
        SetupKit.clickText(choice.getView(), "شارژبوک");
        FromStart.login(resident);
        run(RabbitMQService.class);

        String title = "Boiler check " + FromStart.newPhone();
        postNews(title);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue("the broker brought no notification that opens NotificationActivity", AppRunner.idleUntil(() -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (!title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) continue;
                Intent tap = shadowOf(n.contentIntent).getSavedIntent();
                return "RabbitMQNotification".equals(tap.getAction()) && NotificationActivity.class.getName().equals(tap.getComponent().getClassName());
            }
            return false;
        }, 75000)); // the stand-in waits up to 60 s for a slow machine's app to declare the queue
    }
}

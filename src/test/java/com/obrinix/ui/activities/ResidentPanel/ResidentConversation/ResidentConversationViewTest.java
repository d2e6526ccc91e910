/*
 * Drives the resident's conversation screen under Robolectric in three scenarios. The first seeds
 * a group conversation through Messenger's hub and checks that the group is listed and that the
 * manager-chat button opens a first chat. The second checks that the apartment switch offers a
 * second apartment the resident created himself. The third checks that the button is hidden when
 * no manager id is stored. Chat state and the manager id are set in AppController's user data
 * before the screen is launched. The messenger started in the first test is stopped after each
 * test.
 */
package com.obrinix.ui.activities.ResidentPanel.ResidentConversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.test.core.app.ApplicationProvider;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.utils.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The resident's conversations, from the dashboard's chat button: the screen opens, lists the
 * conversations the resident is in, and offers a chat with the building's manager (the chat itself
 * is tested with the messenger).
 */
@RunWith(RobolectricTestRunner.class)
public class ResidentConversationViewTest {
    /**
     * Set only by the test that starts a messenger and left null otherwise, which is why the
     * teardown checks it.
     */
    private Messenger messenger;

    @After
    public void stop() {
        if (messenger != null) messenger.stop();
    }

    @Test
    public void residentSeesHisConversationsAndCanWriteToTheManager() {
        // Signs the resident in as the dashboard leaves him, so the user data holds a token for
        // the next line to turn into his user id.
        Panels.enter(ResidentDashboardView.class, "09120001781", Panels.info(1));
        String me = Messenger.userIdOf(AppController.getInstance().userData.getToken());
        String manager = Messenger.member("09120001789", "مدیر ساختمان");
        // The manager creates the group and the resident's id is passed as a member; the group's
        // title is what the list is later searched for.
        String group = Messenger.hub().createConversation(manager, "گروه ساکنین", true, me);
        Messenger.hub().sendAs(manager, group, "جلسه امشب ساعت ۸");
        // This id is what the chat button later hands over as conversationId, so it is stored
        // before the screen is launched.
        AppController.getInstance().userData.setManagerUserId(manager);
        messenger = new Messenger().start(me);

        // Counting earlier GetAllConversations calls lets awaitCall wait for one made by this
        // launch instead of matching an older one.
        int asked = Messenger.count("GetAllConversations", null);
        ResidentConversationView view = AppRunner.launch(new Intent(ApplicationProvider.getApplicationContext(), ResidentConversationView.class));
        assertNotNull(Messenger.awaitCall("GetAllConversations", null, asked, 10000));
        // Waits up to 10 s for the seeded group's title to be rendered somewhere inside
        // frame_layout.
        assertTrue(AppRunner.idleUntil(() -> Panels.withText(view.findViewById(R.id.frame_layout), "گروه ساکنین") != null, 10000));

        assertEquals(View.VISIBLE, view.findViewById(R.id.startManagerChatBtn).getVisibility());
        // Clicks the button and captures the Intent it starts: the chat is opened with the
        // manager's id as conversationId and with isFirstChatMode set.
        Intent chat = Panels.started(view.findViewById(R.id.startManagerChatBtn)::performClick);
        assertEquals(ManagerChatView.class.getName(), chat.getComponent().getClassName());
        assertEquals(manager, chat.getStringExtra("conversationId"));
        assertTrue(chat.getBooleanExtra("isFirstChatMode", false));
    }

    /** A resident who manages another apartment finds it offered in the screen's apartment switch. */
    @Test
    @Config(qualifiers = UnitsFixture.TALL)
    public void theApartmentsAResidentManagesAreOfferedToSwitchTo() {
        // A fresh phone is added as a resident of Oak Hall by its manager, then signs in and
        // creates Pine Lodge, so he belongs to one apartment and owns another.
        String resident = FromStart.newPhone();
        FromStart.addPerson(FromStart.manager("Oak Hall", 1, 3), "2", "Reza Karimi", resident, 1);
        FromStart.createApartment(FromStart.login(resident), "Pine Lodge", 2, 4);
        // Opens the main screen and chooses Oak Hall, which lands on the resident dashboard.
        ResidentDashboardView dashboard = (ResidentDashboardView) FromStart.open(Backend.openMain(), "Oak Hall");
        assertTrue(AppRunner.idleUntil(() -> dashboard.findViewById(R.id.conversationView) != null, 10000));
        dashboard.findViewById(R.id.conversationView).performClick();
        ResidentConversationView view = FromStart.follow(ResidentConversationView.class);

        Spinner apartments = view.findViewById(R.id.spinner);
        // Waits for the spinner to get an adapter, then expects exactly one entry, Pine Lodge, so
        // the apartment being viewed is not offered.
        assertTrue(AppRunner.idleUntil(() -> apartments.getAdapter() != null, 5000));
        assertEquals(View.VISIBLE, apartments.getVisibility());
        assertEquals(1, apartments.getAdapter().getCount());
        assertEquals("Pine Lodge", apartments.getAdapter().getItem(0));
    }

    @Test
    public void withoutAManagerThereIsNoManagerChat() {
        Panels.enter(ResidentDashboardView.class, "09120001782", Panels.info(1));
        // An empty string, not null, is the stored manager id that must leave the button GONE.
        AppController.getInstance().userData.setManagerUserId("");
        ResidentConversationView view = AppRunner.launch(new Intent(ApplicationProvider.getApplicationContext(), ResidentConversationView.class));
        assertEquals(View.GONE, view.findViewById(R.id.startManagerChatBtn).getVisibility());
    }
}

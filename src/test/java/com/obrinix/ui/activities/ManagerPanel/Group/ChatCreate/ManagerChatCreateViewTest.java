/*
 * Tests the new-chat screen, reached from the social panel's FAB popup or opened directly, against
 * the stub hub. For a group the test taps contact rows, types a name and saves, then checks the
 * CreateConversation payload and that the screen closes. Tapping one contact instead hands off to
 * ManagerChatView in first-chat mode, where sending the first message produces a CreateMessage and
 * a JoinToConversation call. Another test checks that save refuses first without members and then
 * without a name. One test first has a resident set her picture through the unit info screen so
 * the contact list can show it.
 */
package com.obrinix.ui.activities.ManagerPanel.Group.ChatCreate;

import static com.obrinix.ui.activities.ManagerPanel.Group.GroupJobs.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.ui.activities.ManagerPanel.Group.Chat.ManagerChatView;
import com.obrinix.ui.activities.ManagerPanel.Group.Group.ManagerGroupView;
import com.obrinix.ui.activities.ManagerPanel.Group.Messenger;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Resident.Panels;
import com.obrinix.ui.activities.Resident.ResidentDashboardView;
import com.obrinix.ui.activities.ResidentPanel.ResidentUnitInfo.UnitInfoView;
import com.obrinix.utils.PermissionUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubserver.HubStub;

/**
 * Fixes the screen at 411 by 891 dp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ManagerChatCreateViewTest {
    /**
     * One messenger and one list of opened controllers per test, closed in tearDown as in the chat
     * tests.
     */
    private final Messenger messenger = new Messenger();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        messenger.stop();
    }

    /** The social panel's FAB on the Conversations tab, then the chat kind chosen in its popup. */
    private Intent fromTheFab(boolean group) {
        // Opens the social panel through openGroup, taps its FAB and clicks the group or single
        // button in the latest popup window Robolectric recorded.
        ManagerGroupView panel = openGroup(null);
        panel.findViewById(R.id.fab).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(group ? R.id.groupChatBtn : R.id.singleChatBtn).performClick();
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(ManagerChatCreateView.class.getName(), next.getComponent().getClassName());
        // The default is !group, so a missing extra fails the check rather than matching by
        // chance.
        assertEquals(group, next.getBooleanExtra("isGroup", !group));
        return next;
    }

    private ManagerChatCreateView open(Intent intent) {
        ActivityController<ManagerChatCreateView> c = Robolectric.buildActivity(ManagerChatCreateView.class, intent).setup().visible();
        opened.add(c);
        return c.get();
    }

    /**
     * Waits up to 5000 ms for the named row, clicks its root, and idles 50 ms so the click's work
     * runs before the next step.
     */
    private static void tap(RecyclerView rv, String name) {
        assertTrue(name, AppRunner.idleUntil(() -> indexOf(rv, name) >= 0, 5000));
        rowWith(rv, name).findViewById(R.id.root).performClick();
        AppRunner.idleFor(50);
    }

    @Test
    public void createsAGroupWithTheChosenMembers() {
        String me = Messenger.userIdOf(manager("09120000931"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        String ali = Messenger.member("09120000932", "Ali" + u);
        String reza = Messenger.member("09120000933", "Reza" + u);
        // This member is never tapped, so the count of two participants shows that untapped
        // contacts are left out.
        Messenger.member("09120000934", "Nima" + u);

        ManagerChatCreateView view = open(fromTheFab(true));
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        tap(rv, "Ali" + u);
        tap(rv, "Reza" + u);
        ((CustomEditText) view.findViewById(R.id.conversationNameEdt)).setText("Block A " + u);
        // Baseline so awaitCall only accepts a CreateConversation made by this save.
        int before = Messenger.count("CreateConversation", null);
        view.findViewById(R.id.saveBtn).performClick();

        HubStub.Invocation created = Messenger.awaitCall("CreateConversation", null, before, 5000);
        JsonObject dao = created.object(0);
        assertEquals("Block A " + u, dao.get("name").getAsString());
        // The group kind is sent as type 1.
        assertEquals(1, dao.get("type").getAsInt());
        assertEquals(2, dao.getAsJsonArray("participants").size());
        // The screen finishes once the conversation has been created.
        assertTrue(AppRunner.idleUntil(view::isFinishing, 5000));
        assertTrue(dao.toString(), dao.toString().contains(ali) && dao.toString().contains(reza));
    }

    /** A resident of a unit sets her picture from her unit's screen, as in UnitInfoViewTest. */
    private static void residentSetsHerPicture(String name, String phone) throws Exception {
        // Makes a unit, adds the resident to it and enters the resident dashboard as her before
        // opening UnitInfoView.
        com.obrinix.model.Unit home = Panels.home("09120000981");
        UnitsFixture.member(home, name, phone, 1);
        Panels.enter(ResidentDashboardView.class, phone, Panels.info(home.getNo()));
        UnitInfoView info = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), UnitInfoView.class));
        AppRunner.idleFor(300);
        // Camera and storage permissions are granted before the tap that needs them.
        shadowOf(info.getApplication()).grantPermissions(PermissionUtils.read_Write_Camera());
        info.findViewById(R.id.circleImageView).performClick();
        AppRunner.idleFor(200);
        // Choosing gallery in the dialog starts a pick intent. Answering it with a picture starts
        // a crop intent whose EXTRA_OUTPUT is the file the result is read from.
        Intent pick = Panels.started(() -> Panels.tapText(Panels.dialog(), info.getString(R.string.gallery)));
        Uri picked = Panels.picture("sara.png");
        Intent crop = Panels.started(() -> shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked)));
        Uri cropped = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (java.io.OutputStream out = info.getContentResolver().openOutputStream(cropped)) {
            // A real image must exist at the crop output, so a 30x30 ARGB bitmap is written there
            // as a PNG at quality 100.
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        // The flow is done once the server has received the PUT to api/UserProfile/SetUserImage.
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.server().requests("PUT", "api/UserProfile/SetUserImage").isEmpty(), 5000));
    }

    @Test
    public void oneContactOpensAFirstChatThatTheFirstMessageCreates() throws Exception {
        String u = String.valueOf(System.nanoTime() % 100000);
        // Runs before the manager signs in, so the picture is already stored when the contacts
        // load.
        residentSetsHerPicture("Sara" + u, "09120000982");
        String me = Messenger.userIdOf(manager("09120000935"));
        messenger.start(me);
        String ali = Messenger.member("09120000936", "Ali" + u);

        ManagerChatCreateView view = open(fromTheFab(false));
        // Waits up to 3000 ms for a GetUserDetail call, ignoring whether one arrives, then idles
        // 300 ms more for loading to settle.
        AppRunner.idleUntil(() -> Messenger.count("GetUserDetail", null) > 0, 3000);
        AppRunner.idleFor(300);
        // Sara's row shows the picture she set, Ali's (none set) his letter badge.
        RecyclerView contacts = view.findViewById(R.id.recyclerView);
        assertTrue(AppRunner.idleUntil(() -> indexOf(contacts, "Sara" + u) >= 0, 5000));
        // A BitmapDrawable in imageView5 means the stored picture was loaded into the row.
        assertTrue(AppRunner.idleUntil(() -> ((ImageView) rowWith(contacts, "Sara" + u).findViewById(R.id.imageView5)).getDrawable() instanceof BitmapDrawable, 5000));
        assertEquals(View.VISIBLE, rowWith(contacts, "Ali" + u).findViewById(R.id.imageView4).getVisibility());
        tap(view.findViewById(R.id.recyclerView), "Ali" + u);
        Intent chat = AppRunner.nextStarted(1000);
        assertEquals(ManagerChatView.class.getName(), chat.getComponent().getClassName());
        // In first-chat mode the conversation id extra carries the contact's user id, because no
        // conversation exists yet.
        assertEquals(ali, chat.getStringExtra("conversationId"));
        assertTrue(chat.getBooleanExtra("isFirstChatMode", false));
        assertEquals(me, chat.getStringExtra("UserID"));
        // The contact screen closes as it hands off to the chat.
        assertTrue(view.isFinishing());

        ActivityController<ManagerChatView> c = Robolectric.buildActivity(ManagerChatView.class, chat).setup().visible();
        opened.add(c);
        ((EditText) c.get().findViewById(R.id.messageEdt)).setText("Hi Ali " + u);
        int joins = Messenger.count("JoinToConversation", null);
        // Both counts are baselines for awaitCall below.
        int creates = Messenger.count("CreateMessage", null);
        c.get().findViewById(R.id.sendBtn).performClick();
        HubStub.Invocation sent = Messenger.awaitCall("CreateMessage", null, creates, 5000);
        // The first message is addressed by the contact's user id.
        assertEquals(ali, sent.object(0).get("conversationId").getAsString());
        HubStub.Invocation join = Messenger.awaitCall("JoinToConversation", null, joins, 5000);
        assertNotNull(join);
        // The join's first argument differs from the contact's user id.
        assertNotEquals(ali, join.string(0));
        // The created message is pushed back to me, and the push carries the sent text.
        assertTrue(Messenger.hub().pushes(me, "CreateMessage").toString().contains("Hi Ali " + u));
    }

    @Test
    public void aGroupNeedsMembersAndAName() {
        String me = Messenger.userIdOf(manager("09120000937"));
        messenger.start(me);
        String u = String.valueOf(System.nanoTime() % 100000);
        Messenger.member("09120000938", "Ali" + u);
        Messenger.member("09120000939", "Reza" + u);
        // Opened directly with isGroup true, skipping the FAB.
        ManagerChatCreateView view = open(new Intent(RuntimeEnvironment.getApplication(), ManagerChatCreateView.class).putExtra("isGroup", true));
        int before = Messenger.count("CreateConversation", null);
        view.findViewById(R.id.saveBtn).performClick();
        // Saving with nothing chosen only shows the select-participants toast.
        assertEquals(view.getString(R.string.selectParticipants), toast());

        RecyclerView rv = view.findViewById(R.id.recyclerView);
        tap(rv, "Ali" + u);
        tap(rv, "Reza" + u);
        view.findViewById(R.id.saveBtn).performClick();
        // With members chosen but no name, the toast asks for a conversation name.
        assertEquals(view.getString(R.string.enterConversationName), toast());
        AppRunner.idleFor(300);
        // After 300 ms of idling no CreateConversation has been sent and the screen is still open.
        assertEquals(before, Messenger.count("CreateConversation", null));
        assertFalse(view.isFinishing());
    }
}

/*
 * Reaches data the backend produces through real logins via FromStart, and checks how the app
 * shows it. This covers the start answer's invite prompt, invite code and plans, the about page
 * URL, bulletins and their dismissal, FAQ categories and questions, SMS templates, active sessions
 * and a monthly reminder preview. Screens are walked as a user would walk them, through the home
 * menu, the settings hub or the manager panel. Helpers from ManagerJobs find views by text, tap
 * them and match requests sent after a mark. A locked feature shows a popup, and tests that need
 * the feature turn it on with SetupKit.premium and repeat the steps.
 */
package com.obrinix.ui.activities.Main;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.config.Enums;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Calendar.Calendar.CalendarView;
import com.obrinix.ui.activities.ManagerPanel.Calendar.CalendarSave.CalendarSaveView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SmsTemplate.SmsTemplateView;
import com.obrinix.ui.activities.ManagerPanel.UnitInfo.UnitsFixture;
import com.obrinix.ui.activities.Public.FAQ.FAQView;
import com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.ActiveSession.ActiveSessionView;
import com.obrinix.ui.activities.Public.Setting.PrivacyAndSecuritySetting.PrivacySecuritySettingView;
import com.obrinix.ui.activities.Public.Setting.PublicSetting.PublicSettingView;
import com.obrinix.ui.activities.Public.Setting.SettingView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;
import com.obrinix.ui.general.DF.InviteCodeDF;
import com.obrinix.ui.general.DF.ReminderDetailDF;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Date.PersianDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * What only the backend makes, reached from the app's start with nothing put into the stand-in:
 * the start answer (invite prompt, invite code, about page, the plans a member is
 * offered), the bulletins, the FAQ, the SMS templates, the active sessions, a
 * monthly reminder's Persian months (a unit's empty note: UnitNoteFromStartTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UnitsFixture.TALL)
public class BackendDataFromStartTest {

    @Before
    public void setUp() {
        // the wizards of the tests before stay subscribed to the app's static bus
        UnitsFixture.freshBus();
    }

    /** From the home menu's settings item, the settings hub's row reading title; returns the screen it starts. */
    private static <T extends Activity> T fromSettings(MainView main, int title, Class<T> screen) {
        // Opens the settings hub from the home menu item with that label.
        HomeRows.menu(main, "تنظیمات شارژبوک");
        SettingView hub = FromStart.follow(SettingView.class);
        // The title's view may carry no click listener, so the loop below climbs to the nearest
        // ancestor that has one, which is the row.
        View row = withText(hub.getWindow().getDecorView(), hub.getString(title));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return FromStart.follow(screen);
    }

    /** The panel's circle-menu calendar, and its add button. */
    private static void addReminder(ManagerPanelView panel) {
        // The elapse calls move the clock on before and after the main button is clicked; the
        // menu's first item opens the calendar.
        elapse(1500);
        panel.findViewById(R.id.circle_menu_main_button).performClick();
        elapse(700);
        panel.binding.circleMenuView.getChildAt(0).performClick();
        CalendarView calendar = FromStart.follow(CalendarView.class);
        SetupKit.settle(1000);
        // With the Reminder feature off, this shows the plan popup instead of the save screen, and
        // the tests below rely on that.
        calendar.findViewById(R.id.fabAdd).performClick();
    }

    /** The status of a GET of the apartment's Info with token. */
    private static int infoStatus(String token) throws Exception {
        // Sent straight to the server with OkHttp rather than through the app, so the given token
        // alone decides the answer.
        Request r = new Request.Builder().url(AppRunner.server().url() + "api/Apartment/Info").header("Authorization", "Bearer " + token).build();
        // try-with-resources closes the response once its code is read.
        try (Response answer = new OkHttpClient().newCall(r).execute()) {
            return answer.code();
        }
    }

    @Test
    public void aNewUserIsAskedForAnInviteCodeAndSharesTheirOwn() {
        MainView main = FromStart.login(FromStart.newPhone());
        // On failure, the message shows the start answer and the fragments shown, to tell a
        // missing prompt from a late one.
        assertTrue("start " + AppController.getInstance().checkUpdate + ", shown " + main.getSupportFragmentManager().getFragments(), isShown(main, InviteCodeDF.class));
        shown(main, InviteCodeDF.class).getView().findViewById(R.id.cancelView).performClick();

        PublicSettingView settings = fromSettings(main, R.string.publicSetting, PublicSettingView.class);
        String code = AppController.getInstance().checkUpdate.getUserInviteCode();
        // The code has the form OBX- followed by five digits.
        assertTrue(code, code.matches("OBX-\\d{5}"));
        assertNotNull(withText(settings.findViewById(R.id.inviteCodeSettingItem), code));
        settings.findViewById(R.id.inviteCodeSettingItem).findViewById(R.id.root).performClick();
        AppRunner.idleFor(300);
        // The settings screen's first fragment is taken as the sheet that the click opened.
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(0);
        // A drawn QR bitmap shows that the code was turned into an image.
        assertNotNull(((BitmapDrawable) ((ImageView) sheet.getView().findViewById(R.id.qrImg)).getDrawable()).getBitmap());
    }

    @Test
    public void aboutUsOpensTheBackendsAboutPage() {
        MainView main = FromStart.login(FromStart.newPhone());
        HomeRows.menu(main, "درباره ما");
        Intent view = AppRunner.nextStarted(1000);
        // The menu item starts a view intent; its URL is then fetched to check that the backend
        // serves the page.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        WebPage page = browse(view.getDataString(), null);
        assertEquals(200, page.status);
        assertTrue(page.html, page.html.contains("About us"));
    }

    @Test
    public void aMembersLockedFeatureNamesThePlansOnSale() {
        String phone = FromStart.newPhone();
        FromStart.manager(phone, "Plan Court", 1, 2);
        MainView main = FromStart.login(phone);
        // The start answer carries the plans, which the lock popup names.
        assertNotNull(AppController.getInstance().checkUpdate.getPlans());
        addReminder((ManagerPanelView) FromStart.open(main, "Plan Court"));
        // Reminder is not in this apartment's plan, so adding one shows the lock popup.
        View window = popup().getContentView();
        String upgrade = ((TextView) window.findViewById(R.id.canUpgradedToTv)).getText().toString();
        // Both the upgrade line and the button end with the name of the plan on sale.
        assertTrue(upgrade, upgrade.endsWith("پایه"));
        assertTrue(((TextView) window.findViewById(R.id.subscriptionBtn)).getText().toString().endsWith("پایه"));
    }

    @Test
    public void theBackendsBulletinsShowAndOneMarkedSeenStaysAway() {
        String phone = FromStart.newPhone();
        FromStart.manager(phone, "Bulletin Court", 1, 2);
        MainView main = FromStart.login(phone);
        // Waits up to 5000 ms for the bulletin rows, which arrive after the home screen opens.
        assertTrue(SetupKit.until(() -> HomeRows.row(main, "Welcome to Obrinix") != null, 5000));
        assertNotNull(HomeRows.row(main, "book the building's shared facilities"));
        View seen = HomeRows.row(main, "Welcome to Obrinix").findViewById(R.id.doNotShowAgain);
        // The button is laid out with a width and described by the doNotShowAgain string.
        assertTrue(seen.getWidth() > 0 && main.getString(R.string.doNotShowAgain).contentEquals(seen.getContentDescription()));
        seen.performClick();
        assertTrue(SetupKit.until(() -> HomeRows.row(main, "Welcome to Obrinix") == null, 5000));

        // A fresh login reloads the bulletins: the dismissed one stays hidden while the other
        // still shows.
        MainView again = FromStart.login(phone);
        assertTrue(SetupKit.until(() -> HomeRows.row(again, "book the building's shared facilities") != null, 5000));
        assertNull(HomeRows.row(again, "Welcome to Obrinix"));
    }

    @Test
    public void theHelpCardShowsTheBackendsQuestions() {
        MainView main = FromStart.login(FromStart.newPhone());
        HomeRows.rowWith(main, R.id.helpGuideView).findViewById(R.id.helpGuideView).performClick();
        FAQView faq = FromStart.follow(FAQView.class);
        RecyclerView questions = faq.findViewById(R.id.questionRv);
        assertTrue(SetupKit.until(() -> questions.getAdapter().getItemCount() > 0, 5000));
        // Two categories; both lists are laid out before their text is searched.
        assertEquals(2, ((RecyclerView) faq.findViewById(R.id.categoryRv)).getAdapter().getItemCount());
        layout(faq.findViewById(R.id.categoryRv));
        assertNotNull(withText(faq.findViewById(R.id.categoryRv), "Getting started"));
        layout(questions);
        assertNotNull(withText(questions, "How do I add my building?"));
    }

    @Test
    public void theManagerRewritesOneOfTheBackendsSmsTemplates() {
        ManagerPanelView panel = FromStart.manager("Template Court", 1, 2);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        SmsTemplateView screen = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.smsTemplate)));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Three templates, read from the server.
        assertTrue(SetupKit.until(() -> rows.getAdapter().getItemCount() == 3, 5000));
        layout(rows);
        assertNotNull(withText(rowOf(rows, "Unit's bill"), "Dear {Name}, the bill of unit {Unit} is {Amount}."));

        rowOf(rows, "Unit's bill").findViewById(R.id.menuImg).performClick();
        menuItem(screen.getString(R.string.edit));
        View keys = screen.findViewById(R.id.keyRv);
        // The edit form lists three keys that can be inserted.
        assertTrue(SetupKit.until(() -> ((RecyclerView) keys).getAdapter().getItemCount() == 3, 5000));
        EditText message = screen.findViewById(R.id.messageEdt);
        message.setText("Unit {Unit} owes ");
        // With the cursor at the end, the tapped key is appended there, giving "Unit {Unit} owes
        // {Amount}".
        message.setSelection(message.length());
        layout(keys);
        tap(withText(keys, "{Amount}"));
        // A mark taken before saving, so sent finds only the requests made after it.
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        // A popup after saving means the feature is locked; the second pass types the full text,
        // since the key list is not used again.
        if (popup() != null) {
            // the lock was seen: the apartment pays for the feature (test code only), and the manager saves again
            SetupKit.premium(Enums.Feature.SmsTemplate);
            screen = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.smsTemplate)));
            RecyclerView again = screen.findViewById(R.id.recyclerView);
            assertTrue(SetupKit.until(() -> again.getAdapter().getItemCount() == 3, 5000));
            layout(again);
            rowOf(again, "Unit's bill").findViewById(R.id.menuImg).performClick();
            menuItem(screen.getString(R.string.edit));
            ((EditText) screen.findViewById(R.id.messageEdt)).setText("Unit {Unit} owes {Amount}");
            screen.findViewById(R.id.saveBtn).performClick();
        }
        // The save names the template by the key "UnitBill", and then the templates are read
        // again.
        assertEquals("UnitBill", sent(m, "POST", "api/SMSTemplate/Manage").json().getAsJsonObject().get("key").getAsString());
        sent(m, "GET", "api/SMSTemplate/GetAll");
        RecyclerView shown = screen.findViewById(R.id.recyclerView);
        layout(shown);
        // The reloaded list shows the new text, whichever pass saved it.
        assertNotNull(withText(rowOf(shown, "Unit's bill"), "Unit {Unit} owes {Amount}"));
    }

    @Test
    public void threeLoginsAreSessionsAndEndingTheOthersSignsThemOut() throws Exception {
        String phone = FromStart.newPhone();
        // Three logins of the same phone make three sessions; the first session's token is kept to
        // test it from outside the app.
        FromStart.login(phone);
        String first = AppController.getInstance().userData.getToken();
        FromStart.login(phone);
        MainView main = FromStart.login(phone);
        PrivacySecuritySettingView privacy = fromSettings(main, R.string.privacySetting, PrivacySecuritySettingView.class);
        privacy.findViewById(R.id.activeSessionSettingItem).findViewById(R.id.root).performClick();
        ActiveSessionView sessions = FromStart.follow(ActiveSessionView.class);
        RecyclerView others = sessions.findViewById(R.id.recyclerView);
        RecyclerView current = sessions.findViewById(R.id.recyclerViewCurrent);
        // The two earlier logins are listed as other sessions, and the current one is listed on
        // its own.
        assertTrue(SetupKit.until(() -> others.getAdapter().getItemCount() == 2, 5000));
        assertEquals(1, current.getAdapter().getItemCount());
        layout(current);
        assertTrue(texts(current), texts(current).contains("Android"));
        // Before the sessions are ended, the first token is still accepted.
        assertEquals(200, infoStatus(first));

        sessions.findViewById(R.id.terminateAllBtn).performClick();
        AppRunner.idleFor(300);
        // Ending the sessions is asked for in a dialog, and its positive button confirms.
        Backend.shown(sessions, Falert.class).get(0).getView().findViewById(R.id.falert_positive_button).performClick();
        assertTrue(SetupKit.until(() -> others.getAdapter().getItemCount() == 0, 5000));
        // The first session's token is now refused with 401, while the current one still works.
        assertEquals(401, infoStatus(first));
        assertEquals(200, infoStatus(AppController.getInstance().userData.getToken()));
    }

    @Test
    public void aMonthlyReminderRepeatsOnTheSamePersianDay() {
        ManagerPanelView panel = FromStart.manager("Reminder Court", 1, 2);
        addReminder(panel);
        // The first try shows the lock popup; with Reminder bought, the second try reaches the
        // save screen.
        assertNotNull(popup());
        SetupKit.premium(Enums.Feature.Reminder);
        addReminder(panel);
        CalendarSaveView save = FromStart.follow(CalendarSaveView.class);
        SetupKit.settle(300);
        RecyclerView kinds = save.findViewById(R.id.reminderTypeRv);
        layout(kinds);
        // Taps the reminder kind with this label, the kind this test expects to repeat monthly.
        tap(withText(kinds, "ماهانه"));
        ((IndicatorSeekBar) save.findViewById(R.id.seekBarDay)).setProgress(3);
        int m = mark();
        save.findViewById(R.id.previewBtn).performClick();
        sent(m, "POST", "api/Reminder/Preview");
        RecyclerView dates = root(shown(save, ReminderDetailDF.class)).findViewById(R.id.recyclerView);
        layout(dates);
        // The listed text is turned to Latin digits so it can be matched against the formatted
        // dates.
        String listed = latinDigits(texts(dates));
        PersianDate today = new PersianDate();
        for (int i = 0; i < 3; i++) {
            // Counts months from year zero, so adding i wraps past the year's end: month 12 plus
            // one gives month 1 of the next year.
            int months = today.getShYear() * 12 + today.getShMonth() - 1 + i, month = months % 12 + 1;
            // The day is capped at the month's length: 31 for months 1 to 6, 30 for months 7 to 11
            // and 29 for month 12. For example, day 31 of month 6 gives 31, then 30 in month 7 and
            // 30 in month 8.
            int day = Math.min(today.getShDay(), month <= 6 ? 31 : month <= 11 ? 30 : 29);
            // Formatted as year/month/day with a two-digit month and day, in the ROOT locale so
            // the digits stay Latin.
            String date = String.format(java.util.Locale.ROOT, "%d/%02d/%02d", months / 12, month, day);
            assertTrue(listed + " lacks " + date, listed.contains(date));
        }
    }
}

/*
 * Robolectric tests of a manager's shared-facility screens, driven as a user would drive them: the
 * list, the add/edit form, deleting, and the form's refusals. Each test starts from a freshly
 * signed-in manager who holds the facility claim and a test plan with the booking feature.
 * Requests are judged only from a mark() taken just before the action, so traffic from setup or
 * earlier steps cannot satisfy a check. Facilities are found in lists by a title that is unique to
 * each test instance.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.config.Enums;
import com.obrinix.model.CommonManagement;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.List.CommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.CommonManagement.Save.SaveCommonManagementView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import nl.joery.timerangepicker.TimeRangePicker;

@RunWith(RobolectricTestRunner.class)
public class CommonManagementViewTest {
    /**
     * newPhone draws from a JVM-wide counter, so this title differs for each test instance and
     * rowOf cannot match a facility left by another test.
     */
    private final String title = "Gym " + newPhone();

    @Before
    public void setUp() {
        // manager() ends by storing the server's start answer in checkUpdate, and premium() then
        // replaces it with the test plan; reversing the two calls would lose the feature.
        manager(null, Enums.Claim.MCommonManagement);
        premium(Enums.Feature.CommonManagementBooking);
    }

    private static void check(SaveCommonManagementView screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    /**
     * Creates a facility through the server from test code before any screen opens, so the list
     * loads it on its first fetch; the 09:00 to 21:00 hours give the edit test known values to
     * read back.
     */
    private void storedFacility() {
        JsonObject f = new JsonObject();
        f.addProperty("id", 0);
        f.addProperty("title", title);
        f.addProperty("openTime", "09:00");
        f.addProperty("closeTime", "21:00");
        f.addProperty("billType", 0);
        put("api/CommonManagement/Create", f);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void managerAddsAFacilityWithHoursSessionsAndAFee() {
        ManagerPanelView panel = FromStart.manager("Facility Court", 1, 2);
        premium(Enums.Feature.CommonManagementBooking);
        ManagerSettingView settings = SetupKit.openSettings(panel);
        // Started with a kept controller so the list can be resumed through back() once the form
        // finishes.
        ActivityController<CommonManagementView> list = start(CommonManagementView.class, SetupKit.tapSetting(settings, settings.getString(R.string.common_managemnt)));
        // The FAB's parent is used, so the overlap check covers the whole container the button
        // sits in.
        View empty = list.get().findViewById(R.id.emptyView), add = (View) list.get().findViewById(R.id.fab).getParent();
        assertTrue("the empty text is out of view", AppRunner.inView(list.get(), empty));
        android.graphics.Rect text = new android.graphics.Rect();
        empty.getGlobalVisibleRect(text);
        // The text must start in the upper quarter of the window: with a 470dp-tall root it must
        // begin above about 117dp.
        assertTrue("the empty text is not at the top: " + text, text.top < empty.getRootView().getHeight() / 4);
        assertFalse("the add button covers the empty text", AppRunner.overlap(add, empty));
        list.get().findViewById(R.id.fab).performClick();
        // The FAB must have started the form within a second; the intent it started is then used
        // to open the form.
        Intent save = AppRunner.nextStarted(1000);
        assertEquals(SaveCommonManagementView.class.getName(), save.getComponent().getClassName());
        SaveCommonManagementView screen = open(save);

        ((CustomEditText) screen.findViewById(R.id.titleEdt)).getEditText().setText(title);
        check(screen, R.id.timeCb);
        check(screen, R.id.sansCb);
        check(screen, R.id.billingCb);
        screen.findViewById(R.id.billTypeSp).performClick();
        // The bill-type spinner opens a pick list; the option chosen by this label is the one the
        // request later carries as billType 1.
        pick(screen, "\u0628\u0647 \u0627\u0632\u0627\u06cc \u0647\u0631 \u0633\u0627\u0646\u0633 \u06cc\u0627 \u0631\u0632\u0631\u0648");
        ((CustomEditText) screen.findViewById(R.id.billAmountEdt)).getEditText().setText("50000");
        check(screen, R.id.autoApproveCb);
        // Marked just before saving, so only the save's own requests count.
        int m = mark();
        screen.findViewById(R.id.saveBtn).performClick();
        JsonObject sent = sent(m, "PUT", "api/CommonManagement/Create").json().getAsJsonObject();
        assertEquals(title, sent.get("title").getAsString());
        // No hours were touched, so these are the form's defaults: open 8:00, close 12:00, first
        // booking at opening. The hours come unpadded while the session length is zero-padded.
        assertEquals("8:00", sent.get("openTime").getAsString());
        assertEquals("12:00", sent.get("closeTime").getAsString());
        assertEquals("8:00", sent.get("firstBookingTime").getAsString());
        // The session length is formatted with Persian digits under the app's locale, so it is
        // converted to Latin digits before comparing.
        assertEquals("02:00", latinDigits(sent.get("maxBookingTime").getAsString()));
        assertEquals(1, sent.get("billType").getAsInt());
        assertEquals(50000, sent.get("billAmount").getAsLong());
        assertTrue(sent.get("autoApprove").getAsBoolean());
        // A successful create finishes the form.
        assertTrue(screen.isFinishing());

        // Pausing and resuming the list mimics returning from the form; the List request after the
        // mark shows that resuming reloads it.
        CommonManagementView shown = back(list);
        sent(m, "GET", "api/CommonManagement/List");
        assertNotNull(rowOf(shown.findViewById(R.id.recyclerView), title));
        // The empty view captured before the add is the same instance; with one row shown it must
        // be hidden.
        assertFalse("the list of one says it is empty", empty.isShown());
    }

    @Test
    public void editingAFacilityStartsFromItsStoredValues() {
        storedFacility();
        CommonManagementView screen = open(CommonManagementView.class);
        // The row's menu view opens a popup menu, from which the edit item is chosen.
        rowOf(screen.findViewById(R.id.recyclerView), title).findViewById(R.id.menuView).performClick();
        menuItem(screen.getString(R.string.edit));
        Intent edit = AppRunner.nextStarted(1000);
        // The facility handed to the form in the intent, kept so its id can be compared with the
        // update.
        CommonManagement stored = edit.getParcelableExtra("commonManagement");
        SaveCommonManagementView save = open(edit);
        assertEquals(title, ((CustomEditText) save.findViewById(R.id.titleEdt)).getText());
        assertTrue(((CompoundButton) save.findViewById(R.id.timeCb)).isChecked());
        // The stored "09:00" puts the picker's start at 9 × 60 = 540 minutes.
        assertEquals(9 * 60, ((TimeRangePicker) save.findViewById(R.id.picker)).getStartTimeMinutes());

        int m = mark();
        ((CustomEditText) save.findViewById(R.id.titleEdt)).getEditText().setText(title + " and pool");
        save.findViewById(R.id.saveBtn).performClick();
        JsonObject sent = sent(m, "PUT", "api/CommonManagement/Update").json().getAsJsonObject();
        assertEquals(stored.getId(), sent.get("id").getAsInt());
        // Untouched hours go back as stored but are reformatted from the picker, so "09:00"
        // returns as "9:00".
        assertEquals("9:00", sent.get("openTime").getAsString());
        assertEquals("21:00", sent.get("closeTime").getAsString());
        assertEquals(title + " and pool", sent.get("title").getAsString());
    }

    @Test
    public void deletingAFacilityRemovesItFromTheList() {
        storedFacility();
        JsonArray all = AppRunner.server().records("CommonManagement");
        // The last record the server holds is the facility just stored; its id builds the delete
        // path.
        int id = all.get(all.size() - 1).getAsJsonObject().get("id").getAsInt();
        CommonManagementView screen = open(CommonManagementView.class);
        rowOf(screen.findViewById(R.id.recyclerView), title).findViewById(R.id.menuView).performClick();
        int m = mark();
        menuItem(screen.getString(R.string.delete));
        // Confirms the delete in the Falert dialog.
        positive(screen);
        sent(m, "DELETE", "api/CommonManagement/Delete/" + id);
        // The list is fetched again after the delete, and the row is then absent.
        sent(m, "GET", "api/CommonManagement/List");
        assertNull(rowOf(screen.findViewById(R.id.recyclerView), title));
    }

    @Test
    public void theFormRefusesNoTitleEqualTimesAndSessionsThatOverrunClosing() {
        // Opened without extras, so the form is for a new facility.
        SaveCommonManagementView screen = open(SaveCommonManagementView.class);
        TimeRangePicker picker = screen.findViewById(R.id.picker);
        CustomEditText titleEdt = screen.findViewById(R.id.titleEdt);
        int m = mark();

        // With an empty title the save is refused with a toast.
        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals("\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0632\u0627\u0645\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.", lastToast());

        titleEdt.getEditText().setText(title);
        // The default start is 8:00, as the first test's request shows, so an 8:00 end equals it
        // and a second refusal follows.
        picker.setEndTimeMinutes(8 * 60);
        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals("\u0632\u0645\u0627\u0646 \u0634\u0631\u0648\u0639 \u0648 \u0632\u0645\u0627\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0645\u0633\u0627\u0648\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f.", lastToast());

        // For 8:00 to 11:00 with sessions on and the two-hour default session length, the second
        // session (10:00 to 12:00) runs past the 11:00 closing, so the form shows its sessions
        // hint instead of saving.
        picker.setEndTimeMinutes(11 * 60);
        check(screen, R.id.sansCb);
        screen.findViewById(R.id.saveBtn).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sansHintTv).getVisibility());
        // Waits 300 ms so that a late create would already have reached the server before
        // asserting that none did.
        AppRunner.idleFor(300);
        assertTrue(since(m, "PUT", "api/CommonManagement/Create").isEmpty());
        assertFalse(screen.isFinishing());
    }
}

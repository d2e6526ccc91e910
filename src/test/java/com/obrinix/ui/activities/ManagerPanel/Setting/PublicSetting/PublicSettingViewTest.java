/*
 * Robolectric tests for the apartment's general settings form. Fields are filled, SAVE puts the
 * profile to api/Base/UpdateProfile, and reopening the screen with a plain intent must load the
 * saved values back. openFromSettings starts from a profile named Old Name, while the test that
 * needs the backend's pick lists builds an apartment from the start. A count taken before SAVE
 * lets awaitRequest wait only for the new request, and the settles before counts are compared give
 * stray requests time to arrive.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.PublicSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The apartment's general settings (name, opening cash, payment limit), from the settings list. */
@RunWith(RobolectricTestRunner.class)
public class PublicSettingViewTest {

    private PublicSettingView openFromSettings() {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Old Name\",\"panelType\":1}");
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.publicSetting));
        assertEquals(PublicSettingView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    @Test
    public void managerRenamesTheApartmentAndTheSavedProfileComesBack() {
        PublicSettingView view = openFromSettings();
        int saves = SetupKit.count("PUT", "api/Base/UpdateProfile");
        view.binding.buildingNameEdt.getEditText().setText("Sunrise Residence");
        view.binding.openingCashEdt.getEditText().setText("2500000");
        // Checking this box makes the save send paymentLimit 1.
        view.binding.cashEditableCb.setChecked(true);
        view.binding.saveBtn.performClick();

        StubServer.Request save = SetupKit.awaitRequest("PUT", "api/Base/UpdateProfile", saves);
        JsonObject sent = save.json().getAsJsonObject();
        assertEquals("Sunrise Residence", sent.get("name").getAsString());
        assertEquals(2500000L, sent.get("openingCash").getAsLong());
        assertEquals(1, sent.get("paymentLimit").getAsInt());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        assertEquals(view.getString(R.string.Changes_saved_successfully), SetupKit.toast());
        // After a save, the cached user data holds the new name and is flagged so that the panel
        // updates.
        assertEquals("Sunrise Residence", AppController.getInstance().userData.getAptName());
        assertTrue(AppController.getInstance().userData.isPanelMustUpdate());

        // Opened directly rather than through settings; the loop waits until the profile fetched
        // on open fills the name.
        PublicSettingView again = SetupKit.open(SetupKit.intent(PublicSettingView.class));
        assertTrue(SetupKit.until(() -> "Sunrise Residence".equals(again.binding.buildingNameEdt.getText()), 3000));
        assertTrue(again.binding.cashEditableCb.isChecked());
        // Keeps only the digits, so "2,500,000" compares as "2500000" whatever grouping the field
        // shows.
        assertEquals("2500000", again.binding.openingCashEdt.getText().replaceAll("[^0-9]", ""));
        // SUBMIT follows the fields, and the filled opening cash keeps its label.
        android.view.ViewGroup form = (android.view.ViewGroup) again.binding.saveBtn.getParent();
        // SUBMIT must come after the checkbox among the form's children, and the opening-cash
        // label must appear exactly once once the field is filled.
        assertTrue(form.indexOfChild(again.binding.saveBtn) > form.indexOfChild(again.binding.cashEditableCb));
        java.util.ArrayList<android.view.View> label = new java.util.ArrayList<>();
        again.binding.openingCashEdt.findViewsWithText(label, again.getString(R.string.opening_cash), android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
    }

    @Test
    public void theNameIsRequired() {
        PublicSettingView view = openFromSettings();
        int saves = SetupKit.count("PUT", "api/Base/UpdateProfile");
        // An empty name gives the toast below and no request.
        view.binding.buildingNameEdt.getEditText().setText("");
        view.binding.saveBtn.performClick();
        assertEquals(view.getString(R.string.enter_building_name), SetupKit.toast());
        SetupKit.settle(500);
        assertEquals(saves, SetupKit.count("PUT", "api/Base/UpdateProfile"));
    }

    @Test
    public void buildingTypeAndReportRangeArePickedFromTheBackendsLists() {
        ManagerSettingView settings = SetupKit.openSettings(FromStart.manager("Types House", 2, 4));
        PublicSettingView view = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.publicSetting)));
        // Waits until the loaded profile fills the name, so the picks below are made on a loaded
        // form.
        assertTrue(SetupKit.until(() -> "Types House".equals(view.binding.buildingNameEdt.getText()), 3000));
        int saves = SetupKit.count("PUT", "api/Base/UpdateProfile");
        view.binding.usageEdt.performClick();
        SetupKit.pick(view, CustomDialogDF.class, "Commercial");
        view.binding.scaleEdt.performClick();
        SetupKit.pick(view, CustomDialogDF.class, "Complex");
        view.binding.reportDateRangeEdt.performClick();
        // Gives the range dialog time to appear before pick looks for its item.
        SetupKit.settle(500);
        SetupKit.pick(view, CustomDialogDF.class, "This year");
        view.binding.openingCashEdt.getEditText().setText("1200000");
        view.binding.saveBtn.performClick();

        JsonObject sent = SetupKit.awaitRequest("PUT", "api/Base/UpdateProfile", saves).json().getAsJsonObject();
        // Each picked label goes out as the id the backend's list pairs with it.
        assertEquals(2, sent.get("typeUsageId").getAsInt());
        assertEquals(2, sent.get("typeScaleId").getAsInt());
        assertEquals(3, sent.get("reportDateRangeType").getAsInt());
        assertTrue(SetupKit.until(view::isFinishing, 3000));

        PublicSettingView again = SetupKit.open(SetupKit.intent(PublicSettingView.class));
        assertTrue(SetupKit.until(() -> "Commercial".equals(again.binding.usageEdt.getText()), 3000));
        assertEquals("Complex", again.binding.scaleEdt.getText());
        assertEquals("This year", again.binding.reportDateRangeEdt.getText());
        // Read from the server, the saved opening cash must appear as the apartment's total cash
        // amount.
        assertEquals("the opening cash is in the cash balance", 1200000L,
                SetupKit.send("GET", "api/Apartment/Info", null).getAsJsonObject().get("totalCashAmount").getAsLong());
    }
}

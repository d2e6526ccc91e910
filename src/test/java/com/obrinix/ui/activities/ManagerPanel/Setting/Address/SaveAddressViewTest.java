package com.obrinix.ui.activities.ManagerPanel.Setting.Address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.LocationPickerDF;
import com.obrinix.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stubserver.StubServer;

/**
 * Job M7: the apartment's address. The map pin is picked on a Google map, which does not load
 * under Robolectric; the form, its save and the picker's permission gate are the app's own part.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveAddressViewTest {

    private SaveAddressView openFromSettings() {
        return openFrom(SetupKit.openSettings("{\"name\":\"Address House\",\"panelType\":1}"));
    }

    private SaveAddressView openFrom(ManagerSettingView settings) {
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.saveAddress));
        assertEquals(SaveAddressView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    @Test
    public void managerSavesTheAddressAndFindsItAgain() {
        int loads = SetupKit.count("GET", "api/Apartment/GetApartmentAddress");
        SaveAddressView view = openFrom(SetupKit.openSettings(FromStart.manager("Address House", 2, 4)));
        assertTrue(SetupKit.count("GET", "api/Apartment/GetApartmentAddress") > loads);
        assertTrue(SetupKit.count("GET", "api/Geographic/GetProvinceList") > 0);
        int saves = SetupKit.count("PUT", "api/Apartment/SaveApartmentAddress");

        view.binding.provinceSp.performClick();
        SetupKit.pick(view, CustomDialogDF.class, "Isfahan");
        SetupKit.settle(500);
        view.binding.countySp.performClick();
        SetupKit.pick(view, CustomDialogDF.class, "Kashan");
        view.binding.addressEdt.getEditText().setText("12 Azadi Street");
        view.binding.postalCodeEdt.getEditText().setText("1234567890");
        view.binding.saveBtn.performClick();

        StubServer.Request save = SetupKit.awaitRequest("PUT", "api/Apartment/SaveApartmentAddress", saves);
        JsonObject sent = save.json().getAsJsonObject();
        assertEquals("12 Azadi Street", sent.get("address").getAsString());
        assertEquals("1234567890", sent.get("postalCode").getAsString());
        assertEquals(0.0, sent.get("latitude").getAsDouble(), 0);
        assertEquals(2, sent.get("provinceId").getAsInt());
        assertEquals(202, sent.get("countyId").getAsInt());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        assertEquals(view.getString(R.string.Changes_saved_successfully), SetupKit.toast());

        SaveAddressView again = SetupKit.open(SetupKit.intent(SaveAddressView.class));
        assertTrue(SetupKit.until(() -> "12 Azadi Street".equals(again.binding.addressEdt.getText()), 3000));
        assertEquals("1234567890", again.binding.postalCodeEdt.getText());
        assertEquals("Isfahan", again.binding.provinceSp.getText());
        assertEquals("Kashan", again.binding.countySp.getText());
    }

    @Test
    public void theMapPickerOpensOnlyWithLocationPermission() {
        SaveAddressView view = openFromSettings();
        view.binding.mapFrameView.performClick();
        SetupKit.settle(300);
        assertNull(SetupKit.dialog(view, LocationPickerDF.class));
        assertTrue(Arrays.asList(shadowOf(view).getLastRequestedPermission().requestedPermissions)
                .contains(PermissionUtils.fineLocationPermissions()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.locationPermissions());
        view.binding.mapFrameView.performClick();
        SetupKit.settle(300);
        assertNotNull(SetupKit.dialog(view, LocationPickerDF.class));
    }
}

/*
 * Robolectric tests of the apartment address screen, opened from the manager settings list through
 * SetupKit. openFrom taps the settings entry for saveAddress, checks that the started intent
 * targets SaveAddressView, and launches it. The first test fills in and saves the form, then
 * reopens the screen to see the saved values loaded back. The second test shows that the map asks
 * for location permission before it opens the picker, then picks a pin with PinPicker and checks
 * that its coordinates are saved.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.config.SystemConfig;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.LocationPickerDF;
import com.obrinix.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;
import stubserver.maps.PlayServicesMap;

/**
 * The apartment's address: the form and its save, and the pin picked on the map (Play
 * services' map stand-in) once location is allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveAddressViewTest {

    private SaveAddressView openFromSettings() {
        // Opens the settings screen for an apartment described by this JSON.
        return openFrom(SetupKit.openSettings("{\"name\":\"Address House\",\"panelType\":1}"));
    }

    private SaveAddressView openFrom(ManagerSettingView settings) {
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.saveAddress));
        assertEquals(SaveAddressView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    @Test
    public void managerSavesTheAddressAndFindsItAgain() {
        // The load count is taken first so that the greater-than check proves this screen fetched
        // the address itself.
        int loads = SetupKit.count("GET", "api/Apartment/GetApartmentAddress");
        SaveAddressView view = openFrom(SetupKit.openSettings(FromStart.manager("Address House", 2, 4)));
        assertTrue(SetupKit.count("GET", "api/Apartment/GetApartmentAddress") > loads);
        assertTrue(SetupKit.count("GET", "api/Geographic/GetProvinceList") > 0);
        // awaitRequest waits for a save beyond this count, so earlier saves cannot satisfy it.
        int saves = SetupKit.count("PUT", "api/Apartment/SaveApartmentAddress");

        view.binding.provinceSp.performClick();
        SetupKit.pick(view, CustomDialogDF.class, "Isfahan");
        // The pause lets the county list for the chosen province load before the county selector
        // is opened.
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
        // No pin has been picked, so the latitude goes out as 0.0.
        assertEquals(0.0, sent.get("latitude").getAsDouble(), 0);
        assertEquals(2, sent.get("provinceId").getAsInt());
        // The province and county are sent as the ids the server lists for the two names that were
        // picked.
        assertEquals(202, sent.get("countyId").getAsInt());
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        assertEquals(view.getString(R.string.Changes_saved_successfully), SetupKit.toast());

        // A fresh launch fetches the saved address again, so the fields show what the server
        // stored and not what was typed.
        SaveAddressView again = SetupKit.open(SetupKit.intent(SaveAddressView.class));
        // The address loads asynchronously, so the check polls until the field is filled.
        assertTrue(SetupKit.until(() -> "12 Azadi Street".equals(again.binding.addressEdt.getText()), 3000));
        assertEquals("1234567890", again.binding.postalCodeEdt.getText());
        assertEquals("Isfahan", again.binding.provinceSp.getText());
        assertEquals("Kashan", again.binding.countySp.getText());
    }

    @Test
    public void aPinPickedOnTheMapIsSavedWithItsPosition() {
        SaveAddressView view = openFromSettings();
        view.binding.mapFrameView.performClick();
        SetupKit.settle(300);
        // Without location permission, tapping the map opens no picker and requests the fine
        // location permission instead.
        assertNull(SetupKit.dialog(view, LocationPickerDF.class));
        assertTrue(Arrays.asList(shadowOf(view).getLastRequestedPermission().requestedPermissions)
                .contains(PermissionUtils.fineLocationPermissions()));

        // The picker opens on its default place; the finger moves the map up and right.
        LatLng picked = PinPicker.pick(view, 200, -120);
        // Dragging right and up leaves the picked point south and west of the SystemConfig default
        // place.
        assertTrue(picked.latitude < SystemConfig.LATITUDE && picked.longitude < SystemConfig.LONGITUDE);
        List<Marker> shown = PlayServicesMap.of(view.binding.map).markers();
        // The newest marker on the screen's own map sits at the picked position.
        assertEquals(picked, shown.get(shown.size() - 1).getPosition());

        int saves = SetupKit.count("PUT", "api/Apartment/SaveApartmentAddress");
        view.binding.addressEdt.getEditText().setText("7 Pin Lane");
        view.binding.saveBtn.performClick();
        JsonObject sent = SetupKit.awaitRequest("PUT", "api/Apartment/SaveApartmentAddress", saves).json().getAsJsonObject();
        // The saved coordinates match the picked point to within 1e-9 degrees.
        assertEquals(picked.latitude, sent.get("latitude").getAsDouble(), 1e-9);
        assertEquals(picked.longitude, sent.get("longitude").getAsDouble(), 1e-9);
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }
}

package com.obrinix.ui.activities.ManagerPanel.Setting.Address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import com.google.gson.JsonObject;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.LocationPickerDF;
import com.obrinix.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;
import stubserver.maps.PlayServicesMap;

/**
 * Job M7: the apartment's address: the form and its save, and the pin picked on the map (Play
 * services' map stand-in) once location is allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveAddressViewTest {

    private SaveAddressView openFromSettings() {
        ManagerSettingView settings = SetupKit.openSettings("{\"name\":\"Address House\",\"panelType\":1}");
        Intent next = SetupKit.tapSetting(settings, settings.getString(R.string.saveAddress));
        assertEquals(SaveAddressView.class.getName(), next.getComponent().getClassName());
        return SetupKit.open(next);
    }

    @Test
    public void managerSavesTheAddressAndFindsItAgain() {
        int loads = SetupKit.count("GET", "api/Apartment/GetApartmentAddress");
        SaveAddressView view = openFromSettings();
        assertTrue(SetupKit.count("GET", "api/Apartment/GetApartmentAddress") > loads);
        assertTrue(SetupKit.count("GET", "api/Geographic/GetProvinceList") > 0);
        int saves = SetupKit.count("PUT", "api/Apartment/SaveApartmentAddress");

        view.binding.addressEdt.getEditText().setText("12 Azadi Street");
        view.binding.postalCodeEdt.getEditText().setText("1234567890");
        view.binding.saveBtn.performClick();

        StubServer.Request save = SetupKit.awaitRequest("PUT", "api/Apartment/SaveApartmentAddress", saves);
        JsonObject sent = save.json().getAsJsonObject();
        assertEquals("12 Azadi Street", sent.get("address").getAsString());
        assertEquals("1234567890", sent.get("postalCode").getAsString());
        assertEquals(0.0, sent.get("latitude").getAsDouble(), 0);
        assertTrue(SetupKit.until(view::isFinishing, 3000));
        assertEquals(view.getString(R.string.Changes_saved_successfully), SetupKit.toast());

        SaveAddressView again = SetupKit.open(SetupKit.intent(SaveAddressView.class));
        assertTrue(SetupKit.until(() -> "12 Azadi Street".equals(again.binding.addressEdt.getText()), 3000));
        assertEquals("1234567890", again.binding.postalCodeEdt.getText());
    }

    @Test
    public void aPinPickedOnTheMapIsSavedWithItsPosition() {
        SaveAddressView view = openFromSettings();
        view.binding.mapFrameView.performClick();
        SetupKit.settle(300);
        assertNull(SetupKit.dialog(view, LocationPickerDF.class));
        assertTrue(Arrays.asList(shadowOf(view).getLastRequestedPermission().requestedPermissions)
                .contains(PermissionUtils.fineLocationPermissions()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.locationPermissions());
        view.binding.mapFrameView.performClick();
        SetupKit.settle(500);
        LocationPickerDF picker = SetupKit.dialog(view, LocationPickerDF.class);
        assertNotNull(picker);
        View pickerMap = picker.getView().findViewById(R.id.map);
        LatLng opened = PlayServicesMap.of(pickerMap).camera().target;
        drag(pickerMap, 200, -120);
        SetupKit.settle(300);
        LatLng picked = PlayServicesMap.of(pickerMap).camera().target;
        assertTrue(picked.latitude < opened.latitude && picked.longitude < opened.longitude);
        picker.getView().findViewById(R.id.submitView).performClick();
        SetupKit.settle(300);
        assertNull(SetupKit.dialog(view, LocationPickerDF.class));
        List<Marker> shown = PlayServicesMap.of(view.binding.map).markers();
        assertEquals(picked, shown.get(shown.size() - 1).getPosition());

        int saves = SetupKit.count("PUT", "api/Apartment/SaveApartmentAddress");
        view.binding.addressEdt.getEditText().setText("7 Pin Lane");
        view.binding.saveBtn.performClick();
        JsonObject sent = SetupKit.awaitRequest("PUT", "api/Apartment/SaveApartmentAddress", saves).json().getAsJsonObject();
        assertEquals(picked.latitude, sent.get("latitude").getAsDouble(), 1e-9);
        assertEquals(picked.longitude, sent.get("longitude").getAsDouble(), 1e-9);
        assertTrue(SetupKit.until(view::isFinishing, 3000));
    }

    /** A finger pressed in the middle of the map and moved dx, dy, then lifted. */
    private static void drag(View map, float dx, float dy) {
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}

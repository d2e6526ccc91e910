package com.obrinix.ui.activities.ManagerPanel.Setting.Address;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.obrinix.R;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.general.DF.LocationPickerDF;
import com.obrinix.utils.PermissionUtils;

import org.robolectric.RuntimeEnvironment;

import stubserver.maps.PlayServicesMap;

/** The address screen's map pin, set as a user sets it: on the picker's map, dragged, then Submit. */
public final class PinPicker {
    private PinPicker() {
    }

    /**
     * Allows location (as a user accepting the prompt), opens the picker from the address screen's
     * map, drags its map by dx, dy pixels and submits; returns the position picked.
     */
    public static LatLng pick(SaveAddressView screen, float dx, float dy) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.locationPermissions());
        screen.binding.mapFrameView.performClick();
        SetupKit.settle(500);
        LocationPickerDF picker = SetupKit.dialog(screen, LocationPickerDF.class);
        assertNotNull("the location picker did not open", picker);
        View map = picker.getView().findViewById(R.id.map);
        drag(map, dx, dy);
        SetupKit.settle(300);
        LatLng picked = PlayServicesMap.of(map).camera().target;
        picker.getView().findViewById(R.id.submitView).performClick();
        SetupKit.settle(300);
        assertNull("the location picker stayed open", SetupKit.dialog(screen, LocationPickerDF.class));
        return picked;
    }

    /** A finger pressed in the middle of map, moved dx, dy and lifted. */
    public static void drag(View map, float dx, float dy) {
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}

/*
 * Takes one manager from the app's start to a saved address pin, then opens the map screen from
 * the home list's map card and checks that the map shows exactly that pin. The settings screen,
 * the address picker and the map screen are each opened from the intent the step before started.
 */
package com.obrinix.ui.activities.Public.ObrinixMap;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.PinPicker;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Setting.ManagerSettingView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.maps.PlayServicesMap;

/**
 * From the app's start: once a manager saved the apartment's address with its pin, the
 * home list's map card shows the apartment as the cluster manager's marker on the map (Play
 * services' map stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ObrinixMapViewTest {

    @Test
    public void theMapCardShowsTheApartmentsWithASavedAddress() {
        ManagerPanelView panel = FromStart.manager("Birch House", 2, 4);
        SetupKit.clickText(panel.binding.panelRv, panel.getString(R.string.panel_setting));
        ManagerSettingView settings = SetupKit.open(SetupKit.nextStarted(2000));
        SaveAddressView address = SetupKit.open(SetupKit.tapSetting(settings, settings.getString(R.string.saveAddress)));
        // The position pick returns is the one the map marker must match exactly.
        LatLng pin = PinPicker.pick(address, 120, 40);
        address.binding.saveBtn.performClick();
        // The address counts as saved only once the picker screen finishes.
        assertTrue(SetupKit.until(address::isFinishing, 5000));

        MainView main = Backend.openMain();
        HomeRows.rowWith(main, R.id.mapApartmentView).findViewById(R.id.mapApartmentView).performClick();
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(ObrinixMapView.class.getName(), next.getComponent().getClassName());
        // m marks the point in the request log from which sent looks for the locations request.
        int m = mark();
        ObrinixMapView screen = open(next);
        PlayServicesMap map = PlayServicesMap.of(screen.findViewById(R.id.map));
        // Gives the screen 2.5 s to fetch the locations and place the markers before they are
        // read.
        elapse(2500);
        sent(m, "GET", "api/Base/ApartmentsLocation");
        List<Marker> markers = map.markers();
        assertEquals(1, markers.size());
        assertEquals(pin, markers.get(0).getPosition());
    }
}

package com.obrinix.ui.activities.Public.NeighbourList;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.FromStart;
import com.obrinix.R;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.PinPicker;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.ui.activities.ManagerPanel.Setting.SetupKit;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.maps.PlayServicesMap;

/**
 * From the app's start: the manager panel's neighbours item first asks for the
 * apartment's address; once its pin is saved, it opens the map of the apartments around it, asked
 * for by the box the map (Play services' map stand-in) shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NeighbourListViewTest {

    /** Taps the neighbours item of the panel's circle menu; returns the screen it starts. */
    private static Intent neighboursItem(ManagerPanelView panel) {
        elapse(1500);
        panel.findViewById(R.id.circle_menu_main_button).performClick();
        elapse(700);
        panel.binding.circleMenuView.getChildAt(1).performClick();
        elapse(1200);
        return SetupKit.nextStarted(2000);
    }

    @Test
    public void theNeighboursItemListsTheApartmentsAroundTheSavedAddress() {
        ManagerPanelView panel = FromStart.manager("Cedar Court", 2, 4);
        Intent next = neighboursItem(panel);
        assertEquals(SaveAddressView.class.getName(), next.getComponent().getClassName());
        SaveAddressView address = SetupKit.open(next);
        LatLng home = PinPicker.pick(address, -90, 60);
        address.binding.saveBtn.performClick();
        assertTrue(SetupKit.until(address::isFinishing, 5000));

        View row = HomeRows.row(Backend.openMain(), "Cedar Court");
        row.findViewById(R.id.root).performClick();
        panel = open(SetupKit.nextStarted(3000));
        next = neighboursItem(panel);
        assertEquals(NeighbourListView.class.getName(), next.getComponent().getClassName());
        int m = mark();
        NeighbourListView screen = open(next);
        View mapView = screen.findViewById(R.id.map);
        PlayServicesMap map = PlayServicesMap.of(mapView);
        elapse(2500);
        JsonObject box = sent(m, "POST", "api/Apartment/GetNeighbourList").json().getAsJsonObject();
        assertTrue(box.get("minLatitude").getAsDouble() < home.latitude && home.latitude < box.get("maxLatitude").getAsDouble());
        assertTrue(box.get("minLongitude").getAsDouble() < home.longitude && home.longitude < box.get("maxLongitude").getAsDouble());
        List<Marker> markers = map.markers();
        assertEquals(1, markers.size());
        assertEquals(home, markers.get(0).getPosition());
        // the scale and usage the wizard chose, by their names in the backend's reference lists
        assertTrue(markers.get(0).getTitle(), markers.get(0).getTitle().matches("(Building|Complex|Tower) (Residential|Commercial|Office) Cedar Court#.*"));
        assertTrue(markers.get(0).getSnippet().startsWith("0.0 "));

        // Dragged well away, the search button asks for the new box: no apartment is there.
        PinPicker.drag(mapView, mapView.getWidth() * 2f, 0);
        elapse(300);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searchAgain).getVisibility());
        m = mark();
        screen.findViewById(R.id.searchAgain).performClick();
        box = sent(m, "POST", "api/Apartment/GetNeighbourList").json().getAsJsonObject();
        assertTrue(box.get("maxLongitude").getAsDouble() < home.longitude);
        assertTrue(map.markers().isEmpty());
        assertTrue(AppRunner.server().requests("PUT", "api/Apartment/SaveApartmentAddress").size() > 0);
    }
}

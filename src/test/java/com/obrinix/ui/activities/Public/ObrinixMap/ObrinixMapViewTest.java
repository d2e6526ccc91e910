package com.obrinix.ui.activities.Public.ObrinixMap;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.ui.activities.Main.MainView;
import com.obrinix.ui.activities.Splash.Backend;
import com.obrinix.ui.fragments.Home.HomeRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.maps.PlayServicesMap;

/**
 * Job N8, the apartments map: from the home list's map card, the apartments with a saved address
 * become the cluster manager's markers on the map (Play services' map stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ObrinixMapViewTest {

    @Test
    public void theMapCardShowsTheApartmentsWithASavedAddress() {
        manager(null);
        JsonObject address = new JsonObject();
        address.addProperty("latitude", 29.6100);
        address.addProperty("longitude", 52.5400);
        address.addProperty("address", "Zand St.");
        put("api/Apartment/SaveApartmentAddress", address);

        MainView main = Backend.openMain();
        HomeRows.rowWith(main, R.id.mapApartmentView).findViewById(R.id.mapApartmentView).performClick();
        Intent next = AppRunner.nextStarted(1000);
        assertEquals(ObrinixMapView.class.getName(), next.getComponent().getClassName());
        int m = mark();
        ObrinixMapView screen = open(next);

        PlayServicesMap map = PlayServicesMap.of(screen.findViewById(R.id.map));
        elapse(2500);
        sent(m, "GET", "api/Base/ApartmentsLocation");
        List<Marker> markers = map.markers();
        assertEquals(1, markers.size());
        assertEquals(29.61, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(52.54, markers.get(0).getPosition().longitude, 1e-9);
        assertNotEquals(screen.getString(R.string.installGooglePlay), lastToast());
    }
}

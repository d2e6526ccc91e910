package com.obrinix.ui.activities.Public.ObrinixMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.model.ApartmentLocation;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.ui.activities.Splash.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Job N8, the apartments map. Google Maps' MapView needs Google Play services, which the host
 * lacks: the map is never ready, so the screen's markers and camera cannot run here. What runs is
 * the app's own part: the screen finding no Play services, and the locations request its
 * presenter makes once the map is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class ObrinixMapViewTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.signIn("09120000071");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void withoutGooglePlayServicesTheMapScreenSaysSo() throws Exception {
        // Play services reads its version from the manifest; without it the check throws before the
        // screen can say anything.
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        assertTrue(meta != null && meta.containsKey("com.google.android.gms.version"));
        ObrinixMapView map = Robolectric.buildActivity(ObrinixMapView.class,
                new Intent(RuntimeEnvironment.getApplication(), ObrinixMapView.class)).setup().get();
        assertEquals(map.getString(R.string.installGooglePlay), Backend.toastText());
        assertEquals(SaveAddressView.class.getName(), AppRunner.nextStarted(1000).getComponent().getClassName());
        assertTrue(backend.server.requests("GET", "api/Base/ApartmentsLocation").isEmpty());
    }

    @Test
    public void theLocationsTheMapShowsComeFromTheBackend() {
        JsonObject tehran = new JsonObject();
        tehran.addProperty("latitude", 35.7);
        tehran.addProperty("longitude", 51.4);
        JsonObject shiraz = new JsonObject();
        shiraz.addProperty("latitude", 29.6);
        shiraz.addProperty("longitude", 52.5);
        int first = backend.server.add("api/Base/ApartmentsLocation", tehran);
        backend.server.add("api/Base/ApartmentsLocation", shiraz);

        List<List<ApartmentLocation>> shown = new ArrayList<>();
        IObrinixMap.View view = (IObrinixMap.View) Proxy.newProxyInstance(IObrinixMap.View.class.getClassLoader(),
                new Class<?>[]{IObrinixMap.View.class}, (proxy, method, args) -> {
                    if (method.getName().equals("apartmentsLocationSuccess")) shown.add((List<ApartmentLocation>) args[0]);
                    return method.getReturnType() == boolean.class ? false : null;
                });
        new ObrinixMapPresenter(view).apartmentsLocation();

        assertTrue(AppRunner.idleUntil(() -> !shown.isEmpty(), 5000));
        assertEquals(2, shown.get(0).size());
        assertEquals(first, shown.get(0).get(0).getId());
        assertEquals(35.7, shown.get(0).get(0).getLatitude(), 1e-9);
        assertEquals(52.5, shown.get(0).get(1).getLongitude(), 1e-9);
        assertNotNull(backend.server.requests("GET", "api/Base/ApartmentsLocation").get(0).header("Authorization"));
    }
}

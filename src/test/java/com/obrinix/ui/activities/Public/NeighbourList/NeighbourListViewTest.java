package com.obrinix.ui.activities.Public.NeighbourList;

import static com.obrinix.ui.activities.ManagerPanel.Setting.ManagerJobs.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.obrinix.AppRunner;
import com.obrinix.R;
import com.obrinix.config.Enums;
import com.obrinix.model.Info;
import com.obrinix.ui.activities.Manager.ManagerPanelView;
import com.obrinix.utils.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.maps.PlayServicesMap;

/**
 * Job M33: the manager panel's neighbours item opens the map of the apartments around the
 * apartment's saved address, asked for by the box the map (Play services' map stand-in) shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NeighbourListViewTest {

    @Test
    public void theNeighboursItemListsTheApartmentsInTheMapsBox() {
        manager(null, Enums.Claim.Setting);
        JsonObject address = new JsonObject();
        address.addProperty("provinceId", 8);
        address.addProperty("countyId", 1);
        address.addProperty("latitude", 35.7219);
        address.addProperty("longitude", 51.3347);
        address.addProperty("address", "Vali-Asr St.");
        put("api/Apartment/SaveApartmentAddress", address);
        Info info = loadInfo();
        ManagerPanelView panel = open(new Intent(RuntimeEnvironment.getApplication(), ManagerPanelView.class)
                .putExtra("ID", AppController.getInstance().userData.getAptId()).putExtra("Info", info));
        elapse(1500);
        panel.findViewById(R.id.circle_menu_main_button).performClick();
        elapse(700);
        panel.binding.circleMenuView.getChildAt(1).performClick();
        elapse(1200);
        Intent next = AppRunner.nextStarted(1000);
        while (next != null && !next.getComponent().getClassName().equals(NeighbourListView.class.getName())) next = AppRunner.nextStarted(1000);
        assertNotNull(next);

        int m = mark();
        NeighbourListView screen = open(next);
        View mapView = screen.findViewById(R.id.map);
        PlayServicesMap map = PlayServicesMap.of(mapView);
        elapse(2500);
        JsonObject box = sent(m, "POST", "api/Apartment/GetNeighbourList").json().getAsJsonObject();
        assertTrue(box.get("minLatitude").getAsDouble() < 35.7219 && 35.7219 < box.get("maxLatitude").getAsDouble());
        assertTrue(box.get("minLongitude").getAsDouble() < 51.3347 && 51.3347 < box.get("maxLongitude").getAsDouble());
        List<Marker> markers = map.markers();
        assertEquals(1, markers.size());
        assertEquals(35.7219, markers.get(0).getPosition().latitude, 1e-9);
        assertTrue(markers.get(0).getTitle().contains(info.getName()));
        assertTrue(markers.get(0).getSnippet().startsWith("0.0 "));

        // Dragged well away, the search button asks for the new box: no apartment is there.
        drag(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f, mapView.getWidth() * 2f);
        elapse(300);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searchAgain).getVisibility());
        m = mark();
        screen.findViewById(R.id.searchAgain).performClick();
        box = sent(m, "POST", "api/Apartment/GetNeighbourList").json().getAsJsonObject();
        assertTrue(box.get("maxLongitude").getAsDouble() < 51.3347);
        assertTrue(map.markers().isEmpty());
    }

    /** A finger pressed at x, y and moved dx to the right, then lifted. */
    private static void drag(View view, float x, float y, float dx) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x + dx, y, 0));
    }
}

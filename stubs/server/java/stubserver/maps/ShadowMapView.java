package stubserver.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Stand-in for Google Play services' map behind the served MapView (see {@link PlayServicesMap}),
 * registered for every run in robolectric.properties: getMapAsync hands the screen the stand-in's
 * GoogleMap on the main looper, as Play services does once its map is ready; the lifecycle calls
 * the screens forward have no renderer to drive, so the view stays empty (no tiles) and takes the
 * finger's drags as camera pans.
 */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {
    @RealObject
    private MapView mapView;
    private PlayServicesMap map;

    /** The map handed to the screen, or null before it asked. */
    PlayServicesMap map() {
        return map;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new PlayServicesMap(mapView);
        GoogleMap googleMap = map.googleMap();
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
        mapView.setOnTouchListener(PlayServicesMap::touch);
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }
}

package stubserver.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.MapsInitializer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Google Play services' map behind the served MapsInitializer (see
 * {@link PlayServicesMap}), registered for every run in robolectric.properties: initialising sets
 * up CameraUpdateFactory and BitmapDescriptorFactory with the stand-in's factories and succeeds.
 */
@Implements(MapsInitializer.class)
public class ShadowMapsInitializer {

    @Implementation
    protected static int initialize(Context context) {
        PlayServicesMap.installFactories();
        return ConnectionResult.SUCCESS;
    }
}

package stubserver.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play services' map: the map renderer that Play services loads into the app
 * (behind MapView, GoogleMap, CameraUpdateFactory and BitmapDescriptorFactory of the served
 * play-services-maps), which this host lacks. It draws no tiles. It keeps what the app's code puts
 * on the map (camera position and moves within the zoom and target limits, markers with their
 * tags, the listeners and the map-loaded callback, traffic, my-location and UI settings) and
 * answers what the app reads back; it calls the map-loaded callback once the map is handed over
 * and the camera-idle listener after each camera move, and a finger dragged over the MapView pans
 * the camera as on a device (when scroll gestures are on). Positions on screen follow the Web
 * Mercator projection of the MapView's size, 256 dp tiles.
 * <p>
 * The served GoogleMap, Marker, UiSettings, Projection and the factories talk to their renderer
 * through interfaces (IGoogleMapDelegate and the like); this class answers them with proxies. Only
 * the members the app's map screens call are answered; any other says so by throwing.
 */
public final class PlayServicesMap {
    private static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    private final View view;
    private final GoogleMap googleMap;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Placed> markers = new LinkedHashMap<>();
    private final Map<String, Boolean> uiSettings = new HashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private float minZoom = MIN_ZOOM, maxZoom = MAX_ZOOM;
    private LatLngBounds targetBounds;
    private boolean traffic, myLocation, idlePending;
    private int lastMarkerId;
    private zzp cameraIdle;
    private Object markerClick, infoWindowClick, infoWindowAdapter;
    private float dragX, dragY;

    /** A marker the app added: its options as given, and what it changed since. */
    private static final class Placed {
        final int id;
        LatLng position;
        String title, snippet;
        Object tag, icon;
        boolean visible;

        Placed(int id, MarkerOptions o) {
            this.id = id;
            position = o.getPosition();
            title = o.getTitle();
            snippet = o.getSnippet();
            icon = o.getIcon();
            visible = o.isVisible();
        }
    }

    /** The map shown in mapView (kept by its {@link ShadowMapView}). */
    PlayServicesMap(View mapView) {
        installFactories();
        this.view = mapView;
        googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this::mapCall));
    }

    /** The map the app was handed for mapView, or null while it has not asked for it. */
    public static PlayServicesMap of(View mapView) {
        Object shadow = Shadow.extract(mapView);
        return shadow instanceof ShadowMapView ? ((ShadowMapView) shadow).map() : null;
    }

    GoogleMap googleMap() {
        return googleMap;
    }

    /** The camera as the app last placed it (or a drag moved it). */
    public CameraPosition camera() {
        return camera;
    }

    /** The markers on the map now, oldest first, as the app's Marker objects answer them. */
    public List<Marker> markers() {
        List<Marker> out = new ArrayList<>();
        for (Placed p : markers.values()) out.add(new Marker(markerDelegate(p)));
        return out;
    }

    /**
     * The factories behind CameraUpdateFactory and BitmapDescriptorFactory: a camera update is a
     * change of the camera position, a bitmap descriptor the bitmap (or hue) it names.
     */
    static void installFactories() {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) -> {
            switch (name) {
                case "newLatLngZoom":
                    return move(c -> position((LatLng) args[0], (Float) args[1], c));
                case "newLatLng":
                    return move(c -> position((LatLng) args[0], c.zoom, c));
                case "zoomTo":
                    return move(c -> position(c.target, (Float) args[0], c));
                default:
                    return unanswered(name);
            }
        }));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (name, args) -> {
            // zzd: defaultMarker(), zze: defaultMarker(hue), zzg: fromBitmap(bitmap)
            switch (name) {
                case "zzd":
                    return ObjectWrapper.wrap("default");
                case "zze":
                case "zzg":
                    return ObjectWrapper.wrap(args[0]);
                default:
                    return unanswered(name);
            }
        }));
    }

    private interface Move {
        CameraPosition from(CameraPosition camera);
    }

    private static IObjectWrapper move(Move m) {
        return ObjectWrapper.wrap(m);
    }

    private static CameraPosition position(LatLng target, float zoom, CameraPosition c) {
        return new CameraPosition(target, zoom, c.tilt, c.bearing);
    }

    // ---------------------------------------------------------------------------------------
    // GoogleMap's delegate

    private Object mapCall(String name, Object[] args) {
        switch (name) {
            case "getCameraPosition":
                return camera;
            case "moveCamera":
            case "animateCamera":
                placeCamera(((Move) ObjectWrapper.unwrap((IObjectWrapper) args[0])).from(camera));
                return null;
            case "setMinZoomPreference":
                minZoom = Math.max(MIN_ZOOM, (Float) args[0]);
                placeCamera(camera);
                return null;
            case "setMaxZoomPreference":
                maxZoom = Math.min(MAX_ZOOM, (Float) args[0]);
                placeCamera(camera);
                return null;
            case "setLatLngBoundsForCameraTarget":
                targetBounds = (LatLngBounds) args[0];
                placeCamera(camera);
                return null;
            case "getProjection":
                return proxy(IProjectionDelegate.class, this::projectionCall);
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, this::uiSettingsCall);
            case "addMarker":
                Placed p = new Placed(++lastMarkerId, (MarkerOptions) args[0]);
                markers.put(p.id, p);
                return markerDelegate(p);
            case "clear":
                markers.clear();
                return null;
            case "setTrafficEnabled":
                traffic = (Boolean) args[0];
                return null;
            case "isTrafficEnabled":
                return traffic;
            case "setMyLocationEnabled":
                myLocation = (Boolean) args[0];
                return null;
            case "isMyLocationEnabled":
                return myLocation;
            case "setOnCameraIdleListener":
                cameraIdle = (zzp) args[0];
                return null;
            case "setOnMarkerClickListener":
                markerClick = args[0];
                return null;
            case "setOnInfoWindowClickListener":
                infoWindowClick = args[0];
                return null;
            case "setInfoWindowAdapter":
                infoWindowAdapter = args[0];
                return null;
            case "setOnMapLoadedCallback":
                // The map has loaded once it is handed over: the callback comes next on the main looper.
                zzap loaded = (zzap) args[0];
                if (loaded != null) main.post(() -> call(loaded::zzb));
                return null;
            default:
                return unanswered(name);
        }
    }

    /** Places the camera within the zoom limits and the target bounds; the idle listener follows. */
    private void placeCamera(CameraPosition to) {
        LatLng target = to.target;
        if (targetBounds != null) {
            double lat = Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude));
            double lng = Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude));
            target = new LatLng(lat, lng);
        }
        float zoom = Math.max(minZoom, Math.min(maxZoom, to.zoom));
        camera = new CameraPosition(target, zoom, to.tilt, to.bearing);
        if (idlePending) return;
        idlePending = true;
        main.post(() -> {
            idlePending = false;
            if (cameraIdle != null) call(cameraIdle::zzb);
        });
    }

    private Object uiSettingsCall(String name, Object[] args) {
        if (name.startsWith("set") && args != null && args.length == 1 && args[0] instanceof Boolean) {
            uiSettings.put(name.substring(3), (Boolean) args[0]);
            return null;
        }
        if (name.startsWith("is") && (args == null || args.length == 0)) {
            Boolean on = uiSettings.get(name.substring(2));
            return on == null || on;
        }
        return unanswered(name);
    }

    // ---------------------------------------------------------------------------------------
    // Projection: Web Mercator, the camera target at the centre of the MapView

    private double worldSize() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
    }

    private static double[] world(LatLng p, double size) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        double x = (p.longitude + 180) / 360 * size;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private Point toScreen(LatLng p) {
        double size = worldSize();
        double[] w = world(p, size), c = world(camera.target, size);
        return new Point((int) Math.round(w[0] - c[0] + view.getWidth() / 2.0), (int) Math.round(w[1] - c[1] + view.getHeight() / 2.0));
    }

    private LatLng fromScreen(double x, double y) {
        double size = worldSize();
        double[] c = world(camera.target, size);
        double wx = x - view.getWidth() / 2.0 + c[0], wy = y - view.getHeight() / 2.0 + c[1];
        double lng = wx / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(lat, lng);
    }

    private Object projectionCall(String name, Object[] args) {
        switch (name) {
            case "toScreenLocation":
                return ObjectWrapper.wrap(toScreen((LatLng) args[0]));
            case "fromScreenLocation":
                Point p = (Point) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                return fromScreen(p.x, p.y);
            default:
                return unanswered(name);
        }
    }

    // ---------------------------------------------------------------------------------------
    // Gestures

    /** A finger on the MapView: dragging pans the camera, lifting it lets the camera idle. */
    static boolean touch(View mapView, MotionEvent e) {
        PlayServicesMap map = of(mapView);
        if (map == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                map.dragX = e.getX();
                map.dragY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                Boolean scroll = map.uiSettings.get("ScrollGesturesEnabled");
                if (scroll == null || scroll) {
                    LatLng target = map.fromScreen(mapView.getWidth() / 2.0 - (e.getX() - map.dragX),
                            mapView.getHeight() / 2.0 - (e.getY() - map.dragY));
                    map.placeCamera(position(target, map.camera.zoom, map.camera));
                }
                map.dragX = e.getX();
                map.dragY = e.getY();
                return true;
            default:
                return true;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Markers

    /**
     * A marker's delegate. Marker's members call it by these names: zzg hashCode, zzE equals, zzj
     * getPosition, zzw setPosition, zzm getTitle, zzA setTitle, zzl getSnippet, zzy setSnippet,
     * zzk getId, zzi getTag, zzz setTag, zzt setIcon, zzI isVisible, zzB setVisible, zzo remove.
     */
    private zzah markerDelegate(Placed p) {
        return proxy(zzah.class, (name, args) -> {
            switch (name) {
                case "zzg":
                    return p.id;
                case "zzE":
                    return args[0] != null && ((zzah) args[0]).zzg() == p.id;
                case "zzj":
                    return p.position;
                case "zzw":
                    p.position = (LatLng) args[0];
                    return null;
                case "zzm":
                    return p.title;
                case "zzA":
                    p.title = (String) args[0];
                    return null;
                case "zzl":
                    return p.snippet;
                case "zzy":
                    p.snippet = (String) args[0];
                    return null;
                case "zzk":
                    return "m" + p.id;
                case "zzi":
                    return ObjectWrapper.wrap(p.tag);
                case "zzz":
                    p.tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "zzt":
                    p.icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "zzI":
                    return p.visible;
                case "zzB":
                    p.visible = (Boolean) args[0];
                    return null;
                case "zzo":
                    markers.remove(p.id);
                    return null;
                default:
                    return unanswered(name);
            }
        });
    }

    // ---------------------------------------------------------------------------------------

    private interface Answers {
        Object call(String name, Object[] args) throws Exception;
    }

    private interface Remote {
        void run() throws Exception;
    }

    private static void call(Remote r) {
        try {
            r.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T proxy(Class<T> type, Answers answers) {
        InvocationHandler h = (self, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return null;
                case "hashCode":
                    if (method.getParameterCount() == 0) return System.identityHashCode(self);
                    break;
                case "equals":
                    if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == Object.class) return self == args[0];
                    break;
                case "toString":
                    if (method.getParameterCount() == 0) return "Play services map stand-in: " + type.getSimpleName();
                    break;
                default:
                    break;
            }
            return answers.call(method.getName(), args);
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, h));
    }

    private static Object unanswered(String name) {
        throw new UnsupportedOperationException("The Play services map stand-in does not answer " + name);
    }
}

/*
 * A map dialog for choosing a point: the location returned is the camera centre at the moment
 * submit is pressed. onCreateView drives the MapView lifecycle and asks for the map only on a
 * fresh start. onMapReady registers the callbacks, tries the last GPS fix, subscribes to GPS
 * updates and animates to the GPSTracker position. The map load callback stores mMap, sets the
 * zoom limits, enables submit and, when location permissions are granted, starts a LocationHelper
 * fix. Three sources move the camera: framework location updates at zoom 12, LocationHelper fixes
 * at zoom 15 and debounced geocoder searches at zoom 15. onDestroyView unsubscribes from updates
 * and tears the map down.
 */
package com.obrinix.ui.general.DF;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.config.SystemConfig;
import com.obrinix.service.GPSTracker;
import com.obrinix.utils.LocationHelper;
import com.obrinix.utils.PermissionUtils;

import java.util.List;

public class LocationPickerDF extends DialogFragment implements OnMapReadyCallback, LocationListener, TextWatcher, View.OnClickListener, LocationHelper.LocationHelperListener {
    /**
     * The default centre, built from the SystemConfig coordinates; the map load callback jumps the
     * camera here at zoom 15.
     */
    private final LatLng tehranLocation = new LatLng(SystemConfig.LATITUDE, SystemConfig.LONGITUDE);
    /**
     * Stays null until the map has loaded; onLocationChange and onLocationChanged check it before
     * using it.
     */
    private GoogleMap mMap;
    private MapView mapView;
    private Context context;
    private MaterialButton myLocationBtn;
    private ObrinixEditText searchEdt;
    /**
     * Runs the debounced search on the main thread; workRunnable holds the pending search so that
     * the next keystroke can cancel it.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Runnable workRunnable;
    private View submit, root;
    private final LocationPickerDFAction locationPickerDFAction;
    /**
     * Minimum time between GPS updates, in milliseconds (5 s).
     */
    private static final long MIN_TIME = 5000;
    /**
     * Minimum movement between GPS updates, in metres, so a fix must move at least 1 km to be
     * delivered.
     */
    private static final float MIN_DISTANCE = 1000;
    private static final int REQUEST_CODE = 200;

    public LocationPickerDF(LocationPickerDFAction locationPickerDFAction) {
        this.locationPickerDFAction = locationPickerDFAction;
    }

    /**
     * The LocationHelper callback; isAdded guards against a fix that arrives after the dialog has
     * gone, and the camera then zooms to 15 on that point.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onLocationChange(double latitude, double longitude) {
        if (isAdded()) {
            if (mMap != null) {
                mMap.setMyLocationEnabled(true);
                LatLng latLng = new LatLng(latitude, longitude);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_location_picker, container);
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The context is set only here, and onResume and onDestroyView use it, so both depend on
        // onCreateView having run.
        context = getActivity();
        initObjects(view);

        // MapView needs its host's lifecycle forwarded to it; it is resumed at once so the map
        // draws now, and the matching onPause and onDestroy are in onDestroyView.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        // An initialisation failure is only printed, and setup continues.
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // When the dialog is re-created from saved state the map is not requested, so onMapReady
        // does not run and mMap stays null.
        if (savedInstanceState == null) {
            mapView.getMapAsync(this);
        }

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        // The window wraps the layout in both directions rather than taking a fraction of the
        // screen.
        params.width =  WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);


        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setCornerRadius(20);
        gradientDrawable1.setColor(ContextCompat.getColor(context, R.color.white));
        root.setBackground(gradientDrawable1);
    }

    @Override
    public void onDestroyView() {
        // Removes the subscription made in setupLocationManager, so that GPS updates stop reaching
        // a destroyed view.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        mapView.onPause();
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLocationChanged(Location location) {
        // A null fix, for example when GPS has no last known location, is ignored.
        if (location != null && mMap != null) {
            CameraUpdate cameraUpdate =
                    CameraUpdateFactory.newLatLngZoom
                            (new LatLng
                                            (location.getLatitude(),
                                                    location.getLongitude())
                                    , 12);
            mMap.animateCamera(cameraUpdate);
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // mMap is assigned only once the tiles have loaded, not as soon as the map object is
        // ready.
        googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onMapLoaded() {
                mMap = googleMap;
                mMap.setTrafficEnabled(true);
                mMap.getUiSettings().setCompassEnabled(false);
                // The jump to the default centre has no animation, and zoom is then held between
                // 12 and 17.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(tehranLocation, 15));
                googleMap.setMinZoomPreference(12);
                googleMap.setMaxZoomPreference(17);

                // Submit becomes clickable only here, which guarantees mMap is set when onClick
                // reads the camera target.
                submit.setOnClickListener(LocationPickerDF.this);
                // Both fine and coarse permission are required before enabling the my-location
                // layer and asking for a fix.
                if (PermissionUtils.permissionIsGranted(context, PermissionUtils.fineLocationPermissions()) && PermissionUtils.permissionIsGranted(context, PermissionUtils.coarseLocationPermissions())) {
                    mMap.setMyLocationEnabled(true);
                    checkLocation(context);
                }
            }
        });

        googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng mCenterLatLong = googleMap.getCameraPosition().target;
            }
        });
        // Any exception while reading the last fix, such as a missing permission, is ignored so
        // that map setup continues.
        try {
            onLocationChanged(getMyLocation());
        }catch (Exception ignore){}

        // Subscribes to GPS updates, which call onLocationChanged, only when the GPS provider is
        // enabled.
        setupLocationManager();

        // Animates to the GPSTracker coordinates at zoom 14, with no check that the tracker has a
        // position.
        GPSTracker gpsTracker=new GPSTracker(getActivity());
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTracker.getLatitude(),gpsTracker.getLongitude()), 14));
    }

    @SuppressLint("MissingPermission")
    private Location getMyLocation() {
        // The last fix from the GPS provider only; it can be null when there is no fix yet.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: search only after typing pauses
        handler.removeCallbacks(workRunnable);
        // For example, typing "abc" quickly posts a search three times and cancels the first two,
        // so one search runs 500 ms after the last key.
        workRunnable = () -> searchPlace();
        handler.postDelayed(workRunnable, 500 /*delay*/);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myLocationBtn:
                // The fix arrives later in onLocationChange and moves the camera there.
                LocationHelper.getLocation(getActivity(), this);
                break;
            case R.id.submitView:
                // The chosen point is the centre of the visible map, not the search marker, so the
                // marker counts only if the camera is still centred on it.
                LatLng mCenterLatLong = mMap.getCameraPosition().target;
                locationPickerDFAction.locationPicker(mCenterLatLong);
                dismiss();
                break;
        }
    }

    @SuppressLint("MissingPermission")
    private void setupLocationManager() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // With GPS off, nothing is registered and the camera is not moved from this path.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    onLocationChanged(location);
                    // The dialog itself is the listener, which is why onDestroyView removes it.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
                } catch (SecurityException ignore) {
                }
            }
        }
    }

    /**
     * Asks LocationHelper for a fix when GPS tracking is enabled, and otherwise shows GPSTracker's
     * settings prompt.
     */
    private void checkLocation(Context context) {
        GPSTracker gpsTracker = new GPSTracker(context);
        if (gpsTracker.getIsGPSTrackingEnabled()) {
            try {
                LocationHelper.getLocation(getActivity(), this);
            } catch (Exception ex) {

            }

        } else {
            // The prompt comes only from the map load callback, and only when permissions are
            // already granted.
            gpsTracker.showSettingsAlert();
        }
    }

    private void initObjects(View view) {
        root = view.findViewById(R.id.root);
        mapView = view.findViewById(R.id.map);
        searchEdt = view.findViewById(R.id.search_bar);
        myLocationBtn = view.findViewById(R.id.myLocationBtn);
        submit = view.findViewById(R.id.submitView);
        // Each edit restarts the 500 ms debounce in afterTextChanged.
        searchEdt.addTextChangedListener(this);
        myLocationBtn.setOnClickListener(this);
    }

    private void searchPlace() {
        String location = searchEdt.getText().toString();
        Geocoder geocoder = new Geocoder(getActivity());
        List<Address> addressList;

        try {
            // At most one result is requested, and search uses only the first element of the list.
            addressList = geocoder.getFromLocationName(location, 1);
            if (addressList != null && !addressList.equals("")) {
                search(addressList);
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    protected void search(List<Address> addressList) {

        // A LatLng is built from the geocoded coordinates and used as both the marker position and
        // the camera target.
        Address address = addressList.get(0);
        LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
        // The first address line is used when the address has at least one line. Otherwise
        // the title starts with ", " and then the country.
        String addressText = String.format("%s, %s",
                address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "",
                address.getCountryName());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(addressText);

        // Clearing removes every earlier marker, so at most one search marker is on the map.
        mMap.clear();
        mMap.addMarker(markerOptions);
        // The camera centres on the result at once and then animates to zoom 15.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mMap.animateCamera(CameraUpdateFactory.zoomTo(15));
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Receives the picked camera centre just before the dialog closes.
     */
    public interface LocationPickerDFAction {
        public void locationPicker(LatLng location);
    }
}

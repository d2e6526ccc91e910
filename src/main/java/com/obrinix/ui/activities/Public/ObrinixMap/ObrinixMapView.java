/*
 * Shows apartment locations as clustered markers on a Google map, with a button that centres the
 * camera on the device. onCreate binds the layout, forwards lifecycle calls to the MapView,
 * requests the map and runs initialData, which wires the clicks and creates the presenter. When
 * the map is ready, onMapReady styles and bounds the camera, sets up the cluster manager, checks
 * location permission and, two seconds later, asks the presenter for locations. The result comes
 * back through apartmentsLocationSuccess, which replaces the cluster items. Location fixes arrive
 * through onLocationChange, which needs map to be set first.
 */
package com.obrinix.ui.activities.Public.ObrinixMap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.cluster.Cluster;
import com.obrinix.components.cluster.ClusterManager;
import com.obrinix.components.falert.Falert;
import com.obrinix.databinding.ActivityObrinixMapBinding;
import com.obrinix.model.ApartmentLocation;
import com.obrinix.model.SampleClusterItem;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.utils.LocationHelper;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ObrinixMapView extends ActivityMaster<ActivityObrinixMapBinding, ObrinixMapPresenter> implements IObrinixMap.View, OnMapReadyCallback, LocationHelper.LocationHelperListener, GoogleMap.OnInfoWindowClickListener, IBaseAdapter {

    /**
     * Stays null until onMapReady runs. onLocationChange returns early while it is null.
     */
    private GoogleMap map;
    /**
     * Created in onMapReady. apartmentsLocationSuccess calls it without a null check.
     */
    private ClusterManager<SampleClusterItem> clusterManager;

    /**
     * Last fix from LocationHelper, stored by onLocationChange even while the map is not ready
     * yet.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Rebuilt from scratch on every successful load, so the clusters show only the latest
     * response.
     */
    private List<SampleClusterItem> clusterItems;

    /**
     * Initial camera target, animated to at zoom 4 in onMapReady.
     */
    private final LatLng iranLocation = new LatLng(32.4979, 53.723758);

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
    }

    /**
     * The presenter is created here, through initialData, so it exists before the two-second
     * delayed load posted by onMapReady uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this);
        setupBinding(R.layout.activity_obrinix_map);
        onNewIntent(getIntent());

        // The MapView only renders if it gets the activity's lifecycle calls.
        binding.map.onCreate(savedInstanceState);
        // A failure to initialise the maps library is only logged, so the screen still opens.
        try {
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map is requested on every start, including a restore from saved state.
        binding.map.getMapAsync(this);

        initialData(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.map.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    /**
     * On the way down the MapView is told before super, the reverse of the order in onStart and
     * onResume.
     */
    @Override
    protected void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        binding.map.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        binding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum action, E model, android.view.View view) {

    }

    /**
     * Besides the base warning, this clears any loading state a request left on.
     */
    @Override
    public void networkWarning() {
        super.networkWarning();
        stopLoading();

    }

    /**
     * Every error goes through here, including the missing Play services case from initialData. It
     * stops loading and opens SaveAddressView on top of this screen.
     */
    @Override
    public void showError(String response) {
        super.showError(response);
        stopLoading();
        startActivity(new Intent(this, SaveAddressView.class));
    }

    /**
     * A location fix is requested as soon as permission is granted.
     */
    @Override
    public void permissionGranted() {
        super.permissionGranted();
        currentLocation();
    }

    /**
     * Builds a two-button alert from the alert_location_permission layout. The positive button
     * asks for the location permissions again. The negative button has an empty handler.
     */
    @Override
    public void permissionNotGranted() {
        android.view.View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.alert_location_permission, null, false);
        new Falert(this).setButtonType(FalertButtonType.Double_BUTTON).customView(view).setAutoDismiss(true)
                .setPositiveText("\u0627\u062c\u0627\u0632\u0647 \u0645\u06cc \u062f\u0647\u0645")
                .setNegativeText("\u0631\u062f \u0645\u06cc\u06a9\u0646\u0645")
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                .setstrokeButtonsSize(2).setAlertRadius(40).setButtonRadius(80).setButtonTextSize(13)
                .setHeaderIconEnable(true).setButtonEnable(true).setCancelableTouchOutside(true)
                .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        checkPermission(PermissionUtils.locationPermissions());
                    }

                    @Override
                    public void onClickNegative() {
                    }
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * After the guard below, this enables the my-location layer and animates to the fix at zoom
     * 13. On Android M or later without the fine permission, it asks for permissions again but
     * still moves the camera to the fix.
     */
    @Override
    public void onLocationChange(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
        // map is used directly here, so nothing more is done until onMapReady has run. Before
        // Android M, permissions are granted at install time, so the my-location layer is enabled
        // without asking.
        if (map == null)
            return;
        if (PermissionUtils.permissionIsGranted(context, PermissionUtils.fineLocationPermissions()))
            map.setMyLocationEnabled(true);
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                checkPermission(PermissionUtils.locationPermissions());
            else
                map.setMyLocationEnabled(true);
        }
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0f));
    }

    /**
     * Passes the activity both as context and as listener, so the resulting fix arrives in
     * onLocationChange.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void currentLocation() {
        LocationHelper.getLocation(this, this);

    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other status, such as a missing or
     * outdated Play services install, counts as unavailable.
     */
    @Override
    public boolean checkGooglePlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * Each ApartmentLocation becomes one cluster item at its latitude and longitude, with an empty
     * string and the id both as text and as a number. For id 42 the item gets "42" and 42.
     * setItems then hands the whole new list to the cluster manager.
     */
    @Override
    public void apartmentsLocationSuccess(List<ApartmentLocation> model) {
        stopLoading();
        clusterItems = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            ApartmentLocation location = model.get(i);
            clusterItems.add(new SampleClusterItem(new LatLng(location.getLatitude(), location.getLongitude()), "", location.getId() + "", location.getId()));
        }
        clusterManager.setItems(clusterItems);
    }

    /**
     * Everything that needs map is started from here, including the permission check and the first
     * data load. Nothing happens if the map arrives null.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {

            map = googleMap;
            // Traffic is shown, and the built-in my-location button and compass are hidden.
            // Centring goes through myLocationFab and currentLocation instead.
            googleMap.setTrafficEnabled(true);
            map.getUiSettings().setMyLocationButtonEnabled(false); //Enables or disables the my-location button
            map.getUiSettings().setCompassEnabled(false);
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(iranLocation, 4));

            // The camera target cannot leave this box. iranLocation lies inside it (latitude
            // 32.4979 is between 24.746387 and 40.1438, longitude 53.723758 is between 43.6807553
            // and 63.276043), so the opening animation is not clamped.
            LatLngBounds latLngBounds = new LatLngBounds(
                    new LatLng(24.746387, 43.6807553), new LatLng(40.1438, 63.276043));
            map.setLatLngBoundsForCameraTarget(latLngBounds);

            googleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {

                @Override
                public void onCameraIdle() {
                }
            });

            // Needs both the context and the ready map, which is why it is built here and not in
            // onCreate.
            clusterManager = new ClusterManager<>(context, map);
            clusterManager.setCallbacks(new ClusterManager.Callbacks<SampleClusterItem>() {
                @Override
                public boolean onClusterClick(Cluster<SampleClusterItem> cluster) {
                    // Clicking a cluster recentres on it one zoom level closer, for example from
                    // zoom 10 to 11.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(cluster.getLatitude(), cluster.getLongitude()), map.getCameraPosition().zoom + 1));
                    return false;
                }

                @Override
                public boolean onClusterItemClick(SampleClusterItem item) {

                    Log.d("TAG", "onClusterItemClick: " + item.getID());

                    return false;
                }
            });

            // The manager is called once directly for the current camera. It is then registered,
            // which replaces the empty listener above, so it also gets every later camera-idle
            // event.
            clusterManager.onCameraIdle();
            googleMap.setOnCameraIdleListener(clusterManager);
            checkPermission(PermissionUtils.locationPermissions());
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // Load apartment locations once the map has settled
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // new Handler() was created on the UI thread's looper, so callNewItem runs on
                    // the UI thread.
                    callNewItem();
                }
            }, 2000);

        }
    }


    /**
     * The back control sits in an included layout (binding.back.back) but keeps the id R.id.back.
     * myLocationFab requests a fresh fix.
     */
    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.myLocationFab:

                currentLocation();
                break;
        }
    }

    /**
     * hasLoading is only passed on to the base class. The Play services check runs after the
     * presenter exists, and its error goes through this class's showError.
     */
    @Override
    public void initialData(boolean hasLoading) {
        super.initialData(hasLoading);
        binding.myLocationFab.setOnClickListener(ObrinixMapView.this);
        binding.back.back.setOnClickListener(this);
        presenter = new ObrinixMapPresenter(this);
        if (!checkGooglePlayServices())
            showError(getString(R.string.installGooglePlay));
    }

    @Override
    public void initListeners() {
        super.initListeners();

        onClickListeners();
    }


    @Override
    public void onInfoWindowClick(Marker marker) {


        Log.d("TAG", "onInfoWindowClick: " + marker.getTag().toString().split("#"));

    }

    /**
     * Only called from the delayed runnable in onMapReady, so a load never starts before
     * clusterManager exists.
     */
    private void callNewItem() {
        presenter.apartmentsLocation();
    }


}

/*
 * Shows nearby buildings as markers on a Google Map and re-queries them for whatever area the user
 * pans to. onCreate forwards the saved state to the MapView, requests the map asynchronously and
 * wires click handlers and the presenter. onMapReady stores the map, centres the camera and asks
 * for location permission. Two seconds later it starts listening for camera idle and requests
 * items inside the visible rectangle. Lists passed to getListResponse replace all markers. Each
 * camera idle reveals a search-again button, and tapping it repeats the query. The map field is
 * assigned only in onMapReady, and the location, response, idle and query paths all dereference
 * it.
 */
package com.obrinix.ui.activities.Public.NeighbourList;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.CustomInfoWindow;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.components.guide.GuideView;
import com.obrinix.components.guide.config.DismissType;
import com.obrinix.components.guide.config.Gravity;
import com.obrinix.components.guide.listener.GuideListener;
import com.obrinix.config.Constants;
import com.obrinix.config.SystemConfig;
import com.obrinix.databinding.ActivityNeighbourListBinding;
import com.obrinix.model.GetNeighbourList;
import com.obrinix.modelDAO.GetNeighbourListDAO;
import com.obrinix.ui.activities.ManagerPanel.Setting.Address.SaveAddressView;
import com.obrinix.utils.AppController;
import com.obrinix.utils.LocationHelper;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class NeighbourListView extends ActivityMaster<ActivityNeighbourListBinding, NeighbourListPresenter> implements INeighbourList.View, OnMapReadyCallback, LocationHelper.LocationHelperListener, GoogleMap.OnInfoWindowClickListener, IBaseAdapter, GoogleMap.OnCameraIdleListener {
    /**
     * Null until onMapReady receives a non-null map; every later map call reads it from here.
     */
    private GoogleMap map;
    /**
     * Together with lat, starts at the SystemConfig default and is overwritten with each fix
     * passed to onLocationChange.
     */
    private double lon = SystemConfig.LONGITUDE;
    private double lat = SystemConfig.LATITUDE;
    private double mLatitude, mLongitude;
    private final boolean transitionOn = false;
    /**
     * Camera target in onMapReady when the stored user latitude is not above 1.
     */
    private final LatLng tehranLocation = new LatLng(SystemConfig.LATITUDE, SystemConfig.LONGITUDE);
    /**
     * Holds the items of the last non-empty response in order, so the index i packed into each
     * marker title points at the matching entry here.
     */
    private final List<GetNeighbourList.ItemsDTO> list = new ArrayList<>();
    /**
     * Camera target captured at each idle, before the user decides to search again.
     */
    private LatLng center;
    /**
     * Set from the launching or new intent's extras, then forced back to false.
     */
    private boolean searchUp = false;
    private final boolean LtLngUnique = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            searchUp = extras.getBoolean("searchUp", false);
            searchUp = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtil.setFullScreen(this);
        setupBinding(R.layout.activity_neighbour_list);
        // Routing the launching intent through onNewIntent reads first-launch extras the same way
        // as later intents.
        onNewIntent(getIntent());

        // The MapView must get onCreate with the saved state before getMapAsync; the other
        // lifecycle callbacks forward to it too, with pause, stop and destroy forwarded before
        // super.
        binding.map.onCreate(savedInstanceState);
        try {
            // A failed initialize is only printed; getMapAsync still runs.
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.map.getMapAsync(this);
        // Creates the presenter here, before the delayed query in onMapReady can call
        // presenter.getList.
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
    public void networkWarning() {
        super.networkWarning();
        stopLoading();
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        stopLoading();
        // Besides the base error handling, always opens SaveAddressView, including when
        // initialData finds Play services missing.
        startActivity(new Intent(this, SaveAddressView.class));
    }

    @Override
    public void permissionGranted() {
        super.permissionGranted();
        // Once permission is granted, asks LocationHelper for a fix, which comes back through
        // onLocationChange.
        currentLocation();
    }

    @Override
    public void permissionNotGranted() {
        // Builds a two-button dialog around the permission layout; the positive button asks for
        // location permission again, and the negative one only lets auto-dismiss close it.
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.alert_location_permission, null, false);

        new Falert(this).setButtonType(FalertButtonType.Double_BUTTON)
                .customView(view)
                .setAutoDismiss(true)
                .setPositiveText("اجازه می دهم")
                .setNegativeText("رد میکنم")
                .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                .setHeaderIcon(ContextCompat.getDrawable(context, com.obrinix.R.mipmap.ic_launcher))
                .setstrokeButtonsSize(2)
                .setAlertRadius(40)
                .setButtonRadius(80)
                .setButtonTextSize(13)
                .setHeaderIconEnable(true)
                .setButtonEnable(true)
                .setCancelableTouchOutside(true)
                .setTypeFace(Typeface.createFromAsset(getAssets(), "iran_sans.ttf"))
                .setDoubleButtonListener(new DoubleButtonListener() {
                    @Override
                    public void onClickPositive() {
                        checkPermission(PermissionUtils.locationPermissions());
                    }

                    @Override
                    public void onClickNegative() {
                    }
                })
                .show(getSupportFragmentManager(), "");
    }

    @Override
    public void onLocationChange(double lat, double lng) {
        mLatitude = lat;
        mLongitude = lng;
        this.lon = lng;
        this.lat = lat;
        // The my-location layer needs fine location. On API 23 and up without it, permission is
        // requested instead. Below 23 permissions come with install, so the layer is enabled
        // directly.
        if (PermissionUtils.permissionIsGranted(context, PermissionUtils.fineLocationPermissions())) {
            map.setMyLocationEnabled(true);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(PermissionUtils.locationPermissions());
        } else {
            map.setMyLocationEnabled(true);
        }
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        // Zoom 13 matches the minimum zoom set in onMapReady, so the camera lands at the widest
        // allowed view.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
    }

    @Override
    public void currentLocation() {
        LocationHelper.getLocation(this, this);
    }

    @Override
    public boolean checkGooglePlayServices() {
        // Only SUCCESS counts as available; any other result code, such as one asking for an
        // update, yields false.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (resultCode == ConnectionResult.SUCCESS) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getListResponse(GetNeighbourList getMapApartmentList) {
        stopLoading();
        // Clearing first removes the previous query's markers even when the new response is empty,
        // and an empty response also empties list.
        map.clear();
        if (getMapApartmentList.getItems().size() != 0) {
            list.clear();
            list.addAll(getMapApartmentList.getItems());
            for (int i = 0; i < getMapApartmentList.getItems().size(); i++) {
                GetNeighbourList.ItemsDTO item = getMapApartmentList.getItems().get(i);
                LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                // The distance goes through a string into a Double for the snippet. For example,
                // 1.5 gives "1.5" followed by the kilometres text. A distance of exactly 0 makes
                // resizeBitmap tint that marker orange.
                Double distance = Double.valueOf(item.getDistance() + "");
                // title carries the info window data as "#"-separated fields
                map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .title(item.getTypeScaleName() + " " + item.getTypeUsageName() + " " + item.getTitle() + "#" + item.getBuildingImage() + "#" + item.getId() + "#" + i + "#" + item.getUnitcount())
                        .snippet(String.valueOf(distance) + " کیلومتر فاصله با شما")
                        .icon(BitmapDescriptorFactory.fromBitmap(resizeBitmap("ic_map_marker", 120, 120, item.getDistance() == 0)))
                );
                map.setInfoWindowAdapter(new CustomInfoWindow(this));
            }
            map.setOnInfoWindowClickListener(this);
        } else {
            list.clear();
        }
    }

    /**
     * Resolves the drawable id from its name at runtime and scales it to width by height without
     * filtering. For example, 120 by 120 gives every marker the same pixel size whatever the
     * source density. The scaled copy is tinted only when myApartment is true.
     */
    public Bitmap resizeBitmap(String drawableName, int width, int height, boolean myApartment) {
        Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(drawableName, "drawable", getPackageName()));
        if (myApartment) {
            return changeBitmapColor(Bitmap.createScaledBitmap(imageBitmap, width, height, false), ContextCompat.getColor(context, R.color.orange_background));
        } else {
            return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A null map returns early, which leaves the field null and registers no idle listener.
        if (googleMap != null) {
            map = googleMap;
        } else {
            return;
        }
        googleMap.setTrafficEnabled(true);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        // A stored latitude above 1 counts as a saved position. For example, 0 falls back to the
        // default location.
        if (AppController.getInstance().userData.getLatitude() > 1) {
            LatLng latLng = new LatLng(AppController.getInstance().userData.getLatitude(), AppController.getInstance().userData.getLongitude());
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(tehranLocation, 13));
        }
        // Stopping zoom-out at 13 limits how large the visible rectangle, and so the queried area,
        // can get.
        map.setMinZoomPreference(13);
        checkPermission(PermissionUtils.locationPermissions());
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // Waiting two seconds lets the initial camera animation run before the first rectangle is
        // measured. An idle event from that animation, if it ends before the listener is set, does
        // not reveal the search button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                googleMap.setOnCameraIdleListener(NeighbourListView.this);
                callNewItem();
            }
        }, 2000);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                onBackPress();
                break;


            case R.id.myLocationFab:
                currentLocation();
                break;
            // Hides the button until the next camera idle shows it again, then queries the area
            // now on screen.
            case R.id.searchAgain:
                binding.searchAgain.setVisibility(View.GONE);
                callNewItem();
                break;
        }
    }

    @Override
    public void initialData(boolean activityIsResult) {
        super.initialData(activityIsResult);

        binding.searchAgain.setOnClickListener(this);
        binding.myLocationFab.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);

        presenter = new NeighbourListPresenter(this);
        // Missing Play services sends the user to the address screen through showError.
        if (!checkGooglePlayServices()) {
            showError(getString(R.string.installGooglePlay));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Log.d("TAG", "onInfoWindowClick: " + marker.getTitle());
    }

    @Override
    public void onCameraIdle() {
        // Each idle after the delayed registration stores the target, shows the search button and
        // builds the guide that points at it.
        center = map.getCameraPosition().target;
        binding.searchAgain.setVisibility(View.VISIBLE);
        showRefreshMapGuide();
    }

    @Override
    public <E> void onAdapterItemSelect(Enum anEnum, E item, View objects) {

    }

    private void callNewItem() {
        // request items inside the visible map area, bounded by two opposite screen corners
        int width = binding.map.getWidth();
        int height = binding.map.getHeight();
        LatLng topRight = map.getProjection().fromScreenLocation(new Point(width, 0));
        LatLng rightBottom = map.getProjection().fromScreenLocation(new Point(0, height));
        presenter.getList(new GetNeighbourListDAO(1, 50, rightBottom.latitude, rightBottom.longitude, topRight.latitude, topRight.longitude));
    }

    /**
     * Works on a mutable copy, so the source bitmap is left as is. The LightingColorFilter
     * multiplies each RGB channel by the matching channel of color and adds 1 to blue, clamped at
     * 255, while alpha is kept. A white pixel therefore becomes color, and the copy is drawn onto
     * itself to apply it.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        Bitmap resultBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
        Paint paint = new Paint();
        ColorFilter filter = new LightingColorFilter(color, 1);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, paint);
        return resultBitmap;
    }

    private void showRefreshMapGuide() {
        // Anchors the hint to the search-again button, shows it under the
        // Constants.GuideNeighbourListViewRefresh key, and lets a tap anywhere dismiss it with no
        // further action.
        new GuideView.Builder(context)
                .setTitle("جستجو در ناحیه")
                .setContentText("پس از پیمایش نقشه و رفتن به موقعیت جدید دکمه جستجو را بزنید تا ساختمان های اطراف در نقشه نمایش داده شوند. \uD83D\uDE09")
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                    }
                })
                .setTargetView(binding.searchAgain)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build()
                .show(Constants.GuideNeighbourListViewRefresh);
    }
}

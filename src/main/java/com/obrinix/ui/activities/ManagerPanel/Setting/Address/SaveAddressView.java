/*
 * Screen where a manager edits the apartment's address: province and county are chosen from
 * dialogs, postal code and street are typed, and a location is shown on an embedded map. On
 * creation it creates the presenter, requests the stored address and the province list, and sets
 * up the map. The stored address then fills the fields and triggers loading the counties of its
 * province. The selected ids and location live in fields that the dialogs, the location picker and
 * the stored address all overwrite, and the save button sends whatever they hold at that moment.
 */
package com.obrinix.ui.activities.ManagerPanel.Setting.Address;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.obrinix.R;
import com.obrinix.base.ActivityMaster;
import com.obrinix.config.SystemConfig;
import com.obrinix.databinding.ActivitySettingSaveAddressBinding;
import com.obrinix.model.ApartmentAddress;
import com.obrinix.model.BaseViewModel;
import com.obrinix.model.County;
import com.obrinix.model.CustomDialog;
import com.obrinix.model.Province;
import com.obrinix.modelDAO.ApartmentAddressDAO;
import com.obrinix.ui.general.DF.CustomDialogDF;
import com.obrinix.ui.general.DF.LocationPickerDF;
import com.obrinix.utils.PermissionUtils;
import com.obrinix.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

public class SaveAddressView extends ActivityMaster<ActivitySettingSaveAddressBinding, SaveAddressPresenter>
        implements ISaveAddress.View, OnMapReadyCallback {

    private GoogleMap googleMap;

    /**
     * Both stay 0 until the stored address arrives or the user picks from a dialog, and are sent
     * as 0 if the user saves before then.
     */
    private int provinceId, countyId;
    /**
     * These caches are filled from presenter results and read when the province and county dialogs
     * open. They are cleared and refilled in place rather than replaced.
     */
    private final List<Province> provinceList = new ArrayList<>();
    private final List<County> countyList = new ArrayList<>();
    /**
     * Null until the stored address or the picker sets it; a null location is saved as latitude 0
     * and longitude 0.
     */
    private LatLng location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.primaryColor);
        setupBinding(R.layout.activity_setting_save_address);
        // Creates the presenter and starts both requests before the map exists, so the address can
        // arrive before onMapReady.
        initialData(false);

        setGoogleMap(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The embedded MapView needs the activity lifecycle forwarded to it. Here it is forwarded
        // after super, while onPause and onDestroy forward before super.
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        binding.map.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.map.onDestroy();
        super.onDestroy();
    }

    private void setGoogleMap(Bundle savedInstanceState) {
        binding.map.onCreate(savedInstanceState);
        binding.map.onResume();
        try {
            // A failure to initialize the maps library is only printed, and setup continues.
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getMapAsync is called on every creation, so onMapReady sets googleMap.
        binding.map.getMapAsync(this);
    }

    @Override
    public void onClick(android.view.View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back:
                onBackPress();
                break;
            case R.id.saveBtn:
                // The loading indicator started here is stopped in saveApartmentAddressSuccess.
                startLoading();
                // Example: before any location is set, location is null, so the DAO gets latitude
                // 0 and longitude 0 along with the current ids and text.
                presenter.saveApartmentAddress(new ApartmentAddressDAO(provinceId, countyId, location == null ? 0 : location.latitude,
                        location == null ? 0 : location.longitude, binding.postalCodeEdt.getText(), binding.addressEdt.getText()));
                break;
            case R.id.mapView:
            case R.id.mapFrameView:
                actionLocationPicker();
                break;
            case R.id.provinceSp:
                actionProvince();
                break;
            case R.id.countySp:
                actionCounty();
                break;
        }
    }


    @Override
    public void initialData(boolean reLoad) {
        super.initialData(reLoad);
        // Created here so the two requests at the end of this method have a presenter to call.
        presenter = new SaveAddressPresenter(this);

        binding.mapView.setOnClickListener(this);
        binding.mapFrameView.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
        binding.back.back.setOnClickListener(this);
        binding.provinceSp.setOnClickListener(this);
        binding.countySp.setOnClickListener(this);

        presenter.getApartmentAddress();
        presenter.getProvinceList();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        onClickListeners();
    }

    @Override
    public void getProvinceListSuccess(List<Province> provinceList) {
        this.provinceList.clear();
        this.provinceList.addAll(provinceList);
    }

    @Override
    public void getCountyListSuccess(List<County> countyList) {
        this.countyList.clear();
        this.countyList.addAll(countyList);
    }

    @Override
    public void getApartmentAddressSuccess(ApartmentAddress apartmentAddress) {
        location = new LatLng(apartmentAddress.getLatitude(), apartmentAddress.getLongitude());
        binding.addressEdt.setText(apartmentAddress.getAddress());
        binding.postalCodeEdt.setText(apartmentAddress.getPostalCode());
        binding.countySp.setText(apartmentAddress.getCountyName());
        binding.provinceSp.setText(apartmentAddress.getProvinceName());

        countyId = apartmentAddress.getCountyId();
        provinceId = apartmentAddress.getProvinceId();

        // Loads the counties of the stored province so the county dialog can list them without the
        // user first picking a province.
        presenter.getCountyList(apartmentAddress.getProvinceId());

        // Both coordinates must exceed 1.0. An address with the default 0,0 therefore shows no
        // marker, and neither does any location with a latitude or longitude of 1.0 or less.
        if(apartmentAddress.getLatitude() > 1.0 && apartmentAddress.getLongitude() > 1.0) {
            // googleMap is set only in onMapReady. If the address arrives first, onMapReady draws
            // the marker.
            try {
                binding.map.setVisibility(android.view.View.VISIBLE);
                addLocationMarker();
            } catch (Exception e) {

            }
        }
    }

    public Bitmap resizeBitmap(String drawableName, int width, int height) {
        // Resolves the drawable id from its name at run time and decodes it. Scaling uses no
        // filtering, and the marker callers pass 90 by 90 pixels.
        Bitmap imageBitmap = BitmapFactory.decodeResource(
                getResources(),
                getResources().getIdentifier(drawableName, "drawable", getPackageName()));

        return Bitmap.createScaledBitmap(imageBitmap, width, height, false);
    }

    @Override
    public void saveApartmentAddressSuccess(BaseViewModel baseViewModel) {
        // Loading is stopped only on this success path; failures go to showError, networkWarning
        // or unAuthorize on the base view.
        stopLoading();

        Toasts.makeTextSuccess(this, getString(R.string.Changes_saved_successfully));
        finish();
    }

    @Override
    public void onBackPress() {
        binding.back.back.setVisibility(android.view.View.GONE);
        binding.saveBtn.setVisibility(android.view.View.GONE);
        super.onBackPress();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null)
            this.googleMap = googleMap;

        // Starts at the configured default coordinates at zoom 14 and clears the map. A marker
        // drawn afterward by addLocationMarker moves the camera to the saved location at zoom 12.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(SystemConfig.LATITUDE, SystemConfig.LONGITUDE), 14));
        googleMap.clear();
        // With scrolling disabled, the location can be changed only through the picker opened by
        // tapping the map views.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);

        // Uses the same 1.0 threshold as getApartmentAddressSuccess and covers the case where the
        // address arrived before the map was ready.
        if (location != null && location.latitude > 1.0 && location.longitude > 1.0)
            addLocationMarker();
    }

    /**
     * Requires both googleMap and location to be set. Draws the resized marker icon at location
     * and jumps the camera there at zoom 12.
     */
    private void addLocationMarker() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(location);
        markerOptions.title(getString(R.string.apartmentLocation));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resizeBitmap("ic_marker", 90, 90)));
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location,12));
        googleMap.addMarker(markerOptions);
    }

    private void actionLocationPicker() {
        // Without fine location permission, this requests permissions instead; the picker reopens
        // from onRequestPermissionsResult once they are granted.
        if (PermissionUtils.permissionIsGranted(context, PermissionUtils.fineLocationPermissions())) {
            LocationPickerDF locationPickerDF = new LocationPickerDF(new LocationPickerDF.LocationPickerDFAction() {
                @Override
                public void locationPicker(LatLng location) {
                    // The picked point replaces location, so the next save sends it. The marker
                    // uses zoom 14 instead of the 12 used for a stored address.
                    SaveAddressView.this.location = location;
                    binding.map.setVisibility(android.view.View.VISIBLE);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(location);
                    markerOptions.title(SaveAddressView.this.getString(R.string.apartmentLocation));
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(SaveAddressView.this.resizeBitmap("ic_marker", 90, 90)));
                    SaveAddressView.this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14));
                    SaveAddressView.this.googleMap.addMarker(markerOptions);
                }
            });
            locationPickerDF.show(getSupportFragmentManager(), locationPickerDF.getTag());
        } else {
            checkPermission(PermissionUtils.locationPermissions());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 1 is the only one this screen handles. Only a grant of the first
            // requested permission reopens the picker; a denial does nothing.
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    actionLocationPicker();
                }
                return;
            }
        }
    }

    private void actionProvince() {
        // Built from the cached province list at tap time, so the dialog is empty if the province
        // request has not yet returned.
        List<CustomDialog> dialogItems = new ArrayList<>();
        for (Province province : provinceList) {
            dialogItems.add(new CustomDialog(province.getId(), province.getName()));
        }

        CustomDialogDF customDialogDF = new CustomDialogDF(context, dialogItems, true, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog dialogItem) {
                // Reloads counties for the new province. countyId and the county label are cleared
                // until a county is picked.
                provinceId = dialogItem.getID();
                countyId = 0;
                binding.countySp.setText("");
                presenter.getCountyList(dialogItem.getID());
                binding.provinceSp.setText(dialogItem.getName());
            }
        });
        customDialogDF.show(getSupportFragmentManager(), customDialogDF.getTag());
    }

    private void actionCounty() {
        List<CustomDialog> dialogItems = new ArrayList<>();
        for (County county : countyList) {
            dialogItems.add(new CustomDialog(county.getId(), county.getName()));
        }

        CustomDialogDF customDialogDF = new CustomDialogDF(context, dialogItems, true, new CustomDialogDF.CustomDialogDFAction() {
            @Override
            public void dialogItemListener(CustomDialog dialogItem) {
                binding.countySp.setText(dialogItem.getName());
                // After a province change has cleared countyId, only this dialog sets it to a
                // non-zero value again.
                countyId = dialogItem.getID();
            }
        });
        customDialogDF.show(getSupportFragmentManager(), customDialogDF.getTag());
    }
}

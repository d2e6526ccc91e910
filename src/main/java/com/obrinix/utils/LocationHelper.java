/*
 * Starts periodic high-accuracy location updates through the fused location client, storing each
 * fix in SystemConfig.LATITUDE and LONGITUDE and passing it to an optional listener. When a
 * location permission is missing or both the GPS and network providers are off, it instead shows a
 * two-button alert whose positive button opens the system location settings. A single static
 * callback is shared across calls, so a repeated request replaces the active subscription rather
 * than adding another.
 */
package com.obrinix.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.obrinix.R;
import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.components.falert.Falert;
import com.obrinix.config.SystemConfig;

public class LocationHelper {
    /**
     * Default update interval: 1000 * 60 * 3 = 180000 ms, three minutes.
     */
    private static final long IntervalTime = 1000 * 60 * 3;

    /**
     * Holds the callback registered by the latest call, so the next call can unregister it before
     * registering its own.
     */
    private static LocationCallback activeLocationCallback;

    public static void getLocation(Context context, LocationHelperListener locationHelperListener) {
        getLocation(context, IntervalTime, locationHelperListener);
    }

    /**
     * The interval passed here sets the request interval, the minimum update interval and the
     * maximum delay. With 60000 ms, updates come no faster than once a minute and are not batched
     * beyond that.
     */
    public static void getLocation(Context context, long IntervalTime, LocationHelperListener locationHelperListener) {
        if (isLocationEnabled(context)) {
            // setWaitForAccurateLocation(false) lets the first fix be delivered without waiting
            // for a high-accuracy one.
            LocationRequest locationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, IntervalTime)
                    .setWaitForAccurateLocation(false)
                    .setMinUpdateIntervalMillis(IntervalTime)
                    .setMaxUpdateDelayMillis(IntervalTime)
                    .build();

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            LocationSettingsRequest locationSettingsRequest = builder.build();
            SettingsClient settingsClient = LocationServices.getSettingsClient(context);
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettingsRequest);

            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

            // Both fine and coarse location must be granted; otherwise nothing is registered and
            // no alert is shown.
            if (PermissionUtils.permissionIsGranted(context, PermissionUtils.fineLocationPermissions()) && PermissionUtils.permissionIsGranted(context, PermissionUtils.coarseLocationPermissions())) {
                // Callbacks run on the calling thread's looper. Looper.myLooper() is null on a
                // thread without one.
                // Only one callback stays registered; the one from an earlier call is removed first.
                if (activeLocationCallback != null)
                    fusedLocationProviderClient.removeLocationUpdates(activeLocationCallback);
                activeLocationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(@NonNull LocationResult locationResult) {
                        // getLastLocation gives the newest fix in the result. The statics are
                        // written before the listener runs, so the listener and any other reader
                        // of SystemConfig see the same values.
                        SystemConfig.LATITUDE = locationResult.getLastLocation().getLatitude();
                        SystemConfig.LONGITUDE = locationResult.getLastLocation().getLongitude();
                        if (locationHelperListener != null)
                            locationHelperListener.onLocationChange(SystemConfig.LATITUDE, SystemConfig.LONGITUDE);
                    }
                };
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, activeLocationCallback, Looper.myLooper());
            }
        } else {
            // Reached when isLocationEnabled fails, that is, a permission is missing or both
            // providers are off.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View alert_location_not_found = inflater.inflate(R.layout.alert_location_not_found, null, false);
            try {
                // The dialog is shown through the support fragment manager, so context must be an
                // AppCompatActivity. Any other context, or any failure while building the dialog,
                // is swallowed and no alert appears.
                new Falert(context)
                        .setButtonType(FalertButtonType.Double_BUTTON)
                        .customView(alert_location_not_found)
                        .setAutoDismiss(true)
                        .setPositiveText("فعالسازی")
                        .setNegativeText("لازم نیست")
                        .setPositiveButtonBackground(ContextCompat.getColor(context, R.color.snow))
                        .setNegativeButtonBackground(ContextCompat.getColor(context, R.color.snow))
                        .setStrokeNegativeButtonColor(ContextCompat.getColor(context, R.color.snow))
                        .setStrokePositiveButtonColor(ContextCompat.getColor(context, R.color.snow))
                        .setPositiveButtonTextColor(ContextCompat.getColor(context, R.color.green))
                        .setNegativeButtonTextColor(ContextCompat.getColor(context, R.color.red))
                        .setBackgroundColor(ContextCompat.getColor(context, R.color.snow))
                        .setHeaderIcon(ContextCompat.getDrawable(context, R.mipmap.ic_launcher))
                        .setstrokeButtonsSize(2)
                        .setAlertRadius(40)
                        .setButtonRadius(80)
                        .setButtonTextSize((float) 13.0)
                        .setHeaderIconEnable(true)
                        .setButtonEnable(true)
                        .setCancelableTouchOutside(true)
                        .setTypeFace(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"))
                        .setDoubleButtonListener(new DoubleButtonListener() {
                            @Override
                            public void onClickPositive() {
                                // Opens the system location source settings; this method does not
                                // retry the request afterwards.
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                context.startActivity(intent);
                            }

                            // Declining takes no action here.
                            @Override
                            public void onClickNegative() {
                            }
                        })
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), "");
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * True only when both location permissions are granted and at least one of the GPS or network
     * providers is enabled.
     */
    private static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return (PermissionUtils.permissionIsGranted(context, PermissionUtils.fineLocationPermissions()) && PermissionUtils.permissionIsGranted(context, PermissionUtils.coarseLocationPermissions()))
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Called with each fix after SystemConfig has been updated; it may be null when only
     * SystemConfig is needed.
     */
    public interface LocationHelperListener {
        void onLocationChange(double latitude, double longitude);
    }

}

/*
 * Reads the location once, on construction: it checks both providers, seeds the fix from each
 * enabled provider's last known location and asks each one for a single fresh update on the main
 * thread. Later fixes arrive through onLocationChanged, and isBetter alone decides whether a fix,
 * seeded or delivered, replaces the stored one. Provider callbacks keep the enabled flag current,
 * but no further updates are requested after the constructor.
 */
package com.obrinix.service;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * The device's location from the Android LocationManager: the best last known fix of the GPS and
 * network providers, refreshed by one new fix from each. Latitude and longitude are 0 until a fix
 * is known.
 */
public class GPSTracker implements LocationListener {
    private static final String TAG = "GPSTracker";
    /**
     * Two fixes whose times differ by at most this many milliseconds are compared by accuracy
     * instead of age.
     */
    private static final long SAME_FIX_WINDOW_MS = 60 * 1000;

    private final Context context;
    private final LocationManager locationManager;
    /**
     * True while at least one of the GPS and network providers is switched on, whether or not a
     * location permission is granted.
     */
    private boolean isGPSTrackingEnabled;
    /**
     * Null until the first fix; replaced only when isBetter accepts a newer or more accurate one.
     */
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        getLocation();
    }

    @SuppressWarnings("deprecation")
    private void getLocation() {
        // getSystemService can return null, and then the tracker keeps no fix and reports tracking
        // as off.
        if (locationManager == null)
            return;
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        isGPSTrackingEnabled = gpsEnabled || networkEnabled;
        // Without fine or coarse permission nothing is requested, so the location stays null and
        // both getters return 0 even though tracking may read as enabled.
        if (!isGPSTrackingEnabled || !hasPermission())
            return;
        try {
            // GPS is checked before network; because isBetter accepts ties, a network fix of the
            // same minute and equal accuracy replaces the GPS one.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider))
                    continue;
                // The single update arrives later through onLocationChanged, so the last known fix
                // read next is what the getters see right after construction.
                locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (isBetter(last))
                    location = last;
            }
        } catch (SecurityException e) {
            // Thrown when the permission is withdrawn between the check and the call; the fix
            // collected so far is kept.
            Log.e(TAG, "getLocation: " + e.getMessage());
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For example, a candidate 90 s newer gives an age of 90000 > 60000 and wins on age; one 30 s
     * older with 5 m accuracy against 20 m falls inside the window and wins on accuracy.
     */
    private boolean isBetter(Location candidate) {
        if (candidate == null)
            return false;
        if (location == null)
            return true;
        // a newer fix wins; among fixes of the same minute the more accurate one
        long age = candidate.getTime() - location.getTime();
        if (Math.abs(age) > SAME_FIX_WINDOW_MS)
            return age > 0;
        return candidate.getAccuracy() <= location.getAccuracy();
    }

    /** Whether GPS or network location is switched on. */
    public boolean getIsGPSTrackingEnabled() {
        return isGPSTrackingEnabled;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    /** Asks the user to switch location on, offering the system's location settings. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(context)
                .setTitle("تنظیمات موقعیت مکانی")
                .setMessage("موقعیت مکانی خاموش است. آیا می خواهید به تنظیمات بروید؟")
                .setPositiveButton("تنظیمات", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // A context that is not an Activity can only start the settings screen in a
                    // new task.
                    if (!(context instanceof android.app.Activity))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .setNegativeButton("انصراف", (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(@NonNull Location newLocation) {
        // A single update that is older or less accurate than the stored fix is dropped.
        if (isBetter(newLocation))
            location = newLocation;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        // Only the flag changes; no update is requested from the newly enabled provider.
        isGPSTrackingEnabled = true;
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Both providers are checked again, because the flag stays on while the other one is still
        // enabled.
        isGPSTrackingEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

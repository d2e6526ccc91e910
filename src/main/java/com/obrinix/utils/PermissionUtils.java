/*
 * Builds arrays of Android permission names that vary with the API level, and requests or checks
 * them. The two request methods, one for activities and one for fragments, report the outcome
 * through GrantPermission. On Android 10 and above, writePermissions holds a single null entry,
 * which the request methods treat as nothing to ask for.
 */
package com.obrinix.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obrinix.components.rxPermission.RxPermissions;

public class PermissionUtils {

    public static void requestPermission(FragmentActivity activity, String[] permissions, GrantPermission grantPermission) {
        // Nothing to ask for: a null or empty array, or the {null} that writePermissions returns
        // on Android 10 and above, calls granted at once. A null entry next to other names is
        // passed on as is.
        if (permissions == null || permissions.length == 0 || (permissions.length == 1 && permissions[0] == null)) {
            grantPermission.granted();
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions
                .request(permissions)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        grantPermission.granted();
                    } else {
                        grantPermission.notGranted();
                    }
                });
    }

    /**
     * Follows the same rules as the activity overload, with RxPermissions built from the fragment.
     */
    public static void requestPermission(Fragment fragment, String[] permissions, GrantPermission grantPermission) {
        if (permissions == null || permissions.length == 0 || (permissions.length == 1 && permissions[0] == null)) {
            grantPermission.granted();
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(fragment);
        rxPermissions
                .request(permissions)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        grantPermission.granted();
                    } else {
                        grantPermission.notGranted();
                    }
                });
    }

    public static boolean permissionIsGranted(Context context, String permission) {
        return (ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * True only if every name is granted, and an empty array gives true. The loop stops at the
     * first permission that is not granted.
     */
    public static boolean permissionsIsGranted(Context context, String[] permissions) {
        for (String Permission : permissions) {
            if (!(permissionIsGranted(context, Permission))) {
                return false;
            }
        }
        return true;
    }

    public static String[] read_Write() {
        // From Android 10 (Q) no write permission is requested, so the array holds only the read
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    readImagePermission()
            };
        } else {
            return new String[]{
                    readImagePermission(), writePermission()
            };
        }
    }

    public static String[] read_Write_Camera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{
                    readImagePermission(),
                    cameraPermission()
            };
        } else {
            return new String[]{
                    readImagePermission(),
                    writePermission(),
                    cameraPermission()
            };
        }
    }

    public static String readImagePermission() {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
    }

    public static String writePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Returns null from Android 10 on, so arrays built from this value can hold a null
            // entry.
            return null;
        } else {
            return Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
    }

    public static String[] writePermissions() {
        return new String[]{
                writePermission()
        };
    }

    /**
     * Holds both fine and coarse location, matching what LocationHelper requires before it
     * registers updates.
     */
    public static String[] locationPermissions() {
        return new String[]{
                fineLocationPermissions(),
                coarseLocationPermissions()
        };
    }

    public static String fineLocationPermissions() {
        return Manifest.permission.ACCESS_FINE_LOCATION;
    }

    public static String coarseLocationPermissions() {
        return Manifest.permission.ACCESS_COARSE_LOCATION;
    }

    public static String readContactPermission() {
        return Manifest.permission.READ_CONTACTS;
    }

    public static String cameraPermission() {
        return Manifest.permission.CAMERA;
    }

    //Callback interface
    public interface GrantPermission {
        /**
         * Called on a true result, or at once when there was nothing to request.
         */
        void granted();

        /**
         * Called on a false result from the request.
         */
        void notGranted();
    }
}

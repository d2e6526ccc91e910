/*
 * Reports whether the connectivity service has an active network, using the application-wide
 * AppController context.
 */
package com.obrinix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // Only the presence of an active network is tested; its connection state is not checked.
        return networkInfo != null;
    }
}

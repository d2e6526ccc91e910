/*
 * Sends an in-app broadcast that carries one string extra.
 */
package com.obrinix.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadCastUtil {

    public static void broadcast(Context context, String action, String key, String value) {
        Intent local = new Intent();
        local.setAction(action);
        local.putExtra(key, value);
        // Uses LocalBroadcastManager, so only receivers registered with it inside this app get the
        // intent.
        LocalBroadcastManager.getInstance(context).sendBroadcast(local);
    }
}

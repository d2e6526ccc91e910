/*
 * Thin wrappers over android.util.Log that format each message as "method: msg", with log as an
 * alias for the debug level; for example, method "load" with msg "failed" gives "load: failed".
 */
package com.obrinix.utils;

import android.util.Log;

public class Logger {

    public static void log(final String tag, final String method, final String msg) {
        logd(tag, method, msg);
    }

    public static void loge(final String tag, final String method, final String msg) {
        Log.e(tag, String.format("%s: %s", method, msg));
    }

    public static void logi(final String tag, final String method, final String msg) {
        Log.i(tag, String.format("%s: %s", method, msg));
    }

    public static void logd(final String tag, final String method, final String msg) {
        Log.d(tag, String.format("%s: %s", method, msg));
    }
}

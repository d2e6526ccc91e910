package com.obrinix.utils.Crash;

import android.util.Log;

/** Debug log of the crash handling, under the tag "CrashHandler". */
public class LogUtil {
    private static final String TAG = "CrashHandler";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}

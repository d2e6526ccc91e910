/*
 * Shows Toasty info, error and success messages and catches any exception, so a failed toast never
 * reaches the caller. The two-argument overloads pass duration 1 to the three-argument ones.
 */
package com.obrinix.utils;

import android.content.Context;
import android.util.Log;

import com.obrinix.components.toasty.Toasty;

public class Toasts {

    public static void makeTextInfo(Context context, String text, int duration) {
        try {
            Toasty.info(context, text, duration, true).show();
        } catch (Exception e) {
            return;
        }
    }

    public static void makeTextError(Context context, String text, int duration) {
        try {
            Toasty.error(context, text, duration, false).show();
        } catch (Exception e) {
            return;
        }
    }

    public static void makeTextSuccess(Context context, String text, int duration) {
        try {
            Toasty.success(context, text, duration).show();
        } catch (Exception e) {
            return;
        }
    }

    public static void makeTextInfo(Context context, String text) {
        try {
            makeTextInfo(context, text, 1);
        } catch (Exception e) {
            return;
        }
    }

    public static void makeTextError(Context context, String text) {
        try {
            // Text wrapped in square brackets is shown without them, so "[Bad input]" displays
            // "Bad input"; only unbracketed messages are also logged. Null text throws here and is
            // caught, so nothing is shown.
            if (text.startsWith("[") && text.endsWith("]")) {
                text = text.substring(1, text.length() - 1);
                makeTextError(context, text, 1);
            } else {
                makeTextError(context, text, 1);
                Log.e("TAG", "makeTextError: " + text);
            }
        } catch (Exception e) {
            return;
        }
    }

    public static void makeTextSuccess(Context context, String text) {
        try {
            makeTextSuccess(context, text, 1);
        } catch (Exception e) {
            return;
        }
    }
}

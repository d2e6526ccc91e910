package com.obrinix.utils;

import android.content.res.Resources;

public class UnitUtil {

    /** Density-independent pixels to whole screen pixels, rounded. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

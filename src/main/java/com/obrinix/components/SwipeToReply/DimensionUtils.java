package com.obrinix.components.SwipeToReply;

import android.content.Context;

/**
 * Converts dp to whole pixels for the chat screen's swipe and avatar sizes.
 */
public class DimensionUtils {

    public static int getDP(double value, Context context) {
        return (int) Math.ceil(value * context.getResources().getDisplayMetrics().density);
    }
}

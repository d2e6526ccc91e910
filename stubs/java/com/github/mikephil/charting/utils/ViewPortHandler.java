/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0.x API), which no registry
 * here serves. Only the members this app calls, written from its callers.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area of the chart view that the chart itself is drawn in. */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }

    public void setContentRect(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }
}

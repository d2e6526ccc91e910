package com.obrinix.components;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that bends its row along a circular arc. Each child is shifted across
 * the scroll direction by how far its centre is from the list's centre: on a circle of the given
 * radius the shift is radius - sqrt(radius² - d²), capped at maxOffset. Gravity.END bends the
 * ends of a horizontal row downwards (rightwards for a vertical list); any other gravity bends
 * them the other way.
 */
public class CurveLayoutManager extends LinearLayoutManager {

    private final int gravity;
    private final int radius;
    private final int maxOffset;

    public CurveLayoutManager(Context context, int gravity, int orientation, int radius, int maxOffset, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.gravity = gravity;
        this.radius = Math.max(1, radius);
        this.maxOffset = maxOffset;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        bend();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        bend();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        bend();
        return scrolled;
    }

    /**
     * The shift of a child whose centre lies distance away from the list's centre.
     */
    float offsetFor(float distance) {
        float d = Math.min(Math.abs(distance), radius);
        float offset = (float) (radius - Math.sqrt((double) radius * radius - (double) d * d));
        offset = Math.min(offset, maxOffset);
        return gravity == Gravity.END ? offset : -offset;
    }

    private void bend() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null)
                continue;
            if (horizontal) {
                float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
                child.setTranslationY(offsetFor(childCenter - center));
            } else {
                float childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
                child.setTranslationX(offsetFor(childCenter - center));
            }
        }
    }
}

/*
 * Wraps a scrollable child inside a ViewPager2 so that drags along the pager's axis stay with the
 * child while it can still scroll, and other drags go back to the ancestors. It finds the
 * enclosing ViewPager2 once before its first draw. Then, on each intercepted touch, it compares
 * the current move with the down position and sets requestDisallowInterceptTouchEvent on its
 * parent.
 */
package com.obrinix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    private int touchSlop = 0;
    private float initialX = 0.0F;
    private float initialY = 0.0F;
    @Nullable
    private ViewPager2 parentViewPager;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                try {
                    // Find the nearest enclosing ViewPager2
                    ViewParent parent = getParent();
                    while (parent != null && !(parent instanceof ViewPager2)) {
                        parent = parent.getParent();
                    }
                    parentViewPager = (ViewPager2) parent;
                    // The listener removes itself after the first pass, so the pager is looked up
                    // only once.
                    getViewTreeObserver().removeOnPreDrawListener(this);
                } catch (Exception ignore) {
                }
                // Returning false cancels that one draw pass; the next pass runs with the listener
                // gone.
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent ev) {
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private boolean canChildScroll(int orientation, float delta) {
        // The direction is the negated drag distance truncated to int. A finger moving right by
        // 30.7 px gives -30, which asks whether the child can scroll toward its start.
        int direction = (int) -delta;
        View child = this.getChildAt(0);
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return child.canScrollVertically(direction);
        } else {
            throw new IllegalArgumentException();
        }
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 parentViewPager = this.parentViewPager;
        if (this.parentViewPager == null) {
            return;
        }
        int orientation = parentViewPager.getOrientation();
        // When the child cannot scroll either way, the parent's intercept state is left untouched.
        if (!this.canChildScroll(orientation, -1.0F) && !this.canChildScroll(orientation, 1.0F)) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.initialX = e.getX();
            this.initialY = e.getY();
            // On down, ancestors are blocked at once so the pager cannot take the gesture before
            // its direction is known.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - this.initialX;
            float dy = e.getY() - this.initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // Movement along the pager's axis is halved, so a drag counts as parallel only when it
            // is more than twice the perpendicular part. On a horizontal pager, dx 40 and dy 25
            // give 20 against 25, which counts as perpendicular.
            float scaledDx = Math.abs(dx) * (float) (isVpHorizontal ? 0.5 : 1.0);
            float scaledDy = Math.abs(dy) * (float) (isVpHorizontal ? 1.0 : 0.5);
            if (scaledDx > (float) this.touchSlop || scaledDy > (float) this.touchSlop) {
                // A perpendicular drag lets ancestors intercept again. A parallel drag keeps them
                // blocked only while the child can still scroll in the drag direction.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    this.getParent().requestDisallowInterceptTouchEvent(this.canChildScroll(orientation, isVpHorizontal ? dx : dy));
                }
            }
        }
    }
}

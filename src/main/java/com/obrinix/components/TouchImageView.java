/*
 * Combines a pinch detector and a one-finger drag handler around one Matrix to zoom, pan or swipe
 * the picture. While the scale type is FIT_CENTER the framework places the image; the first pinch
 * copies that placement into the matrix and switches to MATRIX mode. After that, every scale or
 * pan step is followed by fixTranslation. The scale field holds the zoom on top of the fit
 * placement, and it decides whether a one-finger move pans the image or moves the whole view.
 * Setting a new drawable resets all of this.
 */
package com.obrinix.components;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for full-screen pictures: pinch to zoom (1x to 4x), drag to pan while zoomed, and
 * at 1x a vertical swipe longer than a quarter of the view's height asks the listener to close
 * the picture. Shorter swipes spring back.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Zoom limits relative to the fit-centre size; at MIN_SCALE a one-finger move drags the view
     * instead of panning the image.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    public interface OnSwipeDismissListener {
        void dismissImage();
    }

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Distance in pixels a finger must travel before a move counts as a drag; a gesture that stays
     * below it ends as a click.
     */
    private final int touchSlop;
    /**
     * Zoom applied on top of the fit placement, clamped to MIN_SCALE..MAX_SCALE in onScale and set
     * back to 1 with the matrix.
     */
    private float scale = 1f;
    /**
     * lastX/lastY are the view-relative point of the last applied pan step; downY is the press's
     * screen Y, raw because the view shifts itself during a swipe and view-relative Y would move
     * with it.
     */
    private float lastX, lastY, downY;
    /**
     * Set once movement passes the slop and kept until the gesture ends, so later small moves
     * continue the drag.
     */
    private boolean dragging;
    private OnSwipeDismissListener onSwipeDismissListener;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total zoom first, then applies only the ratio; e.g. at scale 3.5
                // a gesture factor of 1.5 gives target 4 and factor 4 / 3.5 ≈ 1.14, so the matrix
                // stops at 4x.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                // Scaling about the fingers' focus keeps the point under them still;
                // fixTranslation then pulls the edges back in.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                fixTranslation();
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    /**
     * Without a listener, a long swipe springs back like a short one.
     */
    public void SwipeDismissListener(OnSwipeDismissListener listener) {
        this.onSwipeDismissListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    private void resetZoom() {
        // Also called from the super constructor when the layout gives a src, before the fields
        // exist.
        if (matrix == null)
            return;
        scale = 1f;
        matrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
        // Clears any swipe offset left on the view.
        setTranslationY(0);
    }

    /**
     * Switches to matrix scaling, starting from the fit-centre placement of the drawable.
     */
    private void ensureMatrixMode() {
        if (getScaleType() == ScaleType.MATRIX || getDrawable() == null)
            return;
        Drawable d = getDrawable();
        RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        // Maps the intrinsic bounds onto the view the way FIT_CENTER does, so the switch to MATRIX
        // doesn't move the image; this matrix is the 1x baseline.
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(matrix);
    }

    private void fixTranslation() {
        Drawable d = getDrawable();
        if (d == null)
            return;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // Image bounds as currently drawn, in view coordinates.
        matrix.mapRect(rect);
        float dx = 0, dy = 0;
        // Per axis, an image no larger than the view is centred, and a larger one that leaves a
        // gap is shifted to close it; e.g. view width 1000, rect 50..2050: width 2000 > 1000 and
        // left > 0, so dx = -50.
        if (rect.width() <= getWidth()) dx = (getWidth() - rect.width()) / 2f - rect.left;
        else if (rect.left > 0) dx = -rect.left;
        else if (rect.right < getWidth()) dx = getWidth() - rect.right;
        if (rect.height() <= getHeight()) dy = (getHeight() - rect.height()) / 2f - rect.top;
        else if (rect.top > 0) dy = -rect.top;
        else if (rect.bottom < getHeight()) dy = getHeight() - rect.bottom;
        matrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a second finger down, or a pinch still running after one lifts, only the pinch
        // detector handles the event.
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
            ensureMatrixMode();
            scaleDetector.onTouchEvent(event);
            setTranslationY(0);
            if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                // When one finger lifts, the pan origin moves to the finger that stays, so the
                // next one-finger move doesn't jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
            }
            return true;
        }
        // The detector also sees single-finger events so it can track a second finger arriving.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                downY = event.getRawY();
                dragging = false;
                // Returning true on the press claims the gesture so the following events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // lastX/lastY update only when a pan step is applied, so moves under the slop add
                // up until they pass it.
                if (scale > MIN_SCALE) {
                    if (dragging || Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        matrix.postTranslate(dx, dy);
                        fixTranslation();
                        setImageMatrix(matrix);
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                } else if (dragging || Math.abs(event.getRawY() - downY) > touchSlop) {
                    dragging = true;
                    // At 1x the whole view follows the finger vertically from the press point.
                    setTranslationY(event.getRawY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scale <= MIN_SCALE && dragging) {
                    float moved = Math.abs(event.getRawY() - downY);
                    // Dismisses only on ACTION_UP, past a quarter of the height, with a listener
                    // set; e.g. height 2000 needs more than 500 px. Otherwise the view animates
                    // back over 150 ms.
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && moved > getHeight() / 4f && onSwipeDismissListener != null) {
                        onSwipeDismissListener.dismissImage();
                    } else {
                        animate().translationY(0).setDuration(150).start();
                    }
                } else if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                dragging = false;
                return true;
        }
        // Actions not handled above fall through to the ImageView handling.
        return super.onTouchEvent(event);
    }
}

/*
 * Each star is a FrameLayout holding an empty image beneath a filled one whose drawable is wrapped
 * in a horizontal ClipDrawable. The rating is shown by setting each clip's level. buildStars
 * creates these children once in the constructor, and setRating relies on that structure, reading
 * child 1 of each star as the filled image. Touches go through ratingAt, which maps an x to a
 * rating using the laid-out star bounds. onTouchEvent applies that rating on down, move or up,
 * depending on scrollable and clickable. ratingOnDown carries the rating from the start of a
 * gesture to its release.
 */
package com.obrinix.components.ratingBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obrinix.R;

/**
 * Row of stars showing a rating from 0 to numStars. Stars are filled in proportion, so 3.5 shows
 * three full stars and a half one. Unless it is an indicator, a tap or drag sets the rating to
 * the touched point rounded up to stepSize and not below minimumStars; the touched star scales
 * up briefly. Attributes come from R.styleable.BaseRatingBar (srb_*).
 */
public class ScaleRatingBar extends LinearLayout {

    private int numStars = 5;
    private float rating = 0f;
    /**
     * The constructor replaces zero or negative values with 1, since ratingAt divides by it.
     */
    private float stepSize = 1f;
    /**
     * Floor for touch input only; setRating itself still accepts values down to 0.
     */
    private float minimumStars = 0f;
    private boolean isIndicator = false;
    /**
     * Whether a release sets the rating; scrollable decides the same for down and move.
     */
    private boolean clickable = true;
    private boolean scrollable = true;
    private boolean clearRatingEnabled = true;
    private int starWidth;
    private int starHeight;
    private int starPadding;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private float ratingOnDown;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
            try {
                // At least one star is always built.
                numStars = Math.max(1, a.getInt(R.styleable.BaseRatingBar_srb_numStars, numStars));
                stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, stepSize);
                minimumStars = a.getFloat(R.styleable.BaseRatingBar_srb_minimumStars, minimumStars);
                starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0);
                starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, 0);
                starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, 0);
                emptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty);
                filledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled);
                isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, isIndicator);
                clickable = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, clickable);
                scrollable = a.getBoolean(R.styleable.BaseRatingBar_srb_scrollable, scrollable);
                clearRatingEnabled = a.getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, clearRatingEnabled);
                // Applied after buildStars through setRating, which clamps it to the star count.
                rating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, rating);
            } finally {
                a.recycle();
            }
        }
        if (stepSize <= 0) stepSize = 1f;
        if (emptyDrawable == null) emptyDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_empty);
        if (filledDrawable == null) filledDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_fill);
        buildStars();
        setRating(rating);
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            FrameLayout star = new FrameLayout(getContext());
            // A width or height of 0, the default, means wrap content, sized by the drawable.
            LayoutParams params = new LayoutParams(starWidth > 0 ? starWidth : LayoutParams.WRAP_CONTENT,
                    starHeight > 0 ? starHeight : LayoutParams.WRAP_CONTENT);
            star.setPadding(starPadding, starPadding, starPadding, starPadding);
            ImageView empty = new ImageView(getContext());
            // Each star gets its own mutated copy, so state changed on one star's drawable does
            // not reach the others.
            empty.setImageDrawable(copy(emptyDrawable));
            ImageView filled = new ImageView(getContext());
            if (filledDrawable != null)
                filled.setImageDrawable(new ClipDrawable(copy(filledDrawable),
                        getLayoutDirection() == LAYOUT_DIRECTION_RTL ? Gravity.END : Gravity.START, ClipDrawable.HORIZONTAL));
            star.addView(empty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Added second so it draws over the empty image; setRating finds it at child index 1.
            star.addView(filled, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            addView(star, params);
        }
    }

    /**
     * Clamped to 0..numStars.
     */
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(numStars, rating));
        for (int i = 0; i < getChildCount(); i++) {
            FrameLayout star = (FrameLayout) getChildAt(i);
            ImageView filled = (ImageView) star.getChildAt(1);
            // Share of star i to fill. A rating of 3.5 gives stars 0 to 2 a fill of 1, star 3 a
            // fill of 0.5 and star 4 a fill of 0. The value is scaled by 10000 because that is
            // ClipDrawable's full level.
            float fill = Math.max(0f, Math.min(1f, this.rating - i));
            // The filled image has no drawable when no filled drawable could be loaded.
            if (filled.getDrawable() != null)
                filled.getDrawable().setLevel((int) (fill * 10000));
        }
    }

    public float getRating() {
        return rating;
    }

    /**
     * The rating that a touch at x gives: the stars before the touched one plus the touched
     * fraction of it, rounded up to stepSize and kept within minimumStars..numStars.
     */
    private float ratingAt(float x) {
        for (int i = 0; i < getChildCount(); i++) {
            View star = getChildAt(i);
            if (x >= star.getLeft() && x <= star.getRight()) {
                // At least 1 so a star with zero width, before layout, does not divide by zero.
                float width = Math.max(1, star.getWidth());
                boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
                // Right to left, the fraction is measured from the star's right edge.
                float fraction = rtl ? (star.getRight() - x) / width : (x - star.getLeft()) / width;
                float value = i + fraction;
                // Rounds up to the step. Example: stepSize 0.5, touch 30% into the third star
                // gives 2.3; 2.3 / 0.5 = 4.6, ceil 5, so the rating is 2.5.
                float stepped = (float) Math.ceil(value / stepSize) * stepSize;
                return Math.max(minimumStars, Math.min(numStars, stepped));
            }
        }
        // A point outside every star gives minimumStars if it lies before the first star in
        // reading order, otherwise numStars.
        boolean beforeFirst = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? x > getWidth() : x < 0;
        return beforeFirst ? minimumStars : numStars;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the gesture go to the parent entirely.
        if (isIndicator || !isEnabled())
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Saved before the down event can change the rating, for the clear check on
                // release.
                ratingOnDown = rating;
                if (scrollable) setRating(ratingAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) setRating(ratingAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                if (clickable) {
                    float value = ratingAt(event.getX());
                    // Tapping the current rating again clears it, when allowed.
                    if (clearRatingEnabled && value == ratingOnDown && !scrollable)
                        value = minimumStars;
                    setRating(value);
                    // Star to animate: 2.5 gives ceil 3 minus 1, index 2, the third star; a rating
                    // of 0 clamps to index 0.
                    int index = Math.max(0, Math.min(getChildCount() - 1, (int) Math.ceil(value) - 1));
                    View star = getChildAt(index);
                    if (star != null)
                        star.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100)
                                .withEndAction(() -> star.animate().scaleX(1f).scaleY(1f).setDuration(100).start()).start();
                }
                // Runs on every release, even when clickable is false, so click listeners and
                // accessibility still see the tap.
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static Drawable copy(Drawable drawable) {
        // A drawable without constant state cannot be cloned and is used as it is.
        if (drawable == null || drawable.getConstantState() == null)
            return drawable;
        return drawable.getConstantState().newDrawable().mutate();
    }
}

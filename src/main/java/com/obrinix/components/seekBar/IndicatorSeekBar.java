/*
 * Draws a horizontal seek bar as a custom View and turns touches into a progress value. xOf and
 * valueAt convert between a value and a pixel position along the track from trackStart to
 * trackEnd, and both flip when r2l is set. Every progress change, whether from the constructor,
 * setProgress or a touch, goes through adjust, so clamping and tick snapping happen in one place.
 * During a drag a PopupWindow bubble is created on the first ACTION_DOWN and reused after that.
 * updateIndicator moves it after each change, and it is dismissed on ACTION_UP, ACTION_CANCEL or
 * detach.
 */
package com.obrinix.components.seekBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obrinix.R;
import com.obrinix.databinding.IsbIndicatorBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Seek bar from isb_min to isb_max with optional ticks, tick texts and an indicator bubble over
 * the thumb while it is dragged. With isb_ticks_count of 2 or more and isb_seek_smoothly off,
 * progress only takes tick values, min + k·(max − min)/(ticks − 1), and any value set or touched
 * goes to the nearest one. Progress is reported rounded to a whole number (getProgress) and to
 * one decimal (getProgressFloat); setProgress clamps to min..max and tells the listener when the
 * value changes. The indicator text follows setIndicatorTextFormat, where ${PROGRESS} stands for
 * the progress (one decimal when isb_progress_value_float) and ${TICK_TEXT} for the current
 * tick's text. isb_show_thumb_text (without tick texts) keeps the progress written under the thumb.
 * isb_r2l puts min on the right.
 */
public class IndicatorSeekBar extends View {

    /**
     * Values of isb_show_tick_marks_type. onDraw draws nothing for TICKS_NONE, a circle for OVAL,
     * a square of tickMarksSize for SQUARE and a 2dp-wide bar for DIVIDER.
     */
    private static final int TICKS_NONE = 0, TICKS_OVAL = 1, TICKS_SQUARE = 2, TICKS_DIVIDER = 3;

    private float min = 0f;
    private float max = 100f;
    /**
     * Kept unrounded within min..max; getProgress and getProgressFloat round it only when it is
     * read.
     */
    private float progress = 0f;
    private boolean progressValueFloat = false;
    /**
     * Below 2 no tick marks or tick texts are drawn, adjust never snaps, and currentTick returns
     * -1.
     */
    private int ticksCount = 0;
    private boolean seekSmoothly = false;
    private boolean r2l = false;
    private boolean userSeekable = true;
    private boolean onlyThumbDraggable = false;
    private boolean showIndicator = true;
    private int tickMarksType = TICKS_NONE;
    private boolean showTickTexts = false;
    private boolean showThumbText = false;
    /**
     * May be null or shorter than ticksCount; tickTextAt falls back to the tick's own value for
     * missing entries.
     */
    private CharSequence[] tickTexts;
    private String indicatorTextFormat = "${PROGRESS}";

    private int trackBackgroundColor = Color.parseColor("#D7D7D7");
    private int trackProgressColor = Color.parseColor("#FF4081");
    private int thumbColor = Color.parseColor("#FF4081");
    private int tickMarksColor = Color.parseColor("#FF4081");
    private int tickTextsColor = Color.GRAY;
    private int indicatorColor = Color.parseColor("#FF4081");
    private int indicatorTextColor = Color.WHITE;
    /**
     * The size fields hold pixels; attribute dimensions arrive already converted by getDimension.
     */
    private float indicatorTextSize;
    private float trackBackgroundSize;
    private float trackProgressSize;
    private float thumbSize;
    private float tickMarksSize;
    private float tickTextsSize;
    private boolean roundedCorners = false;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnSeekChangeListener onSeekChangeListener;
    private PopupWindow indicatorWindow;
    private IsbIndicatorBinding indicatorBinding;
    /**
     * True only between ACTION_DOWN and ACTION_UP/CANCEL. updateIndicator moves the popup only
     * while this is set, so setProgress outside a drag only refreshes the bubble's text.
     */
    private boolean tracking = false;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults in pixels for the current display density, set before the attributes are read
        // so XML values replace them when present.
        trackBackgroundSize = dp(2);
        trackProgressSize = dp(2);
        thumbSize = dp(14);
        tickMarksSize = dp(10);
        tickTextsSize = sp(13);
        indicatorTextSize = sp(14);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar, defStyleAttr, 0);
            try {
                max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, max);
                min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, min);
                // Progress defaults to min rather than 0, so a bar with isb_min 20 starts at 20.
                // It is clamped and snapped further down.
                progress = a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, min);
                progressValueFloat = a.getBoolean(R.styleable.IndicatorSeekBar_isb_progress_value_float, progressValueFloat);
                ticksCount = a.getInt(R.styleable.IndicatorSeekBar_isb_ticks_count, ticksCount);
                seekSmoothly = a.getBoolean(R.styleable.IndicatorSeekBar_isb_seek_smoothly, seekSmoothly);
                r2l = a.getBoolean(R.styleable.IndicatorSeekBar_isb_r2l, r2l);
                userSeekable = a.getBoolean(R.styleable.IndicatorSeekBar_isb_user_seekable, userSeekable);
                onlyThumbDraggable = a.getBoolean(R.styleable.IndicatorSeekBar_isb_only_thumb_draggable, onlyThumbDraggable);
                // Read as an int: any non-zero value shows the bubble, and 0 hides it.
                showIndicator = a.getInt(R.styleable.IndicatorSeekBar_isb_show_indicator, 1) != 0;
                tickMarksType = a.getInt(R.styleable.IndicatorSeekBar_isb_show_tick_marks_type, tickMarksType);
                showTickTexts = a.getBoolean(R.styleable.IndicatorSeekBar_isb_show_tick_texts, showTickTexts);
                showThumbText = a.getBoolean(R.styleable.IndicatorSeekBar_isb_show_thumb_text, showThumbText);
                tickTexts = a.getTextArray(R.styleable.IndicatorSeekBar_isb_tick_texts_array);
                trackBackgroundColor = a.getColor(R.styleable.IndicatorSeekBar_isb_track_background_color, trackBackgroundColor);
                trackProgressColor = a.getColor(R.styleable.IndicatorSeekBar_isb_track_progress_color, trackProgressColor);
                trackBackgroundSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_track_background_size, trackBackgroundSize);
                trackProgressSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_track_progress_size, trackProgressSize);
                roundedCorners = a.getBoolean(R.styleable.IndicatorSeekBar_isb_track_rounded_corners, roundedCorners);
                thumbColor = a.getColor(R.styleable.IndicatorSeekBar_isb_thumb_color, thumbColor);
                thumbSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_thumb_size, thumbSize);
                tickMarksColor = a.getColor(R.styleable.IndicatorSeekBar_isb_tick_marks_color, tickMarksColor);
                tickMarksSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_tick_marks_size, tickMarksSize);
                tickTextsColor = a.getColor(R.styleable.IndicatorSeekBar_isb_tick_texts_color, tickTextsColor);
                tickTextsSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_tick_texts_size, tickTextsSize);
                indicatorColor = a.getColor(R.styleable.IndicatorSeekBar_isb_indicator_color, indicatorColor);
                indicatorTextColor = a.getColor(R.styleable.IndicatorSeekBar_isb_indicator_text_color, indicatorTextColor);
                indicatorTextSize = a.getDimension(R.styleable.IndicatorSeekBar_isb_indicator_text_size, indicatorTextSize);
            } finally {
                a.recycle();
            }
        }
        // Swapping keeps min ≤ max, which adjust, xOf, valueAt and the tick maths rely on. For
        // example, min 100 and max 0 become 0..100.
        if (max < min) {
            float swap = max;
            max = min;
            min = swap;
        }
        // Snapping here puts the first draw on a tick even when the XML progress lies between
        // ticks.
        progress = adjust(progress);
        // Centred alignment puts each label's middle on the x of its tick or thumb.
        tickTextPaint.setTextAlign(Paint.Align.CENTER);
        tickTextPaint.setTextSize(tickTextsSize);
        tickTextPaint.setColor(tickTextsColor);
        thumbPaint.setColor(thumbColor);
        tickPaint.setColor(tickMarksColor);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Progress snaps to ticks only with at least two ticks and isb_seek_smoothly off.
     */
    private boolean discrete() {
        return ticksCount >= 2 && !seekSmoothly;
    }

    /**
     * Clamps to min..max and, when discrete, moves to the nearest tick.
     */
    private float adjust(float value) {
        // Clamp first, then snap. Example: min 0, max 100, 5 ticks gives interval 25; 60 → 2.4 →
        // tick 2 → 50, and 63 → 2.52 → tick 3 → 75. The max > min test avoids dividing by a zero
        // interval.
        float clamped = Math.max(min, Math.min(max, value));
        if (discrete() && max > min) {
            float interval = (max - min) / (ticksCount - 1);
            int tick = Math.round((clamped - min) / interval);
            clamped = min + tick * interval;
        }
        return clamped;
    }

    /**
     * Sets the progress (clamped, and on a tick when discrete) and tells the listener if it
     * changed.
     */
    public void setProgress(float progress) {
        // Compares the old value with the adjusted one. Repeated ACTION_MOVE events that snap to
        // the same tick therefore fire no onSeeking and do not move the bubble.
        float before = this.progress;
        this.progress = adjust(progress);
        if (before != this.progress) {
            notifySeeking();
            updateIndicator();
        }
        // Redraws even when nothing changed, which is harmless because the state is unchanged.
        invalidate();
    }

    public int getProgress() {
        // Math.round rounds halves up: 2.5 → 3, -2.5 → -2.
        return Math.round(progress);
    }

    public float getProgressFloat() {
        // HALF_UP to one decimal, e.g. 12.25 → 12.3. The float is widened to double before
        // BigDecimal.valueOf reads it.
        return BigDecimal.valueOf(progress).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    /**
     * Texts under the ticks, from the first tick on; shows them.
     */
    public void customTickTexts(String[] texts) {
        // The array is kept by reference. requestLayout is needed because showing tick texts makes
        // onMeasure add a text line to the height.
        this.tickTexts = texts;
        this.showTickTexts = true;
        requestLayout();
        invalidate();
    }

    /**
     * Also applied to the bubble if it already exists; a bubble created later copies this typeface
     * in showIndicatorWindow.
     */
    public void customTickTextsTypeface(Typeface typeface) {
        tickTextPaint.setTypeface(typeface);
        if (indicatorBinding != null)
            indicatorBinding.isbProgress.setTypeface(typeface);
        invalidate();
    }

    public void setIndicatorTextFormat(String format) {
        // Null restores the plain ${PROGRESS} format.
        this.indicatorTextFormat = format == null ? "${PROGRESS}" : format;
        updateIndicator();
    }

    /**
     * Index of the tick nearest the current progress, or -1 when there are fewer than two ticks or
     * the range is empty. Example: min 0, max 100, 5 ticks, progress 50 → 50/25 → 2.
     */
    private int currentTick() {
        if (ticksCount < 2 || max <= min)
            return -1;
        float interval = (max - min) / (ticksCount - 1);
        return Math.round((progress - min) / interval);
    }

    /**
     * Uses the custom text for that index when one exists; otherwise it formats the tick's value
     * like the progress. With min 0, max 10 and 3 ticks, tick 1 gives "5", or "5.0" with
     * progressValueFloat. An index of -1 gives an empty string.
     */
    private String tickTextAt(int tick) {
        if (tick >= 0 && tickTexts != null && tick < tickTexts.length && tickTexts[tick] != null)
            return tickTexts[tick].toString();
        if (tick >= 0 && max > min) {
            float value = min + tick * (max - min) / (ticksCount - 1);
            return progressValueFloat ? String.valueOf(BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).floatValue())
                    : String.valueOf(Math.round(value));
        }
        return "";
    }

    /**
     * The indicator's text for the current progress.
     */
    String indicatorText() {
        // ${PROGRESS} is replaced first, and tick text is looked up only when ${TICK_TEXT}
        // appears. Example: format "${TICK_TEXT}: ${PROGRESS}", 0..100, 3 ticks, texts
        // low/mid/high, progress 50 → "mid: 50".
        String value = progressValueFloat ? String.valueOf(getProgressFloat()) : String.valueOf(getProgress());
        String text = indicatorTextFormat.replace("${PROGRESS}", value);
        if (text.contains("${TICK_TEXT}"))
            text = text.replace("${TICK_TEXT}", tickTextAt(currentTick()));
        return text;
    }

    private void notifySeeking() {
        // Each call builds new SeekParams holding both roundings of the current progress.
        if (onSeekChangeListener != null)
            onSeekChangeListener.onSeeking(new SeekParams(getProgress(), getProgressFloat()));
    }

    /**
     * Inset by half the thumb so the thumb circle at either end stays inside the padding, plus any
     * textOverhang for wide end labels.
     */
    private float trackStart() {
        return getPaddingLeft() + thumbSize / 2f + textOverhang();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbSize / 2f - textOverhang();
    }

    /**
     * Room at both ends so the first and last tick texts are not cut.
     */
    private float textOverhang() {
        if (!showTickTexts || tickTexts == null || tickTexts.length == 0)
            return 0f;
        float first = tickTextPaint.measureText(String.valueOf(tickTexts[0]));
        float last = tickTextPaint.measureText(String.valueOf(tickTexts[tickTexts.length - 1]));
        // Adds only the amount by which half the wider end label exceeds half the thumb. A 40px
        // label with a 28px thumb adds 6px at each end, and a narrower label adds nothing.
        return Math.max(0f, Math.max(first, last) / 2f - thumbSize / 2f);
    }

    private float xOf(float value) {
        // An empty range maps every value to the start. Example: track 100..300, range 0..10,
        // value 2.5 → fraction 0.25 → x 150; with r2l → 0.75 → x 250.
        float fraction = max > min ? (value - min) / (max - min) : 0f;
        if (r2l) fraction = 1f - fraction;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float valueAt(float x) {
        // Inverse of xOf. A width of at least 1 avoids dividing by zero on a tiny view, and
        // clamping the fraction makes a touch before or past the track give min or max.
        float width = Math.max(1f, trackEnd() - trackStart());
        float fraction = Math.max(0f, Math.min(1f, (x - trackStart()) / width));
        if (r2l) fraction = 1f - fraction;
        return min + fraction * (max - min);
    }

    private float trackY() {
        // The track runs through the centre of the taller of the thumb and the tick marks, below
        // the top padding.
        return getPaddingTop() + Math.max(thumbSize, tickMarksSize) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the padding plus the taller of thumb and tick mark, plus one text line and a
        // 6dp gap when any text goes under the track. Width follows the parent's spec.
        float height = getPaddingTop() + getPaddingBottom() + Math.max(thumbSize, tickMarksSize);
        if (showTickTexts || showThumbText)
            height += tickTextsSize + dp(6);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = trackY();
        float thumbX = xOf(progress);
        float minX = xOf(min);
        trackPaint.setStrokeCap(roundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        trackPaint.setColor(trackBackgroundColor);
        trackPaint.setStrokeWidth(trackBackgroundSize);
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        trackPaint.setColor(trackProgressColor);
        trackPaint.setStrokeWidth(trackProgressSize);
        // The progress line runs from min's x to the thumb, so with r2l it grows from the right.
        canvas.drawLine(minX, y, thumbX, y, trackPaint);

        if (ticksCount >= 2) {
            for (int i = 0; i < ticksCount; i++) {
                // Uses the same formula as adjust and tickTextAt, so the marks fall exactly where
                // snapped progress lands.
                float value = min + i * (max - min) / (ticksCount - 1);
                float x = xOf(value);
                if (tickMarksType != TICKS_NONE) {
                    float half = tickMarksSize / 2f;
                    if (tickMarksType == TICKS_OVAL)
                        canvas.drawCircle(x, y, half, tickPaint);
                    else if (tickMarksType == TICKS_SQUARE)
                        canvas.drawRect(x - half, y - half, x + half, y + half, tickPaint);
                    else if (tickMarksType == TICKS_DIVIDER)
                        canvas.drawRect(x - dp(1), y - half, x + dp(1), y + half, tickPaint);
                }
                if (showTickTexts) {
                    String text = tickTextAt(i);
                    // Baseline sits 4dp below the taller of thumb and mark plus one text size,
                    // inside the extra height onMeasure reserved.
                    canvas.drawText(text, x, y + Math.max(thumbSize, tickMarksSize) / 2f + dp(4) + tickTextsSize, tickTextPaint);
                }
            }
        }
        // Drawn after the ticks so the thumb covers the mark beneath it.
        canvas.drawCircle(thumbX, y, thumbSize / 2f, thumbPaint);
        if (showThumbText && !showTickTexts) {
            String text = progressValueFloat ? String.valueOf(getProgressFloat()) : String.valueOf(getProgress());
            float half = tickTextPaint.measureText(text) / 2f;
            // Clamping the centre x keeps the whole label inside the view's left and right edges
            // near the ends.
            canvas.drawText(text, Math.max(half, Math.min(getWidth() - half, thumbX)), y + Math.max(thumbSize, tickMarksSize) / 2f + dp(4) + tickTextsSize, tickTextPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so a disabled or non-seekable bar ignores touches.
        if (!userSeekable || !isEnabled())
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // With onlyThumbDraggable, a press farther than one thumb size from the thumb's
                // centre is declined, and the rest of that gesture is not delivered here.
                if (onlyThumbDraggable && Math.abs(event.getX() - xOf(progress)) > thumbSize)
                    return false;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Must be true before showIndicatorWindow, because its updateIndicator calls
                // position the popup only while tracking.
                tracking = true;
                if (onSeekChangeListener != null)
                    onSeekChangeListener.onStartTrackingTouch(this);
                // A tap jumps straight to the touched point, snapped when discrete.
                setProgress(valueAt(event.getX()));
                showIndicatorWindow();
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                // The bubble is hidden before onStopTrackingTouch runs.
                hideIndicatorWindow();
                if (onSeekChangeListener != null)
                    onSeekChangeListener.onStopTrackingTouch(this);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void showIndicatorWindow() {
        // Without a window token the view is not attached and the popup cannot be shown, so this
        // drag has no bubble.
        if (!showIndicator || getWindowToken() == null)
            return;
        // Built on first use and kept; its colours and text size are taken from the fields at that
        // moment.
        if (indicatorWindow == null) {
            indicatorBinding = IsbIndicatorBinding.inflate(LayoutInflater.from(getContext()));
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(indicatorColor);
            bubble.setCornerRadius(dp(4));
            indicatorBinding.isbProgress.setBackground(bubble);
            indicatorBinding.isbProgress.setTextColor(indicatorTextColor);
            indicatorBinding.isbProgress.setTextSize(TypedValue.COMPLEX_UNIT_PX, indicatorTextSize);
            if (tickTextPaint.getTypeface() != null)
                indicatorBinding.isbProgress.setTypeface(tickTextPaint.getTypeface());
            indicatorBinding.indicatorArrow.setColor(indicatorColor);
            indicatorWindow = new PopupWindow(indicatorBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // Without clipping, the bubble may extend past the screen edges when the thumb is near
            // either end.
            indicatorWindow.setClippingEnabled(false);
        }
        // The text is set before showing, then the window appears at 0,0 and the second
        // updateIndicator moves it over the thumb once it is showing.
        updateIndicator();
        if (!indicatorWindow.isShowing())
            indicatorWindow.showAtLocation(this, Gravity.NO_GRAVITY, 0, 0);
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicatorBinding == null)
            return;
        indicatorBinding.isbProgress.setText(indicatorText());
        if (indicatorWindow == null || !indicatorWindow.isShowing() || !tracking)
            return;
        View content = indicatorBinding.getRoot();
        // Measured without limits to get the bubble's natural size for centring.
        content.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        getLocationInWindow(location);
        // Centred horizontally on the thumb, with its bottom at the thumb's top edge, in window
        // coordinates. The -1 arguments keep the current width and height.
        int x = (int) (location[0] + xOf(progress) - content.getMeasuredWidth() / 2f);
        int y = (int) (location[1] + trackY() - thumbSize / 2f - content.getMeasuredHeight());
        indicatorWindow.update(x, y, -1, -1);
    }

    private void hideIndicatorWindow() {
        if (indicatorWindow != null && indicatorWindow.isShowing())
            indicatorWindow.dismiss();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing here keeps the popup from staying on screen after the view leaves its window.
        hideIndicatorWindow();
        super.onDetachedFromWindow();
    }
}

/*
 * Keeps maxTextSize as the size callers asked for, in pixels. On each text change, and on each
 * width change, it runs fitText. fitText measures the text with a copy of the paint and lowers the
 * size one pixel at a time until the text fits the width left inside the padding.
 */
package com.obrinix.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text view that shrinks its text size until the text fits its width, down to a
 * floor of 8sp, and grows back to the size it was given when the text gets shorter.
 */
public class AutoResizeTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8f;

    private float maxTextSize;
    /**
     * True while fitText applies a size, so that setTextSize does not take the shrunk size as the
     * new maximum.
     */
    private boolean resizing;

    public AutoResizeTextView(Context context) {
        super(context);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        maxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (!resizing)
            maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before layout the width is 0, and fitText returns at once.
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw)
            fitText(w);
    }

    private void fitText(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Also covers calls made before init has recorded a size, while maxTextSize is still 0.
        if (available <= 0 || maxTextSize <= 0)
            return;
        CharSequence text = getText();
        float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources().getDisplayMetrics());
        android.text.TextPaint paint = new android.text.TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Each pass starts again from maxTextSize, which is how the text grows back when it gets
        // shorter.
        while (size > minSize && paint.measureText(text, 0, text.length()) > available) {
            size -= 1f;
            paint.setTextSize(size);
        }
        // The last step can fall below the floor: with a 21 px floor, 21.5 steps down to 20.5 and
        // is raised to 21.
        size = Math.max(size, minSize);
        // Only a changed size is applied, so an unchanged fit does not trigger another layout.
        if (size != getTextSize()) {
            resizing = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            resizing = false;
        }
    }
}

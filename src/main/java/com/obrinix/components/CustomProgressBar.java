/*
 * Draws a rounded horizontal bar: a full-width track in a fixed colour, a filled bar sized as a
 * percentage of the track, and optional centred text. setValue stores the complement of its
 * argument, records the bar colour and suffix text, then invalidates so onDraw repaints from those
 * fields.
 */
package com.obrinix.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obrinix.R;

public class CustomProgressBar extends View {

    /**
     * Percentage of the track to fill; XML sets it as given, while setValue stores 100 minus its
     * argument.
     */
    int progressBarValue = 0;
    private String textBar;
    private int barColor;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBarValue = attrs.getAttributeIntValue(null, "progressBarValue", 0);
    }

    public void setValue(int value, int color, String text) {
        // Inverted here: setValue(30, ...) stores 70, so the bar fills 70% of the track and the
        // drawn number is 70.
        progressBarValue = (100 - value);
        barColor = color;
        textBar = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //draw track
        Paint trackPaint = new Paint();
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.progress_bar));
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setAntiAlias(true);

        RectF track = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(track, 50, 50, trackPaint);

        //draw bar
        Paint paint = new Paint();
        paint.setColor(barColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // The bar is never narrower than 8% of the track. On a 400 px track a stored 3 draws 32
        // px, while the text still shows 3.
        int realTimeValue = progressBarValue;
        if (progressBarValue < 8)
            realTimeValue = 8;
        // On a 400 px wide track, a stored 70 gives 400 / 100 * 70 = 280 px.
        final float canvasRecWidth = track.width() / 100 * realTimeValue;
        final RectF rect = new RectF(0, 0, canvasRecWidth, canvas.getClipBounds().bottom);
        canvas.drawRoundRect(rect, 50, 50, paint);

        //text
        Paint textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.whiteEver));
        textPaint.setTextSize(getContext().getResources().getDimension(R.dimen.normalFontSize));
        // Text appears only when a non-empty suffix was passed. For example, 70 and "%" give
        // "70%".
        String valueText = (textBar != null) && (!textBar.isEmpty()) ? progressBarValue + textBar : "";
        Rect bounds = new Rect();
        textPaint.getTextBounds(valueText, 0, valueText.length(), bounds);
        textPaint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iran_sans.ttf"));
        canvas.drawText(valueText, track.centerX() - bounds.width() / 2, track.centerY() + bounds.height() / 2, textPaint);
    }
}

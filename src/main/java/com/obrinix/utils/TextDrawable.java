/*
 * Paints a circle filling the smaller side of its bounds and draws the configured text centred on
 * it. The Builder collects colours, font, size and flags; buildRound stores the text and fill
 * colour and passes itself to the private constructor, which copies everything into the two paints
 * once. Only the text size is set at draw time, because by default it depends on the bounds.
 */
package com.obrinix.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * A letter avatar: text centred on a filled circle, sized to the drawable's bounds.
 * Built with {@code TextDrawable.builder().beginConfig()...endConfig().buildRound(text, color)}.
 */
public class TextDrawable extends Drawable {
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder) {
        // Upper-casing happens once, with the default locale, and null text is kept so draw can
        // still show a bare circle.
        text = builder.toUpperCase && builder.text != null ? builder.text.toUpperCase(Locale.getDefault()) : builder.text;
        fontSize = builder.fontSize;
        shapePaint.setColor(builder.color);
        shapePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(builder.textColor);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(builder.font != null ? builder.font : Typeface.create("sans-serif-light", Typeface.NORMAL));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect r = getBounds();
        // Bounds of 100x80 give radius 40, so the circle touches top and bottom and leaves 10 px
        // free at each side.
        float radius = Math.min(r.width(), r.height()) / 2f;
        canvas.drawCircle(r.exactCenterX(), r.exactCenterY(), radius, shapePaint);
        // Null or empty text still draws the circle; only the letters are skipped.
        if (text == null || text.isEmpty())
            return;
        // A fontSize of -1 (the Builder default) or 0 falls back to the radius, so 100x80 bounds
        // draw 40 px text.
        textPaint.setTextSize(fontSize > 0 ? fontSize : radius);
        // Ascent is negative and descent positive, so half their sum is the glyphs' middle
        // relative to the baseline; with ascent -40 and descent 10 the baseline sits 15 px below
        // the centre.
        float baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private String text;
        private int color;
        private int textColor = 0xffffffff;
        private Typeface font;
        private int fontSize = -1;
        private boolean bold;
        private boolean toUpperCase;

        private Builder() {
        }

        /**
         * beginConfig and endConfig return the same Builder, so the settings read as a bracketed
         * block.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        /** Text size in pixels; without it the text is half the circle's height. */
        public Builder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public Builder bold() {
            this.bold = true;
            return this;
        }

        public Builder toUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            this.text = text;
            this.color = color;
            return new TextDrawable(this);
        }
    }
}

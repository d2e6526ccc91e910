/*
 * Shows a countdown as separate day, hour, minute and second labels, refreshed once a second by an
 * Android CountDownTimer. set starts a countdown and records its end as a deadline on the
 * elapsedRealtime clock. onDetachedFromWindow cancels and clears the timer, and onAttachedToWindow
 * uses the stored deadline to start a new timer with whatever time is left. Because the deadline
 * is on that monotonic clock, changes to the wall clock do not shift it. Colours and size follow
 * the same textColor-or-theme rule as the other components.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

import java.util.concurrent.TimeUnit;

public class CountDownView extends FrameLayout {
    private Integer theme = 2;
    private static final int DARK = 1;
    private static final int LIGHT = 2;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;
    private float textSize = UnitUtil.dpToPx(14.0F);
    private Integer textColor;
    private ObrinixTextView dayTv, hourTv, minuteTv ,secondTv;
    private String day, hour, minute, second;
    private CountDownTimer timer;
    private long deadline;

    public CountDownView(@NonNull Context context) {
        super(context);
        init();
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public CountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet set) {
        // Indices within the styleable: 0 size, 1 colour, 2 to 5 the day, hour, minute and second
        // strings, 6 theme; theme is read before colour because the colour fallback depends on it.
        final TypedArray attributes = context.obtainStyledAttributes(set, R.styleable.CountDownView);
        try {
            theme = attributes.getInt(6, theme);
            day = attributes.getString(2);
            hour = attributes.getString(3);
            minute = attributes.getString(4);
            second = attributes.getString(5);
            textSize = attributes.getDimension(0, (int) textSize);
            textColor = attributes.getColor(1, getTextColor(theme));
        } finally {
            attributes.recycle();
        }
    }

    public void init() {

        View root = inflate(getContext(), R.layout.view_count_down_view, null);

        dayTv = root.findViewById(R.id.dayTv);
        hourTv = root.findViewById(R.id.hourTv);
        minuteTv = root.findViewById(R.id.minuteTv);
        secondTv = root.findViewById(R.id.secondTv);

        // textColor is null only for the code-only constructor, so the theme colour is used in
        // that case.
        dayTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        dayTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        hourTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        hourTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        minuteTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        minuteTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        secondTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        secondTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        addView(root);
    }

    /**
     * Codes 1 to 4 pick a colour resource; any other code gives black.
     */
    public Integer getTextColor(Integer theme) {
        switch (theme) {
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark);
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
        }
        return ContextCompat.getColor(getContext(), R.color.black);
    }

    /**
     * endTime is a duration in milliseconds from now, not a clock time. Each call replaces
     * the previous timer.
     */
    public void set(long endTime) {

        // Cancelling first keeps two timers from writing into the same labels.
        if (timer != null) {
            timer.cancel();
        }
        // Stored so a later reattach can work out the remaining time.
        deadline = SystemClock.elapsedRealtime() + endTime;
        timer = new CountDownTimer(endTime, 1000) {

            public void onTick(long millisUntilFinished) {

                // Each unit is taken in whole numbers and its share subtracted before the next;
                // e.g. 90,061,500 ms gives 1 day, the remaining 3,661,500 gives 1 hour, 61,500
                // gives 1 minute and 1,500 gives 1 second, dropping the half second.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // Plain decimals in the default locale with no zero padding, e.g. 5 seconds shows
                // "5".
                dayTv.setText(String.format("%d", days));
                hourTv.setText(String.format("%d", hours));
                minuteTv.setText(String.format("%d", minutes));
                secondTv.setText(String.format("%d", seconds));

            }

            // Nothing runs at the end, so the labels keep the values from the last tick.
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before any set, deadline is 0 and remaining is negative, so nothing starts; a timer that
        // is still running is left alone.
        long remaining = deadline - SystemClock.elapsedRealtime();
        if (timer == null && remaining > 0) {
            set(remaining);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Setting timer to null is what lets onAttachedToWindow restart the countdown on the
            // next attach.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Builds a TextView with a rounded GradientDrawable background from the chained settings, measures
 * it, and shows it in a non-focusable PopupWindow placed beside the anchor's position in its
 * window. The setters only store values on this instance and show reads them once, so every setter
 * must come before show; later changes do not reach a bubble already shown. Each show call makes a
 * new popup and returns it, so the caller can dismiss it early.
 */
package com.obrinix.utils;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small rounded text bubble shown beside a view, e.g.
 * {@code ViewTooltip.on(activity, view).text("...").position(ViewTooltip.Position.BOTTOM).show()}.
 * A tap anywhere closes it; with autoHide it also closes by itself.
 */
public class ViewTooltip {

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    private final Activity activity;
    private final View anchor;
    private CharSequence text = "";
    private Position position = Position.BOTTOM;
    private int color = 0xff1aa1bd;
    private int textColor = 0xffffffff;
    private int corner = 30;
    private boolean autoHide;
    private long duration;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip text(CharSequence text) {
        this.text = text;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Corner radius in pixels. */
    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    /** With autoHide, the tooltip closes after the given milliseconds. */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public PopupWindow show() {
        // 10 and 4 pass through ScreenUtil.convertDpToPixel and are truncated; the 80% width cap
        // makes long text wrap.
        int padding = (int) ScreenUtil.convertDpToPixel(10, activity);
        int margin = (int) ScreenUtil.convertDpToPixel(4, activity);
        int maxWidth = (int) (ScreenUtil.getDisplayMetrics(activity).widthPixels * 0.8f);

        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setPadding(padding, padding, padding, padding);
        textView.setMaxWidth(maxWidth);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        textView.setBackground(background);

        PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        textView.setOnClickListener(v -> popup.dismiss());

        // AT_MOST maxWidth with an unbounded height yields the wrapped size before the popup
        // exists, which the placement below needs.
        textView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x;
        int y;
        // For TOP, an anchor at (100, 200) sized 50x40 and a 120x60 bubble with a 4 px margin give
        // x = 100 + (50 - 120) / 2 = 65 and y = 200 - 60 - 4 = 136; BOTTOM takes the default case.
        switch (position) {
            case LEFT:
                x = location[0] - width - margin;
                y = location[1] + (anchor.getHeight() - height) / 2;
                break;
            case RIGHT:
                x = location[0] + anchor.getWidth() + margin;
                y = location[1] + (anchor.getHeight() - height) / 2;
                break;
            case TOP:
                x = location[0] + (anchor.getWidth() - width) / 2;
                y = location[1] - height - margin;
                break;
            default:
                x = location[0] + (anchor.getWidth() - width) / 2;
                y = location[1] + anchor.getHeight() + margin;
                break;
        }
        // x and y are kept at least margin from the left and top: a LEFT bubble at x = -104 moves
        // to 4.
        x = Math.max(margin, x);
        y = Math.max(margin, y);
        // With NO_GRAVITY the window coordinates from getLocationInWindow are used as plain
        // offsets.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);

        if (autoHide) {
            // The check skips a popup already closed by a tap and one whose activity is finishing.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (popup.isShowing() && !activity.isFinishing())
                    popup.dismiss();
            }, duration);
        }
        return popup;
    }
}

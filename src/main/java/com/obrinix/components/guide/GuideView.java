/*
 * Overlays the current activity's window with a dim full-size layer that has a rounded transparent
 * hole around a target view, plus a white card with an optional title and text. The Builder
 * collects the settings and build() creates the view. show(key) attaches it to the activity's
 * decor view unless a flag stored under key is already set. Each layout recomputes the hole from
 * the target's on-screen position and places the card above or below it, and onDraw paints the dim
 * layer and clears the hole. With the anywhere dismiss type, lifting a finger removes the view,
 * saves the key and notifies the listener.
 */
package com.obrinix.components.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.guide.config.DismissType;
import com.obrinix.components.guide.config.Gravity;
import com.obrinix.components.guide.listener.GuideListener;
import com.obrinix.utils.DataProcessor;

/**
 * One-time hint over the whole screen: the screen is dimmed except for a window around the
 * target view, and a card with a title and a text points at it. show(key) does nothing if the
 * guide with that key was closed before; closing it stores the key and tells the listener.
 */
@SuppressLint("ViewConstructor")
public class GuideView extends FrameLayout {

    private final View targetView;
    private final GuideListener guideListener;
    private final DismissType dismissType;
    private final Gravity gravity;
    private final LinearLayout messageView;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In this view's own coordinates and already padded; computed in onLayout and read by onDraw
     * and by the card placement.
     */
    private final RectF targetRect = new RectF();
    /**
     * 8 dp in pixels, used three ways: as the margin around the hole, as its corner radius and as
     * the gap between hole and card.
     */
    private final float padding;
    private String key;
    /**
     * True only between a show that attached the view and the first dismiss.
     */
    private boolean shown;

    private GuideView(Context context, Builder builder) {
        super(context);
        this.targetView = builder.targetView;
        this.guideListener = builder.guideListener;
        this.dismissType = builder.dismissType;
        this.gravity = builder.gravity;
        this.padding = dp(8);
        setWillNotDraw(false);
        // CLEAR erases pixels in whatever it draws into; with this view on its own software layer,
        // the erased hole becomes transparent over the activity instead of acting on the window's
        // surface.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ARGB with alpha 0xB3 (179 of 255) over black, so the content underneath stays faintly
        // visible.
        dimPaint.setColor(0xB3000000);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        int p = (int) dp(12);
        messageView.setPadding(p, p, p, p);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(8));
        messageView.setBackground(card);

        // If the font asset can't be loaded, typeface stays null and both texts keep the text
        // view's default font.
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf");
        } catch (Exception ignored) {
        }
        ObrinixTextView titleTv = new ObrinixTextView(context);
        titleTv.setText(builder.title);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        if (typeface != null) titleTv.setTypeface(typeface, Typeface.BOLD);
        ObrinixTextView contentTv = new ObrinixTextView(context);
        contentTv.setText(builder.contentText);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
        contentTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        if (typeface != null) contentTv.setTypeface(typeface);
        // Both text views are built, but only those with non-null text are added, so with neither
        // set the card is an empty padded box.
        if (builder.title != null) messageView.addView(titleTv);
        if (builder.contentText != null) messageView.addView(contentTv);

        // Only horizontal margins are set; the card's vertical position comes from setY in
        // onLayout.
        int margin = (int) dp(16);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, margin, 0);
        addView(messageView, params);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Walks the chain of wrapped base contexts until one is an Activity; returns null when none
     * is, which makes show do nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Shows the guide unless the one saved under key was closed before.
     */
    public void show(String key) {
        // The key is stored before the early returns so dismiss saves the same key. A null key
        // skips both the check and the save, so that guide shows every time.
        this.key = key;
        DataProcessor dataProcessor = new DataProcessor(getContext());
        if (key != null && dataProcessor.getBool(key))
            return;
        Activity activity = findActivity(getContext());
        if (activity == null || targetView == null)
            return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view makes the overlay cover the whole window, not just the content area. A
        // view has only one parent, so show should not be called again while this view is
        // attached.
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] target = new int[2];
        int[] self = new int[2];
        targetView.getLocationOnScreen(target);
        getLocationOnScreen(self);
        // Screen position minus this view's own screen position gives the target's place inside
        // the overlay. Example at density 2 (padding 16 px): target at (100, 400) sized 200x50,
        // overlay at (0, 0) → rect (84, 384, 316, 466).
        float x = target[0] - self[0];
        float y = target[1] - self[1];
        targetRect.set(x - padding, y - padding, x + targetView.getWidth() + padding, y + targetView.getHeight() + padding);
        // super.onLayout lays the card out first, so messageView.getHeight() below is its real
        // height.
        super.onLayout(changed, left, top, right, bottom);
        // auto: below the target in the upper half of the screen, above it in the lower half.
        boolean below = gravity != Gravity.auto || targetRect.centerY() < getHeight() / 2f;
        // Continuing the example with an overlay 2000 px high: centerY 425 < 1000, so the card
        // goes below, at 466 + 16 = 482.
        float messageY = below ? targetRect.bottom + padding : targetRect.top - padding - messageView.getHeight();
        // Clamps the card between 0 and getHeight() minus its height; a card taller than the
        // overlay ends up at 0.
        messageView.setY(Math.max(0f, Math.min(getHeight() - messageView.getHeight(), messageY)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dim first, then clear the rounded hole; the order matters because CLEAR only erases what
        // was already drawn.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        canvas.drawRoundRect(targetRect, padding, padding, clearPaint);
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift of a finger closes, so one tap closes once. True is returned for every
        // event, so touches, including those inside the hole, do not reach the views underneath.
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.anywhere) {
            dismiss();
        }
        return true;
    }

    private void dismiss() {
        // Makes repeated calls, or a call before show attached the view, do nothing.
        if (!shown)
            return;
        shown = false;
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
        // Saving the key is what makes later show(key) calls return early.
        if (key != null)
            new DataProcessor(getContext()).setBool(key, true);
        if (guideListener != null)
            guideListener.onDismiss(targetView);
    }

    /**
     * Defaults: auto gravity, close on any tap, 14 sp title and 12 sp text; if no target view is
     * set, show does nothing.
     */
    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.anywhere;
        private GuideListener guideListener;
        private int titleTextSize = 14;
        private int contentTextSize = 12;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            this.targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, this);
        }
    }
}

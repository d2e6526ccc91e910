/*
 * Builds all children once in the constructor. Attributes fill the icon list, colours and words;
 * initLayout turns them into hidden mini FloatingActionButtons and labels at the centre and hooks
 * the inflated main button to open and close. open moves each button outward along its angle,
 * close pulls them back and hides them, and a ring-button click runs the RingEffectView sweep and
 * then closes without animation. closedState tells which state the menu is in, and animating
 * blocks main-button toggles and ring-button clicks while any animator runs. Start and end
 * callbacks are sent even when nothing animates.
 */
package com.obrinix.components.circleMenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.databinding.CircleMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Round menu of the manager panel: a main button that opens a ring of buttons around itself.
 * The ring's colours and icons come from the button_colors and button_icons arrays (one button
 * per icon, in array order); the button_keys array gives each button's word, shown under it while
 * the menu is open. A click on a ring button draws a ring in its colour, closes the
 * menu and reports the button's index to the EventListener; a long click does the same when the
 * listener's onButtonLongClick returns true.
 */
public class CircleMenuView extends FrameLayout {

    /**
     * Callbacks of the menu; every method does nothing unless overridden.
     */
    public static class EventListener {
        public void onMenuOpenAnimationStart(@NonNull CircleMenuView view) {
        }

        public void onMenuOpenAnimationEnd(@NonNull CircleMenuView view) {
        }

        public void onMenuCloseAnimationStart(@NonNull CircleMenuView view) {
        }

        public void onMenuCloseAnimationEnd(@NonNull CircleMenuView view) {
        }

        public void onButtonClickAnimationStart(@NonNull CircleMenuView view, int buttonIndex) {
        }

        public void onButtonClickAnimationEnd(@NonNull CircleMenuView view, int buttonIndex) {
        }

        public boolean onButtonLongClick(@NonNull CircleMenuView view, int buttonIndex) {
            return false;
        }

        public void onButtonLongClickAnimationStart(@NonNull CircleMenuView view, int buttonIndex) {
        }

        public void onButtonLongClickAnimationEnd(@NonNull CircleMenuView view, int buttonIndex) {
        }
    }

    /**
     * Durations in milliseconds; a long click's ring defaults to twice the ring duration.
     */
    private static final int DEFAULT_DURATION_OPEN = 500;
    private static final int DEFAULT_DURATION_CLOSE = 500;
    private static final int DEFAULT_DURATION_RING = 500;

    /**
     * buttons, colors and labels share indices: button i has colour i (gray past the end of
     * colors) and label i; buttons and labels always have the same size.
     */
    private final List<FloatingActionButton> buttons = new ArrayList<>();
    private final List<Integer> colors = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private FloatingActionButton menuButton;
    private RingEffectView ringView;
    private Drawable iconMenu;
    private Drawable iconClose;
    /**
     * Pixels from the centre to each open button, also used as the ring's radius; 90 dp unless the
     * distance attribute sets it.
     */
    private float distance;
    private int durationOpen = DEFAULT_DURATION_OPEN;
    private int durationClose = DEFAULT_DURATION_CLOSE;
    private int durationRing = DEFAULT_DURATION_RING;
    private int longClickDurationRing = DEFAULT_DURATION_RING * 2;
    /**
     * True while closed or closing; open and close set it at their start, not when their animation
     * ends.
     */
    private boolean closedState = true;
    /**
     * True while an open, close or ring animator runs; each one's onAnimationEnd clears it.
     */
    private boolean animating = false;
    private EventListener listener;

    public CircleMenuView(Context context) {
        this(context, null);
    }

    public CircleMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        distance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
        List<Drawable> icons = new ArrayList<>();
        // Defaults when attrs is null or an array is absent; with no icons the menu has no ring
        // buttons.
        String[] keys = new String[0];
        int iconColor = Color.WHITE;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleMenuView, defStyleAttr, 0);
            try {
                int iconsId = a.getResourceId(R.styleable.CircleMenuView_button_icons, 0);
                int colorsId = a.getResourceId(R.styleable.CircleMenuView_button_colors, 0);
                int keysId = a.getResourceId(R.styleable.CircleMenuView_button_keys, 0);
                // A missing array attribute reads as resource id 0 and is skipped.
                if (keysId != 0)
                    keys = getResources().getStringArray(keysId);
                if (iconsId != 0) {
                    TypedArray iconArray = getResources().obtainTypedArray(iconsId);
                    for (int i = 0; i < iconArray.length(); i++)
                        icons.add(iconArray.getDrawable(i));
                    iconArray.recycle();
                }
                if (colorsId != 0) {
                    TypedArray colorArray = getResources().obtainTypedArray(colorsId);
                    for (int i = 0; i < colorArray.length(); i++)
                        colors.add(colorArray.getColor(i, Color.GRAY));
                    colorArray.recycle();
                }
                iconMenu = a.getDrawable(R.styleable.CircleMenuView_icon_menu);
                iconClose = a.getDrawable(R.styleable.CircleMenuView_icon_close);
                iconColor = a.getColor(R.styleable.CircleMenuView_icon_color, iconColor);
                distance = a.getDimension(R.styleable.CircleMenuView_distance, distance);
                durationOpen = a.getInteger(R.styleable.CircleMenuView_duration_open, durationOpen);
                durationClose = a.getInteger(R.styleable.CircleMenuView_duration_close, durationClose);
                durationRing = a.getInteger(R.styleable.CircleMenuView_duration_ring, durationRing);
                longClickDurationRing = a.getInteger(R.styleable.CircleMenuView_long_click_duration_ring, longClickDurationRing);
            } finally {
                a.recycle();
            }
        }
        // Fallback icons when the attributes don't give them.
        if (iconMenu == null)
            iconMenu = ContextCompat.getDrawable(context, R.drawable.ic_menu_white);
        if (iconClose == null)
            iconClose = ContextCompat.getDrawable(context, R.drawable.ic_close);
        initLayout(icons, keys, iconColor);
    }

    private void initLayout(List<Drawable> icons, String[] keys, int iconColor) {
        // Inflates the main button and the ring view straight into this layout.
        CircleMenuBinding binding = CircleMenuBinding.inflate(LayoutInflater.from(getContext()), this);
        menuButton = binding.circleMenuMainButton;
        ringView = binding.ringView;
        // Lets buttons, labels and the ring draw where their translation puts them, outside their
        // own layout bounds.
        setClipChildren(false);
        setClipToPadding(false);

        for (int i = 0; i < icons.size(); i++) {
            FloatingActionButton button = new FloatingActionButton(getContext());
            button.setImageDrawable(icons.get(i));
            button.setImageTintList(ColorStateList.valueOf(iconColor));
            // Same fallback rule as the ring colour in onButtonClick.
            int color = i < colors.size() ? colors.get(i) : Color.GRAY;
            button.setBackgroundTintList(ColorStateList.valueOf(color));
            button.setSize(FloatingActionButton.SIZE_MINI);
            button.setClickable(true);
            // Every button is laid out at the centre and hidden; open moves it out by translation
            // only.
            button.setVisibility(GONE);
            final int index = i;
            button.setOnClickListener(v -> onButtonClick(index, false));
            // Acts only when the listener returns true from onButtonLongClick; returning false
            // leaves the press unconsumed.
            button.setOnLongClickListener(v -> {
                if (listener != null && listener.onButtonLongClick(this, index)) {
                    onButtonClick(index, true);
                    return true;
                }
                return false;
            });
            addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            buttons.add(button);
        }
        // The words follow the buttons, so the buttons stay the first children.
        for (int i = 0; i < icons.size(); i++) {
            TextView label = new ObrinixTextView(getContext());
            // A button without a word gets an empty label.
            label.setText(i < keys.length ? keys[i] : "");
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
            label.setVisibility(GONE);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            // 36 dp puts each word below its button; open gives the label the same translation as
            // the button's end position.
            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
            addView(label, params);
            labels.add(label);
        }
        // The main button and the ring stay above the ring buttons.
        ringView.bringToFront();
        menuButton.bringToFront();
        // Shows the open icon first; open and close swap it.
        menuButton.setImageDrawable(iconMenu);
        menuButton.setOnClickListener(v -> {
            if (animating)
                return;
            if (closedState) open(true);
            else close(true);
        });
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    private float angleOf(int index) {
        // Spreads buttons evenly from -90 degrees, which points up because screen y grows
        // downward; e.g. 4 buttons get -90, 0, 90, 180: up, right, down, left.
        return buttons.isEmpty() ? 0f : 360f / buttons.size() * index - 90f;
    }

    /**
     * Shows the ring of buttons.
     */
    public void open(boolean animate) {
        // Already open: no state change and no callbacks.
        if (!closedState)
            return;
        closedState = false;
        menuButton.setImageDrawable(iconClose);
        if (listener != null) listener.onMenuOpenAnimationStart(this);
        List<Animator> animators = new ArrayList<>();
        for (int i = 0; i < buttons.size(); i++) {
            FloatingActionButton button = buttons.get(i);
            double rad = Math.toRadians(angleOf(i));
            float x = (float) (distance * Math.cos(rad));
            // E.g. distance 90 at -90 degrees gives x ≈ 0, y = -90, straight above the centre.
            float y = (float) (distance * Math.sin(rad));
            button.setVisibility(VISIBLE);
            // Labels jump to their final spot while the buttons may still be sliding.
            labels.get(i).setTranslationX(x);
            labels.get(i).setTranslationY(y);
            labels.get(i).setVisibility(VISIBLE);
            if (animate) {
                // Animated buttons restart from the centre.
                button.setTranslationX(0);
                button.setTranslationY(0);
                animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_X, 0f, x));
                animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Y, 0f, y));
            } else {
                button.setTranslationX(x);
                button.setTranslationY(y);
            }
        }
        // Without animation or buttons, the end callback follows at once and animating stays
        // false.
        if (!animate || animators.isEmpty()) {
            if (listener != null) listener.onMenuOpenAnimationEnd(this);
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(durationOpen);
        // Set before start so clicks during the slide are ignored until onAnimationEnd clears it.
        animating = true;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (listener != null) listener.onMenuOpenAnimationEnd(CircleMenuView.this);
            }
        });
        set.start();
    }

    /**
     * Hides the ring of buttons; does nothing while the menu is closed.
     */
    public void close(boolean animate) {
        if (closedState)
            return;
        // Set at once, so a second close while sliding back returns early.
        closedState = true;
        menuButton.setImageDrawable(iconMenu);
        // Words hide now; buttons hide only after they reach the centre.
        for (TextView label : labels)
            label.setVisibility(GONE);
        if (listener != null) listener.onMenuCloseAnimationStart(this);
        if (!animate || buttons.isEmpty()) {
            hideButtons();
            if (listener != null) listener.onMenuCloseAnimationEnd(this);
            return;
        }
        List<Animator> animators = new ArrayList<>();
        for (FloatingActionButton button : buttons) {
            // Each button slides back from its current translation, its open position.
            animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_X, button.getTranslationX(), 0f));
            animators.add(ObjectAnimator.ofFloat(button, View.TRANSLATION_Y, button.getTranslationY(), 0f));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(durationClose);
        animating = true;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                hideButtons();
                if (listener != null) listener.onMenuCloseAnimationEnd(CircleMenuView.this);
            }
        });
        set.start();
    }

    /**
     * Returns every button to hidden at the centre, the state initLayout leaves them in.
     */
    private void hideButtons() {
        for (FloatingActionButton button : buttons) {
            button.setVisibility(GONE);
            button.setTranslationX(0);
            button.setTranslationY(0);
        }
    }

    private void onButtonClick(int index, boolean longClick) {
        // A click on a button while it is sliding in or out does nothing.
        if (animating || closedState)
            return;
        if (listener != null) {
            if (longClick) listener.onButtonLongClickAnimationStart(this, index);
            else listener.onButtonClickAnimationStart(this, index);
        }
        ringView.setStrokeColor(index < colors.size() ? colors.get(index) : Color.GRAY);
        // Half the button's width, or distance / 6 before layout gives it a width; e.g. a 40 px
        // button gets a 20 px stroke.
        ringView.setStrokeWidth(buttons.get(index).getWidth() > 0 ? buttons.get(index).getWidth() / 2f : distance / 6f);
        ringView.setRadius(distance);
        // The arc starts at the clicked button's angle and sweeps round from there.
        ringView.setStartAngle(angleOf(index));
        ringView.setVisibility(VISIBLE);
        ValueAnimator ring = ValueAnimator.ofFloat(0f, 1f);
        ring.setDuration(longClick ? longClickDurationRing : durationRing);
        // Each frame passes the 0..1 fraction to the ring, which draws 360 times it in degrees.
        ring.addUpdateListener(a -> ringView.setProgress((float) a.getAnimatedValue()));
        animating = true;
        ring.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the ring, then closes without animation, so the close callbacks come
                // before the click end callback.
                animating = false;
                ringView.setProgress(0f);
                close(false);
                if (listener != null) {
                    if (longClick) listener.onButtonLongClickAnimationEnd(CircleMenuView.this, index);
                    else listener.onButtonClickAnimationEnd(CircleMenuView.this, index);
                }
            }
        });
        ring.start();
    }
}

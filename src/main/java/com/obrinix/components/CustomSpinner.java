/*
 * Builds a boxed, read-only text field in code: a vertical layout holding the box (a
 * RelativeLayout) and, when there is a label, an empty spacer above it. Inside the box the text
 * sits between a start-edge icon and an end-edge arrow, and the label is pulled up over the
 * border. The constructors run setAttributes first and init second, because init fills any colors
 * still null from the theme and then creates every child, which setText, getText and setIconRight
 * rely on. The theme picks colors and the stroke, and a disabled field switches the text and
 * stroke to the disabled color.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

/**
 * Drop-down field: a rounded box with the chosen text, a down arrow and an optional right icon,
 * under a label that overlaps the top border. It opens nothing itself; the screen sets a click
 * listener and writes the chosen value back with setText. Attributes come from
 * R.styleable.CustomEditText, as for the other boxed fields.
 */
public class CustomSpinner extends LinearLayout {

    /**
     * Theme values as read from the themeEditTex attribute; any other value falls through to the
     * light colors in the getters below.
     */
    private static final int DARK = 1;
    private static final int LIGHT = 2;
    /**
     * Used as the state passed to getTextColor and getBackgroundBox for a disabled field; the hint
     * and label getters have no disabled case.
     */
    private static final int DISABLED = 4;

    /**
     * Ids used only by the RelativeLayout rules that place the text between arrow and icon, so
     * they only need to differ inside the box.
     */
    private static final int ARROW_ID = 1;
    private static final int ICON_ID = 2;

    private RelativeLayout relativeLayout;
    private ObrinixTextView textView;
    private AppCompatImageView arrowView;
    private AppCompatImageView iconRightView;
    private ObrinixTextView labelTv;

    /**
     * 14dp in pixels, reused as the text padding, the arrow and icon margins and the label's side
     * padding and start margin.
     */
    private final int padding = UnitUtil.dpToPx(14f);
    private Typeface typeface;

    private String text;
    private String hint;
    private String label;
    private int theme = LIGHT;
    /**
     * Boxed so null means not set; init replaces null with the theme color, which covers the
     * constructor without attributes.
     */
    private Integer textColor;
    private Integer textColorHint;
    private Integer labelBackground;
    /**
     * Held in pixels to match getDimensionPixelSize and the COMPLEX_UNIT_PX calls.
     */
    private float textSize = UnitUtil.dpToPx(14f);
    private int imageRight = 0;
    private boolean isEnabled = true;

    public CustomSpinner(Context context) {
        super(context);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        try {
            text = typedArray.getString(R.styleable.CustomEditText_android_text);
            hint = typedArray.getString(R.styleable.CustomEditText_android_hint);
            label = typedArray.getString(R.styleable.CustomEditText_label);
            // The theme is read before the three colors because it supplies their fallbacks; read
            // later, a dark field would get light defaults.
            theme = typedArray.getInt(R.styleable.CustomEditText_themeEditTex, theme);
            textColor = typedArray.getColor(R.styleable.CustomEditText_android_textColor, getTextColor(theme));
            textColorHint = typedArray.getColor(R.styleable.CustomEditText_android_textColorHint, getTextColorHint(theme));
            labelBackground = typedArray.getColor(R.styleable.CustomEditText_labelBackground, getLabelBackgroundColor(theme));
            textSize = typedArray.getDimensionPixelSize(R.styleable.CustomEditText_android_textSize, (int) textSize);
            imageRight = typedArray.getResourceId(R.styleable.CustomEditText_imageRight, imageRight);
            isEnabled = typedArray.getBoolean(R.styleable.CustomEditText_android_enabled, isEnabled);
        } finally {
            // In finally so the attribute array is returned even when a read throws.
            typedArray.recycle();
        }
    }

    private void init() {
        Context context = getContext();
        if (textColor == null) textColor = getTextColor(theme);
        if (textColorHint == null) textColorHint = getTextColorHint(theme);
        if (labelBackground == null) labelBackground = getLabelBackgroundColor(theme);
        // Skipped in the layout editor preview; if loading fails the font stays null and the
        // children keep the default typeface.
        if (!isInEditMode()) {
            try {
                typeface = ResourcesCompat.getFont(context, R.font.iran_sans);
            } catch (Exception ignored) {
            }
        }
        setOrientation(VERTICAL);
        setClipChildren(false);
        setClickable(true);

        relativeLayout = new RelativeLayout(context);
        // Lets the label, a child of the box, draw above the box's top edge where its negative
        // margin puts it.
        relativeLayout.setClipChildren(false);
        // Taps anywhere on the box reach the listener set on this view.
        relativeLayout.setDuplicateParentStateEnabled(true);

        arrowView = new AppCompatImageView(context);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        arrowParams.addRule(RelativeLayout.CENTER_VERTICAL);
        arrowParams.setMarginEnd(padding);
        arrowView.setId(ARROW_ID);
        arrowView.setLayoutParams(arrowParams);
        arrowView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        arrowView.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
        arrowView.setColorFilter(textColor);

        iconRightView = new AppCompatImageView(context);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(UnitUtil.dpToPx(24f), UnitUtil.dpToPx(24f));
        iconParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        iconParams.setMarginStart(padding);
        iconRightView.setId(ICON_ID);
        iconRightView.setLayoutParams(iconParams);
        iconRightView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (imageRight != 0) iconRightView.setImageResource(imageRight);
        // With no imageRight attribute the icon is GONE.
        iconRightView.setVisibility(imageRight != 0 ? VISIBLE : GONE);

        textView = new ObrinixTextView(context);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.START_OF, ARROW_ID);
        textParams.addRule(RelativeLayout.END_OF, ICON_ID);
        // Makes START_OF and END_OF anchor to the parent when the arrow or icon is GONE, so the
        // text then reaches that edge of the box.
        textParams.alignWithParent = true;
        textView.setLayoutParams(textParams);
        // The vertical padding sets the box height: one line of text plus 28dp.
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // A disabled field shows its text in the disabled color; the hint keeps textColorHint
        // either way.
        textView.setTextColor(isEnabled ? textColor : getTextColor(DISABLED));
        textView.setHintTextColor(textColorHint);
        textView.setHint(hint);
        textView.setText(text);
        if (typeface != null) textView.setTypeface(typeface, Typeface.BOLD);

        // The label is added after these, so it is drawn over them.
        relativeLayout.addView(textView);
        relativeLayout.addView(arrowView);
        relativeLayout.addView(iconRightView);
        relativeLayout.setBackground(getBackgroundBox(isEnabled ? theme : DISABLED));

        if (label != null) {
            labelTv = new ObrinixTextView(context);
            RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelTv.setText(label);
            labelTv.setTextColor(textColor);
            labelTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            labelTv.setPadding(padding, 0, padding, 0);
            // Filled with the window background color so the label covers the border line it
            // crosses; the box fill is transparent.
            labelTv.setBackgroundColor(labelBackground);
            if (typeface != null) labelTv.setTypeface(typeface);
            // Both specs 0 mean unspecified size, giving the label's natural height before any
            // layout pass.
            labelTv.measure(0, 0);
            labelParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            labelParams.setMarginStart(padding);
            // Lifts the label by half its height plus 5px so it straddles the top border; a
            // measured height of 40px gives -25px.
            labelParams.topMargin = -((labelTv.getMeasuredHeight() / 2) + 5);
            labelTv.setLayoutParams(labelParams);
            relativeLayout.addView(labelTv);
            // An empty text view added with the vertical layout's default params (full width,
            // wrapped height) takes one line of height above the box, giving room for the lifted
            // label.
            addView(new ObrinixTextView(context));
        }
        addView(relativeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setEnabled(isEnabled);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caps the width at 320dp but keeps the parent's mode: at density 3 an exact 1080px spec
        // becomes exact 960px, and smaller specs pass unchanged.
        int maxWidth = UnitUtil.dpToPx(320f);
        if (maxWidth < MeasureSpec.getSize(widthMeasureSpec))
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds a new drawable on each call. DARK gets a white stroke, DISABLED the disabled color
     * and any other value black.
     */
    private Drawable getBackgroundBox(int state) {
        GradientDrawable shape = new GradientDrawable();
        int stroke = state == DARK ? R.color.white : state == DISABLED ? R.color.disableColor : R.color.black;
        shape.setStroke(UnitUtil.dpToPx(1f), ContextCompat.getColor(getContext(), stroke));
        shape.setCornerRadius(UnitUtil.dpToPx(8f));
        shape.setColor(Color.TRANSPARENT);
        return shape;
    }

    private Integer getTextColor(int theme) {
        switch (theme) {
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            default:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
        }
    }

    /**
     * Only DARK gets the dark secondary color; every other value gets the light one.
     */
    private Integer getTextColorHint(int theme) {
        return ContextCompat.getColor(getContext(), theme == DARK ? R.color.textColorSecondaryDark : R.color.textColorSecondary);
    }

    private Integer getLabelBackgroundColor(int theme) {
        return ContextCompat.getColor(getContext(), theme == DARK ? R.color.windowBackgroundColorDark : R.color.windowBackgroundColor);
    }

    /**
     * The field is read only during init, so getText goes through the view instead.
     */
    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }

    /**
     * A null passed to setText comes back here as an empty string, since TextView stores null as
     * empty text.
     */
    public String getText() {
        return textView.getText().toString();
    }

    /**
     * Shows the drawable beside the text, at the start edge; null hides it.
     */
    public void setIconRight(Drawable drawable) {
        iconRightView.setImageDrawable(drawable);
        // Going GONE also makes the text's END_OF rule fall back to the parent, so the text moves
        // to the box's start edge.
        iconRightView.setVisibility(drawable == null ? GONE : VISIBLE);
    }
}

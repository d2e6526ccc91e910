/*
 * A reusable labelled icon that inflates a fixed layout, fills its text and icon from XML
 * attributes, and colours the text from a numeric theme. When built from XML, setAttributes runs
 * first to fill the fields, and init then copies them into the inflated views. When built from
 * code, init uses the field defaults. The text shown through set is also the value that getText
 * returns.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

public class ImageTextView extends FrameLayout {

    /**
     * Theme codes read from the text_theme attribute: 1 dark, 2 light, 3 error, 4 disabled.
     */
    private static final int LIGHT = 2;
    private static final int DARK = 1;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;
    private Integer theme = LIGHT;
    private ObrinixTextView titleTv;
    private String text;
    /**
     * Default of 14dp, stored in pixels because init applies it with COMPLEX_UNIT_PX.
     */
    private float textSize = UnitUtil.dpToPx(14);
    private Integer textColor;
    private Integer icon = 0;
    private String title = "";

    public ImageTextView(Context context) {
        super(context);
        init();
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextView);

        try {

            // The theme must be read before textColor, because the colour fallback is derived from
            // it; with no textColor attribute and theme 3, the text is the red colour.
            this.theme = typedArray.getInt(R.styleable.ImageTextView_text_theme, theme);
            this.text = typedArray.getString(R.styleable.ImageTextView_text);
            // The fallback is cast to int, so a fractional pixel default is truncated.
            this.textSize = typedArray.getDimension(R.styleable.ImageTextView_textSize, (int) textSize);
            this.textColor = typedArray.getColor(R.styleable.ImageTextView_textColor, getTextColor(theme));
            this.icon = typedArray.getResourceId(R.styleable.ImageTextView_icon, icon);

        } finally {
            typedArray.recycle();
        }
    }

    public void init() {

        // The layout is inflated with no parent, so its root's XML layout params are dropped and
        // FrameLayout's defaults apply when it is added.
        View textView = inflate(getContext(), R.layout.view_image_text_view, null);

        titleTv = textView.findViewById(R.id.titleTv);

        ImageView imageView = textView.findViewById(R.id.iconImg);

        this.titleTv.setText(text);

        // textColor is null only in the code-only constructor, which never runs setAttributes.
        titleTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);

        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // 0 means no icon was given, so the layout's own image is kept.
        if (icon != 0)
            imageView.setImageResource(icon);

        addView(textView);
    }

    /**
     * Any code outside 1 to 4 falls to black; for example, 5 gives black. A null argument fails
     * when unboxed.
     */
    public Integer getTextColor(Integer textTheme) {

        switch (textTheme) {
            case LIGHT:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            default:
                return ContextCompat.getColor(getContext(), R.color.black);
        }

    }


    /**
     * The text is kept in title because getText reads title; before any call, getText returns ""
     * even if XML text is shown.
     */
    public void set(String text) {

        title = text;

        titleTv.setText(text);
    }

    public String getText() {
        return title;
    }
}

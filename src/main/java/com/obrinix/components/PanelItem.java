/*
 * A panel entry made of an image, a label and a number badge, configured from XML attributes and
 * then adjusted from code. setAttributes fills the fields from the PanelItem styleable before init
 * inflates the layout and copies those fields into its views. After that, setText,
 * setImageDrawable and the badge methods act directly on the views found in init, so they may only
 * be called once a constructor has finished.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

public class PanelItem extends FrameLayout {

    /**
     * Theme codes for panel_item_text_theme: 1 dark, 2 light, 3 error, 4 disabled.
     */
    private static final int LIGHT = 2;
    private static final int DARK = 1;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;

    private Integer theme = LIGHT;
    private ObrinixTextView itemTv;
    private ImageView itemImg;
    private String text;
    /**
     * The default of 14dp is kept in pixels to match the COMPLEX_UNIT_PX used in init.
     */
    private float textSize = UnitUtil.dpToPx(14);
    private Integer textColor;
    /**
     * A resource id of 0 means no item image was configured.
     */
    private Integer image = 0;

    private View badgeView;
    private ObrinixTextView badgeTv;

    public PanelItem(Context context) {
        super(context);
        init();
    }

    public PanelItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public PanelItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PanelItem);

        try {

            // The theme must be read before textColor, whose fallback is the theme's colour; for
            // example, theme 1 with no item_textColor gives the dark primary text colour.
            this.theme = typedArray.getInt(R.styleable.PanelItem_panel_item_text_theme, theme);
            this.text = typedArray.getString(R.styleable.PanelItem_item_text);
            // The default is cast to int, which truncates fractional pixels.
            this.textSize = typedArray.getDimension(R.styleable.PanelItem_item_textSize, (int) textSize);
            this.textColor = typedArray.getColor(R.styleable.PanelItem_item_textColor, getTextColor(theme));
            this.image = typedArray.getResourceId(R.styleable.PanelItem_item_image, image);

        } finally {
            typedArray.recycle();
        }
    }

    public void init() {

        // Because the layout is inflated with no parent, its root's XML layout params are dropped
        // and FrameLayout's defaults apply on addView.
        View itemView = inflate(getContext(), R.layout.view_panel_item, null);

        itemTv = itemView.findViewById(R.id.itemTv);

        itemImg = itemView.findViewById(R.id.itemImg);

        badgeView = itemView.findViewById(R.id.badgeView);

        badgeTv = itemView.findViewById(R.id.badgeTv);

        this.itemTv.setText(text);

        // textColor stays null only when no AttributeSet was processed.
        itemTv.setTextColor(textColor == null ? getTextColor(theme) : textColor);

        itemTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // When no image was given, the layout's own image is left in place.
        if (image != 0)
            itemImg.setImageResource(image);

        addView(itemView);
    }

    /**
     * Codes outside 1 to 4 map to black. A null argument throws when it is unboxed for the switch.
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
     * Only the view is updated; the text field keeps the attribute value.
     */
    public void setText(String text) {
        itemTv.setText(text);
    }

    public void setImageDrawable(Drawable resId) {
        itemImg.setImageDrawable(resId);
    }

    public void resetBadge() {
        badgeTv.setText("");
        badgeView.setVisibility(View.GONE);
    }

    /**
     * 0 hides the badge entirely instead of showing "0"; any other value, negatives included, is
     * shown as text; for example, 12 shows "12".
     */
    public void setBadge(int badge) {

        if(badge == 0) {
            resetBadge();
            return;
        }

        badgeTv.setText(String.valueOf(badge));
        badgeView.setVisibility(View.VISIBLE);

    }



}

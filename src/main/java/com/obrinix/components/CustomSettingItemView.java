/*
 * A clickable settings row with a title, a body line, a menu icon and a loading spinner, styled by
 * a theme code that picks default text colours. The XML constructors first read styled attributes
 * into fields, then init inflates the layout and applies them. The plain constructor skips
 * attributes, so init falls back to LIGHT-theme colours. startLoading and stopLoading swap the
 * body and icon for the spinner, and clicks on the root go to a SettingItemClickListener.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

public class CustomSettingItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Theme codes as read from the theme attribute; any other value takes the default black
     * colours.
     */
    private static final int DARK = 1, LIGHT = 2, ERROR = 3, DISABLED = 4;

    private String title, body;
    /**
     * Colours are boxed so that null can mark them as unset. setAttributes always assigns them, so
     * they stay null for init only on the code-created path.
     */
    private Integer theme = LIGHT, titleColor, bodyColor;
    /**
     * Defaults are in pixels, converted from 14 dp; init applies them with COMPLEX_UNIT_PX.
     */
    private float titleSize = UnitUtil.dpToPx(14), bodySize = UnitUtil.dpToPx(14);

    private View root;
    private ObrinixTextView settingItemTitleTv, settingItemBodyTv;
    private ImageView settingItemMenuImg;
    private ProgressBar progressBar;

    private SettingItemClickListener settingItemClickListener;

    public CustomSettingItemView(Context context) {
        super(context);
        init();
    }

    public CustomSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public CustomSettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSettingItemView);
        try {
            theme = typedArray.getInt(R.styleable.CustomSettingItemView_theme, theme);
            title = typedArray.getString(R.styleable.CustomSettingItemView_titleText);
            body = typedArray.getString(R.styleable.CustomSettingItemView_bodyText);
            // The default is cut to whole pixels. If dpToPx gives 36.75, a missing attribute
            // yields 36.
            titleSize = typedArray.getDimension(R.styleable.CustomSettingItemView_titleTextSize, (int) titleSize);
            bodySize = typedArray.getDimension(R.styleable.CustomSettingItemView_bodyTextSize, (int) bodySize);
            // Colour defaults depend on the theme read a few lines above, so theme must be read
            // first.
            titleColor = typedArray.getColor(R.styleable.CustomSettingItemView_titleTextColor, getTitleColor(theme));
            bodyColor = typedArray.getColor(R.styleable.CustomSettingItemView_bodyTextColor, getBodyColor(theme));
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            typedArray.recycle();
        }
    }

    public void init() {
        // Inflated without a parent and then added as this view's child, so the layout root's
        // layout_ attributes are not applied.
        View item = inflate(getContext(), R.layout.view_setting_item, null);
        settingItemTitleTv = item.findViewById(R.id.settingItemTitleTv);
        settingItemBodyTv = item.findViewById(R.id.settingItemBodyTv);
        settingItemMenuImg = item.findViewById(R.id.settingItemMenuImg);
        progressBar = item.findViewById(R.id.progressBar);
        root = item.findViewById(R.id.root);
        root.setOnClickListener(this);

        // attributes are not read when created from code
        if (titleColor == null)
            titleColor = getTitleColor(theme);
        if (bodyColor == null)
            bodyColor = getBodyColor(theme);

        // title and body are null when created from code or when the attributes are absent,
        // leaving both views without text.
        settingItemTitleTv.setText(title);
        settingItemTitleTv.setTextColor(titleColor);
        settingItemTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        settingItemBodyTv.setText(body);
        settingItemBodyTv.setTextColor(bodyColor);
        settingItemBodyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, bodySize);

        this.addView(item);
    }

    /**
     * LIGHT and DARK share one colour, ERROR and DISABLED have their own, and unknown codes give
     * black.
     */
    public Integer getTitleColor(Integer theme) {
        switch (theme) {
            case LIGHT:
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.textColorPrimary);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            default:
                return ContextCompat.getColor(getContext(), R.color.black);
        }
    }

    /**
     * Same mapping as getTitleColor, except that LIGHT and DARK use the teal body colour.
     */
    public Integer getBodyColor(Integer theme) {
        switch (theme) {
            case LIGHT:
            case DARK:
                return ContextCompat.getColor(getContext(), R.color.teal_background);
            case DISABLED:
                return ContextCompat.getColor(getContext(), R.color.disableColor);
            case ERROR:
                return ContextCompat.getColor(getContext(), R.color.red);
            default:
                return ContextCompat.getColor(getContext(), R.color.black);
        }
    }

    public void setTitle(String title) {
        this.settingItemTitleTv.setText(title);
    }

    public void setBody(String body) {
        this.settingItemBodyTv.setText(body);
    }

    /**
     * Hides the body and menu icon and shows the spinner in their place; stopLoading restores
     * exactly these three visibilities.
     */
    public void startLoading() {
        settingItemBodyTv.setVisibility(GONE);
        settingItemMenuImg.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        settingItemBodyTv.setVisibility(VISIBLE);
        settingItemMenuImg.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    /**
     * The listener must be set before the row can be clicked, since onClick calls it directly.
     */
    public void onSettingItemClickListener(SettingItemClickListener settingItemClickListener) {
        this.settingItemClickListener = settingItemClickListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.root){
            settingItemClickListener.onSettingItemClickListener();
        }
    }

    public interface SettingItemClickListener {
        void onSettingItemClickListener();
    }
}

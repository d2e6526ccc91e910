/*
 * Compound button that stacks an extended floating action button and a progress bar from one
 * inflated layout. Constructors first read styled attributes into fields, then init inflates the
 * layout, applies those fields to the inner button and adds it. setLoading switches between a
 * disabled, textless button with a visible spinner and an enabled button showing the stored text.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

public class ProgressBarButton extends FrameLayout {
    /**
     * Theme codes as read from the theme attribute; getTextColor maps each to a color and any
     * other value to black.
     */
    private final static int DARK = 1;
    private final static int LIGHT = 2;
    private final static int ERROR = 3;
    private final static int DISABLED = 4;
    ExtendedFloatingActionButton floatingActionButton;
    ProgressBar progressBar;
    View root;
    private String text;
    private Integer textColor;
    private Integer theme = LIGHT;
    private float textSize = UnitUtil.dpToPx(14);
    private boolean isLoading;
    /**
     * Zero means no icon resource, and init skips setIconResource for it.
     */
    private Integer image = 0;

    public ProgressBarButton(@NonNull Context context) {
        super(context);
        // Without attributes, text and textColor stay null, so init falls back to the light theme
        // color.
        init();
    }

    public ProgressBarButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public ProgressBarButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }


    private void setAttributes(@NonNull Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressBarButton);
        try {


            // Theme is read before the color because its value selects the default text color.
            // Indices are positions in the ProgressBarButton styleable array.
            theme = a.getInt(5, theme);
            text = a.getString(2);
            // The int cast drops the fraction of the default, so a default of 36.75 px becomes 36.
            textSize = a.getDimension(0, (int) textSize);
            textColor = a.getColor(1, getTextColor(theme));
            image = a.getResourceId(3, image);
            isLoading = a.getBoolean(4, false);


        } finally {
            a.recycle();
        }

    }

    public void init() {
        // Inflated without a parent, so the root's XML layout params are dropped and addView gives
        // it FrameLayout defaults.
        View layout = inflate(getContext(), R.layout.view_button_progress_bar, null);
        floatingActionButton = layout.findViewById(R.id.saveBtn);
        progressBar = layout.findViewById(R.id.progressBar);
        root = layout.findViewById(R.id.root);
        floatingActionButton.setText(text);
        floatingActionButton.setTextColor(textColor == null ? getTextColor(theme) : textColor);
        floatingActionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (!image.equals(0))
            floatingActionButton.setIconResource(image);
        // Applies the initial loading state before the view is attached.
        setLoading(isLoading);
        addView(layout);
    }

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
            default:
                return ContextCompat.getColor(getContext(), R.color.black);
        }
    }

    public void setText(String text) {
        this.text = text;
        floatingActionButton.setText(text);
    }

    public void setImageDrawable(Drawable resId) {
        floatingActionButton.setIcon(resId);
    }

    /**
     * The stored text field lets the non-loading branch restore the label that loading cleared.
     */
    public void setLoading(boolean isLoading) {

        if (isLoading) {
            floatingActionButton.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            floatingActionButton.setText("");
        } else {

            floatingActionButton.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            floatingActionButton.setText(text);
        }
    }


    public ExtendedFloatingActionButton getButton() {
        return floatingActionButton;
    }
}

/*
 * Floating action button with a small count badge laid over it, built from one inflated layout.
 * Callers drive the badge through setBadge or resetBadge. The getters expose the inner button,
 * badge card and badge text so callers can configure them directly, for example by attaching a
 * click listener. XML attributes from the PanelItem styleable are read into the theme, textSize
 * and image fields before the layout is inflated.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

public class BadgeFloatingActionButton extends FrameLayout {
    private Integer theme = 2;
    private static final int DARK = 1;
    private static final int LIGHT = 2;
    private static final int ERROR = 3;
    private static final int DISABLED = 4;
    private float textSize = UnitUtil.dpToPx(14.0F);
    private Integer image = 0;
    private FloatingActionButton floatingActionButton;
    private CardView badgeView;
    private ObrinixTextView badgeTv;

    public BadgeFloatingActionButton(@NonNull Context context) {
        super(context);
        init();
    }

    public BadgeFloatingActionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
        init();
    }

    public BadgeFloatingActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
        init();
    }

    private void setAttributes(Context context, AttributeSet set) {
        // Indices within PanelItem: 0 text size, 3 image resource, 4 theme; each field keeps its
        // default when the attribute is absent.
        final TypedArray attributes = context.obtainStyledAttributes(set, R.styleable.PanelItem);
        try {
            theme = attributes.getInt(4, theme);
            textSize = attributes.getDimension(0, (int) textSize);
            image = attributes.getResourceId(3, image);
        } finally {
            attributes.recycle();
        }
    }

    public void init() {
        // Inflated without a parent, then added as this layout's only child.
        View root = inflate(getContext(), R.layout.view_badge_floating_action_button, null);
        floatingActionButton = root.findViewById(R.id.floatingActionButton);
        badgeView = root.findViewById(R.id.badgeView);
        badgeTv = root.findViewById(R.id.badgeTv);
        addView(root);
    }

    /**
     * Same theme-to-colour mapping as the other components: codes outside 1 to 4 give black.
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

    public void resetBadge() {
        // The text is cleared as well as the card hidden, so getBadgeTv reads empty afterwards.
        badgeTv.setText("");
        badgeView.setVisibility(View.GONE);
    }

    /**
     * Zero clears and hides the badge; any other value, e.g. 7, is shown as "7" with the badge
     * made visible.
     */
    public void setBadge(int count) {
        if (count == 0) {
            resetBadge();
            return;
        }
        badgeTv.setText(String.valueOf(count));
        badgeView.setVisibility(View.VISIBLE);
    }

    /**
     * Exposed so callers can set the icon, listeners and other button properties themselves.
     */
    public FloatingActionButton getFloatingActionButton() {
        return floatingActionButton;
    }

    public CardView getBadgeView() {
        return badgeView;
    }

    public ObrinixTextView getBadgeTv() {
        return badgeTv;
    }
}

/*
 * Settings are gathered by chained setters before the dialog is shown and are applied when its
 * dialog and views are built. onCreateDialog reads the outside-touch flag, onCreateView styles the
 * card, header, buttons and loader and moves the caller's views into it, and onStart sizes the
 * window. The loading flag also works later: startAnimationImageClick records it and, once the
 * view exists, shows the loader and disables the buttons, and onCreateView replays it if it was
 * set first. onDestroyView takes the caller's views back out of the layout, and dismissAlert
 * clears loading before closing.
 */
package com.obrinix.components.falert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obrinix.components.DoubleButtonListener;
import com.obrinix.components.FalertButtonType;
import com.obrinix.databinding.LayoutFalertBinding;

/**
 * Alert dialog built from layout_falert: a rounded card holding the caller's view, an optional
 * header icon and one or two buttons. Clicks go to the DoubleButtonListener (the single button
 * reports as positive). With auto-dismiss on, the alert closes after each click; otherwise the
 * listener closes it. startAnimationImageClick(true) covers the card with the loader view and
 * locks the buttons while a request runs.
 */
public class Falert extends DialogFragment implements View.OnClickListener {

    private final Context context;
    private LayoutFalertBinding binding;

    /**
     * Any value other than FalertButtonType.ONE_BUTTON shows the positive and negative pair.
     */
    private int buttonType = FalertButtonType.Double_BUTTON;
    private View customView;
    private View loaderView;
    /**
     * Null means the loader keeps its layout background. The other Integer colour fields likewise
     * use null for "not set".
     */
    private Integer loaderBackgroundColor;
    /**
     * Also passed to setCancelable in onCreateView, so false blocks the back button as well as
     * outside touches.
     */
    private boolean cancelableTouchOutside = true;
    /**
     * When false, clicks only reach the listener, and the alert stays open until dismissAlert is
     * called.
     */
    private boolean autoDismiss = true;
    private String positiveText = "";
    private String negativeText = "";
    private Integer positiveButtonBackground;
    private Integer negativeButtonBackground;
    private Integer strokePositiveButtonColor;
    private Integer strokeNegativeButtonColor;
    private Integer positiveButtonTextColor;
    private Integer negativeButtonTextColor;
    private Integer backgroundColor;
    private Drawable headerIcon;
    private int strokeButtonsSize = 0;
    private int alertRadius = 0;
    private int buttonRadius = 0;
    private float buttonTextSize = 13f;
    private boolean headerIconEnable = true;
    private boolean buttonEnable = true;
    private Typeface typeface;
    private DoubleButtonListener doubleButtonListener;
    /**
     * Set by startAnimationImageClick; while true, onClick ignores every button.
     */
    private boolean loading = false;

    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates a
     * fragment.
     */
    public Falert() {
        this(null);
    }

    public Falert(Context context) {
        this.context = context;
    }

    /**
     * Like every setter here, this only stores a value. Changes made after the view is built take
     * effect only when the view is rebuilt.
     */
    public Falert setButtonType(int buttonType) {
        this.buttonType = buttonType;
        return this;
    }

    public Falert customView(View view) {
        this.customView = view;
        return this;
    }

    public Falert loaderView(View view) {
        this.loaderView = view;
        return this;
    }

    public Falert setLoaderBackgroundColor(int color) {
        this.loaderBackgroundColor = color;
        return this;
    }

    public Falert setCancelableTouchOutside(boolean cancelable) {
        this.cancelableTouchOutside = cancelable;
        return this;
    }

    public Falert setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public Falert setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public Falert setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public Falert setPositiveButtonBackground(int color) {
        this.positiveButtonBackground = color;
        return this;
    }

    public Falert setNegativeButtonBackground(int color) {
        this.negativeButtonBackground = color;
        return this;
    }

    public Falert setStrokePositiveButtonColor(int color) {
        this.strokePositiveButtonColor = color;
        return this;
    }

    public Falert setStrokeNegativeButtonColor(int color) {
        this.strokeNegativeButtonColor = color;
        return this;
    }

    public Falert setPositiveButtonTextColor(int color) {
        this.positiveButtonTextColor = color;
        return this;
    }

    public Falert setNegativeButtonTextColor(int color) {
        this.negativeButtonTextColor = color;
        return this;
    }

    public Falert setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public Falert setHeaderIcon(Drawable drawable) {
        this.headerIcon = drawable;
        return this;
    }

    /**
     * Stroke width of both buttons, in dp.
     */
    public Falert setstrokeButtonsSize(int size) {
        // A size of 0, the default, draws no stroke at all even when stroke colours are set.
        this.strokeButtonsSize = size;
        return this;
    }

    /**
     * Corner radius of the card, in pixels.
     */
    public Falert setAlertRadius(int radius) {
        this.alertRadius = radius;
        return this;
    }

    /**
     * Corner radius of the buttons, in pixels.
     */
    public Falert setButtonRadius(int radius) {
        this.buttonRadius = radius;
        return this;
    }

    /**
     * Button text size, in sp.
     */
    public Falert setButtonTextSize(float size) {
        this.buttonTextSize = size;
        return this;
    }

    public Falert setHeaderIconEnable(boolean enable) {
        this.headerIconEnable = enable;
        return this;
    }

    public Falert setButtonEnable(boolean enable) {
        this.buttonEnable = enable;
        return this;
    }

    public Falert setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public Falert setDoubleButtonListener(DoubleButtonListener listener) {
        this.doubleButtonListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With no title bar, the card from layout_falert is the whole dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(cancelableTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutFalertBinding.inflate(inflater, container, false);
        setCancelable(cancelableTouchOutside);

        GradientDrawable card = new GradientDrawable();
        card.setCornerRadius(alertRadius);
        // The card is white when no background colour is set. The radius rounds the card's own
        // drawable, and onStart makes the window behind it transparent so the corners show.
        card.setColor(backgroundColor != null ? backgroundColor : Color.WHITE);
        binding.root.setBackground(card);

        if (headerIconEnable && headerIcon != null) {
            binding.falertIcon.setImageDrawable(headerIcon);
            binding.falertIcon.setVisibility(View.VISIBLE);
        } else {
            binding.falertIcon.setVisibility(View.GONE);
        }

        if (customView != null) {
            // A view can have only one parent, and addView throws if it already has one, so the
            // view is first pulled out of wherever it was.
            detach(customView);
            binding.frameLayoutFalert.addView(customView);
        }

        if (loaderView != null) {
            detach(loaderView);
            binding.frameLayoutLoader.addView(loaderView);
        }
        if (loaderBackgroundColor != null)
            binding.frameLayoutLoader.setBackgroundColor(loaderBackgroundColor);
        // Hidden by default; the last lines of onCreateView show it again if loading was already
        // requested.
        binding.frameLayoutLoader.setVisibility(View.GONE);
        // The loader swallows touches so the content under it cannot be used while it shows.
        binding.frameLayoutLoader.setClickable(true);

        styleButton(binding.falertPositiveButton, positiveText, positiveButtonTextColor, positiveButtonBackground, strokePositiveButtonColor);
        styleButton(binding.falertNegativeButton, negativeText, negativeButtonTextColor, negativeButtonBackground, strokeNegativeButtonColor);
        // The single button reuses the positive text and colours, and onClick treats it as
        // positive.
        styleButton(binding.falertSingleButton, positiveText, positiveButtonTextColor, positiveButtonBackground, strokePositiveButtonColor);

        boolean single = buttonType == FalertButtonType.ONE_BUTTON;
        binding.buttonRoot.setVisibility(buttonEnable ? View.VISIBLE : View.GONE);
        // In single mode, frameLayout2 and frameLayout3 are hidden along with the pair.
        // buttonEnable hides the whole row in either mode.
        binding.frameLayout2.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.frameLayout3.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.falertPositiveButton.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.falertNegativeButton.setVisibility(single ? View.GONE : View.VISIBLE);
        binding.falertSingleButton.setVisibility(single ? View.VISIBLE : View.GONE);

        binding.falertPositiveButton.setOnClickListener(this);
        binding.falertNegativeButton.setOnClickListener(this);
        binding.falertSingleButton.setOnClickListener(this);

        // Applies a loading state that startAnimationImageClick set before this view existed.
        setButtonsEnabled(!loading);
        binding.frameLayoutLoader.setVisibility(loading ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Gives a full-width, content-height window. Without the transparent background, the
            // window's default drawable would show around the rounded card.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        // The caller's views outlive this dialog and may be shown again by a new one.
        if (binding != null) {
            binding.frameLayoutFalert.removeAllViews();
            binding.frameLayoutLoader.removeAllViews();
        }
        super.onDestroyView();
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
    }

    private void styleButton(TextView button, String text, Integer textColor, Integer background, Integer stroke) {
        button.setText(text);
        // Size is in sp, so the button text follows the user's font scale.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, buttonTextSize);
        if (textColor != null)
            button.setTextColor(textColor);
        if (typeface != null)
            button.setTypeface(typeface);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(buttonRadius);
        // With no background colour the button is transparent and shows the card behind it.
        shape.setColor(background != null ? background : Color.TRANSPARENT);
        // The stroke width is converted from dp to pixels: 2dp at density 3.0 is 6px.
        if (stroke != null && strokeButtonsSize > 0)
            shape.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeButtonsSize,
                    button.getResources().getDisplayMetrics()), stroke);
        button.setBackground(shape);
    }

    private void setButtonsEnabled(boolean enabled) {
        // Needs binding to exist. It is called only from onCreateView and from
        // startAnimationImageClick after its null check.
        binding.falertPositiveButton.setEnabled(enabled);
        binding.falertNegativeButton.setEnabled(enabled);
        binding.falertSingleButton.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        // Checked in addition to disabling the buttons, so no click reaches the listener while
        // loading.
        if (loading)
            return;
        if (v == binding.falertPositiveButton || v == binding.falertSingleButton) {
            if (doubleButtonListener != null)
                doubleButtonListener.onClickPositive();
        } else if (v == binding.falertNegativeButton) {
            if (doubleButtonListener != null)
                doubleButtonListener.onClickNegative();
        } else {
            // Clicks from any other view neither notify the listener nor dismiss.
            return;
        }
        // The listener runs first, so it sees the alert still showing even when it closes right
        // after.
        if (autoDismiss)
            dismissAlert();
    }

    /**
     * true shows the loader over the card and ignores button clicks; false hides it again.
     */
    public void startAnimationImageClick(boolean start) {
        loading = start;
        // Before the view exists only the flag is stored, and onCreateView applies it.
        if (binding == null)
            return;
        binding.frameLayoutLoader.setVisibility(start ? View.VISIBLE : View.GONE);
        setButtonsEnabled(!start);
    }

    /**
     * Closes the alert if it is showing. Unlike dismiss(), it is safe after the host saved its
     * state, as when a network answer arrives late.
     */
    public void dismissAlert() {
        loading = false;
        // isAdded is checked first, since getParentFragmentManager throws for a fragment that is
        // not attached.
        if (isAdded() && getParentFragmentManager() != null)
            dismissAllowingStateLoss();
    }
}

package com.obrinix.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers. An instance keeps a view clear of the keyboard: while the keyboard is
 * up, the view's bottom padding grows by the keyboard's height, so a sheet's fields stay visible.
 */
public class KeyboardUtil {
    private final View decorView;
    private final View contentView;
    private final int initialBottomPadding;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            decorView.getWindowVisibleDisplayFrame(visible);
            int screenHeight = decorView.getRootView().getHeight();
            int keyboardHeight = screenHeight - visible.bottom;
            // Less than a seventh of the screen is a navigation bar, not a keyboard.
            int bottom = keyboardHeight > screenHeight / 7 ? initialBottomPadding + keyboardHeight : initialBottomPadding;
            if (contentView.getPaddingBottom() != bottom) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                        contentView.getPaddingRight(), bottom);
            }
        }
    };

    public KeyboardUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.initialBottomPadding = contentView.getPaddingBottom();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        // The listener lives as long as the view is on screen.
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
                v.removeOnAttachStateChangeListener(this);
            }
        });
    }

    /** Hides the keyboard of whatever view has the focus in the activity. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard opened for the given view and takes the focus off it. */
    public static void hideSoftKeyboard(View view, Activity activity) {
        if (view == null || activity == null)
            return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }

    /** Focuses the view and shows the keyboard for it. */
    public static void openKeyboard(View view, Context context) {
        if (view == null || context == null)
            return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Makes a field editable or read-only; a read-only field takes no focus and no clicks. */
    public static void ActivateEditText(EditText editText, boolean active) {
        if (editText == null)
            return;
        editText.setFocusable(active);
        editText.setFocusableInTouchMode(active);
        editText.setClickable(active);
        editText.setLongClickable(active);
        editText.setCursorVisible(active);
        editText.setEnabled(active);
    }

    /**
     * Replaces Persian (U+06F0-06F9) and Arabic-Indic (U+0660-0669) digits with ASCII digits; all
     * other characters stay. Null gives null.
     */
    public static String convertToEnglishDigits(String value) {
        if (value == null)
            return null;
        StringBuilder out = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9')
                out.append((char) ('0' + (c - '\u06F0')));
            else if (c >= '\u0660' && c <= '\u0669')
                out.append((char) ('0' + (c - '\u0660')));
            else
                out.append(c);
        }
        return out.toString();
    }
}

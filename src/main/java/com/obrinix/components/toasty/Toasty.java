/*
 * Each public factory picks an icon and a colour resource and passes them to custom. custom
 * inflates ToastLayoutBinding, paints a rounded GradientDrawable background in that colour, tints
 * the icon white or hides it, sets white text and narrows the duration to the two Toast constants.
 */
package com.obrinix.components.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.databinding.ToastLayoutBinding;
import com.obrinix.utils.UnitUtil;

/**
 * Toasts drawn from toast_layout: a rounded box in the colour of the kind (info, error or
 * success) with a white icon and text. The toast is returned unshown.
 */
public class Toasty {

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, R.drawable.ic_info_outline_white_24dp, R.color.infoColor, duration, withIcon);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, R.drawable.ic_error_outline_white_24dp, R.color.errorColor, duration, withIcon);
    }

    /**
     * Success toasts always carry their tick icon.
     */
    public static Toast success(Context context, CharSequence message, int duration) {
        return custom(context, message, R.drawable.ic_check_white_24dp, R.color.successColor, duration, true);
    }

    /**
     * Any duration other than Toast.LENGTH_SHORT (0) is shown long, as Toast itself does.
     */
    private static Toast custom(Context context, CharSequence message, @DrawableRes int icon,
                                @ColorRes int tint, int duration, boolean withIcon) {
        // Built on the application context when getApplicationContext is non-null, otherwise on
        // the given one; the layout and colours below still come from the given context.
        Toast toast = new Toast(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));

        GradientDrawable background = new GradientDrawable();
        // 24 dp is converted to pixels by UnitUtil, so the rounding keeps its physical size across
        // screen densities.
        background.setCornerRadius(UnitUtil.dpToPx(24));
        background.setColor(ContextCompat.getColor(context, tint));
        binding.toastRoot.setBackground(background);

        if (withIcon) {
            binding.toastIcon.setImageResource(icon);
            // SRC_IN keeps the drawable's shape but paints every visible pixel white, whatever
            // colours the drawable holds.
            binding.toastIcon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
            binding.toastIcon.setVisibility(android.view.View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no room beside the text.
            binding.toastIcon.setVisibility(android.view.View.GONE);
        }

        binding.toastText.setText(message);
        binding.toastText.setTextColor(ContextCompat.getColor(context, R.color.white));

        toast.setView(binding.getRoot());
        toast.setDuration(duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        return toast;
    }
}

package com.obrinix.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenUtil {

    /** The display metrics of the activity's window, or of the context's resources. */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        if (context instanceof Activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics;
        }
        return context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /** Turns the view (an arrow) to the given angle in degrees over 200 ms. */
    public static void rotateImage(View view, float degrees) {
        view.animate().rotation(degrees).setDuration(200).start();
    }

    /** Lets the content draw under transparent status and navigation bars. */
    public static void transparentStatusAndNavigation(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Hides the status bar for the activity. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Gives the view a two-colour linear gradient background.
     *
     * @param orientation  index into {@link GradientDrawable.Orientation}: 0 top to bottom, 1
     *                     top-right to bottom-left, 2 right to left, ... 7 top-left to
     *                     bottom-right
     * @param cornerRadius corner radius in dp
     */
    public static void setGradient(int orientation, int startColor, int endColor, int cornerRadius, View view) {
        GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
        GradientDrawable drawable = new GradientDrawable(
                orientations[Math.floorMod(orientation, orientations.length)],
                new int[]{startColor, endColor});
        drawable.setCornerRadius(convertDpToPixel(cornerRadius, view.getContext()));
        view.setBackground(drawable);
    }
}

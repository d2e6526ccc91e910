/*
 * A full-screen, non-cancelable loading dialog that shows itself as soon as it is constructed.
 * Showing it triggers onCreate, which places a 72dp looping Lottie animation, tinted blue, in the
 * centre of a translucent window. Dismissing it notifies an optional callback.
 */
package com.obrinix.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.obrinix.R;
import com.obrinix.utils.UnitUtil;

public class LoadingView extends AppCompatDialog {

    private LoadingCallBack loadingCallBack;
    /**
     * The field is initialised after super(context), so getContext already returns the dialog's
     * context here.
     */
    private final LottieAnimationView loading = new LottieAnimationView(getContext());

    public LoadingView(@NonNull Context context) {
        super(context);
        try {
            // Exceptions from show, such as a window that can no longer be attached, are swallowed
            // so that construction does not fail.
            show();
        } catch (Exception e){}
    }

    public LoadingView(@NonNull Context context, LoadingCallBack loadingCallBack) {
        super(context);
        this.loadingCallBack = loadingCallBack;
        // Unlike the one-argument constructor, this one lets a failing show propagate.
        show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(loading);

        setCancelable(false);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.loadingOpacity)));
            // The window is stretched to full screen so the translucent background covers the
            // whole screen, not just the animation.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }


        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UnitUtil.dpToPx(72), UnitUtil.dpToPx(72));

        layoutParams.gravity = Gravity.CENTER;

        // These params replace the ones set by setContentView, shrinking the view to 72dp by 72dp
        // and centring it in the content frame.
        loading.setLayoutParams(layoutParams);

        // The "**" key path matches every layer, so all animation content is drawn with the blue
        // colour through SRC_ATOP.
        loading.addValueCallback(
                new KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                new SimpleLottieValueCallback<ColorFilter>() {
                    @Override
                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                        return new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.blue), PorterDuff.Mode.SRC_ATOP);
                    }
                }
        );


        // Loading and starting the animation are posted to the main looper, so they run after
        // onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                loading.setAnimation(R.raw.loader);
                // Infinite repeats in REVERSE mode make the loader play forward, then backward,
                // endlessly until the dialog is dismissed.
                loading.setRepeatCount(ValueAnimator.INFINITE);
                loading.setRepeatMode(ValueAnimator.REVERSE);
                loading.playAnimation();


            }
        });

    }


    @Override
    public void dismiss() {
        // The callback fires on each dismiss call, after the dialog has been closed.
        super.dismiss();
        if (loadingCallBack != null) {
            loadingCallBack.loadingViewDismissed();
        }
    }

    public interface LoadingCallBack {
        void loadingViewDismissed();
    }

}

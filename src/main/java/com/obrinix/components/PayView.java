/*
 * A payment panel with three tappable areas for paying, a payment announcement and history,
 * together with a progress bar and a receipt badge. Clicks are routed through onClick to a
 * PayViewListener, which must be set through setListener before the user taps. The receipt count
 * is shared with AppController's user data: init reads it to show the badge, and a history tap
 * resets it to 0. The payIsEnable and isPlay flags hold state that the setters change and that
 * onClick and setPlaying read.
 */
package com.obrinix.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.obrinix.R;
import com.obrinix.utils.AppController;
import com.obrinix.utils.Toasts;

public class PayView extends FrameLayout implements View.OnClickListener {

    private View view;
    private ProgressBar progressBar;
    private ObrinixTextView payAnnounceTv;
    private ObrinixTextView payTv;
    private ObrinixTextView historyTv;

    private ConstraintLayout paayView;
    private ConstraintLayout payAnnounceView;
    private ConstraintLayout historyView;

    private ImageView payImg;

    private PayViewListener payViewListener;

    @Override
    public void onClick(View v) {

        // The ids are compared in a switch, so they need to be compile-time constants.
        switch (v.getId()) {
            case R.id.goodDealerView:
            case R.id.paayView:
                // Paying is gated by setPayEnable; when it is disabled, an info toast is shown
                // instead of calling the listener.
                if (payIsEnable) {
                    payViewListener.pay();
                } else {
                    Toasts.makeTextInfo(getContext(), "مدیر ساختمان هنوز شماره حساب تعریف نکرده است");
                }
                break;
            case R.id.payAnnounceView:
                payViewListener.payAnnounce();
                break;
            case R.id.historyView:

                try {
                    // The shared receipt count is reset before the listener runs, so a screen it
                    // opens sees 0; failures from missing user data are ignored so the history
                    // callback still runs.
                    AppController.getInstance().userData.getNotificationBadge().setReceiptCount(0);
                    findViewById(R.id.badgeView).setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
                payViewListener.history();

                break;
        }

    }


    public interface PayViewListener {

        void pay();
        void payAnnounce();
        void history();

    }

    public PayView(Context context) {
        super(context);
        init();
    }

    public PayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public PayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    public PayView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Unlike the other components, this one inflates into itself, so the layout's children are
        // found with this view's findViewById.
        inflate(getContext(), R.layout.view_pay, this);

        view = findViewById(R.id.choice_root);

        progressBar = findViewById(R.id.progress_bar_choice);

        payTv = findViewById(R.id.payTv);
        payAnnounceTv = findViewById(R.id.payAnnounceTv);
        historyTv = findViewById(R.id.historyTv);

        paayView = findViewById(R.id.paayView);
        payAnnounceView = findViewById(R.id.payAnnounceView);
        historyView = findViewById(R.id.historyView);

        payImg = findViewById(R.id.payImg);

        // Only these three areas get this view as their click listener.
        paayView.setOnClickListener(this);
        payAnnounceView.setOnClickListener(this);
        historyView.setOnClickListener(this);

        try {

            // Any exception, such as user data that is not yet loaded, leaves the badge in its
            // layout state.
            int receiptCount = AppController.getInstance().userData.getNotificationBadge().getReceiptCount();

            // A count of 0 or less leaves the badge hidden; 3 shows "3".
            if (receiptCount >= 1) {

                View badgeView = findViewById(R.id.badgeView);
                ObrinixTextView badgeTv = findViewById(R.id.badgeTv);

                badgeView.setVisibility(View.VISIBLE);
                badgeTv.setText(receiptCount + "");

            }

        } catch (Exception ignored) {
        }

    }

    /**
     * A later setPlaying call with a changed state overwrites these colours.
     */
    public void setTextColor(int textColor) {
        historyTv.setTextColor(textColor);
        payAnnounceTv.setTextColor(textColor);
        payTv.setTextColor(textColor);
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setProgressDrawable(int drawableRes) {
        // The multiply colour 0xFF000000 zeroes every RGB channel, so the bar ends up in the
        // argument's RGB treated as a colour int; LightingColorFilter ignores the alpha of both
        // colours.
        progressBar.getProgressDrawable().setColorFilter(new LightingColorFilter(0xFF000000, drawableRes));
    }

    public void setIndeterminateProgress(boolean state) {
        progressBar.setIndeterminate(state);
    }

    /**
     * Read by onClick to decide between calling pay and showing the toast.
     */
    private boolean payIsEnable = true;

    /**
     * Dimming to 0.3 alpha is only visual; the flag is what blocks the pay callback.
     */
    public void setPayEnable(boolean enable) {
        if (enable) {
            payTv.setAlpha(1.0F);
            payImg.setAlpha(1.0F);
            payIsEnable = true;
        } else {
            payTv.setAlpha(0.3F);
            payImg.setAlpha(0.3F);
            payIsEnable = false;
        }
    }

    public void setGoodDealerMode(long maxTenantShare, long maxLandLordShare) {
        findViewById(R.id.starLottie).setVisibility(VISIBLE);
        // INVISIBLE keeps the pay image's space, so the layout does not shift when the star
        // animation takes its place.
        findViewById(R.id.payImg).setVisibility(INVISIBLE);
    }

    public void setTypeFace(Typeface font) {
        historyTv.setTypeface(font);
        payAnnounceTv.setTypeface(font);
        payTv.setTypeface(font);
    }

    public void setAnim(int progress, int delay, int duration) {
        // The "progress" property drives setProgress, animating from 0 up to the target after the
        // delay; for example, setAnim(80, 200, 1000) fills from 0 to 80 over one second, starting
        // 200ms later.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, progress);
        progressAnimator.setDuration(duration);
        progressAnimator.setStartDelay(delay);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }

    public void setListener(PayViewListener payViewListener) {
        this.payViewListener = payViewListener;
    }

    /**
     * This starts true, so a first setPlaying(true) returns early and keeps the layout's initial
     * styling.
     */
    private boolean isPlay = true;

    public void setPlaying(boolean isPlaying) {

        // Repeating the current state is a no-op, so the background and colours are only reapplied
        // on a change.
        if (this.isPlay == isPlaying)
            return;

        if (isPlaying) {

            view.setBackgroundResource(R.drawable.background_choice_playing);
            payAnnounceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_playing));
            payTv.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_playing));
            historyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_playing));

        } else {

            view.setBackgroundResource(R.drawable.background_choice_watching);
            payAnnounceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_watching));
            payTv.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_watching));
            historyTv.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_watching));
        }

        this.isPlay = isPlaying;
    }

}

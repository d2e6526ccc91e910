/*
 * Row for one choice: a progress bar behind the choice text, a count label and a check mark.
 * Callers set the text and count, fill the bar directly or by animation, and switch between two
 * looks with setPlaying, which replaces the background and both text colours. Unlike the other
 * components, it inflates straight into itself, so the child views sit directly under this
 * FrameLayout.
 */
package com.obrinix.components;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.obrinix.R;

import java.text.MessageFormat;

public class ChoiceView extends FrameLayout {

    private View view;
    private ProgressBar progressBar;
    private ObrinixTextView textView;
    private ObrinixTextView countTextView;
    private ImageView checkedImg;
    /**
     * Starts true, so the layout's own look counts as the playing state and a first
     * setPlaying(true) changes nothing.
     */
    private boolean isPlay = true;

    public ChoiceView(Context context) {
        super(context);
        init();
    }

    public ChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChoiceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Passing this as the parent attaches the layout here, which is why findViewById on this
        // view finds the children.
        inflate(getContext(), R.layout.view_choice, this);
        this.view = findViewById(R.id.choice_root);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar_choice);
        this.textView = (ObrinixTextView) findViewById(R.id.text_view_choice);
        this.countTextView = (ObrinixTextView) findViewById(R.id.text_view_count);
        this.checkedImg = findViewById(R.id.checkedImg);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
        this.countTextView.setTextColor(color);
    }

    public void setCount(int count) {
        // MessageFormat formats the int with the default locale's grouping, e.g. 1234 becomes
        // "1,234", followed by the fixed suffix in the pattern.
        this.countTextView.setText(MessageFormat.format("{0} \u0631\u0627\u06cc", count));
    }

    public void setCustomCount(String count) {
        // A string argument is inserted as given; this path adds no number grouping and no suffix.
        this.countTextView.setText(MessageFormat.format("{0}", count));
    }

    public void setCustomCountVisible(boolean visible) {
        if (visible) {
            this.countTextView.setVisibility(VISIBLE);
        } else
            this.countTextView.setVisibility(GONE);
    }


    public void setProgress(int progress) {
        this.progressBar.setProgress(progress);
    }

    public void setProgressDrawable(int color) {
        // Multiplying by black zeroes each pixel's red, green and blue, and color is then added,
        // so the drawable takes color's RGB while keeping its own alpha.
        this.progressBar.getProgressDrawable().setColorFilter(new LightingColorFilter(Color.BLACK, color));
    }

    public void setIndeterminateProgress(boolean indeterminate) {
        this.progressBar.setIndeterminate(indeterminate);
    }

    public void setTypeFace(Typeface typeFace) {
        this.textView.setTypeface(typeFace);
        this.countTextView.setTypeface(typeFace);
    }

    public void setAnim(int progress, int animDelay, int animDuration) {
        // Always animates from 0 through ProgressBar.setProgress, whatever the current value,
        // starting after animDelay ms, lasting animDuration ms and slowing towards the end.
        ObjectAnimator animation = ObjectAnimator.ofInt(this.progressBar, "progress", 0, progress);
        animation.setDuration(animDuration);
        animation.setStartDelay(animDelay);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public void setPlaying(boolean playing) {
        // Work happens only on a change of state, so repeating the same value keeps any colour set
        // through setTextColor.
        if (isPlay != playing) {
            if (playing) {
                view.setBackgroundResource(R.drawable.background_choice_playing);
                this.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_playing));
                this.countTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_playing));
            } else {
                view.setBackgroundResource(R.drawable.background_choice_watching);
                this.textView.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_watching));
                this.countTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.choice_text_watching));
            }
            isPlay = playing;
        }
    }

    /**
     * Shows or hides only the check image; text and colours are untouched.
     */
    public void isMyVote(boolean isMyVote) {
        if (isMyVote) {
            this.checkedImg.setVisibility(VISIBLE);
        } else {
            this.checkedImg.setVisibility(GONE);
        }
    }
}

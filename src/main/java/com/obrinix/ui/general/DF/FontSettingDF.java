/*
 * Shows a three-step seek bar for choosing a small, medium or large text scale. initialData sets
 * the bar from the scale stored in AppController's userData. Each change writes the new scale both
 * to DataProcessor under "FontSize" and to userData, then resets the size of the sample text view.
 * When the dialog is dismissed, the final bar position is passed to the IBaseAdapter as a Toggle
 * action, if one was supplied. The context from the constructor is used first, and onAttach
 * supplies one when the no-argument constructor was used.
 */
package com.obrinix.ui.general.DF;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.obrinix.R;
import com.obrinix.base.IBaseAdapter;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.components.seekBar.OnSeekChangeListener;
import com.obrinix.components.seekBar.SeekParams;
import com.obrinix.config.Enums;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.ScreenUtil;

import java.util.Objects;

public class FontSettingDF extends DialogFragment implements View.OnClickListener {

    /**
     * May be null, in which case dismissal reports to no one.
     */
    private final IBaseAdapter iBaseAdapter;
    private Context context;
    private View root, view;
    private IndicatorSeekBar seekBar;
    private ObrinixTextView sampleTv;

    public FontSettingDF() {
        this(null, null);
    }

    public FontSettingDF(Context context, IBaseAdapter iBaseAdapter) {
        this.context = context;
        this.iBaseAdapter = iBaseAdapter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_df_font_setting, container, false);
        Objects.requireNonNull(getDialog()).requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initialData(view);
        return view;
    }

    public void initialData(View v) {
        root = v.findViewById(R.id.root);
        seekBar = v.findViewById(R.id.ratingBar);
        sampleTv = v.findViewById(R.id.sampleTv);
        // Created once and captured by the seek listener below, so every change writes through
        // this same instance.
        DataProcessor dataProcessor = new DataProcessor(context);

        // Maps the stored scale to a tick: 1.0 gives 2, 1.2 gives 3, and any other value, 0.8
        // included, gives 1. The comparisons use exact float equality, so they match only the
        // literal values the listener writes.
        seekBar.setProgress(AppController.getInstance().userData.getTextSize() == 1.0f ? 2 : AppController.getInstance().userData.getTextSize() == 1.2f ? 3 : 1);
        seekBar.customTickTextsTypeface(Typeface.createFromAsset(context.getAssets(), "iran_sans.ttf"));
        // Labels for ticks 1, 2 and 3, in that order.
        seekBar.customTickTexts(new String[]{"کوچک", "متوسط", "بزرگ"});
        // The indicator shows the current tick's label instead of a number.
        seekBar.setIndicatorTextFormat("${TICK_TEXT}");
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Ticks map to scales 0.8, 1.0 and 1.2; any other progress value stores nothing,
                // and only the sample size is reset.
                switch (seekParams.progress) {
                    case 1:
                        dataProcessor.setFloat("FontSize", 0.8f);
                        AppController.getInstance().userData.setTextSize(0.8f);
                        break;
                    case 2:
                        dataProcessor.setFloat("FontSize", 1.0f);
                        AppController.getInstance().userData.setTextSize(1.0f);
                        break;
                    case 3:
                        dataProcessor.setFloat("FontSize", 1.2f);
                        AppController.getInstance().userData.setTextSize(1.2f);
                        break;
                }
                // Sets the sample to the normalFontSize dimension in pixels, read from resources
                // again on every change.
                sampleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.normalFontSize));

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        DisplayMetrics displayMetrics = ScreenUtil.getDisplayMetrics(getActivity());
        params.width = (int) (displayMetrics.widthPixels * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(20);
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.snow));
        root.setBackground(gradientDrawable);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        // Reports even when the user never moved the bar, sending the starting tick.
        if (iBaseAdapter != null) {
            // Reads seekBar, so the view must already have been created; progress here is 1, 2 or
            // 3.
            iBaseAdapter.onAdapterItemSelect(Enums.Actions.Toggle, seekBar.getProgress(), null);
        }
        super.onDismiss(dialog);
    }
}

/*
 * Toolbar title that shows text plus a Lottie premium icon and opens a features popup on tap.
 * Constructors only read styled attributes; nothing is inflated until init, which builds and adds
 * a fresh layout on each call. Three static helpers each store one value in DataProcessor, read
 * the other values back from it and call init, so the premium flag, plan id and title stay in step
 * across calls.
 */
package com.obrinix.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.obrinix.R;
import com.obrinix.ui.general.PopupWindow.FeaturesWindow;
import com.obrinix.utils.AppController;
import com.obrinix.utils.DataProcessor;
import com.obrinix.utils.FeatureUtils;
import com.obrinix.utils.UnitUtil;

import java.util.List;

import kotlin.jvm.JvmStatic;

public class ToolbarTitleComponent extends FrameLayout implements View.OnClickListener {
    /**
     * Theme codes from the theme attribute; getTextColor maps unknown codes to black.
     */
    private final static int DARK = 1;
    private final static int LIGHT = 2;
    private final static int ERROR = 3;
    private final static int DISABLED = 4;
    private Integer textColor;
    private Integer theme = LIGHT;
    private float textSize = UnitUtil.dpToPx(14);
    private ObrinixTextView titleToolbarTv;
    /**
     * This toolbar's own title, which the next init shows.
     */
    public String text;
    private LottieAnimationView premiumImg;

    public ToolbarTitleComponent(@NonNull Context context) {
        super(context);
        setAttributes(context, null);
    }

    public ToolbarTitleComponent(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttributes(context, attrs);
    }

    public ToolbarTitleComponent(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAttributes(context, attrs);
    }

    private void setAttributes(@NonNull Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarTitle);
        try {


            // Theme must come first because it picks the default for the text color below.
            theme = a.getInt(5, theme);
            // The title is null when the attribute is absent.
            text = a.getString(2);
            // The int cast truncates the default pixel size before it is used.
            textSize = a.getDimension(0, (int) textSize);
            textColor = a.getColor(1, getTextColor(theme));


        } finally {
            a.recycle();
        }

    }

    /**
     * Resolves matching fill layers, logs each match, and returns the fifth one only when exactly
     * five resolve, otherwise null.
     */
    private KeyPath getKeyPath() {
        List<KeyPath> list = premiumImg.resolveKeyPath(new KeyPath("Fill", "Ellipse 1", "Fill 1"));
        for (int i = 0; i < list.size(); i++) {
            Log.i("KeyPath", list.get(i).toString());

        }
        if (list.size() == 5) {
            return list.get(4);
        } else return null;
    }

    /**
     * Reads the text and textColor fields set by setAttributes or the text helper, so those must
     * be set first.
     */
    public void init(boolean isPremium, int planId) {
        View myV = inflate(getContext(), R.layout.layout_title_toolbar, null);
        premiumImg = myV.findViewById(R.id.premiumImg);
        titleToolbarTv = myV.findViewById(R.id.titleToolbarTv);
        titleToolbarTv.setText(text);
        titleToolbarTv.setTextColor(textColor);
        titleToolbarTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // The icon is hidden for premium users and for a null or empty title; for example, a
        // non-premium user with the title Home sees it.
        premiumImg.setVisibility(isPremium || text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        // For advanced plans, every layer of the animation is tinted with the yellow background
        // color through the wildcard key path.
        if (FeatureUtils.planNameIsAdvancedFeature(planId))
            premiumImg.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, info -> new PorterDuffColorFilter(
                    ContextCompat.getColor(getContext(), R.color.yellow_background), PorterDuff.Mode.SRC_ATOP));


        // Premium users get no click listener, so only non-premium users can open the features
        // window.
        myV.findViewById(R.id.titleToolbarRoot).setOnClickListener(isPremium ? null : this);
        addView(myV);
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

    @JvmStatic
    public static void isPremium(ToolbarTitleComponent toolbarTitleComponent, ObservableBoolean isPremium) {
        if (isPremium != null) {
            // Persists the flag and pairs it with the last stored plan id, so setting either
            // observable alone still calls init with both values.
            DataProcessor dataProcessor = new DataProcessor(AppController.getInstance());
            dataProcessor.setBool("ToolbarIsPremium", isPremium.get());
            toolbarTitleComponent.init(isPremium.get(), dataProcessor.getInt("ToolbarPlanId"));
        }
    }

    @JvmStatic
    public static void planId(ToolbarTitleComponent toolbarTitleComponent, ObservableInt planId) {
        if (planId != null) {
            DataProcessor dataProcessor = new DataProcessor(AppController.getInstance());
            dataProcessor.setInt("ToolbarPlanId", planId.get());
            // Reads back the premium flag stored by isPremium.
            toolbarTitleComponent.init(dataProcessor.getBool("ToolbarIsPremium"), planId.get());
        }
    }

    @JvmStatic
    public static void text(ToolbarTitleComponent toolbarTitleComponent, String text) {
        // A null title is ignored, leaving the current field and layout as they are.
        if (text != null) {
            DataProcessor dataProcessor = new DataProcessor(AppController.getInstance());
            // Stored for persistence only. init reads the component's field, not this key.
            dataProcessor.setStr("ToolbarTitle", text);
            // Set before init because init reads this field for the displayed title and the icon
            // visibility.
            toolbarTitleComponent.text = text;
            toolbarTitleComponent.init(dataProcessor.getBool("ToolbarIsPremium"), dataProcessor.getInt("ToolbarPlanId"));
        }
    }

    @Override
    public void onClick(View view) {
        // The check passes for the inflated root, the view that init registers this listener on.
        if (view.getId() == R.id.titleToolbarRoot)
            new FeaturesWindow(getContext(), view, null);

    }


    /**
     * Before init, titleToolbarTv is null and the exception is swallowed. The text still reaches
     * the field and appears at the next init.
     */
    public ToolbarTitleComponent setText(String text) {
        this.text = text;
        try {
            titleToolbarTv.setText(text);
        } catch (Exception e) {

        }
        return this;
    }
}

/*
 * Holds the typed view references and the view-model slot for the save-unit-plaque layout, and
 * offers static factories that inflate or attach R.layout.activity_save_unit_plaque and cast the
 * result to this type. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind. A
 * concrete subclass implements setViewModel and passes all 29 views plus its observable slot count
 * to the protected constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixEditText;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivitySaveUnitPlaqueBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout accessView;
    @NonNull
    public final BackBinding back;
    @NonNull
    public final ObrinixEditText bottomWordEdt;
    @NonNull
    public final RadioButton carRb;
    @NonNull
    public final ObrinixTextView cashTv;
    @NonNull
    public final TextView centerWordTv;
    @NonNull
    public final LinearLayout componentsView;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    @NonNull
    public final CustomEditTextWithoutErrorLine descriptionEdt;
    /**
     * Typed as a plain View, not a FrameLayout, so only View methods are usable without a cast.
     */
    @NonNull
    public final View frameLayout;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final TextView irTv;
    @NonNull
    public final ObrinixEditText iranNumberEdt;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final RadioButton motorRb;
    @NonNull
    public final CardView plaqueCarView;
    @NonNull
    public final CardView plaqueMotorView;
    @NonNull
    public final CustomEditTextWithoutErrorLine plaqueOwnerEdt;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final MaterialButton saveBtn;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ObrinixEditText threeDigitEdt;
    @NonNull
    public final ToolbarTitleComponent titleTv;
    @NonNull
    public final ObrinixEditText topWordEdt;
    @NonNull
    public final ObrinixEditText twoDigitEdt;
    /**
     * Backing field returned by getViewModel; subclasses assign it in their setViewModel.
     */
    @Bindable
    protected CustomViewModel mViewModel;

    /**
     * All 29 views are positional. Several share a type (five ObrinixEditText, two RadioButton,
     * two CardView), so a swapped pair compiles but binds the wrong view.
     */
    protected ActivitySaveUnitPlaqueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout accessView, BackBinding back, ObrinixEditText bottomWordEdt
        , RadioButton carRb, ObrinixTextView cashTv, TextView centerWordTv
        , LinearLayout componentsView, ConstraintLayout constraintLayout4
        , ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6
        , CustomEditTextWithoutErrorLine descriptionEdt, View frameLayout
        , Guideline guideline8, TextView irTv, ObrinixEditText iranNumberEdt
        , LinearLayout linearLayout2, LinearLayout linearLayout3, RadioButton motorRb
        , CardView plaqueCarView, CardView plaqueMotorView, CustomEditTextWithoutErrorLine plaqueOwnerEdt
        , RadioGroup radioGroup, MaterialButton saveBtn, TextView textView, TextView textView2
        , ObrinixEditText threeDigitEdt, ToolbarTitleComponent titleTv
        , ObrinixEditText topWordEdt, ObrinixEditText twoDigitEdt
    ) {
        // _localFieldCount tells the superclass how many observable registration slots the
        // subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned in the same order as the parameters, so each field receives the view
        // passed at its own position.
        this.accessView = accessView;
        this.back = back;
        this.bottomWordEdt = bottomWordEdt;
        this.carRb = carRb;
        this.cashTv = cashTv;
        this.centerWordTv = centerWordTv;
        this.componentsView = componentsView;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.descriptionEdt = descriptionEdt;
        this.frameLayout = frameLayout;
        this.guideline8 = guideline8;
        this.irTv = irTv;
        this.iranNumberEdt = iranNumberEdt;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.motorRb = motorRb;
        this.plaqueCarView = plaqueCarView;
        this.plaqueMotorView = plaqueMotorView;
        this.plaqueOwnerEdt = plaqueOwnerEdt;
        this.radioGroup = radioGroup;
        this.saveBtn = saveBtn;
        this.textView = textView;
        this.textView2 = textView2;
        this.threeDigitEdt = threeDigitEdt;
        this.titleTv = titleTv;
        this.topWordEdt = topWordEdt;
        this.twoDigitEdt = twoDigitEdt;
    }
    public abstract void setViewModel(@Nullable CustomViewModel ViewModel);
    @Nullable
    public CustomViewModel getViewModel() {
        // Null until setViewModel has stored a model.
        return mViewModel;
    }
    @NonNull
    public static ActivitySaveUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; with attachToRoot true the inflated tree is added to
        // root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySaveUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySaveUnitPlaqueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_unit_plaque, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySaveUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySaveUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySaveUnitPlaqueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_unit_plaque, null, false, component);
    }
    public static ActivitySaveUnitPlaqueBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySaveUnitPlaqueBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the superclass which binding to build; the cast assumes the view
        // came from activity_save_unit_plaque.
        return (ActivitySaveUnitPlaqueBinding)bind(component, view, R.layout.activity_save_unit_plaque);
    }
}

/*
 * Abstract base for activity_create_apartment, holding six views found by id, with no variables or
 * view model. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_create_apartment, and DataBindingUtil's default component is used when none is
 * passed.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.shuhart.stepview.StepView;

/**
 * Views of activity_create_apartment: the three-step indicator, its step captions, the step pager
 * and the next button.
 */
public abstract class ActivityCreateApartmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ObrinixTextView step1Tv;

  @NonNull
  public final ObrinixTextView step2Tv;

  @NonNull
  public final ObrinixTextView step3Tv;

  /**
   * StepView from the com.shuhart.stepview library, the indicator the three caption views sit
   * beside.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable slots; the Impl passes 0 because nothing here is
   * observed.
   */
  protected ActivityCreateApartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton nextBtn, ObrinixTextView step1Tv,
      ObrinixTextView step2Tv, ObrinixTextView step3Tv, StepView stepView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.step1Tv = step1Tv;
    this.step2Tv = step2Tv;
    this.step3Tv = step3Tv;
    this.stepView = stepView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCreateApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityCreateApartmentBinding>inflateInternal(inflater, R.layout.activity_create_apartment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root is inflated with no parent's layout parameters.
    return ViewDataBinding.<ActivityCreateApartmentBinding>inflateInternal(inflater, R.layout.activity_create_apartment, null, false, component);
  }

  public static ActivityCreateApartmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateApartmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateApartmentBinding)bind(component, view, R.layout.activity_create_apartment);
  }
}

/*
 * Exposes the back bar, pager and the calculate and save buttons of the setting period layout as
 * public final fields; the layout has no variables to set. Every inflate and bind overload hands
 * R.layout.activity_payment_reaction_setting_period to ViewDataBinding, passing
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. The concrete subclass
 * supplies the matched views through the protected constructor.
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

/**
 * Views of activity_payment_reaction_setting_period: the two-step period setting pager with its
 * calculate and save buttons.
 */
public abstract class ActivityPaymentReactionSettingPeriodBinding extends ViewDataBinding {
  /**
   * Binding of the included back bar; its inner views are reached through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final MaterialButton calculateBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observable slots; this layout's subclass observes nothing
   * and passes 0.
   */
  protected ActivityPaymentReactionSettingPeriodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, MaterialButton calculateBtn, MaterialButton saveBtn,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calculateBtn = calculateBtn;
    this.saveBtn = saveBtn;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPaymentReactionSettingPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReactionSettingPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityPaymentReactionSettingPeriodBinding>inflateInternal(inflater, R.layout.activity_payment_reaction_setting_period, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentReactionSettingPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReactionSettingPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the outer view are not turned into layout
    // parameters here.
    return ViewDataBinding.<ActivityPaymentReactionSettingPeriodBinding>inflateInternal(inflater, R.layout.activity_payment_reaction_setting_period, null, false, component);
  }

  public static ActivityPaymentReactionSettingPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentReactionSettingPeriodBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view of this layout to this type.
    return (ActivityPaymentReactionSettingPeriodBinding)bind(component, view, R.layout.activity_payment_reaction_setting_period);
  }
}

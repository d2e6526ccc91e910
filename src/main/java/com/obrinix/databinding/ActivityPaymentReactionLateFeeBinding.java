/*
 * Exposes the back bar, pager and the calculate and save buttons of the late fee layout as public
 * final fields, and holds the CustomViewModel that the concrete subclass observes. All inflate and
 * bind overloads hand R.layout.activity_payment_reaction_late_fee to ViewDataBinding, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers supply the model
 * through setViewModel, and getViewModel returns whatever is currently stored in mViewModel.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.modelDAO.CustomViewModel;

/**
 * Views of activity_payment_reaction_late_fee: the two-step late fee setting pager with its
 * calculate and save buttons. The untitled toolbar title follows the view model's premium state and
 * plan.
 */
public abstract class ActivityPaymentReactionLateFeeBinding extends ViewDataBinding {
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

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the late fee subclass passes 3.
   */
  protected ActivityPaymentReactionLateFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, MaterialButton calculateBtn, MaterialButton saveBtn,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.calculateBtn = calculateBtn;
    this.saveBtn = saveBtn;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model, watches it and schedules a rebind so the title follows it.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentReactionLateFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReactionLateFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentReactionLateFeeBinding>inflateInternal(inflater, R.layout.activity_payment_reaction_late_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentReactionLateFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReactionLateFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root view and its layout_
    // attributes are not applied here.
    return ViewDataBinding.<ActivityPaymentReactionLateFeeBinding>inflateInternal(inflater, R.layout.activity_payment_reaction_late_fee, null, false, component);
  }

  public static ActivityPaymentReactionLateFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentReactionLateFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an already inflated view of this layout.
    return (ActivityPaymentReactionLateFeeBinding)bind(component, view, R.layout.activity_payment_reaction_late_fee);
  }
}

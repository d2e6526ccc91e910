/*
 * Declares the typed view references and the bindable view model for the pay-bill layout, plus
 * static factories that inflate or bind activity_user_pay_bill. A concrete subclass finds the
 * views, passes them to the constructor and implements setViewModel. Each factory that takes no
 * component hands off to the overload that takes DataBindingUtil's default component, which then
 * casts the library result to this type.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityUserPayBillBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomEditText billEdt;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final CustomEditText paymentEdt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final CustomEditText titleEdt;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final FrameLayout titleView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the remaining
   * arguments are stored unchanged in the public fields.
   */
  protected ActivityUserPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, CustomEditText billEdt, LinearLayout componentsView, LinearLayout listView,
      CustomEditText paymentEdt, MaterialButton saveBtn, CustomEditText titleEdt,
      ToolbarTitleComponent titleTv, FrameLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.billEdt = billEdt;
    this.componentsView = componentsView;
    this.listView = listView;
    this.paymentEdt = paymentEdt;
    this.saveBtn = saveBtn;
    this.titleEdt = titleEdt;
    this.titleTv = titleTv;
    this.titleView = titleView;
  }

  /**
   * The subclass decides whether assigning a model also registers listeners or requests a rebind.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is returned unattached and the root's layout
    // parameters from the XML are not applied.
    return (ActivityUserPayBillBinding)ViewDataBinding.inflateInternal(inflater, com.obrinix.R.layout.activity_user_pay_bill, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (ActivityUserPayBillBinding)ViewDataBinding.inflateInternal(inflater, com.obrinix.R.layout.activity_user_pay_bill, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserPayBillBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBillBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated activity_user_pay_bill layout for the cast to hold.
    return (ActivityUserPayBillBinding)bind(bindingComponent, view, com.obrinix.R.layout.activity_user_pay_bill);
  }
}

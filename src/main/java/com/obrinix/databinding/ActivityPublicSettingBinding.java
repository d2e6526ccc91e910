/*
 * Declares the typed handle for the activity_public_setting layout. It holds final public
 * references to the toolbar, save button, input fields, spinners, checkbox and an included
 * back-button binding, and the protected constructor sets each of them once. Static inflate and
 * bind factories create or attach an instance for the layout resource. The overloads that take no
 * component fill in DataBindingUtil's default component and delegate to the ones that take one.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityPublicSettingBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included back layout, not a plain view; its own views are reached
   * through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomEditText buildingNameEdt;

  @NonNull
  public final AppCompatCheckBox cashEditableCb;

  @NonNull
  public final CustomEditText openingCashEdt;

  @NonNull
  public final CustomSpinner reportDateRangeEdt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final CustomSpinner scaleEdt;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  @NonNull
  public final CustomSpinner usageEdt;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass listens to. The
   * views arrive already cast from the mapped array.
   */
  protected ActivityPublicSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, CustomEditText buildingNameEdt,
      AppCompatCheckBox cashEditableCb, CustomEditText openingCashEdt,
      CustomSpinner reportDateRangeEdt, MaterialButton saveBtn, CustomSpinner scaleEdt,
      NestedScrollView swipeRefreshLayout, Toolbar toolbar, ObrinixTextView unitPlaque,
      CustomSpinner usageEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buildingNameEdt = buildingNameEdt;
    this.cashEditableCb = cashEditableCb;
    this.openingCashEdt = openingCashEdt;
    this.reportDateRangeEdt = reportDateRangeEdt;
    this.saveBtn = saveBtn;
    this.scaleEdt = scaleEdt;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
    this.usageEdt = usageEdt;
  }

  @NonNull
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component that DataBindingUtil keeps as a global setting.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached to any container.
    return ViewDataBinding.<ActivityPublicSettingBinding>inflateInternal(inflater, R.layout.activity_public_setting, null, false, component);
  }

  @NonNull
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as well as bound.
    return ViewDataBinding.<ActivityPublicSettingBinding>inflateInternal(inflater, R.layout.activity_public_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view. The cast assumes the view came
    // from activity_public_setting.
    return (ActivityPublicSettingBinding)bind(component, view, R.layout.activity_public_setting);
  }
}

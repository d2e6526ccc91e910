/*
 * Holds typed references to the views with ids in the activity_charge_setting layout, plus a
 * bindable CustomViewModel slot. A concrete subclass finds the views, passes them up through the
 * constructor, and implements setViewModel. The static inflate overloads create the layout and
 * return its binding. The bind overloads attach to a view that is already inflated. Every overload
 * without a component passes DataBindingUtil.getDefaultComponent() to the matching deprecated
 * overload, so all paths end in the same layout resource and cast.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.modelDAO.CustomViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ActivityChargeSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox autoChargeCb;

  @NonNull
  public final ExpandableLayout autoChargeEL;

  @NonNull
  public final ConstraintLayout autoChargeToolbar;

  @NonNull
  public final CustomEditText autoRunMonthDayEdt;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a view. The
   * subclass builds it with BackBinding.bind on the included root, so the back bar's own views are
   * reached through this object.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ExpandableLayout chargeSettingEL;

  @NonNull
  public final ConstraintLayout chargeSettingToolbar;

  @NonNull
  public final LinearLayout dynamicTextFieldView;

  @NonNull
  public final AppCompatCheckBox dynamicViewCb;

  @NonNull
  public final CustomEditText emptyPercentEdt;

  @NonNull
  public final ImageView help2View;

  @NonNull
  public final ImageView helpView;

  @NonNull
  public final CustomSpinner hourSp;

  @NonNull
  public final CustomEditTextWithoutErrorLine perFloorEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine perMeterEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine perParkingEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine perPersonEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine perStorageAreaEdt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialButton saveBtns;

  @NonNull
  public final AppCompatCheckBox sendSmsCb;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final ObrinixTextView textView6;

  @NonNull
  public final ObrinixTextView textView7;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomEditText unitAmountEdt;

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call exactly, because it passes views by
   * position. _localFieldCount tells ViewDataBinding how many observable registrations to reserve.
   */
  protected ActivityChargeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox autoChargeCb, ExpandableLayout autoChargeEL,
      ConstraintLayout autoChargeToolbar, CustomEditText autoRunMonthDayEdt, BackBinding back,
      ExpandableLayout chargeSettingEL, ConstraintLayout chargeSettingToolbar,
      LinearLayout dynamicTextFieldView, AppCompatCheckBox dynamicViewCb,
      CustomEditText emptyPercentEdt, ImageView help2View, ImageView helpView, CustomSpinner hourSp,
      CustomEditTextWithoutErrorLine perFloorEdt, CustomEditTextWithoutErrorLine perMeterEdt,
      CustomEditTextWithoutErrorLine perParkingEdt, CustomEditTextWithoutErrorLine perPersonEdt,
      CustomEditTextWithoutErrorLine perStorageAreaEdt, MaterialButton saveBtn,
      MaterialButton saveBtns, AppCompatCheckBox sendSmsCb, NestedScrollView swipeRefreshLayout,
      ObrinixTextView textView6, ObrinixTextView textView7, Toolbar toolbar,
      CustomEditText unitAmountEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoChargeCb = autoChargeCb;
    this.autoChargeEL = autoChargeEL;
    this.autoChargeToolbar = autoChargeToolbar;
    this.autoRunMonthDayEdt = autoRunMonthDayEdt;
    this.back = back;
    this.chargeSettingEL = chargeSettingEL;
    this.chargeSettingToolbar = chargeSettingToolbar;
    this.dynamicTextFieldView = dynamicTextFieldView;
    this.dynamicViewCb = dynamicViewCb;
    this.emptyPercentEdt = emptyPercentEdt;
    this.help2View = help2View;
    this.helpView = helpView;
    this.hourSp = hourSp;
    this.perFloorEdt = perFloorEdt;
    this.perMeterEdt = perMeterEdt;
    this.perParkingEdt = perParkingEdt;
    this.perPersonEdt = perPersonEdt;
    this.perStorageAreaEdt = perStorageAreaEdt;
    this.saveBtn = saveBtn;
    this.saveBtns = saveBtns;
    this.sendSmsCb = sendSmsCb;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.unitAmountEdt = unitAmountEdt;
  }

  /**
   * Implementations store the model, observe it for changes and schedule a rebind, so views that
   * depend on it refresh on the next frame.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Returns only what was stored; nothing is created on demand.
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here the root must be non-null. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_charge_setting and returns the binding for its
    // root. The binding is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityChargeSettingBinding>inflateInternal(inflater, R.layout.activity_charge_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no layout parameters from a container and is not
    // attached. The caller must add it, for example as the activity's content view.
    return ViewDataBinding.<ActivityChargeSettingBinding>inflateInternal(inflater, R.layout.activity_charge_setting, null, false, component);
  }

  public static ActivityChargeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_charge_setting layout.
    return (ActivityChargeSettingBinding)bind(component, view, R.layout.activity_charge_setting);
  }
}

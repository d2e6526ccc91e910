/*
 * Declares typed, public references to every view of the create or update management layout, plus
 * the bound CustomViewModel, for use by screen code. The static inflate and bind methods build an
 * instance from the layout resource or from an existing view, and the library picks the concrete
 * subclass. ActivityCommonManagementCreateUpdateBindingImpl fills each field through the protected
 * constructor and implements setViewModel. Views are stored once at construction and the fields
 * are final, so they stay fixed for the life of the binding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.CustomTimePicker;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.modelDAO.CustomViewModel;

import nl.joery.timerangepicker.TimeRangePicker;

public abstract class ActivityCommonManagementCreateUpdateBinding extends ViewDataBinding {
  /**
   * Each view field holds the view found in the layout at construction. Apart from titleTv, which
   * the subclass updates from the view model, they are only references for screen code to read and
   * configure.
   */
  @NonNull
  public final FrameLayout accessView;

  @NonNull
  public final AppCompatCheckBox autoApproveCb;

  /**
   * A nested binding for the back view, not a plain View, so its own views are reached through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final LinearLayout bedtimeLayout;

  @NonNull
  public final CustomEditTextWithoutErrorLine billAmountEdt;

  @NonNull
  public final CustomSpinner billTypeSp;

  @NonNull
  public final AppCompatCheckBox billingCb;

  @NonNull
  public final LinearLayout billingView;

  @NonNull
  public final AppCompatCheckBox bookingCountCb;

  @NonNull
  public final LinearLayout bookingCountView;

  @NonNull
  public final AppCompatCheckBox deadLineCancelCb;

  @NonNull
  public final LinearLayout deadLineCancelView;

  @NonNull
  public final ObrinixTextView deadLineHintTv;

  @NonNull
  public final AmountTextView duration;

  @NonNull
  public final TextView durationHour;

  @NonNull
  public final TextView durationHourLabel;

  @NonNull
  public final TextView durationMinute;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TimeRangePicker picker;

  @NonNull
  public final AppCompatCheckBox sansCb;

  @NonNull
  public final ObrinixTextView sansHintTv;

  @NonNull
  public final CustomTimePicker sansTimeDurationTP;

  @NonNull
  public final CardView sansView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final IndicatorSeekBar seekBarBookingCount;

  @NonNull
  public final IndicatorSeekBar seekBarDeadLineCancel;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AppCompatCheckBox timeCb;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout timeView;

  @NonNull
  public final CustomEditTextWithoutErrorLine titleEdt;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wakeLayout;

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * ActivityCommonManagementCreateUpdateBindingImpl passes 3. The remaining arguments come in the
   * same order as the fields and are copied straight into them.
   */
  protected ActivityCommonManagementCreateUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout accessView, AppCompatCheckBox autoApproveCb,
      BackBinding back, LinearLayout bedtimeLayout,
      CustomEditTextWithoutErrorLine billAmountEdt, CustomSpinner billTypeSp,
      AppCompatCheckBox billingCb, LinearLayout billingView, AppCompatCheckBox bookingCountCb,
      LinearLayout bookingCountView, AppCompatCheckBox deadLineCancelCb,
      LinearLayout deadLineCancelView, ObrinixTextView deadLineHintTv, AmountTextView duration,
      TextView durationHour, TextView durationHourLabel, TextView durationMinute, TextView endTime,
      FrameLayout frameLayout, NestedScrollView nestedScrollView, TimeRangePicker picker,
      AppCompatCheckBox sansCb, ObrinixTextView sansHintTv, CustomTimePicker sansTimeDurationTP,
      CardView sansView, MaterialButton saveBtn, IndicatorSeekBar seekBarBookingCount,
      IndicatorSeekBar seekBarDeadLineCancel, TextView startTime, AppCompatCheckBox timeCb,
      LinearLayout timeLayout, LinearLayout timeView, CustomEditTextWithoutErrorLine titleEdt,
      ToolbarTitleComponent titleTv, Toolbar toolbar, LinearLayout wakeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessView = accessView;
    this.autoApproveCb = autoApproveCb;
    this.back = back;
    this.bedtimeLayout = bedtimeLayout;
    this.billAmountEdt = billAmountEdt;
    this.billTypeSp = billTypeSp;
    this.billingCb = billingCb;
    this.billingView = billingView;
    this.bookingCountCb = bookingCountCb;
    this.bookingCountView = bookingCountView;
    this.deadLineCancelCb = deadLineCancelCb;
    this.deadLineCancelView = deadLineCancelView;
    this.deadLineHintTv = deadLineHintTv;
    this.duration = duration;
    this.durationHour = durationHour;
    this.durationHourLabel = durationHourLabel;
    this.durationMinute = durationMinute;
    this.endTime = endTime;
    this.frameLayout = frameLayout;
    this.nestedScrollView = nestedScrollView;
    this.picker = picker;
    this.sansCb = sansCb;
    this.sansHintTv = sansHintTv;
    this.sansTimeDurationTP = sansTimeDurationTP;
    this.sansView = sansView;
    this.saveBtn = saveBtn;
    this.seekBarBookingCount = seekBarBookingCount;
    this.seekBarDeadLineCancel = seekBarDeadLineCancel;
    this.startTime = startTime;
    this.timeCb = timeCb;
    this.timeLayout = timeLayout;
    this.timeView = timeView;
    this.titleEdt = titleEdt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.wakeLayout = wakeLayout;
  }

  /**
   * Implemented by the subclass, which stores the view model, registers for its changes and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; when false, root is used only to supply layout parameters and may be null.
   */
  @NonNull
  public static ActivityCommonManagementCreateUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit binding component, which is passed to
   * inflateInternal along with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonManagementCreateUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonManagementCreateUpdateBinding>inflateInternal(inflater, R.layout.activity_common_management_create_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCommonManagementCreateUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonManagementCreateUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonManagementCreateUpdateBinding>inflateInternal(inflater, R.layout.activity_common_management_create_update, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the library looks up the binding class
   * registered for the layout id and casts the result to this type.
   */
  @NonNull
  public static ActivityCommonManagementCreateUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonManagementCreateUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonManagementCreateUpdateBinding)bind(component, view, R.layout.activity_common_management_create_update);
  }
}

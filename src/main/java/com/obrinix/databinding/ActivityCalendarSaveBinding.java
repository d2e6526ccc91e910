/*
 * Abstract binding for the activity_calendar_save layout. It holds one public final reference for
 * each view the layout gives an id, the included back and timeModule layouts as bindings of their
 * own, and the bound CustomViewModel. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_calendar_save, and the overloads without a
 * component argument pass DataBindingUtil's default component. ActivityCalendarSaveBindingImpl
 * fills the fields through the constructor and implements setViewModel, which drives the toolbar
 * title refresh.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.components.seekBar.IndicatorSeekBar;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityCalendarSaveBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view. The subclass creates it with
   * BackBinding.bind from the view found under R.id.back.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomEditTextWithoutErrorLine bodyEdt;

  @NonNull
  public final MaterialButton datePickerBtn;

  @NonNull
  public final ObrinixTextView hintTv;

  @NonNull
  public final MaterialButton previewBtn;

  @NonNull
  public final RecyclerView reminderTypeRv;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final IndicatorSeekBar seekBarDay;

  @NonNull
  public final AppCompatCheckBox sendSmsCb;

  @NonNull
  public final ViewTimePickerBinding timeModule;

  @NonNull
  public final CustomEditTextWithoutErrorLine titleEdt;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only setViewModel in the subclass writes this, and getViewModel and executeBindings read it.
   * It may be null, in which case the toolbar adapters receive null observables.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding can register listeners on. The
   * subclass passes 3.
   */
  protected ActivityCalendarSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, CustomEditTextWithoutErrorLine bodyEdt, MaterialButton datePickerBtn,
      ObrinixTextView hintTv, MaterialButton previewBtn, RecyclerView reminderTypeRv,
      MaterialButton saveBtn, IndicatorSeekBar seekBarDay, AppCompatCheckBox sendSmsCb,
      ViewTimePickerBinding timeModule, CustomEditTextWithoutErrorLine titleEdt,
      ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bodyEdt = bodyEdt;
    this.datePickerBtn = datePickerBtn;
    this.hintTv = hintTv;
    this.previewBtn = previewBtn;
    this.reminderTypeRv = reminderTypeRv;
    this.saveBtn = saveBtn;
    this.seekBarDay = seekBarDay;
    this.sendSmsCb = sendSmsCb;
    this.timeModule = timeModule;
    this.titleEdt = titleEdt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * The implementation registers a listener on the model, marks the model dirty and schedules a
   * rebind instead of updating views at once.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCalendarSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarSaveBinding>inflateInternal(inflater, R.layout.activity_calendar_save, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ActivityCalendarSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarSaveBinding>inflateInternal(inflater, R.layout.activity_calendar_save, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_calendar_save instead of inflating a new one.
   */
  public static ActivityCalendarSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarSaveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarSaveBinding)bind(component, view, R.layout.activity_calendar_save);
  }
}

/*
 * Holds typed references to the views of the bill unit save layout for a screen that enters an
 * amount, description, date and related choices before saving. Unlike the apartment document
 * bindings, it declares no view model variable and has no setViewModel, so the calling code fills
 * and reads these views directly. The inflate overloads create R.layout.activity_bill_unit_save
 * and return this binding. The bind overloads wrap a view already inflated from that layout. The
 * concrete subclass supplies every field through the constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityBillUnitSaveBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText amountEdt;

  /**
   * Exposes the back view through its own binding instead of as a raw view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final CustomDatePicker datePickerDP;

  @NonNull
  public final CustomSpinner debtForSp;

  @NonNull
  public final CustomEditText descriptionEdt;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final ConstraintLayout isLandlordModeView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * _localFieldCount is the number of observable listener slots the base class reserves for this
   * layout.
   */
  protected ActivityBillUnitSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText amountEdt, BackBinding back, CheckBox checkBox, LinearLayout componentsView,
      CustomDatePicker datePickerDP, CustomSpinner debtForSp, CustomEditText descriptionEdt,
      FrameLayout imagePickerFrame, ConstraintLayout isLandlordModeView, MaterialButton saveBtn,
      ObrinixTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdt = amountEdt;
    this.back = back;
    this.checkBox = checkBox;
    this.componentsView = componentsView;
    this.datePickerDP = datePickerDP;
    this.debtForSp = debtForSp;
    this.descriptionEdt = descriptionEdt;
    this.imagePickerFrame = imagePickerFrame;
    this.isLandlordModeView = isLandlordModeView;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityBillUnitSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters registered globally apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillUnitSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityBillUnitSaveBinding>inflateInternal(inflater, R.layout.activity_bill_unit_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillUnitSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillUnitSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillUnitSaveBinding>inflateInternal(inflater, R.layout.activity_bill_unit_save, null, false, component);
  }

  public static ActivityBillUnitSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillUnitSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_bill_unit_save, because the result is cast to this class.
    return (ActivityBillUnitSaveBinding)bind(component, view, R.layout.activity_bill_unit_save);
  }
}

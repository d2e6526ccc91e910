/*
 * Gives typed, public access to the views of the save-group-bill screen and provides the static
 * entry points that create a binding for it. Each factory ends in ViewDataBinding.inflateInternal
 * or the inherited bind, passing R.layout.activity_save_group_bill, so the data binding library
 * picks the concrete subclass registered for that layout. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The constructor only stores view
 * references handed to it, so every field is fixed once a binding exists.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivitySaveGroupBillBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText amountEdt;

  /**
   * Holds the binding object of an included layout rather than a plain view, so views inside that
   * layout are reached through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView blockRec;

  @NonNull
  public final RelativeLayout blockView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final CustomDatePicker datePickerDP;

  @NonNull
  public final CustomSpinner debtTypeSp;

  @NonNull
  public final CustomEditText descriptionEdt;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final CustomSpinner unitsSp;

  /**
   * Receives views the subclass has already located, and passes the component, root and
   * observed-field count up to ViewDataBinding before storing them.
   */
  protected ActivitySaveGroupBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText amountEdt, BackBinding back, RecyclerView blockRec,
      RelativeLayout blockView, AppCompatCheckBox checkBox, LinearLayout componentsView,
      CustomDatePicker datePickerDP, CustomSpinner debtTypeSp, CustomEditText descriptionEdt,
      FrameLayout imagePickerFrame, RecyclerView recyclerView, MaterialButton saveBtn,
      ObrinixTextView titleTv, CustomSpinner unitsSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdt = amountEdt;
    this.back = back;
    this.blockRec = blockRec;
    this.blockView = blockView;
    this.checkBox = checkBox;
    this.componentsView = componentsView;
    this.datePickerDP = datePickerDP;
    this.debtTypeSp = debtTypeSp;
    this.descriptionEdt = descriptionEdt;
    this.imagePickerFrame = imagePickerFrame;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
    this.unitsSp = unitsSp;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivitySaveGroupBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveGroupBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what lets the library decide which binding class to instantiate;
    // the type parameter fixes the return type without a cast.
    return ViewDataBinding.<ActivitySaveGroupBillBinding>inflateInternal(inflater, R.layout.activity_save_group_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveGroupBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveGroupBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root view gets no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ActivitySaveGroupBillBinding>inflateInternal(inflater, R.layout.activity_save_group_bill, null, false, component);
  }

  @NonNull
  public static ActivitySaveGroupBillBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveGroupBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding class to build for the view, and the
    // result is cast back to this type.
    return (ActivitySaveGroupBillBinding)bind(component, view, R.layout.activity_save_group_bill);
  }
}

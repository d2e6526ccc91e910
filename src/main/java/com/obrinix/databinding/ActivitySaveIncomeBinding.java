/*
 * Exposes the save-income screen's views as typed fields and holds the one layout variable, a
 * CustomViewModel, that the layout's expressions read. Creation goes through the static inflate
 * and bind overloads, which all reach inflateInternal or the inherited bind with
 * R.layout.activity_save_income and default to DataBindingUtil.getDefaultComponent(). The
 * view-model setter is abstract so the concrete subclass can register observers and schedule a
 * rebind when the model changes. getViewModel only returns whatever value that setter last stored.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivitySaveIncomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accessView;

  @NonNull
  public final CustomEditText amountEdt;

  /**
   * Binding object of an included layout, so views inside it are reached through this field.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView cashTv;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final CustomDatePicker datePickerDP;

  @NonNull
  public final CustomEditText descriptionEdt;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final CustomSpinner incomeTypeSp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveBtn;

  /**
   * Unlike the plain text views, this component is fed the premium flag and plan id from the view
   * model on each binding pass.
   */
  @NonNull
  public final ToolbarTitleComponent titleTv;

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Stores views already located by the subclass; the observed-field count goes to ViewDataBinding
   * so it can size its listener slots.
   */
  protected ActivitySaveIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accessView, CustomEditText amountEdt, BackBinding back, ObrinixTextView cashTv,
      LinearLayout componentsView, CustomDatePicker datePickerDP, CustomEditText descriptionEdt,
      FrameLayout imagePickerFrame, CustomSpinner incomeTypeSp, RecyclerView recyclerView,
      MaterialButton saveBtn, ToolbarTitleComponent titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessView = accessView;
    this.amountEdt = amountEdt;
    this.back = back;
    this.cashTv = cashTv;
    this.componentsView = componentsView;
    this.datePickerDP = datePickerDP;
    this.descriptionEdt = descriptionEdt;
    this.imagePickerFrame = imagePickerFrame;
    this.incomeTypeSp = incomeTypeSp;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the library decide which binding class to create.
    return ViewDataBinding.<ActivitySaveIncomeBinding>inflateInternal(inflater, R.layout.activity_save_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout parameters until it is attached.
    return ViewDataBinding.<ActivitySaveIncomeBinding>inflateInternal(inflater, R.layout.activity_save_income, null, false, component);
  }

  @NonNull
  public static ActivitySaveIncomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the result is cast back to this type.
    return (ActivitySaveIncomeBinding)bind(component, view, R.layout.activity_save_income);
  }
}

/*
 * Holds typed references to the views of R.layout.activity_save_receipt, together with a bindable
 * CustomViewModel. Callers get an instance through the static inflate or bind methods, which give
 * the layout id to ViewDataBinding so that it creates the binding. The constructor only copies the
 * views it is given into final fields. setViewModel is abstract and is left to the subclass that
 * watches the model and rebinds. getViewModel returns whatever that subclass last stored.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomDatePicker;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.CustomSpinner;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivitySaveReceiptBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accessView;

  @NonNull
  public final CustomEditText amountEdt;

  @NonNull
  public final CustomEditText amountLandlordEdt;

  @NonNull
  public final CustomEditText amountTenantEdt;

  /**
   * A binding of its own rather than a view, so the views inside it are reached through its
   * fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RadioButton bothRb;

  @NonNull
  public final AppCompatCheckBox checkBoxSMS;

  @NonNull
  public final LinearLayout componentsView;

  @NonNull
  public final CustomDatePicker datePickerDP;

  @NonNull
  public final CustomEditText descriptionEdt;

  @NonNull
  public final FrameLayout imagePickerFrame;

  @NonNull
  public final RadioButton landLordRb;

  /**
   * Also a nested binding rather than a plain view.
   */
  @NonNull
  public final LayoutSuggestionPasteBinding pasteGo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final RadioButton tenantRb;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final CustomSpinner unitNoSp;

  /**
   * The subclass's setViewModel writes this field. It is not final because the model can be
   * replaced after construction.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Does no lookup of its own, so each view must arrive in its parameter slot. Several slots share
   * the CustomEditText or RadioButton type, so a swap would still compile. _localFieldCount sets
   * how many observable registrations the base class keeps.
   */
  protected ActivitySaveReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accessView, CustomEditText amountEdt, CustomEditText amountLandlordEdt,
      CustomEditText amountTenantEdt, BackBinding back, RadioButton bothRb,
      AppCompatCheckBox checkBoxSMS, LinearLayout componentsView, CustomDatePicker datePickerDP,
      CustomEditText descriptionEdt, FrameLayout imagePickerFrame, RadioButton landLordRb,
      LayoutSuggestionPasteBinding pasteGo, RadioGroup radioGroup, RecyclerView recyclerView,
      MaterialButton saveBtn, RadioButton tenantRb, ToolbarTitleComponent titleTv,
      CustomSpinner unitNoSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessView = accessView;
    this.amountEdt = amountEdt;
    this.amountLandlordEdt = amountLandlordEdt;
    this.amountTenantEdt = amountTenantEdt;
    this.back = back;
    this.bothRb = bothRb;
    this.checkBoxSMS = checkBoxSMS;
    this.componentsView = componentsView;
    this.datePickerDP = datePickerDP;
    this.descriptionEdt = descriptionEdt;
    this.imagePickerFrame = imagePickerFrame;
    this.landLordRb = landLordRb;
    this.pasteGo = pasteGo;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.saveBtn = saveBtn;
    this.tenantRb = tenantRb;
    this.titleTv = titleTv;
    this.unitNoSp = unitNoSp;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind. This base class only reads
   * the model back.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  /**
   * Null until setViewModel runs, and null again after it is called with null.
   */
  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
   * root, following LayoutInflater rules.
   */
  @NonNull
  public static ActivitySaveReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties this holder to its layout.
    return ViewDataBinding.<ActivitySaveReceiptBinding>inflateInternal(inflater, R.layout.activity_save_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached anywhere.
   */
  @NonNull
  public static ActivitySaveReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveReceiptBinding>inflateInternal(inflater, R.layout.activity_save_receipt, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_save_receipt, since the layout id is fixed in
   * the overload below.
   */
  public static ActivitySaveReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySaveReceiptBinding)bind(component, view, R.layout.activity_save_receipt);
  }
}

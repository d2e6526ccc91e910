/*
 * Gives typed access to the save-invoice screen's app bar, toolbar and save button, plus the
 * bindings of two included layouts, one of which holds the invoice content. As in the other
 * bindings, every static factory reaches inflateInternal or the inherited bind with
 * R.layout.activity_save_invoice, and the overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). There are no layout variables, so the class only stores
 * the references its constructor receives.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;

public abstract class ActivitySaveInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BackBinding back;

  /**
   * Binding of the included invoice content layout; the form's own views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final ContentManagerInvoiceSaveBinding innerView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views and included bindings already located by the subclass after passing the
   * component, root and observed-field count to ViewDataBinding.
   */
  protected ActivitySaveInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BackBinding back, ContentManagerInvoiceSaveBinding innerView,
      MaterialButton saveBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.innerView = innerView;
    this.saveBtn = saveBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySaveInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the library decide which binding class to create.
    return ViewDataBinding.<ActivitySaveInvoiceBinding>inflateInternal(inflater, R.layout.activity_save_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout parameters until it is attached.
    return ViewDataBinding.<ActivitySaveInvoiceBinding>inflateInternal(inflater, R.layout.activity_save_invoice, null, false, component);
  }

  @NonNull
  public static ActivitySaveInvoiceBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivitySaveInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the result is cast back to this type.
    return (ActivitySaveInvoiceBinding)bind(component, view, R.layout.activity_save_invoice);
  }
}

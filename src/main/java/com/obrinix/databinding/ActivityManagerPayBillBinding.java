/*
 * Declares the typed view handle for the bill-payment screen layout, with one final reference per
 * identified view plus a view model variable. Callers get an instance from an inflate or bind
 * factory, which lets the data binding library create the concrete subclass for
 * R.layout.activity_manager_pay_bill. They then call setViewModel so that subclass can push view
 * model values into the title component. Fields are assigned once in the constructor, and
 * getViewModel reads back the last model set.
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
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityManagerPayBillBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so its own views are reached
   * through this object's fields.
   */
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
  public final RecyclerView sourceRV;

  @NonNull
  public final CustomEditText titleEdt;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final FrameLayout titleView;

  /**
   * Holds the current view model, written by setViewModel in the implementation; it is null until
   * that has been called.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the implementation registers
   * listeners on; each view argument is stored unchanged in its final field.
   */
  protected ActivityManagerPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, CustomEditText billEdt, LinearLayout componentsView,
      LinearLayout listView, CustomEditText paymentEdt, MaterialButton saveBtn,
      RecyclerView sourceRV, CustomEditText titleEdt, ToolbarTitleComponent titleTv,
      FrameLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.billEdt = billEdt;
    this.componentsView = componentsView;
    this.listView = listView;
    this.paymentEdt = paymentEdt;
    this.saveBtn = saveBtn;
    this.sourceRV = sourceRV;
    this.titleEdt = titleEdt;
    this.titleTv = titleTv;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManagerPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent(); the root is
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerPayBillBinding>inflateInternal(inflater, R.layout.activity_manager_pay_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerPayBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerPayBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerPayBillBinding>inflateInternal(inflater, R.layout.activity_manager_pay_bill, null, false, component);
  }

  @NonNull
  public static ActivityManagerPayBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerPayBillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a layout inflated from activity_manager_pay_bill,
    // because the library picks the binding class by that layout id.
    return (ActivityManagerPayBillBinding)bind(component, view, R.layout.activity_manager_pay_bill);
  }
}

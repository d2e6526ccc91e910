/*
 * Holds typed references to the six views of the activity_transfer_manager layout, among them a
 * FrameLayout exposed as the public field root. Instances are built by inflating that layout or by
 * binding an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it. Those pass
 * R.layout.activity_transfer_manager to ViewDataBinding, and the concrete subclass created there
 * fills the fields through the protected constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;

public abstract class ActivityTransferManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appProductListAppbar;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final CustomEditText phoneNumberEdt;

  /**
   * This field named root is distinct from the constructor's _root parameter and from the root
   * parameter of the inflate methods. It holds a FrameLayout from the layout, while those hold the
   * binding's root view and a parent ViewGroup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and their order must match the call in
   * ActivityTransferManagerBindingImpl, which reads each one from a fixed slot of its bindings
   * array.
   */
  protected ActivityTransferManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appProductListAppbar, BackBinding back, ExtendedFloatingActionButton fab,
      CustomEditText phoneNumberEdt, FrameLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.fab = fab;
    this.phoneNumberEdt = phoneNumberEdt;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTransferManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; whether the inflated tree is added to it is left to attachToRoot.
    return ViewDataBinding.<ActivityTransferManagerBinding>inflateInternal(inflater, R.layout.activity_transfer_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller attaches the result's getRoot() where it
    // is needed.
    return ViewDataBinding.<ActivityTransferManagerBinding>inflateInternal(inflater, R.layout.activity_transfer_manager, null, false, component);
  }

  public static ActivityTransferManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (ActivityTransferManagerBinding)bind(component, view, R.layout.activity_transfer_manager);
  }
}

/*
 * Holds typed references to the views of activity_init_debit: an amount field and a type spinner
 * for the tenant, the same pair for the landlord, an app bar with its toolbar, a back-navigation
 * include, an extended floating action button and a FrameLayout named root. The static factories
 * take the same path as the other data-binding classes. The overloads without a component pass the
 * library's default component to deprecated overloads, and those call inflateInternal or the base
 * bind with R.layout.activity_init_debit. The constructor stores each view in a public final field
 * and keeps no other state.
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
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.CustomSpinner;

/**
 * The concrete subclass comes from the library through inflate or bind, and callers read the
 * fields directly.
 */
public abstract class ActivityInitDebitBinding extends ViewDataBinding {

  @NonNull
  public final CustomEditTextWithoutErrorLine amountLandlordEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine amountTenantEdt;

  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * An included layout's binding, so its views are reached through BackBinding's fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final CustomSpinner initDebitTypeLandlordSp;

  @NonNull
  public final CustomSpinner initDebitTypeTenantSp;

  /**
   * This field is a FrameLayout in the layout and is not the root parameter of the static inflate
   * methods, which is the parent ViewGroup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The tenant and landlord fields share types, two CustomEditTextWithoutErrorLine and two
   * CustomSpinner, so a subclass that passes them in the wrong order still compiles but swaps the
   * views.
   */
  protected ActivityInitDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextWithoutErrorLine amountLandlordEdt,
      CustomEditTextWithoutErrorLine amountTenantEdt, AppBarLayout appProductListAppbar,
      BackBinding back, ExtendedFloatingActionButton fab, CustomSpinner initDebitTypeLandlordSp,
      CustomSpinner initDebitTypeTenantSp, FrameLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLandlordEdt = amountLandlordEdt;
    this.amountTenantEdt = amountTenantEdt;
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.fab = fab;
    this.initDebitTypeLandlordSp = initDebitTypeLandlordSp;
    this.initDebitTypeTenantSp = initDebitTypeTenantSp;
    this.root = root;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInitDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params are applied to the inflated view, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityInitDebitBinding>inflateInternal(inflater, R.layout.activity_init_debit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller adds its root view, for example with
    // setContentView.
    return ViewDataBinding.<ActivityInitDebitBinding>inflateInternal(inflater, R.layout.activity_init_debit, null, false, component);
  }

  public static ActivityInitDebitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitDebitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from activity_init_debit, since the base bind resolves
    // the binding by that layout id.
    return (ActivityInitDebitBinding)bind(component, view, R.layout.activity_init_debit);
  }
}

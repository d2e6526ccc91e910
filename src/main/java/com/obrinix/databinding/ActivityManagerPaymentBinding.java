/*
 * Declares the typed view handle for the payment screen layout, with final references to its app
 * bar and toolbar controls, tab layout, view pager, amount texts, floating button and an included
 * back layout. It has no bindable variables, so callers drive every view directly through these
 * fields after inflate or bind. The factories let the data binding library create the concrete
 * subclass for R.layout.activity_manager_payment.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.CustomTabLayout;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityManagerPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ObrinixTextView amountDescriptionTv;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is the binding of the included back layout; its own views are reached through this object
   * rather than as plain views.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView cashAmountTv;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ObrinixTextView spinnerTv;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout underLineSpinnerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every view argument is stored unchanged. _localFieldCount goes to the base class, which sizes
   * its observable listener slots from it.
   */
  protected ActivityManagerPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ObrinixTextView amountDescriptionTv, AppBarLayout appbar,
      BackBinding back, ObrinixTextView cashAmountTv, ExtendedFloatingActionButton fab,
      LinearLayout linearLayout2, ImageView menuView, Spinner spinner, ObrinixTextView spinnerTv,
      CustomTabLayout tabLayout, Toolbar toolbar, FrameLayout underLineSpinnerView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDescriptionTv = amountDescriptionTv;
    this.appbar = appbar;
    this.back = back;
    this.cashAmountTv = cashAmountTv;
    this.fab = fab;
    this.linearLayout2 = linearLayout2;
    this.menuView = menuView;
    this.spinner = spinner;
    this.spinnerTv = spinnerTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.underLineSpinnerView = underLineSpinnerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityManagerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component; the returned root is attached to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerPaymentBinding>inflateInternal(inflater, R.layout.activity_manager_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form using DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityManagerPaymentBinding>inflateInternal(inflater, R.layout.activity_manager_payment, null, false, component);
  }

  @NonNull
  public static ActivityManagerPaymentBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a layout inflated from activity_manager_payment,
    // because the library picks the binding class by that id.
    return (ActivityManagerPaymentBinding)bind(component, view, R.layout.activity_manager_payment);
  }
}

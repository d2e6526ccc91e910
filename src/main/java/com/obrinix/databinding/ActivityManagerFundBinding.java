/*
 * Typed view holder for the activity_manager_fund layout, with public final references to thirteen
 * views including the included back layout. It declares no bindable variables, so it only caches
 * views and offers factory methods. Each inflate overload and the bind overloads pass
 * R.layout.activity_manager_fund to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass locates the views in the inflated tree and
 * passes them to the protected constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.CustomTabLayout;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityManagerFundBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A BackBinding for the included back layout rather than a View; its own fields give access to
   * the inner views.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final AmountTextView cashAmountTv;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final ImageView shareBtn;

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
   * Parameters are positional: the subclass passes views in exactly this order, so reordering
   * fields here requires the same change in the subclass call.
   */
  protected ActivityManagerFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BackBinding back, AmountTextView cashAmountTv, ObrinixTextView dateTv,
      FloatingActionButton fab, ImageView filterBtn, ImageView shareBtn, Spinner spinner,
      ObrinixTextView spinnerTv, CustomTabLayout tabLayout, Toolbar toolbar,
      FrameLayout underLineSpinnerView, ViewPager2 viewPager) {
    // Passes the observer slot count to ViewDataBinding; the fund subclass passes 0 because it
    // watches nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.cashAmountTv = cashAmountTv;
    this.dateTv = dateTv;
    this.fab = fab;
    this.filterBtn = filterBtn;
    this.shareBtn = shareBtn;
    this.spinner = spinner;
    this.spinnerTv = spinnerTv;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.underLineSpinnerView = underLineSpinnerView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityManagerFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns a fresh binding each call; attachToRoot decides whether the new root view is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes an explicit binding component; the non-deprecated overloads pass
    // the default component instead.
    return ViewDataBinding.<ActivityManagerFundBinding>inflateInternal(inflater, R.layout.activity_manager_fund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view and its layout
    // parameters come from the XML alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the root view is created detached from any
    // hierarchy.
    return ViewDataBinding.<ActivityManagerFundBinding>inflateInternal(inflater, R.layout.activity_manager_fund, null, false, component);
  }

  public static ActivityManagerFundBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerFundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_manager_fund layout, since the
    // layout id selects which binding is created.
    return (ActivityManagerFundBinding)bind(component, view, R.layout.activity_manager_fund);
  }
}

/*
 * Declares public final view fields for the unit dashboard layout, plus static factories that
 * build a binding either by inflating that layout or by attaching to a view already inflated from
 * it. Each overload that takes no component fetches DataBindingUtil's default component and
 * delegates to a deprecated overload. Those overloads call ViewDataBinding's inflateInternal or
 * bind with R.layout.activity_unit_dashboard, and that call creates the concrete subclass that
 * supplies the views.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomTabLayout;
import com.obrinix.components.ObrinixTextView;

/**
 * Abstract so that inflate and bind can return whichever subclass the layout ID selects; the
 * fields are final and are set once, in the constructor.
 */
@SuppressWarnings("all")
public abstract class ActivityUnitDashboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * This is a nested binding for the back header rather than a View, so that header's own views
   * are reached through it.
   */
  @NonNull
  public final BackBinding back;

  /**
   * root is the CoordinatorLayout with ID root, nested inside the layout; it is not the view that
   * getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ObrinixTextView unitPlaque;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view arguments
   * come in the same order as the field declarations and are stored without checks.
   */
  protected ActivityUnitDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, AppBarLayout appProductListAppbar, BackBinding back,
      CoordinatorLayout root, ImageView settingView, CustomTabLayout tabLayout,
      ObrinixTextView unitPlaque, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.root = root;
    this.settingView = settingView;
    this.tabLayout = tabLayout;
    this.unitPlaque = unitPlaque;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUnitDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is not attached and gets no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnitDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitDashboardBinding>inflateInternal(inflater, R.layout.activity_unit_dashboard, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnitDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitDashboardBinding>inflateInternal(inflater, R.layout.activity_unit_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitDashboardBinding bind(@NonNull View view) {
    // Creates no views; it reads an existing tree that must have been inflated from
    // activity_unit_dashboard.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID, not the view, selects the binding class that is built, and the result is cast
    // to this type.
    return (ActivityUnitDashboardBinding)bind(component, view, R.layout.activity_unit_dashboard);
  }
}

/*
 * Declares the unit detail screen's data binding type: twelve public final view references set
 * once by the constructor, plus static factories that either inflate activity_unit_detail or
 * attach to a view already built from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those in turn call ViewDataBinding's
 * inflateInternal or bind with this layout ID, and that call produces the subclass that supplies
 * the actual views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.CustomTabLayout;
import com.obrinix.components.ObrinixTextView;

/**
 * Abstract so that callers hold this type while the view lookups live in the subclass chosen for
 * the layout.
 */
@SuppressWarnings("all")
public abstract class ActivityUnitDetailBinding extends ViewDataBinding {
  @NonNull
  public final AmountTextView amountStatusTv;

  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * A nested binding for the back header that gives access to that header's own views.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView filterTv;

  @NonNull
  public final FloatingActionButton filterView;

  /**
   * The subclass fills this from slot 0 of its binding array and casts it to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final FrameLayout underLineSpinnerView;

  @NonNull
  public final ObrinixTextView unitPlaque;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical field order, and subclasses must pass them in exactly this
   * order. filterTv and unitPlaque are both ObrinixTextView, so swapping them would still compile
   * but would bind the wrong views.
   */
  protected ActivityUnitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountTextView amountStatusTv, AppBarLayout appProductListAppbar, BackBinding back,
      ObrinixTextView filterTv, FloatingActionButton filterView, CoordinatorLayout root,
      ImageView shareBtn, Spinner spinner, CustomTabLayout tabLayout,
      FrameLayout underLineSpinnerView, ObrinixTextView unitPlaque, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountStatusTv = amountStatusTv;
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.filterTv = filterTv;
    this.filterView = filterView;
    this.root = root;
    this.shareBtn = shareBtn;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.underLineSpinnerView = underLineSpinnerView;
    this.unitPlaque = unitPlaque;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the new tree has no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnitDetailBinding>inflateInternal(inflater, R.layout.activity_unit_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUnitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is passed on to the binding that is created and may be null.
    return ViewDataBinding.<ActivityUnitDetailBinding>inflateInternal(inflater, R.layout.activity_unit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_unit_detail, because this layout ID picks the binding class
    // before the cast.
    return (ActivityUnitDetailBinding)bind(component, view, R.layout.activity_unit_detail);
  }
}

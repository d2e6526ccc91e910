/*
 * Typed view holder for the activity_manager_group layout, exposing seven views including the
 * included back layout, with no bindable variables. The subclass passes them to the protected
 * constructor in a fixed order. The static inflate and bind overloads all resolve through
 * ViewDataBinding using R.layout.activity_manager_group, and the overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.CustomTabLayout;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityManagerGroupBinding extends ViewDataBinding {
  /**
   * The included back layout's binding object; reach its inner views through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The argument order must match the subclass call exactly, since views are passed by position.
   */
  protected ActivityManagerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, FloatingActionButton fab, ImageView filterBtn, CustomTabLayout tabLayout,
      Toolbar toolbar, ObrinixTextView unitPlaque, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fab = fab;
    this.filterBtn = filterBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityManagerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the caller, such as a fragment or an adapter, add the view later
    // while still using root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component variant that the other inflate overloads end in.
    return ViewDataBinding.<ActivityManagerGroupBinding>inflateInternal(inflater, R.layout.activity_manager_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityManagerGroupBinding>inflateInternal(inflater, R.layout.activity_manager_group, null, false, component);
  }

  public static ActivityManagerGroupBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree in a binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an activity_manager_group layout; the cast relies on that
    // layout id.
    return (ActivityManagerGroupBinding)bind(component, view, R.layout.activity_manager_group);
  }
}

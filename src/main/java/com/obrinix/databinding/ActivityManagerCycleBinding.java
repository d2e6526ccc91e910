/*
 * Binds the activity_manager_cycle layout to typed view references and one bindable
 * CustomViewModel. The subclass passes in the views it finds in the inflated tree, and the
 * constructor stores them in public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_manager_cycle, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The subclass implements
 * setViewModel and the rebinding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityManagerCycleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * Holds the binding object of the included back layout, not a plain View, so callers reach that
   * layout's views through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ObrinixTextView justifiedTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel is called; only the subclass writes it, and the getter below
   * returns it.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass needs for the observables it
   * watches; the cycle subclass passes 3.
   */
  protected ActivityManagerCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appProductListAppbar, BackBinding back, ExtendedFloatingActionButton fab,
      ObrinixTextView justifiedTextView, RecyclerView recyclerView, FrameLayout root,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.fab = fab;
    this.justifiedTextView = justifiedTextView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManagerCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerCycleBinding>inflateInternal(inflater, R.layout.activity_manager_cycle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityManagerCycleBinding>inflateInternal(inflater, R.layout.activity_manager_cycle, null, false, component);
  }

  public static ActivityManagerCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerCycleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_manager_cycle layout; the binding is
    // built from that layout id, not from the view's own type.
    return (ActivityManagerCycleBinding)bind(component, view, R.layout.activity_manager_cycle);
  }
}

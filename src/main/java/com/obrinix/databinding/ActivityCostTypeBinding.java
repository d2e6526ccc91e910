/*
 * Abstract base for the activity_cost_type binding. It holds the views callers use and the
 * view-model field, while the generated Impl supplies setViewModel and the binding pass. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_cost_type, and DataBindingUtil's default component is used when none is
 * passed.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.modelDAO.CustomViewModel;

/**
 * Views of activity_cost_type: the cost type list and its add button. The untitled toolbar title
 * follows the view model's premium state and plan.
 */
public abstract class ActivityCostTypeBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 3.
   */
  protected ActivityCostTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, FloatingActionButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths inflate alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCostTypeBinding>inflateInternal(inflater, R.layout.activity_cost_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated with no parent's layout parameters and
    // attached nowhere.
    return ViewDataBinding.<ActivityCostTypeBinding>inflateInternal(inflater, R.layout.activity_cost_type, null, false, component);
  }

  public static ActivityCostTypeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCostTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCostTypeBinding)bind(component, view, R.layout.activity_cost_type);
  }
}

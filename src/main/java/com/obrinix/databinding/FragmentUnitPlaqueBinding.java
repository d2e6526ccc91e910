/*
 * Declares the unit plaque data-binding layout's two views, an EmptyView and a RecyclerView, which
 * the subclass supplies through the protected constructor. Its inflate and bind entry points
 * contain no lookup logic. They delegate to ViewDataBinding.inflateInternal or bind with the
 * fragment_unit_plaque layout id. The versions without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions that take one.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.EmptyView;

public abstract class FragmentUnitPlaqueBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes to ViewDataBinding to size its observer tracking; the subclass
   * supplies 0.
   */
  protected FragmentUnitPlaqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach choice are passed through unchanged; only the component is filled
    // in with the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which inflated layout the returned binding belongs to; attachment to
    // root happens only if attachToRoot is true.
    return ViewDataBinding.<FragmentUnitPlaqueBinding>inflateInternal(inflater, R.layout.fragment_unit_plaque, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<FragmentUnitPlaqueBinding>inflateInternal(inflater, R.layout.fragment_unit_plaque, null, false, component);
  }

  public static FragmentUnitPlaqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitPlaqueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must be the root of fragment_unit_plaque for the cast to this type to hold.
    return (FragmentUnitPlaqueBinding)bind(component, view, R.layout.fragment_unit_plaque);
  }
}

/*
 * Declares the views shared by the unit history data-binding layout, an EmptyView and a
 * RecyclerView, as final fields set once through the constructor. Its static inflate and bind
 * methods do no view lookup of their own. They pass the layout id to the ViewDataBinding helpers,
 * which build the concrete subclass. Overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentUnitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the subclass passes 0.
   */
  protected FragmentUnitHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentUnitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so both inflate paths with a parent end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_unit_history and returns the binding for it, attaching the
    // root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUnitHistoryBinding>inflateInternal(inflater, R.layout.fragment_unit_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUnitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-parent form fixes root to null and attachToRoot to false, so the caller must place
    // the root view.
    return ViewDataBinding.<FragmentUnitHistoryBinding>inflateInternal(inflater, R.layout.fragment_unit_history, null, false, component);
  }

  public static FragmentUnitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind maps an existing view against fragment_unit_history; the cast assumes the
    // result belongs to this layout.
    return (FragmentUnitHistoryBinding)bind(component, view, R.layout.fragment_unit_history);
  }
}

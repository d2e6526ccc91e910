/*
 * Gives typed access to the views of the bills-history layout: a nested binding for the included
 * back layout, an EmptyView and a RecyclerView. A caller gets an instance either by inflating the
 * layout through an inflate overload or by wrapping an already inflated root with bind. Both
 * routes go through the androidx data-binding library, which builds the concrete subclass and
 * passes the views it found to the protected constructor. The overloads without a component
 * argument forward with DataBindingUtil.getDefaultComponent(), so a default component set once
 * applies to every call.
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

@SuppressWarnings("unchecked")
public abstract class ActivityManagerBuildingBillsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable slots; the
   * concrete subclass passes 0 because it observes nothing.
   */
  protected ActivityManagerBuildingBillsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityManagerBuildingBillsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBuildingBillsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_manager_building_bills_history with root as
    // parent and returns the binding cast to this type; with attachToRoot true the new tree is
    // also added to root.
    return ViewDataBinding.<ActivityManagerBuildingBillsHistoryBinding>inflateInternal(inflater, R.layout.activity_manager_building_bills_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerBuildingBillsHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBuildingBillsHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree stays detached and no parent layout params are
    // applied, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityManagerBuildingBillsHistoryBinding>inflateInternal(inflater, R.layout.activity_manager_building_bills_history, null, false, component);
  }

  public static ActivityManagerBuildingBillsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerBuildingBillsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view is expected to be the root of a tree inflated
    // from that same layout.
    return (ActivityManagerBuildingBillsHistoryBinding)bind(component, view, R.layout.activity_manager_building_bills_history);
  }
}

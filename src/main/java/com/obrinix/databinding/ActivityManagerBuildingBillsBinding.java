/*
 * Exposes the views of activity_manager_building_bills as public final fields that the constructor
 * sets once, so callers read them straight from the binding. back is itself a binding built over
 * an included view rather than a plain view. The inflate and bind overloads pass the layout id to
 * ViewDataBinding, which creates the implementation, and use DataBindingUtil's default component
 * when none is given.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;

/**
 * Views of activity_manager_building_bills: the bill list, its empty state, the history button and
 * the add button.
 */
public abstract class ActivityManagerBuildingBillsBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView historyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow field order, not slot order, so the implementation picks each slot by name
   * rather than by position.
   */
  protected ActivityManagerBuildingBillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, EmptyView emptyView, FloatingActionButton fab,
      ImageView historyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.fab = fab;
    this.historyView = historyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityManagerBuildingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBuildingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityManagerBuildingBillsBinding>inflateInternal(inflater, R.layout.activity_manager_building_bills, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerBuildingBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerBuildingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached without parent layout parameters.
    return ViewDataBinding.<ActivityManagerBuildingBillsBinding>inflateInternal(inflater, R.layout.activity_manager_building_bills, null, false, component);
  }

  public static ActivityManagerBuildingBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerBuildingBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper selects the binding class by this layout id; the cast depends on that choice.
    return (ActivityManagerBuildingBillsBinding)bind(component, view, R.layout.activity_manager_building_bills);
  }
}

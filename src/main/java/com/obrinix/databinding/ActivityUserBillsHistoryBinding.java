/*
 * Keeps the history screen's views as final fields and creates instances either by inflating
 * activity_user_bills_history or by wrapping an existing tree. Each path reaches ViewDataBinding
 * with this layout's id, and the library builds the concrete subclass that hands the found views
 * to this constructor.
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

/**
 * Views of activity_user_bills_history: the paid bill list and its empty state.
 */
public abstract class ActivityUserBillsHistoryBinding extends ViewDataBinding {
  /**
   * Holds the BackBinding made for the view under the back id; the subclass passes null here when
   * the tree has no such view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityUserBillsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityUserBillsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBillsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityUserBillsHistoryBinding>inflateInternal(inflater, R.layout.activity_user_bills_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBillsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBillsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from one until the caller
    // attaches it somewhere.
    return ViewDataBinding.<ActivityUserBillsHistoryBinding>inflateInternal(inflater, R.layout.activity_user_bills_history, null, false, component);
  }

  public static ActivityUserBillsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBillsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the top of a tree inflated from this layout, since the cast
    // relies on the library picking the class by layout id.
    return (ActivityUserBillsHistoryBinding)bind(component, view, R.layout.activity_user_bills_history);
  }
}

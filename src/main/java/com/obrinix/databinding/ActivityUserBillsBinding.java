/*
 * Holds the user bills screen's views as final fields and gives two ways to get an instance:
 * inflate builds the tree from activity_user_bills, and bind wraps a tree that already exists.
 * Overloads without a component pass DataBindingUtil's default one. All of them end in
 * ViewDataBinding with this layout's id, and the library then constructs the concrete subclass
 * that supplies these views.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;

/**
 * Views of activity_user_bills: the bill list, its empty state and the add button.
 */
public abstract class ActivityUserBillsBinding extends ViewDataBinding {
  /**
   * Not a view itself but the binding of the view under the back id, so the views inside it are
   * reached through this object.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityUserBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, EmptyView emptyView, FloatingActionButton fab, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.fab = fab;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityUserBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params and the tree stays detached.
    return ViewDataBinding.<ActivityUserBillsBinding>inflateInternal(inflater, R.layout.activity_user_bills, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBillsBinding>inflateInternal(inflater, R.layout.activity_user_bills, null, false, component);
  }

  public static ActivityUserBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the top of a tree inflated from activity_user_bills; the cast holds
    // because the library chooses the binding class from the layout id.
    return (ActivityUserBillsBinding)bind(component, view, R.layout.activity_user_bills);
  }
}

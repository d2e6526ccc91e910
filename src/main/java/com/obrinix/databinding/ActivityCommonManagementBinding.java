/*
 * Holds typed references to the views with ids in the activity_common_management layout, plus a
 * bindable CustomViewModel slot. The views are the included back bar binding, an EmptyView, a
 * floating action button, a RecyclerView, a ToolbarTitleComponent and a toolbar. A subclass
 * supplies the views through the constructor and implements setViewModel. The inflate and bind
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones, which all use the same layout resource.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityCommonManagementBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title component is exposed as a public field here, so callers can reach it directly.
   */
  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setViewModel, or null before any call. The subclass writes it;
   * getViewModel only reads it.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Views arrive by position, so this order must match the subclass's super call.
   */
  protected ActivityCommonManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, EmptyView emptyView, FloatingActionButton fab,
      RecyclerView recyclerView, ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind of the views that depend on
   * it.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonManagementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here the root must be non-null. The binding is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonManagementBinding>inflateInternal(inflater, R.layout.activity_common_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and has no container layout parameters.
    return ViewDataBinding.<ActivityCommonManagementBinding>inflateInternal(inflater, R.layout.activity_common_management, null, false, component);
  }

  public static ActivityCommonManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_common_management layout.
    return (ActivityCommonManagementBinding)bind(component, view, R.layout.activity_common_management);
  }
}

/*
 * Gives typed access to the poll layout's back binding, empty view and list, plus static ways to
 * create that access. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Only those twins call the base
 * class, with R.layout.activity_resident_poll, and the library hands back the binding, whose
 * protected constructor just stores the three views.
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
 * Views of activity_resident_poll: the poll list and its empty state.
 */
public abstract class ActivityResidentPollBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityResidentPollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, EmptyView emptyView, RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityResidentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResidentPollBinding>inflateInternal(inflater, R.layout.activity_resident_poll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResidentPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the returned tree is unattached and has no parent layout params.
    return ViewDataBinding.<ActivityResidentPollBinding>inflateInternal(inflater, R.layout.activity_resident_poll, null, false, component);
  }

  public static ActivityResidentPollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResidentPollBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed ViewDataBinding, hence the cast.
    return (ActivityResidentPollBinding)bind(component, view, R.layout.activity_resident_poll);
  }
}

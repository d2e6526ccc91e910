/*
 * Declares the abstract binding for R.layout.activity_calendar_list. It exposes an add button, the
 * back header binding, an empty-state view, a filter button, a list, a toolbar and a unit plaque
 * text. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, which inflate
 * activity_calendar_list through ViewDataBinding.inflateInternal. bind wraps a view that was
 * already inflated.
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
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityCalendarListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  /**
   * The included back layout is held as its own binding rather than as a view.
   */
  @NonNull
  public final com.obrinix.databinding.BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * Subclasses supply the views in this parameter order, already cast from their bindings array.
   */
  protected ActivityCalendarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, com.obrinix.databinding.BackBinding back, EmptyView emptyView,
      ImageView filterBtn, RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar,
      ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.emptyView = emptyView;
    this.filterBtn = filterBtn;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true, in which case the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarListBinding>inflateInternal(inflater, R.layout.activity_calendar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityCalendarListBinding>inflateInternal(inflater, R.layout.activity_calendar_list, null, false, component);
  }

  public static ActivityCalendarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_calendar_list.
    return (ActivityCalendarListBinding)bind(component, view, R.layout.activity_calendar_list);
  }
}

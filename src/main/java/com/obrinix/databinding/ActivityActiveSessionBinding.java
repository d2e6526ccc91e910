/*
 * Abstract data-binding class for the activity_active_session layout. It holds eight of the
 * layout's views as final public fields, which the constructor called by the Impl subclass sets
 * once. Its static inflate and bind factories pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads, which hand the layout id to ViewDataBinding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityActiveSessionBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view, and its child views are reached through
   * its own fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ObrinixTextView nothingDeviceTv;

  @NonNull
  public final CardView otherSessionsView;

  /**
   * recyclerView and recyclerViewCurrent share a type, so swapping them compiles but fills the
   * wrong list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCurrent;

  @NonNull
  public final MaterialButton terminateAllBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * Parameters follow field-name order. nothingDeviceTv and unitPlaque share a type, as do the two
   * RecyclerViews, so the compiler will not catch either pair being swapped.
   */
  protected ActivityActiveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, ObrinixTextView nothingDeviceTv, CardView otherSessionsView,
      RecyclerView recyclerView, RecyclerView recyclerViewCurrent, MaterialButton terminateAllBtn,
      Toolbar toolbar, ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.nothingDeviceTv = nothingDeviceTv;
    this.otherSessionsView = otherSessionsView;
    this.recyclerView = recyclerView;
    this.recyclerViewCurrent = recyclerViewCurrent;
    this.terminateAllBtn = terminateAllBtn;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree joins root. With it false, a non-null root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveSessionBinding>inflateInternal(inflater, R.layout.activity_active_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and without attaching, so the caller must place the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveSessionBinding>inflateInternal(inflater, R.layout.activity_active_session, null, false, component);
  }

  public static ActivityActiveSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActiveSessionBinding)bind(component, view, R.layout.activity_active_session);
  }
}

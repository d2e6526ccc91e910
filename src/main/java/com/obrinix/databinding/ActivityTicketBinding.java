/*
 * Holds typed references to the five views of the activity_ticket layout. Static factories produce
 * an instance, either by inflating that layout or by binding a view already inflated from it. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding, which creates the concrete subclass that fills these
 * fields.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  /**
   * Unlike the other fields, back is a BackBinding, a binding of its own built from a view, not a
   * single view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, BackBinding back, RecyclerView recyclerView, Toolbar toolbar,
      ObrinixTextView unitPlaque) {
    // The local field count reaches ViewDataBinding before any view field is assigned;
    // ActivityTicketBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so the caller decides whether the inflated
    // tree is added to root; root may be null.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}

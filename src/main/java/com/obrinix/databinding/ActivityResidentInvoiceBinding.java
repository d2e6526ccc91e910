/*
 * Gives typed access to the invoice layout's views, plus static ways to create that access. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. Only those twins reach the base class, passing
 * R.layout.activity_resident_invoice so the library can inflate or bind that layout and return the
 * matching binding. The protected constructor only stores the views it is handed.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;

/**
 * Views of activity_resident_invoice: the category strip, the invoice list, its empty state, the
 * loading bar and the filter button.
 */
public abstract class ActivityResidentInvoiceBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included back layout, not a plain view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton filterView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityResidentInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, RecyclerView categoryRv, EmptyView emptyView,
      FloatingActionButton filterView, ProgressBar progressBar, RecyclerView recyclerView) {
    // The views arrive already found and are only stored. The two RecyclerView parameters share a
    // type, so swapping them compiles and shows up only as the wrong list on screen.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.categoryRv = categoryRv;
    this.emptyView = emptyView;
    this.filterView = filterView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityResidentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResidentInvoiceBinding>inflateInternal(inflater, R.layout.activity_resident_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResidentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResidentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the tree stays unattached, and the caller places the returned root view.
    return ViewDataBinding.<ActivityResidentInvoiceBinding>inflateInternal(inflater, R.layout.activity_resident_invoice, null, false, component);
  }

  public static ActivityResidentInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResidentInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed as ViewDataBinding.
    return (ActivityResidentInvoiceBinding)bind(component, view, R.layout.activity_resident_invoice);
  }
}

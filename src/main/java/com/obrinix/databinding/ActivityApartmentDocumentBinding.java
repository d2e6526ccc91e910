/*
 * Holds typed references to the views of the apartment document list layout, along with the
 * CustomViewModel variable that the layout binds. The static inflate overloads inflate
 * R.layout.activity_apartment_document and return its binding. The bind overloads attach a binding
 * to a view already inflated from that layout. Both paths end in the concrete subclass, whose
 * constructor fills these fields. Callers then assign a view model through setViewModel, which the
 * subclass implements, and read it back through getViewModel.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

public abstract class ActivityApartmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * Wraps the back view in its own binding instead of exposing it as a plain view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve, and the
   * subclass passes 3.
   */
  protected ActivityApartmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appProductListAppbar, BackBinding back, EmptyView emptyView,
      FloatingActionButton fab, RecyclerView recyclerView, FrameLayout root,
      ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.emptyView = emptyView;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApartmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApartmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApartmentDocumentBinding>inflateInternal(inflater, R.layout.activity_apartment_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApartmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApartmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApartmentDocumentBinding>inflateInternal(inflater, R.layout.activity_apartment_document, null, false, component);
  }

  public static ActivityApartmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApartmentDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_apartment_document, because the result is cast to this
    // type.
    return (ActivityApartmentDocumentBinding)bind(component, view, R.layout.activity_apartment_document);
  }
}

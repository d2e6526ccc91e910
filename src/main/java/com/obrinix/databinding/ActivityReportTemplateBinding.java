/*
 * Declares the typed handle for the activity_report_template layout. It exposes the layout's app
 * bar, toolbar, title component, list, empty view, action button, root frame and back include,
 * plus a bindable view model. The view model setter is left to the concrete subclass, which
 * registers the model for change tracking; the getter only returns what was last stored. Static
 * inflate and bind factories fill in the default binding component when none is passed.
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

public abstract class ActivityReportTemplateBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field; it is protected so the subclass can assign it,
   * and it may be null.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  @NonNull
  public final AppBarLayout appProductListAppbar;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's own root frame, which the subclass passes in from slot 0 of the mapped views.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view reference once. The base constructor receives the number of observable slots
   * the subclass will use.
   */
  protected ActivityReportTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appProductListAppbar, BackBinding back,
      EmptyView emptyView, FloatingActionButton fab, RecyclerView recyclerView, FrameLayout root,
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

  /**
   * The implementation registers the model for change events, marks it dirty and requests a
   * rebind, so the views refresh on the next pass.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    // Returns the stored field as it is: null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<ActivityReportTemplateBinding>inflateInternal(inflater, R.layout.activity_report_template, null, false, component);
  }

  @NonNull
  public static ActivityReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportTemplateBinding>inflateInternal(inflater, R.layout.activity_report_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing or a new binding for a view inflated from activity_report_template; the
    // cast relies on that layout.
    return (ActivityReportTemplateBinding)bind(component, view, R.layout.activity_report_template);
  }
}

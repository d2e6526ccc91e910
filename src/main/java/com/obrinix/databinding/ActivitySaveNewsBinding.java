/*
 * Declares the typed view holder for the activity_save_news layout, with one public final field
 * per view that has an id and a bindable CustomViewModel slot. Every static inflate and bind entry
 * point resolves to R.layout.activity_save_news and to ViewDataBinding's shared inflate and bind
 * machinery. The concrete subclass supplies the views to the constructor and implements
 * setViewModel.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ToolbarTitleComponent;
import com.obrinix.modelDAO.CustomViewModel;

/**
 * Views are public final fields, assigned once, so a screen can reach them directly after
 * inflation. The back field wraps an included layout in its own BackBinding rather than holding a
 * plain view.
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySaveNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accessView;

  @NonNull
  public final AppBarLayout appProductListAppbar;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView newsImg;

  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ExtendedFloatingActionButton saveBtn;

  @NonNull
  public final CustomEditText textNewsEdt;

  @NonNull
  public final CustomEditText titleNewsEdt;

  @NonNull
  public final ToolbarTitleComponent titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setViewModel. It stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected CustomViewModel mViewModel;

  /**
   * Only stores the views handed in. The int count tells the base class how many observable slots
   * the subclass will register listeners in.
   */
  protected ActivitySaveNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accessView, AppBarLayout appProductListAppbar, BackBinding back,
      ImageView newsImg, NestedScrollView recyclerView, FrameLayout root,
      ExtendedFloatingActionButton saveBtn, CustomEditText textNewsEdt, CustomEditText titleNewsEdt,
      ToolbarTitleComponent titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessView = accessView;
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.newsImg = newsImg;
    this.recyclerView = recyclerView;
    this.root = root;
    this.saveBtn = saveBtn;
    this.textNewsEdt = textNewsEdt;
    this.titleNewsEdt = titleNewsEdt;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete class so that assigning the model also moves listener registration
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CustomViewModel viewModel);

  @Nullable
  public CustomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySaveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component. With attachToRoot false, root only
    // supplies layout parameters and the returned views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveNewsBinding>inflateInternal(inflater, R.layout.activity_save_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySaveNewsBinding>inflateInternal(inflater, R.layout.activity_save_news, null, false, component);
  }

  public static ActivitySaveNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated view tree. The cast assumes the view really comes from
    // activity_save_news.
    return (ActivitySaveNewsBinding)bind(component, view, R.layout.activity_save_news);
  }
}

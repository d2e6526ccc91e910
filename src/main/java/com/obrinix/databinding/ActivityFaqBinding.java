/*
 * Gives typed access to the views of the activity_faq layout, including two nested bindings: back,
 * and searchBar, which is built from an included search layout. It declares no bindable variables,
 * so apart from holding the views it offers only the static inflate and bind entry points. The
 * short overloads add DataBindingUtil's default component and delegate to the long ones, which
 * pass the activity_faq layout id to ViewDataBinding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obrinix.R;
import com.obrinix.components.EmptyView;

public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appProductListAppbar;

  /**
   * This is the binding of an included layout, and its views are reached through its own fields.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView playListRv;

  @NonNull
  public final RecyclerView questionRv;

  /**
   * Typed as a LinearLayout. The included search layout is placed inside it.
   */
  @NonNull
  public final LinearLayout recyclerView;

  /**
   * The view at slot 0, which is the outermost element of the layout.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Child binding for the included search layout. The concrete class forwards invalidation, the
   * lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutSearchBinding searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount lets the subclass reserve an observable slot for searchBar.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appProductListAppbar, BackBinding back, RecyclerView categoryRv,
      EmptyView emptyView, RecyclerView playListRv, RecyclerView questionRv,
      LinearLayout recyclerView, FrameLayout root, LayoutSearchBinding searchBar,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appProductListAppbar = appProductListAppbar;
    this.back = back;
    this.categoryRv = categoryRv;
    this.emptyView = emptyView;
    this.playListRv = playListRv;
    this.questionRv = questionRv;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_faq, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the parented inflation path. attachToRoot decides whether the views are added to
    // root or only take its layout params.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_faq, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  public static ActivityFaqBinding bind(@NonNull View view) {
    // Binds views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_faq layout.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}

/*
 * Declares the typed view handle for the profile management screen layout, with final references
 * to its toolbar area, a category header, a list area with progress and empty-state views, action
 * buttons, three constraint sections and an included back layout. It holds no bindable variables,
 * so the screen's code updates these views directly. Instances come from the inflate or bind
 * factories. These let the data binding library create the concrete subclass for
 * R.layout.activity_manager_profile and cast the result to this type.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityManagerProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPersonBtn;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * This is the binding of the included back layout; its own views are reached through this object
   * rather than as plain views.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView catAvatar;

  @NonNull
  public final ObrinixTextView catTitle;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout fragmentProfileLayoutView1;

  @NonNull
  public final ConstraintLayout fragmentProfileLayoutView2;

  @NonNull
  public final ConstraintLayout fragmentProfileLayoutView3;

  /**
   * A Guideline only positions other views in its ConstraintLayout. Code holding this binding can
   * read or move that position through this reference.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every view argument is stored unchanged in its final field. _localFieldCount goes to the base
   * class, which sizes its observable listener slots from it.
   */
  protected ActivityManagerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addPersonBtn, AppBarLayout appbar, BackBinding back,
      ImageView catAvatar, ObrinixTextView catTitle, EmptyView emptyView, FloatingActionButton fab,
      ConstraintLayout fragmentProfileLayoutView1, ConstraintLayout fragmentProfileLayoutView2,
      ConstraintLayout fragmentProfileLayoutView3, Guideline guideline4, ProgressBar progressBar,
      RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPersonBtn = addPersonBtn;
    this.appbar = appbar;
    this.back = back;
    this.catAvatar = catAvatar;
    this.catTitle = catTitle;
    this.emptyView = emptyView;
    this.fab = fab;
    this.fragmentProfileLayoutView1 = fragmentProfileLayoutView1;
    this.fragmentProfileLayoutView2 = fragmentProfileLayoutView2;
    this.fragmentProfileLayoutView3 = fragmentProfileLayoutView3;
    this.guideline4 = guideline4;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManagerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent(); the root is
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerProfileBinding>inflateInternal(inflater, R.layout.activity_manager_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the deprecated overload, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerProfileBinding>inflateInternal(inflater, R.layout.activity_manager_profile, null, false, component);
  }

  @NonNull
  public static ActivityManagerProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the library's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityManagerProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a layout inflated from activity_manager_profile,
    // because the library picks the binding class by that layout id.
    return (ActivityManagerProfileBinding)bind(component, view, R.layout.activity_manager_profile);
  }
}

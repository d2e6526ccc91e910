/*
 * Holds the typed references to the views of the activity_manager_setting layout and the static
 * entry points that produce a binding for it. Every inflate and bind overload leads to a
 * ViewDataBinding library call with R.layout.activity_manager_setting. The concrete binding built
 * there calls the protected constructor once to set all the final fields. Two fields, back and
 * innerView, are themselves bindings for included layouts rather than plain views. Overloads
 * without a binding component supply DataBindingUtil.getDefaultComponent and call the deprecated
 * overloads that take one.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityManagerSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BackBinding back;

  @NonNull
  public final CircleImageView catAvatar;

  @NonNull
  public final ObrinixTextView catTitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout fragmentProfileLayoutView1;

  @NonNull
  public final ConstraintLayout fragmentProfileLayoutView2;

  @NonNull
  public final ConstraintLayout fragmentProfileLayoutView3;

  @NonNull
  public final Guideline guideline4;

  /**
   * A nested binding for an included layout, so its own views are reached through it. A subclass
   * passes null when the include is not found.
   */
  @NonNull
  public final LayoutManagerSettingBinding innerView;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three ConstraintLayout arguments come in a row, so a reordered call still compiles but
   * exchanges fragmentProfileLayoutView1, 2 and 3.
   */
  protected ActivityManagerSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, BackBinding back, CircleImageView catAvatar,
      ObrinixTextView catTitle, FloatingActionButton fab,
      ConstraintLayout fragmentProfileLayoutView1, ConstraintLayout fragmentProfileLayoutView2,
      ConstraintLayout fragmentProfileLayoutView3, Guideline guideline4,
      LayoutManagerSettingBinding innerView, ImageView menuView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.catAvatar = catAvatar;
    this.catTitle = catTitle;
    this.fab = fab;
    this.fragmentProfileLayoutView1 = fragmentProfileLayoutView1;
    this.fragmentProfileLayoutView2 = fragmentProfileLayoutView2;
    this.fragmentProfileLayoutView3 = fragmentProfileLayoutView3;
    this.guideline4 = guideline4;
    this.innerView = innerView;
    this.menuView = menuView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManagerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the four-argument form with a null parent, attachToRoot false and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityManagerSettingBinding>inflateInternal(inflater, R.layout.activity_manager_setting, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ActivityManagerSettingBinding>inflateInternal(inflater, R.layout.activity_manager_setting, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ActivityManagerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerSettingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds when the view was inflated from activity_manager_setting. The layout id is
    // passed so the library can pick the matching binding.
    return (ActivityManagerSettingBinding)bind(_bindingComponent, view, R.layout.activity_manager_setting);
  }
}

/*
 * Holds the four views of activity_splash as public final fields, set once through the protected
 * constructor by the subclass from its mapped view array. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.activity_splash, and each bind overload resolves
 * to ViewDataBinding.bind with the same id. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Views of activity_splash: the gradient root and the retry message with its retry and login
 * buttons.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton reLoginBtn;

  @NonNull
  public final MaterialButton reTryBtn;

  @NonNull
  public final ObrinixTextView reTryTv;

  /**
   * This field is the layout's root ConstraintLayout; it is distinct from the inflate parameters
   * that are also called root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Assigns the views in parameter order after the superclass has stored the root view and
   * component; callers pass them already cast.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton reLoginBtn, MaterialButton reTryBtn, ObrinixTextView reTryTv,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reLoginBtn = reLoginBtn;
    this.reTryBtn = reTryBtn;
    this.reTryTv = reTryTv;
    this.root = root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is returned whether or not the view was attached to root, so callers keep access
    // to the fields either way.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which registered binding the library builds for the view.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}

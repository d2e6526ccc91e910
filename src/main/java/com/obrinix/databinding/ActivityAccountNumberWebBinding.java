/*
 * Abstract data-binding class for the activity_account_number_web layout. It exposes the layout's
 * views as final public fields, which the constructor called by the Impl subclass sets once. It
 * also offers static inflate and bind factories. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;
import com.obrinix.components.AdvancedWebView;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityAccountNumberWebBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so that layout's own views
   * are reached through it.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AdvancedWebView webview;

  protected ActivityAccountNumberWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, ImageView menuImg, ObrinixTextView titleTv, Toolbar toolbar,
      AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.menuImg = menuImg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAccountNumberWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountNumberWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountNumberWebBinding>inflateInternal(inflater, R.layout.activity_account_number_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountNumberWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountNumberWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountNumberWebBinding>inflateInternal(inflater, R.layout.activity_account_number_web, null, false, component);
  }

  public static ActivityAccountNumberWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountNumberWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class bind result for this layout id to this type.
    return (ActivityAccountNumberWebBinding)bind(component, view, R.layout.activity_account_number_web);
  }
}

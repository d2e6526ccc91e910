/*
 * Unlike the view bindings above, this is an abstract data-binding class for
 * R.layout.layout_search that holds four views: clear, search and voice ImageViews and an
 * ObrinixEditText. Callers obtain instances only through ViewDataBinding.inflateInternal or the
 * ViewDataBinding bind helper, and the library chooses the concrete class that is returned. The
 * overloads not marked deprecated pass DataBindingUtil.getDefaultComponent() as the component
 * argument.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;
import com.obrinix.components.ObrinixEditText;

public abstract class LayoutSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearView;

  @NonNull
  public final ObrinixEditText searchEdt;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ImageView voiceView;

  /**
   * Only reachable from subclasses. The first three arguments go straight to the ViewDataBinding
   * constructor, and the four views are stored exactly as passed.
   */
  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearView, ObrinixEditText searchEdt, ImageView searchImg, ImageView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearView = clearView;
    this.searchEdt = searchEdt;
    this.searchImg = searchImg;
    this.voiceView = voiceView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning here, so a true value attaches the inflated
    // layout to root.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing null as the parent and false for attaching.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree. The layout id tells ViewDataBinding which layout's binding to
    // return, and the result is then cast to this type.
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}

/*
 * Declares the abstract binding for R.layout.activity_block, holding typed references to its back
 * header, toolbar, unit plaque text, settings button and list. Callers get an instance by
 * inflating the layout with an inflate overload or by wrapping an existing view with bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityBlockBinding extends ViewDataBinding {

  /**
   * Binding of the included back layout rather than a view; the implementation supplies null when
   * no view fills that slot.
   */
  public final com.obrinix.databinding.BackBinding back;

  public final RecyclerView recyclerView;

  public final ImageView settingBtn;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final ObrinixTextView unitPlaque;

  /**
   * Only subclasses call this, passing views already looked up from the inflated hierarchy.
   */
  protected ActivityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obrinix.databinding.BackBinding back, RecyclerView recyclerView, ImageView settingBtn,
      androidx.appcompat.widget.Toolbar toolbar, ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.settingBtn = settingBtn;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As in LayoutInflater.inflate, a non-null root lends layout params, and the view is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_block, using the default component.
   */
  public static ActivityBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlockBinding)bind(component, view, R.layout.activity_block);
  }
}

/*
 * Holds typed references to the views of the activity_contact layout and offers factory methods
 * that inflate that layout or bind an already inflated view to it. Each inflate overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins pass R.layout.activity_contact to ViewDataBinding.inflateInternal, which returns the
 * concrete binding. The protected constructor stores the views it is given, and no data variables
 * are declared.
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

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.EmptyView;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final MaterialButton editBtn;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. Each view field is assigned once here
   * and never changes.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, MaterialButton editBtn, EmptyView emptyView, RecyclerView recyclerView,
      ImageView settingView, ObrinixTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.editBtn = editBtn;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.settingView = settingView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that both inflate paths build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view tree is not attached anywhere;
    // the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id together with view to ViewDataBinding.bind and casts what it returns to
    // this type.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}

/*
 * Gives typed access to the SMS package screen: a back bar held as its own BackBinding and a
 * RecyclerView. The inflate methods without a component use the library's default component and
 * defer to the deprecated overloads that accept one. Those overloads inflate activity_sms_package
 * via ViewDataBinding.inflateInternal and return the binding the library creates. bind wraps a
 * view already inflated from the layout. The subclass constructor is the only place the two final
 * fields are set.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;

/**
 * Views of activity_sms_package: the SMS package list.
 */
public abstract class ActivitySmsPackageBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySmsPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, RecyclerView recyclerView) {
    // The base class gets the component, root and the number of observed local fields, which the
    // subclass passes as zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySmsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through; only the default component is supplied here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsPackageBinding>inflateInternal(inflater, R.layout.activity_sms_package, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached, for the caller to place
    // in a hierarchy.
    return ViewDataBinding.<ActivitySmsPackageBinding>inflateInternal(inflater, R.layout.activity_sms_package, null, false, component);
  }

  public static ActivitySmsPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic return. It holds only when the view is the root of an
    // inflated activity_sms_package.
    return (ActivitySmsPackageBinding)bind(component, view, R.layout.activity_sms_package);
  }
}

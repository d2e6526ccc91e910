/*
 * Gives typed access to the settings screen's views and the static ways to obtain it. The
 * three-argument and one-argument inflate methods pass the library's default binding component to
 * their deprecated overloads. Those overloads inflate the layout through
 * ViewDataBinding.inflateInternal and return the binding the library builds for it. bind wraps a
 * view that already holds this inflated layout instead. The subclass sets the two final fields
 * once, in its constructor.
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
 * Views of activity_setting: the settings menu list.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, RecyclerView recyclerView) {
    // The base class keeps the component and root; the local field count is what the subclass
    // observes, zero for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent view, so the overload it calls inflates with a null root and
    // attachToRoot false, and the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding, so the cast narrows it. The view must be
    // the root of an inflated activity_setting for this type to come back.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

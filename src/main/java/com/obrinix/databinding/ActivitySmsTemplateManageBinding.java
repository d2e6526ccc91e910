/*
 * Gives typed entry points for activity_sms_template_manage. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_sms_template_manage, and each bind
 * overload reaches ViewDataBinding.bind with that id, so the binding the library registered for
 * the layout is what comes back. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The class declares no view fields.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;

/**
 * Binding of activity_sms_template_manage, registered in the mapper. No code reads its views, so
 * only the root is bound.
 */
public abstract class ActivitySmsTemplateManageBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because it observes no fields.
   */
  protected ActivitySmsTemplateManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySmsTemplateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsTemplateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding is still returned so
    // callers keep a handle on it.
    return ViewDataBinding.<ActivitySmsTemplateManageBinding>inflateInternal(inflater, R.layout.activity_sms_template_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsTemplateManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsTemplateManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent leaves the inflated root detached; the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySmsTemplateManageBinding>inflateInternal(inflater, R.layout.activity_sms_template_manage, null, false, component);
  }

  public static ActivitySmsTemplateManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsTemplateManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only because the layout id steers the library to this layout's registered
    // binding.
    return (ActivitySmsTemplateManageBinding)bind(component, view, R.layout.activity_sms_template_manage);
  }
}

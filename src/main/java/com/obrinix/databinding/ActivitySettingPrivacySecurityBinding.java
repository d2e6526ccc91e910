/*
 * Gives typed access to the privacy and security settings screen: one CustomSettingItemView and
 * the back bar held as a BackBinding. inflate without a component looks up the library's default
 * component and defers to the deprecated overload that takes it explicitly. That overload inflates
 * activity_setting_privacy_security through ViewDataBinding.inflateInternal. bind wraps a view
 * tree that was already inflated from that layout. The subclass constructor sets both final
 * fields, and it must pass them in this constructor's parameter order.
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
import com.obrinix.components.CustomSettingItemView;

/**
 * Views of activity_setting_privacy_security: the active sessions setting item.
 */
public abstract class ActivitySettingPrivacySecurityBinding extends ViewDataBinding {
  @NonNull
  public final CustomSettingItemView activeSessionSettingItem;

  @NonNull
  public final BackBinding back;

  protected ActivitySettingPrivacySecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomSettingItemView activeSessionSettingItem, BackBinding back) {
    // The base class receives the component, root and local field count; the subclass passes zero
    // for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSessionSettingItem = activeSessionSettingItem;
    this.back = back;
  }

  @NonNull
  public static ActivitySettingPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPrivacySecurityBinding>inflateInternal(inflater, R.layout.activity_setting_privacy_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPrivacySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root unattached, so the caller must add
    // it to a view hierarchy.
    return ViewDataBinding.<ActivitySettingPrivacySecurityBinding>inflateInternal(inflater, R.layout.activity_setting_privacy_security, null, false, component);
  }

  public static ActivitySettingPrivacySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPrivacySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is generic, so the result is cast. The view must be the root of an
    // inflated activity_setting_privacy_security.
    return (ActivitySettingPrivacySecurityBinding)bind(component, view, R.layout.activity_setting_privacy_security);
  }
}

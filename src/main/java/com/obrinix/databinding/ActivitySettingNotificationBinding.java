/*
 * Gives typed access to the notification settings screen: a back bar held as its own BackBinding
 * and one CustomSettingItemView. The non-deprecated inflate methods use the library's default
 * binding component and defer to the deprecated overloads that take an explicit one. Those
 * overloads inflate activity_setting_notification through ViewDataBinding.inflateInternal. bind
 * instead wraps a view tree that was already inflated from that layout. Both fields are final and
 * are set only by the subclass constructor.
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
 * Views of activity_setting_notification: the notification service setting item.
 */
public abstract class ActivitySettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomSettingItemView notificationSettingItem;

  protected ActivitySettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackBinding back, CustomSettingItemView notificationSettingItem) {
    // The count of observed local fields goes to the base class; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.notificationSettingItem = notificationSettingItem;
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component differs from the overload below; root and attachToRoot are forwarded
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivitySettingNotificationBinding>inflateInternal(inflater, R.layout.activity_setting_notification, null, false, component);
  }

  public static ActivitySettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result. It succeeds only when the view is the root of
    // an inflated activity_setting_notification.
    return (ActivitySettingNotificationBinding)bind(component, view, R.layout.activity_setting_notification);
  }
}

/*
 * Gives typed access to the views of R.layout.activity_setting_public: a nested back binding, a
 * toolbar, a scroll view, a text view and three CustomSettingItemView items. The inflate overloads
 * build a new view tree, and the bind overloads wrap one that already exists. Each path ends in a
 * ViewDataBinding helper that returns a concrete subclass, which hands the views to the protected
 * constructor to be stored. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinix.R;
import com.obrinix.components.CustomSettingItemView;
import com.obrinix.components.ObrinixTextView;

/**
 * Every field is final and set once, so a binding stays tied to the single view tree it was
 * created for.
 */
public abstract class ActivitySettingPublicBinding extends ViewDataBinding {
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomSettingItemView inviteCodeSettingItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomSettingItemView typeFaceSettingItem;

  @NonNull
  public final ObrinixTextView unitPlaque;

  @NonNull
  public final CustomSettingItemView userNameSettingItem;

  /**
   * The three CustomSettingItemView parameters share a type, so swapping them still compiles but
   * binds the wrong items. Callers must keep the declared order.
   */
  protected ActivitySettingPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, CustomSettingItemView inviteCodeSettingItem,
      NestedScrollView scrollView, Toolbar toolbar, CustomSettingItemView typeFaceSettingItem,
      ObrinixTextView unitPlaque, CustomSettingItemView userNameSettingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.inviteCodeSettingItem = inviteCodeSettingItem;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.typeFaceSettingItem = typeFaceSettingItem;
    this.unitPlaque = unitPlaque;
    this.userNameSettingItem = userNameSettingItem;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller attaches the
   * returned view.
   */
  @NonNull
  public static ActivitySettingPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPublicBinding>inflateInternal(inflater, R.layout.activity_setting_public, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPublicBinding>inflateInternal(inflater, R.layout.activity_setting_public, null, false, component);
  }

  /**
   * The view must be the root of an inflated R.layout.activity_setting_public tree, because the
   * generic result is cast to this type.
   */
  public static ActivitySettingPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingPublicBinding)bind(component, view, R.layout.activity_setting_public);
  }
}

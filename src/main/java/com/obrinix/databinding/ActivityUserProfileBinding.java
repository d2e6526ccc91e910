/*
 * Declares the typed view references for the user-profile layout, plus static factories that
 * inflate or bind activity_user_profile. There is no bindable variable, so the class only gives
 * callers direct access to the views. Each factory that takes no component hands off to the
 * overload that takes DataBindingUtil's default component, which casts the library result to this
 * type.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * Wrapper for the included back layout rather than a plain view.
   */
  @NonNull
  public final BackBinding back;

  @NonNull
  public final CustomEditTextWithoutErrorLine displayNameEdt;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ObrinixTextView unitPlaque;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored unchanged in the public fields.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackBinding back, CustomEditTextWithoutErrorLine displayNameEdt, MaterialButton saveBtn,
      NestedScrollView scrollView, Toolbar toolbar, ObrinixTextView unitPlaque) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.displayNameEdt = displayNameEdt;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.unitPlaque = unitPlaque;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is returned unattached and the root's layout
    // parameters from the XML are not applied.
    return (ActivityUserProfileBinding)ViewDataBinding.inflateInternal(inflater, com.obrinix.R.layout.activity_user_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like the single-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (ActivityUserProfileBinding)ViewDataBinding.inflateInternal(inflater, com.obrinix.R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated activity_user_profile layout for the cast to hold.
    return (ActivityUserProfileBinding)bind(bindingComponent, view, com.obrinix.R.layout.activity_user_profile);
  }
}

/*
 * Declares the typed view references for the verification layout, plus static factories that
 * inflate or bind activity_verification. There is no bindable variable, so callers work with the
 * views directly. Each factory that takes no component hands off to the overload that takes
 * DataBindingUtil's default component, which casts the library result to this type.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.obrinix.components.CustomEditText;
import com.obrinix.components.ObrinixTextView;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText codeEdt;

  @NonNull
  public final ObrinixTextView countDownTv;

  @NonNull
  public final ObrinixTextView hintTv;

  @NonNull
  public final MaterialButton verificationBtn;

  @NonNull
  public final ProgressBar verifyProgress;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the five views are
   * stored unchanged in the public fields.
   */
  protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText codeEdt, ObrinixTextView countDownTv, ObrinixTextView hintTv,
      MaterialButton verificationBtn, ProgressBar verifyProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdt = codeEdt;
    this.countDownTv = countDownTv;
    this.hintTv = hintTv;
    this.verificationBtn = verificationBtn;
    this.verifyProgress = verifyProgress;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view is returned unattached and the root's layout
    // parameters from the XML are not applied.
    return (ActivityVerificationBinding)ViewDataBinding.inflateInternal(inflater, com.obrinix.R.layout.activity_verification, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, like the single-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (ActivityVerificationBinding)ViewDataBinding.inflateInternal(inflater, com.obrinix.R.layout.activity_verification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated activity_verification layout for the cast to hold.
    return (ActivityVerificationBinding)bind(bindingComponent, view, com.obrinix.R.layout.activity_verification);
  }
}

/*
 * Binds simple_spinner_item, whose entire layout is one ObrinixTextView exposed as text1. bind
 * rejects null, casts the root, and stores that same view as both root and text1.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class SimpleSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ObrinixTextView rootView;

  @NonNull
  public final ObrinixTextView text1;

  private SimpleSpinnerItemBinding(@NonNull ObrinixTextView rootView,
      @NonNull ObrinixTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ObrinixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout params but left detached; it is added to parent
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because text1 is the root view; a layout whose root is not an
    // ObrinixTextView throws ClassCastException here.
    ObrinixTextView text1 = (ObrinixTextView) rootView;

    return new SimpleSpinnerItemBinding((ObrinixTextView) rootView, text1);
  }
}

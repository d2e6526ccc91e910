/*
 * Wraps the cashes_spinner_item_contact layout, where inflate produces an ObrinixTextView root.
 * bind null-checks that root and casts it without searching for any children.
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

/**
 * The layout consists of one ObrinixTextView, so rootView and text1 are the same object.
 */
public final class CashesSpinnerItemContactBinding implements ViewBinding {
  @NonNull
  private final ObrinixTextView rootView;

  @NonNull
  public final ObrinixTextView text1;

  private CashesSpinnerItemContactBinding(@NonNull ObrinixTextView rootView,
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
  public static CashesSpinnerItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashesSpinnerItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cashes_spinner_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashesSpinnerItemContactBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check a null argument would reach the
    // constructor, so it fails here with NullPointerException("rootView") instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because no child is looked up, the root must itself be an ObrinixTextView or a
    // ClassCastException is thrown.
    ObrinixTextView text1 = (ObrinixTextView) rootView;

    return new CashesSpinnerItemContactBinding((ObrinixTextView) rootView, text1);
  }
}

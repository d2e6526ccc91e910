/*
 * Wraps the cashes_spinner_item layout, whose only view is its ObrinixTextView root, and skips any
 * ID lookup: bind just checks rootView for null and casts it.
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
 * The layout is a single ObrinixTextView, so getRoot() and text1 return the same view.
 */
public final class CashesSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ObrinixTextView rootView;

  @NonNull
  public final ObrinixTextView text1;

  private CashesSpinnerItemBinding(@NonNull ObrinixTextView rootView,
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
  public static CashesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashesSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the text view itself. It is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cashes_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashesSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call, so no missing-ID error is possible. A root of another
    // type throws ClassCastException instead.
    ObrinixTextView text1 = (ObrinixTextView) rootView;

    return new CashesSpinnerItemBinding((ObrinixTextView) rootView, text1);
  }
}

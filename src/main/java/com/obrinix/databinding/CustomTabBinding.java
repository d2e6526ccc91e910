/*
 * Wraps the custom_tab layout, whose root is itself a single text view, so there are no child
 * lookups and text1 and the root are the same object.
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

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final ObrinixTextView rootView;

  @NonNull
  public final ObrinixTextView text1;

  private CustomTabBinding(@NonNull ObrinixTextView rootView, @NonNull ObrinixTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ObrinixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached by hand below, so bind receives
    // the text view itself.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ObrinixTextView text1 = (ObrinixTextView) rootView;

    return new CustomTabBinding((ObrinixTextView) rootView, text1);
  }
}

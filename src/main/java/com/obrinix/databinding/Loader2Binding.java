/*
 * Wraps a layout whose root is a ConstraintLayout with no child views referenced, so the binding
 * carries only that root. Both inflate overloads end in bind, which checks for null and then
 * casts.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;

public final class Loader2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Loader2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Loader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Loader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.loader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Loader2Binding bind(@NonNull View rootView) {
    // With no child lookups there is no id-based error, so a null root is reported directly by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new Loader2Binding((ConstraintLayout) rootView);
  }
}

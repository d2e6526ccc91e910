/*
 * Binds a layout whose root is a single text view, so there are no children to search: bind checks
 * for null and casts the root.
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

public final class ModelCalculationTypeBinding implements ViewBinding {
  @NonNull
  private final ObrinixTextView rootView;

  /**
   * Same object as rootView; both names refer to the one text view.
   */
  @NonNull
  public final ObrinixTextView modelCalculationTypeTxt;

  private ModelCalculationTypeBinding(@NonNull ObrinixTextView rootView,
      @NonNull ObrinixTextView modelCalculationTypeTxt) {
    this.rootView = rootView;
    this.modelCalculationTypeTxt = modelCalculationTypeTxt;
  }

  @Override
  @NonNull
  public ObrinixTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCalculationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCalculationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned is the text view itself, since it is not attached during inflation.
    View root = inflater.inflate(R.layout.model_calculation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCalculationTypeBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, failing with a NullPointerException whose
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    ObrinixTextView modelCalculationTypeTxt = (ObrinixTextView) rootView;

    return new ModelCalculationTypeBinding((ObrinixTextView) rootView, modelCalculationTypeTxt);
  }
}

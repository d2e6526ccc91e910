/*
 * Wraps the model_reminder_type layout, which holds nothing but its root text view. The inflate
 * overloads inflate it and call bind. bind only checks for null and casts, with no child lookups
 * and no missing-ID error.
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
 * The layout is a single ObrinixTextView, so getRoot() and modelCalculationTypeTxt return the
 * same object.
 */
public final class ModelReminderTypeBinding implements ViewBinding {
  @NonNull
  private final ObrinixTextView rootView;

  @NonNull
  public final ObrinixTextView modelCalculationTypeTxt;

  private ModelReminderTypeBinding(@NonNull ObrinixTextView rootView,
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
  public static ModelReminderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReminderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.model_reminder_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReminderTypeBinding bind(@NonNull View rootView) {
    // Explicit null guard, because a cast of null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    ObrinixTextView modelCalculationTypeTxt = (ObrinixTextView) rootView;

    return new ModelReminderTypeBinding(modelCalculationTypeTxt, modelCalculationTypeTxt);
  }
}

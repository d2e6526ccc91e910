/*
 * Wraps the alert_new_update layout, which exposes no child views, so the binding keeps only its
 * LinearLayout root. inflate creates the tree and hands it to bind, which rejects null and casts.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;

public final class AlertNewUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AlertNewUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_new_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertNewUpdateBinding bind(@NonNull View rootView) {
    // No children are looked up, so this check is the only guard against a null root, which would
    // otherwise be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new AlertNewUpdateBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the model_privacy layout, a ConstraintLayout root with an image, imageView14, and a
 * titleTv text view. inflate creates the views and hands the root to bind. bind requires both
 * children and returns the holder, or throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * No public root field here; use getRoot() for the top view.
 */
public final class ModelPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView14,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.model_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so the @NonNull fields hold real views.
      return new ModelPrivacyBinding((ConstraintLayout) rootView, imageView14, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing imageView14 leaves id at R.id.imageView14, and the message ends in
    // id/imageView14.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

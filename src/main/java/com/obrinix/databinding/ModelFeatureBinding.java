/*
 * Binds model_feature, a ConstraintLayout root with a tick ImageView and a title ObrinixTextView.
 * bind casts the root first and then looks up both children by id. It returns a holder with final
 * fields or throws with the name of the first missing child.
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

public final class ModelFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tickImg;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ImageView tickImg, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.root = root;
    this.tickImg = tickImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.model_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFeatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when tickImg and titleTv exist.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tickImg;
      ImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelFeatureBinding((ConstraintLayout) rootView, root, tickImg, titleTv);
    }
    // Reached only by break, with id set to tickImg or titleTv, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

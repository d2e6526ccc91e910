/*
 * Holds typed references to the views of the model_home_exit layout: a CardView, two ImageView
 * fields and the root FrameLayout. Callers can inflate the layout through either inflate overload
 * or pass an already inflated view to bind. Both paths end in bind, which looks up every required
 * child by id and stops at the first one it cannot find. A returned binding therefore has all of
 * its fields set.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelHomeExitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView17;

  /**
   * Holds the same object as the private rootView. bind casts the one root view for both fields.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ModelHomeExitBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView12, @NonNull ImageView imageView17,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView12 = imageView12;
    this.imageView17 = imageView17;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHomeExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is done
    // by hand below. Because of that, parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.model_home_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeExitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      // The root itself fills this field. A root that is not a FrameLayout fails here with a
      // ClassCastException instead of the missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      return new ModelHomeExitBinding((FrameLayout) rootView, cardView, imageView12, imageView17,
          root);
    }
    // Only the first missing id in lookup order is named, e.g. "com.obrinix:id/cardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the model_profile layout: a ConstraintLayout root holding imageView and textView, exposed
 * as fields along with the root. inflate builds the tree and passes it to bind. bind checks
 * imageView, then textView, and returns the holder once both are found; a missing one raises a
 * NullPointerException with its resource name.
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

public final class ModelProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object getRoot() returns, kept as a public field too.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView textView;

  private ModelProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand means the returned binding wraps this layout,
    // whatever attachToParent is.
    View root = inflater.inflate(R.layout.model_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; a break here leaves id at R.id.imageView for the message below.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast happens after imageView is found, so a wrong root type is caught only then.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView;
      ObrinixTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ModelProfileBinding((ConstraintLayout) rootView, imageView, root, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

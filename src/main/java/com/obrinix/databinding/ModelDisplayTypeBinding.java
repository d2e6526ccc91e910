/*
 * Binds model_display_type, a CardView root holding a ConstraintLayout background, an ImageView
 * and a title ObrinixTextView. inflate turns the layout into views, and bind collects the three
 * children by id, casting the root between the second and third lookups. bind then returns a
 * holder with final fields, while a missing child produces a NullPointerException carrying its
 * resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelDisplayTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found inside the card by id, distinct from the CardView returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same CardView as rootView, exposed publicly.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelDisplayTypeBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView imageView,
      @NonNull CardView root, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.imageView = imageView;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDisplayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDisplayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_display_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDisplayTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgroundView;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast comes after the background and image lookups, so those missing ids are reported
      // ahead of a wrong root type.
      CardView root = (CardView) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelDisplayTypeBinding((CardView) rootView, backgroundView, imageView, root,
          titleTv);
    }
    // id holds whichever of backgroundView, imageView or titleTv was being searched when the break
    // fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

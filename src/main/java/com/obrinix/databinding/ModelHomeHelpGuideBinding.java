/*
 * Holds typed references to the views of the model_home_help_guide layout under a ConstraintLayout
 * root: an ObrinixTextView, a CardView, a Guideline, two nested ConstraintLayout containers and
 * two ImageView fields. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves seven child ids in order and throws a NullPointerException naming the first one that is
 * missing. No public root field exists here, so the root is reached only through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelHomeHelpGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ConstraintLayout helpGuideView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ConstraintLayout supportView;

  /**
   * Only bind calls this, once all seven views have been found, so every argument is non-null.
   */
  private ModelHomeHelpGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView badgeTv, @NonNull CardView badgeView,
      @NonNull Guideline guideline15, @NonNull ConstraintLayout helpGuideView,
      @NonNull ImageView imageView20, @NonNull ImageView imageView22,
      @NonNull ConstraintLayout supportView) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.guideline15 = guideline15;
    this.helpGuideView = helpGuideView;
    this.imageView20 = imageView20;
    this.imageView22 = imageView22;
    this.supportView = supportView;
  }

  /**
   * Returns the root typed as a ConstraintLayout, which is the only way to reach it from this
   * binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHomeHelpGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeHelpGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment happens by hand on the next lines
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_home_help_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeHelpGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    // The seven lookups follow field order. For example, with badgeTv present and both badgeView
    // and supportView missing, only badgeView is reported.
    missingId: {
      id = R.id.badgeTv;
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.helpGuideView;
      ConstraintLayout helpGuideView = ViewBindings.findChildViewById(rootView, id);
      if (helpGuideView == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.supportView;
      ConstraintLayout supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups. A root of the wrong type therefore surfaces
      // as a ClassCastException only when every child is present.
      return new ModelHomeHelpGuideBinding((ConstraintLayout) rootView, badgeTv, badgeView,
          guideline15, helpGuideView, imageView20, imageView22, supportView);
    }
    // For example, "com.obrinix:id/badgeTv" when the very first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

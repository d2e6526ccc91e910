/*
 * Holds typed references to the views of the model_home_guard layout: two ImageView fields, three
 * ObrinixTextView fields, a CardView, a ConstraintLayout, an inner FrameLayout, four Guideline
 * views and the root FrameLayout. Both inflate overloads hand the inflated view to bind. bind
 * resolves twelve child ids in a fixed order and throws a NullPointerException naming the first
 * absent one. Every field is final and is set only through the private constructor. As a result, a
 * binding either exists with every view present or is never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelHomeGuardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final ImageView buildingImg;

  /**
   * Typed as a ConstraintLayout, not a CardView. If a view of another type carries this id, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final FrameLayout frameLayout18;

  /**
   * Each of the four Guideline fields is required, so bind fails if any one of them is absent from
   * the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ObrinixTextView roleTv;

  /**
   * Holds the same object as the private rootView, exposed as a public field.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Only bind calls this, after all twelve lookups have passed, so every argument is non-null. The
   * rootView and root parameters receive the same view.
   */
  private ModelHomeGuardBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImg,
      @NonNull ObrinixTextView badgeTv, @NonNull CardView badgeView,
      @NonNull ImageView buildingImg, @NonNull ConstraintLayout cardView,
      @NonNull FrameLayout frameLayout18, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ObrinixTextView nameTv, @NonNull ObrinixTextView roleTv,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.buildingImg = buildingImg;
    this.cardView = cardView;
    this.frameLayout18 = frameLayout18;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.nameTv = nameTv;
    this.roleTv = roleTv;
    this.root = root;
  }

  /**
   * Returns the root typed as a FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHomeGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root rather than the parent.
    // The root is added by hand below instead, which means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.model_home_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeGuardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    // Lookups run in field order, and id keeps the last value assigned. For example, if guideline2
    // and nameTv are both absent, id still holds R.id.guideline2 when the block is left. Only
    // guideline2 is reported, and nameTv is never searched for.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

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

      id = R.id.buildingImg;
      ImageView buildingImg = ViewBindings.findChildViewById(rootView, id);
      if (buildingImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frameLayout18;
      FrameLayout frameLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout18 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.roleTv;
      ObrinixTextView roleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      // The root view fills the public root field. A root that is not a FrameLayout fails here
      // with a ClassCastException, and only after all twelve children were found.
      FrameLayout root = (FrameLayout) rootView;

      return new ModelHomeGuardBinding((FrameLayout) rootView, backgroundImg, badgeTv, badgeView,
          buildingImg, cardView, frameLayout18, guideline, guideline2, guideline3, guideline4,
          nameTv, roleTv, root);
    }
    // getResourceName gives the full name, e.g. "com.obrinix:id/guideline3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

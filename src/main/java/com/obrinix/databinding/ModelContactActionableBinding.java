/*
 * Holds typed references to eight children of a ConstraintLayout-rooted layout, including a
 * Guideline, a FrameLayout, two ImageViews and four ObrinixTextViews, plus the root itself.
 * inflate builds the tree, and bind looks up each child by id in field order. bind throws on the
 * first one absent, otherwise it returns a holder with every field final. The root cast falls
 * between the fifth and sixth lookups.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelContactActionableBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public root field, since bind passes one cast
   * value into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionView;

  @NonNull
  public final FrameLayout frameLayout6;

  /**
   * A Guideline is a View inside the ConstraintLayout, so it is found by id like the other
   * children and a missing one fails bind.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView iconTv;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView textView10;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final ObrinixTextView unitNameTv;

  private ModelContactActionableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionView, @NonNull FrameLayout frameLayout6,
      @NonNull Guideline guideline7, @NonNull ImageView iconTv, @NonNull ObrinixTextView nameTv,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView textView10,
      @NonNull ObrinixTextView titleTv, @NonNull ObrinixTextView unitNameTv) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.frameLayout6 = frameLayout6;
    this.guideline7 = guideline7;
    this.iconTv = iconTv;
    this.nameTv = nameTv;
    this.root = root;
    this.textView10 = textView10;
    this.titleTv = titleTv;
    this.unitNameTv = unitNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContactActionableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // parent and is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContactActionableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that addView below alone decides attachment. It needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_contact_actionable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContactActionableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first, so on a break id names the view that stopped bind. For example,
    // if guideline7 is absent, actionView and frameLayout6 are found, the third lookup breaks, and
    // the message names guideline7.
    missingId: {
      id = R.id.actionView;
      ImageView actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iconTv;
      ImageView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast runs after nameTv and before textView10. A root that is not a ConstraintLayout
      // throws ClassCastException here, so an absence of textView10, titleTv or unitNameTv would
      // go unreported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView10;
      ObrinixTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      // The second cast repeats one that has already succeeded, so it cannot throw.
      return new ModelContactActionableBinding((ConstraintLayout) rootView, actionView, frameLayout6,
          guideline7, iconTv, nameTv, root, textView10, titleTv, unitNameTv);
    }
    // getResourceName converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

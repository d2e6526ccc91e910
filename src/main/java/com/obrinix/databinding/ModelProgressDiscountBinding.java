/*
 * Wraps the model_progress_discount layout, which holds a countdown view, in typed fields. Both
 * inflate overloads end in bind. bind checks the required children one by one and stops at the
 * first missing one. Unlike the complete and start layouts, this one has no startTv and types
 * levelTv as a text view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CountDownView;
import com.obrinix.components.ObrinixTextView;

/**
 * Every public field is final and non-null once bind succeeds. rootView and root refer to the same
 * ConstraintLayout.
 */
public final class ModelProgressDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it reports countDownView even if other views are
   * also absent.
   */
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ObrinixTextView levelTv;

  /**
   * bind fills this by casting the view it was given, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelProgressDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countDownView, @NonNull ObrinixTextView descriptionTv,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17,
      @NonNull ObrinixTextView levelTv, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.descriptionTv = descriptionTv;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.levelTv = levelTv;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelProgressDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelProgressDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as this layout's top view, which is what bind
    // expects. The manual addView afterwards performs the attach. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.model_progress_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelProgressDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block, where id names the view that was not
    // found. A complete layout reaches the return and never gets there.
    missingId: {
      id = R.id.countDownView;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.levelTv;
      ObrinixTextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // No id lookup happens for the top view; it is cast. A layout whose top view is another type
      // throws a ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelProgressDiscountBinding((ConstraintLayout) rootView, countDownView,
          descriptionTv, guideline16, guideline17, levelTv, root, titleTv);
    }
    // Example: with countDownView absent, id stays R.id.countDownView and the thrown message gives
    // its resource name. No later views are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

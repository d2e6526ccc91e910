/*
 * Holds typed references to the views of the model_history_log_item layout: a ConstraintLayout
 * root with three ObrinixTextView labels, two CardView containers and two guidelines. Both inflate
 * overloads inflate the layout and then end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws on the first one that is
 * absent, so a returned binding never holds a null reference.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelHistoryLogItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView fieldTitleTv;

  @NonNull
  public final ObrinixTextView fromTitleTv;

  @NonNull
  public final CardView fromView;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final ObrinixTextView toTitleTv;

  @NonNull
  public final CardView toView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ModelHistoryLogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView fieldTitleTv, @NonNull ObrinixTextView fromTitleTv,
      @NonNull CardView fromView, @NonNull Guideline guideline29, @NonNull Guideline guideline40,
      @NonNull ObrinixTextView toTitleTv, @NonNull CardView toView) {
    this.rootView = rootView;
    this.fieldTitleTv = fieldTitleTv;
    this.fromTitleTv = fromTitleTv;
    this.fromView = fromView;
    this.guideline29 = guideline29;
    this.guideline40 = guideline40;
    this.toTitleTv = toTitleTv;
    this.toView = toView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHistoryLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, when given, only to build fitting layout params, and attaching is
    // left to the next step; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.model_history_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHistoryLogItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fieldTitleTv;
      // findChildViewById searches below rootView and yields null, not an exception, when no view
      // has the id.
      ObrinixTextView fieldTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitleTv == null) {
        break missingId;
      }

      id = R.id.fromTitleTv;
      ObrinixTextView fromTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTitleTv == null) {
        break missingId;
      }

      id = R.id.fromView;
      CardView fromView = ViewBindings.findChildViewById(rootView, id);
      if (fromView == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.toTitleTv;
      ObrinixTextView toTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toTitleTv == null) {
        break missingId;
      }

      id = R.id.toView;
      CardView toView = ViewBindings.findChildViewById(rootView, id);
      if (toView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ModelHistoryLogItemBinding((ConstraintLayout) rootView, fieldTitleTv, fromTitleTv,
          fromView, guideline29, guideline40, toTitleTv, toView);
    }
    // getResourceName gives the package:type/entry form; with both fromView and toView absent, the
    // checks stop at fromView, so the message ends in :id/fromView alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

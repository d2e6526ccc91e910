/*
 * Wraps the model_progress_discount_done layout, the largest of the progress bindings, with ten
 * public view fields including a copy icon and a discount code row. inflate builds the layout and
 * passes the new tree to bind. Callers holding an already inflated tree call bind directly. bind
 * resolves the children in a fixed order. It then either returns a complete instance or throws,
 * naming the first missing id.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Built only through bind, so no public field is ever null. root and rootView are the same
 * ConstraintLayout.
 */
public final class ModelProgressDiscountDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final ObrinixTextView discountCodeTv;

  /**
   * A LinearLayout container, while discountCodeTv is looked up separately, so both must exist as
   * descendants of the root for bind to succeed.
   */
  @NonNull
  public final LinearLayout discountCodeView;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  /**
   * Typed as an ImageView, as in the complete binding, and not as a text view.
   */
  @NonNull
  public final ImageView levelTv;

  /**
   * Not found by id: bind sets it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView startTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelProgressDiscountDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyView, @NonNull ObrinixTextView descriptionTv,
      @NonNull ObrinixTextView discountCodeTv, @NonNull LinearLayout discountCodeView,
      @NonNull Guideline guideline16, @NonNull Guideline guideline17, @NonNull ImageView levelTv,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView startTv,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.copyView = copyView;
    this.descriptionTv = descriptionTv;
    this.discountCodeTv = discountCodeTv;
    this.discountCodeView = discountCodeView;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.levelTv = levelTv;
    this.root = root;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelProgressDiscountDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelProgressDiscountDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives this layout's own top view. When
    // attachToParent is true, the view is added to parent afterwards, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.model_progress_discount_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelProgressDiscountDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed and id still holds its value. The normal
    // path returns from inside the block.
    missingId: {
      // copyView is checked first. If several views are missing, only the earliest in this
      // sequence is reported.
      id = R.id.copyView;
      ImageView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.discountCodeTv;
      ObrinixTextView discountCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeTv == null) {
        break missingId;
      }

      id = R.id.discountCodeView;
      LinearLayout discountCodeView = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeView == null) {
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
      ImageView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      // The top view is cast without a lookup. A top view other than a ConstraintLayout throws a
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.startTv;
      ObrinixTextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelProgressDiscountDoneBinding((ConstraintLayout) rootView, copyView,
          descriptionTv, discountCodeTv, discountCodeView, guideline16, guideline17, levelTv, root,
          startTv, titleTv);
    }
    // Example: with every view present except discountCodeView, id equals R.id.discountCodeView
    // when the break happens, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

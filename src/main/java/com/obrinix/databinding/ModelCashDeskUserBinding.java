/*
 * Holds direct references to the required child views of one inflated cash desk row, so callers
 * read fields instead of searching the view tree. Both inflate overloads inflate the layout and
 * hand its root to bind, which looks up each child in a fixed order and builds the instance
 * through the private constructor; bind also works alone on a view inflated elsewhere. A missing
 * child ends binding with an exception, so no instance has an unset field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelCashDeskUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView modelCashDeskAttachment;

  /**
   * Not a looked-up child: bind stores the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout modelCashDeskClick;

  @NonNull
  public final ImageView modelCashDeskImg;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtDate;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtDescription;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtPrice;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtTitle;

  @NonNull
  public final FrameLayout relCircle;

  private ModelCashDeskUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView modelCashDeskAttachment, @NonNull ConstraintLayout modelCashDeskClick,
      @NonNull ImageView modelCashDeskImg, @NonNull ObrinixTextView modelCashDeskTxtDate,
      @NonNull ObrinixTextView modelCashDeskTxtDescription,
      @NonNull ObrinixTextView modelCashDeskTxtPrice,
      @NonNull ObrinixTextView modelCashDeskTxtTitle, @NonNull FrameLayout relCircle) {
    this.rootView = rootView;
    this.modelCashDeskAttachment = modelCashDeskAttachment;
    this.modelCashDeskClick = modelCashDeskClick;
    this.modelCashDeskImg = modelCashDeskImg;
    this.modelCashDeskTxtDate = modelCashDeskTxtDate;
    this.modelCashDeskTxtDescription = modelCashDeskTxtDescription;
    this.modelCashDeskTxtPrice = modelCashDeskTxtPrice;
    this.modelCashDeskTxtTitle = modelCashDeskTxtTitle;
    this.relCircle = relCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCashDeskUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCashDeskUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is left to the next step so
    // that the inflater returns the new root, not the parent, for bind.
    View root = inflater.inflate(R.layout.model_cash_desk_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCashDeskUserBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break it still names the view that
    // failed; if model_cash_desk_img is absent, id equals R.id.model_cash_desk_img when the block
    // is left.
    int id;
    // A break skips the return and drops to the error path; since lookups run in this order, only
    // the first missing view is reported.
    missingId: {
      id = R.id.model_cash_desk_attachment;
      ImageView modelCashDeskAttachment = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskAttachment == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root, so the root is
      // taken by a cast, which throws ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout modelCashDeskClick = (ConstraintLayout) rootView;

      id = R.id.model_cash_desk_img;
      ImageView modelCashDeskImg = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskImg == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_date;
      ObrinixTextView modelCashDeskTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtDate == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_description;
      ObrinixTextView modelCashDeskTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtDescription == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_price;
      ObrinixTextView modelCashDeskTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtPrice == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_txt_title;
      ObrinixTextView modelCashDeskTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskTxtTitle == null) {
        break missingId;
      }

      id = R.id.rel_circle;
      FrameLayout relCircle = ViewBindings.findChildViewById(rootView, id);
      if (relCircle == null) {
        break missingId;
      }

      return new ModelCashDeskUserBinding((ConstraintLayout) rootView, modelCashDeskAttachment,
          modelCashDeskClick, modelCashDeskImg, modelCashDeskTxtDate, modelCashDeskTxtDescription,
          modelCashDeskTxtPrice, modelCashDeskTxtTitle, relCircle);
    }
    // getResourceName gives the full name, for example "com.obrinix:id/rel_circle", so the
    // message says exactly which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

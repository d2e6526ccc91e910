/*
 * Holds the views of the model_payment_reaction layout: a CardView containing two FrameLayouts,
 * two LinearLayout groups, four CustomEditTextWithoutErrorLine inputs and a title. inflate builds
 * the view tree and hands it to bind. bind resolves all nine children by id in declaration order
 * and returns the holder, or throws on the first id it cannot find. The private constructor only
 * stores what bind found, so bind is the single way to obtain an instance.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;

public final class ModelPaymentReactionBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. Unlike the public fields, it is not found by id;
   * it is the very view that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameLayout13;

  @NonNull
  public final FrameLayout frameLayout14;

  @NonNull
  public final LinearLayout goodDealerView;

  /**
   * bind checks only that this id exists somewhere under the root, not where it is nested. Moving
   * the field into another container in the layout therefore keeps binding working.
   */
  @NonNull
  public final CustomEditTextWithoutErrorLine landlordEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine landlordLateFeeEdt;

  @NonNull
  public final LinearLayout lateFeeView;

  @NonNull
  public final CustomEditTextWithoutErrorLine tenantEdt;

  @NonNull
  public final CustomEditTextWithoutErrorLine tenantLateFeeEdt;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelPaymentReactionBinding(@NonNull CardView rootView,
      @NonNull FrameLayout frameLayout13, @NonNull FrameLayout frameLayout14,
      @NonNull LinearLayout goodDealerView, @NonNull CustomEditTextWithoutErrorLine landlordEdt,
      @NonNull CustomEditTextWithoutErrorLine landlordLateFeeEdt,
      @NonNull LinearLayout lateFeeView, @NonNull CustomEditTextWithoutErrorLine tenantEdt,
      @NonNull CustomEditTextWithoutErrorLine tenantLateFeeEdt,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.frameLayout13 = frameLayout13;
    this.frameLayout14 = frameLayout14;
    this.goodDealerView = goodDealerView;
    this.landlordEdt = landlordEdt;
    this.landlordLateFeeEdt = landlordLateFeeEdt;
    this.lateFeeView = lateFeeView;
    this.tenantEdt = tenantEdt;
    this.tenantLateFeeEdt = tenantLateFeeEdt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPaymentReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the card's layout params are not resolved against
    // any container and the card is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPaymentReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the card itself, which
    // bind needs. Attaching happens afterwards through addView, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_payment_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPaymentReactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frameLayout13;
      // findChildViewById searches only below rootView. If rootView is not a ViewGroup, every
      // lookup returns null, and the first id, frameLayout13, is the one reported.
      FrameLayout frameLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout13 == null) {
        break missingId;
      }

      id = R.id.frameLayout14;
      FrameLayout frameLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout14 == null) {
        break missingId;
      }

      id = R.id.goodDealerView;
      LinearLayout goodDealerView = ViewBindings.findChildViewById(rootView, id);
      if (goodDealerView == null) {
        break missingId;
      }

      id = R.id.landlordEdt;
      CustomEditTextWithoutErrorLine landlordEdt = ViewBindings.findChildViewById(rootView, id);
      if (landlordEdt == null) {
        break missingId;
      }

      id = R.id.landlordLateFeeEdt;
      CustomEditTextWithoutErrorLine landlordLateFeeEdt = ViewBindings.findChildViewById(rootView, id);
      if (landlordLateFeeEdt == null) {
        break missingId;
      }

      id = R.id.lateFeeView;
      LinearLayout lateFeeView = ViewBindings.findChildViewById(rootView, id);
      if (lateFeeView == null) {
        break missingId;
      }

      id = R.id.tenantEdt;
      CustomEditTextWithoutErrorLine tenantEdt = ViewBindings.findChildViewById(rootView, id);
      if (tenantEdt == null) {
        break missingId;
      }

      id = R.id.tenantLateFeeEdt;
      CustomEditTextWithoutErrorLine tenantLateFeeEdt = ViewBindings.findChildViewById(rootView, id);
      if (tenantLateFeeEdt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to CardView runs only after all nine children are found. A root of any other type
      // throws ClassCastException here.
      return new ModelPaymentReactionBinding((CardView) rootView, frameLayout13, frameLayout14,
          goodDealerView, landlordEdt, landlordLateFeeEdt, lateFeeView, tenantEdt, tenantLateFeeEdt,
          titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing titleTv is reported under its package-qualified name rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to ten child views of a CardView-rooted layout: nine AmountTextViews, one
 * ObrinixTextView and one ImageView. inflate creates the layout, and bind looks up each child by
 * id, in field order. A missing child stops bind with an exception naming its id; otherwise all
 * references go into a holder whose fields never change. Unlike most sibling holders, this one
 * keeps the root only privately, so getRoot is the single way to reach the CardView.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.AmountTextView;
import com.obrinix.components.ObrinixTextView;

public final class ModelCommonManagementBinding implements ViewBinding {
  /**
   * The only reference to the root. No public root field exists here, so callers must use getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AmountTextView autoApproveTv;

  @NonNull
  public final AmountTextView autoBillTv;

  @NonNull
  public final AmountTextView billAmountTv;

  @NonNull
  public final AmountTextView deadlineCancelTv;

  @NonNull
  public final AmountTextView maxBookingCountInMonthTv;

  @NonNull
  public final AmountTextView maxTimeSansTv;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final AmountTextView periodTimeTv;

  @NonNull
  public final AmountTextView startSansTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelCommonManagementBinding(@NonNull CardView rootView,
      @NonNull AmountTextView autoApproveTv, @NonNull AmountTextView autoBillTv,
      @NonNull AmountTextView billAmountTv, @NonNull AmountTextView deadlineCancelTv,
      @NonNull AmountTextView maxBookingCountInMonthTv, @NonNull AmountTextView maxTimeSansTv,
      @NonNull ImageView menuView, @NonNull AmountTextView periodTimeTv,
      @NonNull AmountTextView startSansTv, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.autoApproveTv = autoApproveTv;
    this.autoBillTv = autoBillTv;
    this.billAmountTv = billAmountTv;
    this.deadlineCancelTv = deadlineCancelTv;
    this.maxBookingCountInMonthTv = maxBookingCountInMonthTv;
    this.maxTimeSansTv = maxTimeSansTv;
    this.menuView = menuView;
    this.periodTimeTv = periodTimeTv;
    this.startSansTv = startSansTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCommonManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach. The returned root is
    // detached, and the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCommonManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to build layout params; it is never attached here.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_common_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCommonManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ten lookups in a fixed order, each setting id first. For example, if autoBillTv and titleTv
    // are both absent, the block exits at the second lookup with id equal to R.id.autoBillTv, and
    // the eight later views are not searched.
    missingId: {
      id = R.id.autoApproveTv;
      AmountTextView autoApproveTv = ViewBindings.findChildViewById(rootView, id);
      if (autoApproveTv == null) {
        break missingId;
      }

      id = R.id.autoBillTv;
      AmountTextView autoBillTv = ViewBindings.findChildViewById(rootView, id);
      if (autoBillTv == null) {
        break missingId;
      }

      id = R.id.billAmountTv;
      AmountTextView billAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (billAmountTv == null) {
        break missingId;
      }

      id = R.id.deadlineCancelTv;
      AmountTextView deadlineCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineCancelTv == null) {
        break missingId;
      }

      id = R.id.maxBookingCountInMonthTv;
      AmountTextView maxBookingCountInMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (maxBookingCountInMonthTv == null) {
        break missingId;
      }

      id = R.id.maxTimeSansTv;
      AmountTextView maxTimeSansTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTimeSansTv == null) {
        break missingId;
      }

      id = R.id.menuView;
      ImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.periodTimeTv;
      AmountTextView periodTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTimeTv == null) {
        break missingId;
      }

      id = R.id.startSansTv;
      AmountTextView startSansTv = ViewBindings.findChildViewById(rootView, id);
      if (startSansTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The CardView cast happens only here, after every child is found. A root of another type
      // therefore fails with ClassCastException, and only when no child was missing.
      return new ModelCommonManagementBinding((CardView) rootView, autoApproveTv, autoBillTv,
          billAmountTv, deadlineCancelTv, maxBookingCountInMonthTv, maxTimeSansTv, menuView,
          periodTimeTv, startSansTv, titleTv);
    }
    // Reached only through a break. getResourceName converts the id of the first missing view into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

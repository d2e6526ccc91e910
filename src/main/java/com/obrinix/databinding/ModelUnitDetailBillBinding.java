/*
 * Wraps the model_unit_detail_bill layout, exposing four text views, two FrameLayouts, a status
 * checkbox and the root itself under a second name. bind casts the root first, then looks up the
 * other seven views in order and throws at the first one missing; inflate builds the tree and
 * delegates to bind. Because modelCashDeskClick and the value from getRoot are the same object, a
 * listener or property set through either name applies to the one view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUnitDetailBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout, not a child; it is filled by casting rootView rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout modelCashDeskClick;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtDate;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtDescription;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtPrice;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtTitle;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final FrameLayout relCircle;

  @NonNull
  public final AppCompatCheckBox statusCheckBox;

  private ModelUnitDetailBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout modelCashDeskClick,
      @NonNull ObrinixTextView modelCashDeskTxtDate,
      @NonNull ObrinixTextView modelCashDeskTxtDescription,
      @NonNull ObrinixTextView modelCashDeskTxtPrice,
      @NonNull ObrinixTextView modelCashDeskTxtTitle, @NonNull FrameLayout progressView,
      @NonNull FrameLayout relCircle, @NonNull AppCompatCheckBox statusCheckBox) {
    this.rootView = rootView;
    this.modelCashDeskClick = modelCashDeskClick;
    this.modelCashDeskTxtDate = modelCashDeskTxtDate;
    this.modelCashDeskTxtDescription = modelCashDeskTxtDescription;
    this.modelCashDeskTxtPrice = modelCashDeskTxtPrice;
    this.modelCashDeskTxtTitle = modelCashDeskTxtTitle;
    this.progressView = progressView;
    this.relCircle = relCircle;
    this.statusCheckBox = statusCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitDetailBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so this method binds only model_unit_detail_bill; passing
    // another layout's tree to bind fails at the first id that layout lacks.
    View root = inflater.inflate(R.layout.model_unit_detail_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitDetailBillBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing view's id.
    int id;
    missingId: {
      // findChildViewById searches only descendants, so the root is taken by a direct cast. This
      // cast runs before any lookup, so a root of the wrong class throws ClassCastException even
      // when every child view is present.
      ConstraintLayout modelCashDeskClick = (ConstraintLayout) rootView;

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

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rel_circle;
      FrameLayout relCircle = ViewBindings.findChildViewById(rootView, id);
      if (relCircle == null) {
        break missingId;
      }

      id = R.id.statusCheckBox;
      AppCompatCheckBox statusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statusCheckBox == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same reference, so the holder
      // stores one view in two fields.
      return new ModelUnitDetailBillBinding((ConstraintLayout) rootView, modelCashDeskClick,
          modelCashDeskTxtDate, modelCashDeskTxtDescription, modelCashDeskTxtPrice,
          modelCashDeskTxtTitle, progressView, relCircle, statusCheckBox);
    }
    // Control reaches this point only via break, with id holding the last id attempted, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

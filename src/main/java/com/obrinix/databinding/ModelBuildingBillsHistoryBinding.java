/*
 * Binds a card layout to seven public view fields, among them a ConstraintLayout Guideline, which
 * is required like the others. Inflating goes through the layout resource and then bind. bind
 * looks up six children by id in a set order and throws on the first one absent. Only after all
 * six are found is the root cast to CardView.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelBuildingBillsHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView billIdTv;

  @NonNull
  public final ObrinixTextView billNameTv;

  @NonNull
  public final ImageView billTypeImg;

  /**
   * A Guideline draws nothing, yet bind still treats its absence as an error.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ObrinixTextView paymentIdTv;

  @NonNull
  public final ObrinixTextView resultTv;

  /**
   * Holds the same CardView as rootView.
   */
  @NonNull
  public final CardView root;

  private ModelBuildingBillsHistoryBinding(@NonNull CardView rootView,
      @NonNull ObrinixTextView billIdTv, @NonNull ObrinixTextView billNameTv,
      @NonNull ImageView billTypeImg, @NonNull Guideline guideline7,
      @NonNull ObrinixTextView paymentIdTv, @NonNull ObrinixTextView resultTv,
      @NonNull CardView root) {
    this.rootView = rootView;
    this.billIdTv = billIdTv;
    this.billNameTv = billNameTv;
    this.billTypeImg = billTypeImg;
    this.guideline7 = guideline7;
    this.paymentIdTv = paymentIdTv;
    this.resultTv = resultTv;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBuildingBillsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBuildingBillsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. attachToParent then decides
    // whether it is added to parent, which must be non-null in that case or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.model_building_bills_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBuildingBillsHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each step overwrites id before searching, so when the block is left early, id points to the
    // view that failed. A tree lacking both paymentIdTv and resultTv is reported for paymentIdTv.
    missingId: {
      id = R.id.billIdTv;
      ObrinixTextView billIdTv = ViewBindings.findChildViewById(rootView, id);
      if (billIdTv == null) {
        break missingId;
      }

      id = R.id.billNameTv;
      ObrinixTextView billNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billNameTv == null) {
        break missingId;
      }

      id = R.id.billTypeImg;
      ImageView billTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (billTypeImg == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.paymentIdTv;
      ObrinixTextView paymentIdTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdTv == null) {
        break missingId;
      }

      id = R.id.resultTv;
      ObrinixTextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // Done after every lookup succeeds, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      CardView root = (CardView) rootView;

      return new ModelBuildingBillsHistoryBinding((CardView) rootView, billIdTv, billNameTv,
          billTypeImg, guideline7, paymentIdTv, resultTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

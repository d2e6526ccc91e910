/*
 * Binds a ConstraintLayout to a MaterialButton, a nested ConstraintLayout and a text view, all
 * required. inflate builds the tree from the layout resource and calls bind. bind looks the three
 * children up by id in order and throws a NullPointerException naming the first missing one.
 * Otherwise it casts the root and builds the holder.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelCashByLandlordTenantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cashBtn;

  /**
   * A nested layout found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelCashByLandlordTenantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cashBtn, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.cashBtn = cashBtn;
    this.constraintLayout5 = constraintLayout5;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCashByLandlordTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCashByLandlordTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.model_cash_by_landlord_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCashByLandlordTenantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Order matters only for the error: with cashBtn present and both later views missing, the
    // message names constraintLayout5.
    missingId: {
      id = R.id.cashBtn;
      MaterialButton cashBtn = ViewBindings.findChildViewById(rootView, id);
      if (cashBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast here is the only type check on the root; anything but a ConstraintLayout throws
      // ClassCastException.
      return new ModelCashByLandlordTenantBinding((ConstraintLayout) rootView, cashBtn,
          constraintLayout5, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the model_group_bill_calculate layout, a CardView holding one edit field and two text
 * views, all required. Callers either inflate it, optionally attaching it to a parent, or wrap an
 * existing view with bind. Both paths run the same ordered ID checks and hand back a holder only
 * when nothing is missing.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;

public final class ModelGroupBillCalculateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomEditTextWithoutErrorLine billEdt;

  @NonNull
  public final ObrinixTextView detailTv;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * Kept private so that every instance has passed bind's null checks.
   */
  private ModelGroupBillCalculateBinding(@NonNull CardView rootView,
      @NonNull CustomEditTextWithoutErrorLine billEdt, @NonNull ObrinixTextView detailTv,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.billEdt = billEdt;
    this.detailTv = detailTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGroupBillCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGroupBillCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching happens on the next line when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.model_group_bill_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGroupBillCalculateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billEdt;
      // Searched first, so when several children are absent the exception names billEdt.
      CustomEditTextWithoutErrorLine billEdt = ViewBindings.findChildViewById(rootView, id);
      if (billEdt == null) {
        break missingId;
      }

      id = R.id.detailTv;
      ObrinixTextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a CardView; otherwise ClassCastException is
      // thrown after all three children have been found.
      return new ModelGroupBillCalculateBinding((CardView) rootView, billEdt, detailTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

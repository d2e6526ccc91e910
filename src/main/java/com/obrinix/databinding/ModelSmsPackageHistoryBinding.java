/*
 * Binds a history card whose root is a CardView. inflate builds
 * R.layout.model_sms_package_history, and bind resolves four text views and one Guideline by ID
 * into final fields. The IDs are checked in the order amountTv, dateTv, guideline12, noteTv,
 * orderNoTv. The first one missing stops bind with a NullPointerException that names it.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelSmsPackageHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final ObrinixTextView dateTv;

  /**
   * A Guideline draws nothing, yet bind still requires it, so removing it from the layout breaks
   * binding for every row.
   */
  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ObrinixTextView noteTv;

  @NonNull
  public final ObrinixTextView orderNoTv;

  private ModelSmsPackageHistoryBinding(@NonNull CardView rootView,
      @NonNull ObrinixTextView amountTv, @NonNull ObrinixTextView dateTv,
      @NonNull Guideline guideline12, @NonNull ObrinixTextView noteTv,
      @NonNull ObrinixTextView orderNoTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.guideline12 = guideline12;
    this.noteTv = noteTv;
    this.orderNoTv = orderNoTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSmsPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSmsPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the CardView root, not parent.
    View root = inflater.inflate(R.layout.model_sms_package_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSmsPackageHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // The Guideline is found by ID like any other view, so its ID must stay in the layout even
      // though it is not a text view.
      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.noteTv;
      ObrinixTextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.orderNoTv;
      ObrinixTextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      // The CardView cast comes last and throws ClassCastException if the root type changes.
      return new ModelSmsPackageHistoryBinding((CardView) rootView, amountTv, dateTv, guideline12,
          noteTv, orderNoTv);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

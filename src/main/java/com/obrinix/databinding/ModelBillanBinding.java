/*
 * Gives typed access to the required children of a model_billan tree whose root is a
 * ConstraintLayout. The four child lookups in bind run in order, and the first failure ends the
 * method with an exception. After the lookups, the root is cast and stored twice: as the private
 * rootView returned by getRoot and as the public root field.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelBillanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backgroundView;

  @NonNull
  public final ObrinixTextView bulletTv;

  /**
   * This field and the next are read from the ids model_cash_desk_txt_price and
   * model_cash_desk_txt_title; the ids are in snake case, so search the layout by that form, not
   * by the field name.
   */
  @NonNull
  public final ObrinixTextView modelCashDeskTxtPrice;

  @NonNull
  public final ObrinixTextView modelCashDeskTxtTitle;

  /**
   * Not a child: bind fills it with the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private ModelBillanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backgroundView, @NonNull ObrinixTextView bulletTv,
      @NonNull ObrinixTextView modelCashDeskTxtPrice,
      @NonNull ObrinixTextView modelCashDeskTxtTitle, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bulletTv = bulletTv;
    this.modelCashDeskTxtPrice = modelCashDeskTxtPrice;
    this.modelCashDeskTxtTitle = modelCashDeskTxtTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBillanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBillanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below, so the returned binding
    // wraps this root and not the parent.
    View root = inflater.inflate(R.layout.model_billan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBillanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundView;
      FrameLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bulletTv;
      ObrinixTextView bulletTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletTv == null) {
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

      // The cast comes after all four lookups, so a wrong root type shows up as ClassCastException
      // only when every child was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelBillanBinding((ConstraintLayout) rootView, backgroundView, bulletTv,
          modelCashDeskTxtPrice, modelCashDeskTxtTitle, root);
    }
    // For a missing price view, id is R.id.model_cash_desk_txt_price, so the message ends in
    // "id/model_cash_desk_txt_price", the resource name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

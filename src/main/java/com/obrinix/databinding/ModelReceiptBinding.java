/*
 * Wraps the model_receipt layout in typed fields for a receipt row with an image, an attachment
 * icon, a menu icon, date, description, price and title texts, and a circle container. Its field
 * names come from the layout's snake_case ids turned into camelCase, for example
 * model_cash_desk_img becoming modelCashDeskImg. inflate passes the new tree to bind. bind looks
 * up the children in a fixed order and throws on the first one missing. The top view is exposed
 * twice, as getRoot and as modelCashDeskClick.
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

/**
 * Unlike the progress bindings, this one has no separate root field. The top view's public alias
 * is modelCashDeskClick.
 */
public final class ModelReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final ImageView modelCashDeskAttachment;

  /**
   * The same ConstraintLayout as rootView, taken by casting in bind, so listeners set on it apply
   * to the whole row.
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

  /**
   * A FrameLayout found by the rel_circle id. It is the last lookup, so it is reported only when
   * every earlier view exists.
   */
  @NonNull
  public final FrameLayout relCircle;

  private ModelReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuView,
      @NonNull ImageView modelCashDeskAttachment, @NonNull ConstraintLayout modelCashDeskClick,
      @NonNull ImageView modelCashDeskImg, @NonNull ObrinixTextView modelCashDeskTxtDate,
      @NonNull ObrinixTextView modelCashDeskTxtDescription,
      @NonNull ObrinixTextView modelCashDeskTxtPrice,
      @NonNull ObrinixTextView modelCashDeskTxtTitle, @NonNull FrameLayout relCircle) {
    this.rootView = rootView;
    this.menuView = menuView;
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
  public static ModelReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives this layout's top view and can cast it. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.model_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break exits with id set to the lookup that failed. Success returns from inside the block.
    missingId: {
      id = R.id.menuView;
      ImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      // The id is spelled in snake_case here, while the local and field use camelCase. The message
      // on failure uses the snake_case resource name.
      id = R.id.model_cash_desk_attachment;
      ImageView modelCashDeskAttachment = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskAttachment == null) {
        break missingId;
      }

      // No id is assigned before this cast, so it can never be what the error reports. A
      // non-ConstraintLayout top view throws a ClassCastException instead.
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

      return new ModelReceiptBinding((ConstraintLayout) rootView, menuView,
          modelCashDeskAttachment, modelCashDeskClick, modelCashDeskImg, modelCashDeskTxtDate,
          modelCashDeskTxtDescription, modelCashDeskTxtPrice, modelCashDeskTxtTitle, relCircle);
    }
    // Example: if model_cash_desk_txt_price is absent, the five lookups before it pass and id
    // holds R.id.model_cash_desk_txt_price. The message then names that resource, and the title
    // and circle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the menu variant of the cash desk row: the same required children as the plain row plus
 * one extra image, all held as final fields. inflate creates the view tree and passes its root to
 * bind; bind resolves children in order, starting with menuView, and constructs the object only
 * when all are present. Any absent child becomes a NullPointerException naming its resource, and a
 * root of another type fails the ConstraintLayout cast.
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

public final class ModelCashDeskUserWithMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuView;

  @NonNull
  public final ImageView modelCashDeskAttachment;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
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

  /**
   * Private, so the only way in is bind, which passes a non-null view for every parameter.
   */
  private ModelCashDeskUserWithMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuView, @NonNull ImageView modelCashDeskAttachment,
      @NonNull ConstraintLayout modelCashDeskClick, @NonNull ImageView modelCashDeskImg,
      @NonNull ObrinixTextView modelCashDeskTxtDate,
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

  /**
   * With no parent the root's XML layout attributes have nothing to build params against, so they
   * are not applied; the detached root is still bound.
   */
  @NonNull
  public static ModelCashDeskUserWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCashDeskUserWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, which keeps the returned view the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.model_cash_desk_user_with_menu, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCashDeskUserWithMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can turn it into a readable
    // name.
    int id;
    missingId: {
      // Lookup order decides which ID the error reports when several are missing: menuView is
      // checked first.
      id = R.id.menuView;
      ImageView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.model_cash_desk_attachment;
      ImageView modelCashDeskAttachment = ViewBindings.findChildViewById(rootView, id);
      if (modelCashDeskAttachment == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which looks only below it, so it is cast
      // directly.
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

      // rootView is passed twice, once as the root and once as modelCashDeskClick.
      return new ModelCashDeskUserWithMenuBinding((ConstraintLayout) rootView, menuView,
          modelCashDeskAttachment, modelCashDeskClick, modelCashDeskImg, modelCashDeskTxtDate,
          modelCashDeskTxtDescription, modelCashDeskTxtPrice, modelCashDeskTxtTitle, relCircle);
    }
    // The message carries the full resource name, such as "com.obrinix:id/menuView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

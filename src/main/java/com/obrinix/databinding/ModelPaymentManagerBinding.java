/*
 * Wraps the views of the model_payment_manager layout. Its root is a FrameLayout containing a
 * CardView with id root, plus text views, image-text views, three MaterialButtons and a Guideline.
 * inflate creates the layout and delegates to bind. bind finds each of the fourteen children by id
 * in a fixed order; the first one not found stops the search and raises an exception naming its
 * resource. Once built, the holder never changes, since every field is final and is set once in
 * the private constructor.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ImageTextView;
import com.obrinix.components.ObrinixTextView;

public final class ModelPaymentManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final ImageTextView areaImageTv;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final FrameLayout arrowView;

  @NonNull
  public final ImageTextView chargeImageTv;

  @NonNull
  public final MaterialButton debtBtn;

  @NonNull
  public final MaterialButton editUnitBtn;

  /**
   * A Guideline draws nothing, yet bind still requires it. If the layout drops id guideline6,
   * binding fails just as for any other missing view.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final MaterialButton receivedBtn;

  @NonNull
  public final ImageTextView residentCountImageTv;

  /**
   * This is the child CardView with id root, not the layout root. Code that needs the view to add
   * to a container must use getRoot instead.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final FrameLayout typeLineView;

  @NonNull
  public final ObrinixTextView unitNameTv;

  @NonNull
  public final ObrinixTextView unitPlaqueTv;

  private ModelPaymentManagerBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView amountTv, @NonNull ImageTextView areaImageTv,
      @NonNull ImageView arrowImg, @NonNull FrameLayout arrowView,
      @NonNull ImageTextView chargeImageTv, @NonNull MaterialButton debtBtn,
      @NonNull MaterialButton editUnitBtn, @NonNull Guideline guideline6,
      @NonNull MaterialButton receivedBtn, @NonNull ImageTextView residentCountImageTv,
      @NonNull CardView root, @NonNull FrameLayout typeLineView,
      @NonNull ObrinixTextView unitNameTv, @NonNull ObrinixTextView unitPlaqueTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.areaImageTv = areaImageTv;
    this.arrowImg = arrowImg;
    this.arrowView = arrowView;
    this.chargeImageTv = chargeImageTv;
    this.debtBtn = debtBtn;
    this.editUnitBtn = editUnitBtn;
    this.guideline6 = guideline6;
    this.receivedBtn = receivedBtn;
    this.residentCountImageTv = residentCountImageTv;
    this.root = root;
    this.typeLineView = typeLineView;
    this.unitNameTv = unitNameTv;
    this.unitPlaqueTv = unitPlaqueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPaymentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPaymentManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout params are resolved against it; attaching is done by
    // hand below. If inflate attached the view itself, it would return the parent rather than the
    // FrameLayout that bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.model_payment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPaymentManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.areaImageTv;
      ImageTextView areaImageTv = ViewBindings.findChildViewById(rootView, id);
      if (areaImageTv == null) {
        break missingId;
      }

      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.arrowView;
      FrameLayout arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.chargeImageTv;
      ImageTextView chargeImageTv = ViewBindings.findChildViewById(rootView, id);
      if (chargeImageTv == null) {
        break missingId;
      }

      id = R.id.debtBtn;
      MaterialButton debtBtn = ViewBindings.findChildViewById(rootView, id);
      if (debtBtn == null) {
        break missingId;
      }

      id = R.id.editUnitBtn;
      MaterialButton editUnitBtn = ViewBindings.findChildViewById(rootView, id);
      if (editUnitBtn == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.receivedBtn;
      MaterialButton receivedBtn = ViewBindings.findChildViewById(rootView, id);
      if (receivedBtn == null) {
        break missingId;
      }

      id = R.id.residentCountImageTv;
      ImageTextView residentCountImageTv = ViewBindings.findChildViewById(rootView, id);
      if (residentCountImageTv == null) {
        break missingId;
      }

      // The card is searched for as a descendant here, because in this layout it sits under the
      // FrameLayout rather than being the root itself.
      id = R.id.root;
      CardView root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.typeLineView;
      FrameLayout typeLineView = ViewBindings.findChildViewById(rootView, id);
      if (typeLineView == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unitPlaqueTv;
      ObrinixTextView unitPlaqueTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPlaqueTv == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all fourteen lookups pass. A root of another
      // type throws ClassCastException at this point.
      return new ModelPaymentManagerBinding((FrameLayout) rootView, amountTv, areaImageTv, arrowImg,
          arrowView, chargeImageTv, debtBtn, editUnitBtn, guideline6, receivedBtn,
          residentCountImageTv, root, typeLineView, unitNameTv, unitPlaqueTv);
    }
    // This line is reached only through a break, so id holds the first missing view in lookup
    // order. For example, if debtBtn and receivedBtn were both absent, the message would name
    // debtBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

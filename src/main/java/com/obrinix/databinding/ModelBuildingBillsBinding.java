/*
 * Binds a card layout to eight public view fields and keeps them for the lifetime of the holder.
 * The inflate overloads create the tree from its layout resource and hand the root to bind. bind
 * searches for seven children by id, one after another, and fails on the first one absent. The
 * root card is stored twice: privately for getRoot and publicly as root.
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

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelBuildingBillsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ObrinixTextView billNoTv;

  @NonNull
  public final ImageView billTypeImg;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final MaterialButton payBtn;

  /**
   * The same object as rootView, not a separate child. bind gets it by casting, not by an id
   * lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView textView5;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelBuildingBillsBinding(@NonNull CardView rootView,
      @NonNull ImageView backgroundImg, @NonNull ObrinixTextView billNoTv,
      @NonNull ImageView billTypeImg, @NonNull ImageView menuImg, @NonNull MaterialButton payBtn,
      @NonNull CardView root, @NonNull ObrinixTextView textView5,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.billNoTv = billNoTv;
    this.billTypeImg = billTypeImg;
    this.menuImg = menuImg;
    this.payBtn = payBtn;
    this.root = root;
    this.textView5 = textView5;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBuildingBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a parent for the views to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBuildingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root itself. The parent, if any,
    // only supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.model_building_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBuildingBillsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.billNoTv;
      ObrinixTextView billNoTv = ViewBindings.findChildViewById(rootView, id);
      if (billNoTv == null) {
        break missingId;
      }

      id = R.id.billTypeImg;
      ImageView billTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (billTypeImg == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CardView therefore throws
      // ClassCastException after payBtn is found and before textView5 or titleTv are checked, even
      // when one of those is also missing.
      CardView root = (CardView) rootView;

      id = R.id.textView5;
      ObrinixTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelBuildingBillsBinding((CardView) rootView, backgroundImg, billNoTv,
          billTypeImg, menuImg, payBtn, root, textView5, titleTv);
    }
    // Reached only by break. id names the first absent view, and the NullPointerException message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a subscription option row whose root is a ConstraintLayout. inflate builds
 * R.layout.model_subscription, and bind resolves nine children by ID: banner, price texts, radio
 * and star images, a child FrameLayout named root, and a title. Lookups run in field order, and
 * the first missing ID ends bind with a NullPointerException naming it. The resulting holder keeps
 * every child in a final field for the row's code to update.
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

public final class ModelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ObrinixTextView oldPriceTv;

  @NonNull
  public final ObrinixTextView percentTv;

  @NonNull
  public final ObrinixTextView priceTv;

  @NonNull
  public final ImageView radioImg;

  /**
   * A child FrameLayout found by the ID root. It is a different view from the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView starImg;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final ObrinixTextView unitPriceTv;

  private ModelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ObrinixTextView oldPriceTv,
      @NonNull ObrinixTextView percentTv, @NonNull ObrinixTextView priceTv,
      @NonNull ImageView radioImg, @NonNull FrameLayout root, @NonNull ImageView starImg,
      @NonNull ObrinixTextView titleTv, @NonNull ObrinixTextView unitPriceTv) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.oldPriceTv = oldPriceTv;
    this.percentTv = percentTv;
    this.priceTv = priceTv;
    this.radioImg = radioImg;
    this.root = root;
    this.starImg = starImg;
    this.titleTv = titleTv;
    this.unitPriceTv = unitPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's own root rather than parent. The attach
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.model_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first, so if every child is missing, the error names bannerView.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.oldPriceTv;
      ObrinixTextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.percentTv;
      ObrinixTextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      ObrinixTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.radioImg;
      ImageView radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the view with ID root must be a
      // descendant, not the top-level view.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.starImg;
      ImageView starImg = ViewBindings.findChildViewById(rootView, id);
      if (starImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The last lookup. Only after all nine succeed does the ConstraintLayout cast run, which
      // throws ClassCastException for any other root type.
      id = R.id.unitPriceTv;
      ObrinixTextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      return new ModelSubscriptionBinding((ConstraintLayout) rootView, bannerView, oldPriceTv,
          percentTv, priceTv, radioImg, root, starImg, titleTv, unitPriceTv);
    }
    // id holds the ID whose lookup returned null; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

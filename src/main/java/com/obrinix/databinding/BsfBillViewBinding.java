/*
 * Gives typed access to the views of the bsf_bill_view layout: a FrameLayout root holding a
 * bill-type text view, a card, close and logo images, a list, a share button row and a share area.
 * inflate creates the view tree and hands it to bind. bind resolves the seven children in
 * declaration order and calls the constructor only when every one is present. The first absent
 * child stops the lookups and ends in a NullPointerException carrying that child's resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class BsfBillViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView billTypeTv;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ConstraintLayout shareView;

  private BsfBillViewBinding(@NonNull FrameLayout rootView, @NonNull ObrinixTextView billTypeTv,
      @NonNull CardView cardView3, @NonNull ImageView closeBtn, @NonNull ImageView logoImg,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout shareBtn,
      @NonNull ConstraintLayout shareView) {
    this.rootView = rootView;
    this.billTypeTv = billTypeTv;
    this.cardView3 = cardView3;
    this.closeBtn = closeBtn;
    this.logoImg = logoImg;
    this.recyclerView = recyclerView;
    this.shareBtn = shareBtn;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree that the
    // caller must add to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfBillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the next step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bsf_bill_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfBillViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // The lookups run in field order, and each failed check jumps past the return so that only the
    // first missing id is reported.
    missingId: {
      id = R.id.billTypeTv;
      ObrinixTextView billTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTv == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.logoImg;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareView;
      ConstraintLayout shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new BsfBillViewBinding((FrameLayout) rootView, billTypeTv, cardView3, closeBtn, logoImg,
          recyclerView, shareBtn, shareView);
    }
    // For example, if only shareView is missing, the six earlier lookups succeed, id ends as
    // R.id.shareView, and getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

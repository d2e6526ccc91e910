/*
 * Gives typed access to the seven required child views of the bsf_invite_code_view layout, whose
 * root is a FrameLayout. Both inflate methods end in bind. bind looks up each child by ID in a
 * fixed order, then either builds the binding or throws an exception naming the first ID it could
 * not find. The binding only holds references, which callers read through its public final fields
 * once bind has returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class BsfInviteCodeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is set exactly once, by the private constructor, and only after bind has
   * found every view, so none of them is ever null.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout copyBtn;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final ObrinixTextView qrTv;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final CardView shareView;

  private BsfInviteCodeViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull LinearLayout copyBtn, @NonNull Guideline guideline37, @NonNull ImageView qrImg,
      @NonNull ObrinixTextView qrTv, @NonNull LinearLayout shareBtn,
      @NonNull CardView shareView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.copyBtn = copyBtn;
    this.guideline37 = guideline37;
    this.qrImg = qrImg;
    this.qrTv = qrTv;
    this.shareBtn = shareBtn;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfInviteCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsfInviteCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent
    // without adding the view to it, so the view is attached only below, when asked.
    View root = inflater.inflate(R.layout.bsf_invite_code_view, parent, false);
    // parent must be non-null when attachToParent is true, because addView on a null parent throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfInviteCodeViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, which skips
    // construction. The block itself ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      LinearLayout copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.qrImg;
      ImageView qrImg = ViewBindings.findChildViewById(rootView, id);
      if (qrImg == null) {
        break missingId;
      }

      id = R.id.qrTv;
      ObrinixTextView qrTv = ViewBindings.findChildViewById(rootView, id);
      if (qrTv == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareView;
      CardView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new BsfInviteCodeViewBinding((FrameLayout) rootView, closeBtn, copyBtn, guideline37,
          qrImg, qrTv, shareBtn, shareView);
    }
    // Example: if closeBtn and copyBtn are found but guideline37 is not, id is R.id.guideline37
    // and the message ends with its resource name, in package:type/entry form ending in
    // id/guideline37.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

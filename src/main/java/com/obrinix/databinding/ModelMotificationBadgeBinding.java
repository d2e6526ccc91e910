/*
 * Holds typed references into an inflated model_motification_badge layout: its ConstraintLayout
 * top view, three text views and two image views. Callers either inflate through the overloads,
 * which end in bind, or call bind on an existing view. bind checks the children in a fixed order
 * and throws for the first one missing, so a returned binding never carries a null field.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelMotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView bodyTv;

  /**
   * Same instance as rootView; bind casts the top view rather than finding it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView sectionImg;

  @NonNull
  public final ImageView seenView;

  @NonNull
  public final ObrinixTextView timeTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelMotificationBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView bodyTv, @NonNull ConstraintLayout root,
      @NonNull ImageView sectionImg, @NonNull ImageView seenView, @NonNull ObrinixTextView timeTv,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.root = root;
    this.sectionImg = sectionImg;
    this.seenView = seenView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters. Attachment, if asked for, is done by
    // addView after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_motification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMotificationBadgeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the code after the block reports when a child
    // is absent.
    int id;
    missingId: {
      id = R.id.bodyTv;
      ObrinixTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      // The cast sits between lookups. Once bodyTv is found, a top view that is not a
      // ConstraintLayout fails here, ahead of any check on sectionImg, seenView, timeTv or
      // titleTv.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sectionImg;
      ImageView sectionImg = ViewBindings.findChildViewById(rootView, id);
      if (sectionImg == null) {
        break missingId;
      }

      id = R.id.seenView;
      ImageView seenView = ViewBindings.findChildViewById(rootView, id);
      if (seenView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      ObrinixTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelMotificationBadgeBinding((ConstraintLayout) rootView, bodyTv, root,
          sectionImg, seenView, timeTv, titleTv);
    }
    // Example: with bodyTv, sectionImg and seenView present but timeTv absent, id holds the timeTv
    // id and the message ends in its resource name, id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

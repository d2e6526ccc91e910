/*
 * Binds the layout_forward layout, a ConstraintLayout with a TextView and an ImageView, along the
 * path from inflate to bind. bind throws a NullPointerException naming forwardedByTv or replyImg,
 * whichever it misses first.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class LayoutForwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forwardedByTv;

  /**
   * The top view itself, shared with getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout forwardedByView;

  @NonNull
  public final ImageView replyImg;

  private LayoutForwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forwardedByTv, @NonNull ConstraintLayout forwardedByView,
      @NonNull ImageView replyImg) {
    this.rootView = rootView;
    this.forwardedByTv = forwardedByTv;
    this.forwardedByView = forwardedByView;
    this.replyImg = replyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's top view comes back. addView below attaches it only
    // on request.
    View root = inflater.inflate(R.layout.layout_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TextView forwardedByTv = ViewBindings.findChildViewById(rootView, R.id.forwardedByTv);
      if (forwardedByTv == null) {
        id = R.id.forwardedByTv;
        break missingId;
      }

      // forwardedByView is just rootView cast. A layout whose top view is not a ConstraintLayout
      // throws ClassCastException here, after forwardedByTv has been found.
      ConstraintLayout forwardedByView = (ConstraintLayout) rootView;

      ImageView replyImg = ViewBindings.findChildViewById(rootView, R.id.replyImg);
      if (replyImg == null) {
        id = R.id.replyImg;
        break missingId;
      }

      // Both the rootView argument and forwardedByView are the same object, passed once per field.
      return new LayoutForwardBinding((ConstraintLayout) rootView, forwardedByTv, forwardedByView,
          replyImg);
    }
    // Resolves the failing id to its resource name; for example, a missing replyImg yields a
    // message ending in :id/replyImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

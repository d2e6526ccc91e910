/*
 * Binds the sent-message row layout, resolving seven child views and the row's own top view into
 * final fields that stay fixed for the binding's life. The inflate overloads build the view tree
 * and hand it to bind. bind walks the ids in a fixed order, stops at the first child it cannot
 * find, and throws a NullPointerException carrying that id's resource name. Two fields need care:
 * shareElementView is the top LinearLayout itself, the same object getRoot returns, while root is
 * a separate descendant found by the id root.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelSentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachmentRv;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final ImageView checkedImg;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ConstraintLayout highLightView;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout shareElementView;

  private ModelSentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachmentRv, @NonNull TextView bodyTv, @NonNull ImageView checkedImg,
      @NonNull TextView dateTv, @NonNull ConstraintLayout highLightView,
      @NonNull TextView replyCountTv, @NonNull LinearLayout root,
      @NonNull LinearLayout shareElementView) {
    this.rootView = rootView;
    this.attachmentRv = attachmentRv;
    this.bodyTv = bodyTv;
    this.checkedImg = checkedImg;
    this.dateTv = dateTv;
    this.highLightView = highLightView;
    this.replyCountTv = replyCountTv;
    this.root = root;
    this.shareElementView = shareElementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the layout params derived from
    // parent while leaving the attach decision to the caller; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.model_sent_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSentMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Lookups run in the order attachmentRv, bodyTv, checkedImg, dateTv, highLightView,
    // replyCountTv, root; if bodyTv and dateTv are both missing, id still holds bodyTv when the
    // block is left, so only bodyTv is named.
    missingId: {
      id = R.id.attachmentRv;
      RecyclerView attachmentRv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRv == null) {
        break missingId;
      }

      id = R.id.bodyTv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.checkedImg;
      ImageView checkedImg = ViewBindings.findChildViewById(rootView, id);
      if (checkedImg == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.highLightView;
      ConstraintLayout highLightView = ViewBindings.findChildViewById(rootView, id);
      if (highLightView == null) {
        break missingId;
      }

      id = R.id.replyCountTv;
      TextView replyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.root;
      // findChildViewById searches only below rootView, so this root is a nested layout and never
      // the top view, even if that view carries the same id.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a wrongly typed top view surfaces as
      // ClassCastException only once all children were found.
      LinearLayout shareElementView = (LinearLayout) rootView;

      return new ModelSentMessageBinding((LinearLayout) rootView, attachmentRv, bodyTv, checkedImg,
          dateTv, highLightView, replyCountTv, root, shareElementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the model_received_message layout, whose root is a LinearLayout, and exposes its message
 * views as typed final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by ID and feeds them all to the private constructor. bind
 * also works on a view inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachmentRv;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView profileImg;

  @NonNull
  public final TextView replyCountTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout shareElementView;

  private ModelReceivedMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachmentRv, @NonNull TextView bodyTv, @NonNull TextView dateTv,
      @NonNull TextView nameTv, @NonNull ImageView profileImg, @NonNull TextView replyCountTv,
      @NonNull LinearLayout root, @NonNull LinearLayout shareElementView) {
    this.rootView = rootView;
    this.attachmentRv = attachmentRv;
    this.bodyTv = bodyTv;
    this.dateTv = dateTv;
    this.nameTv = nameTv;
    this.profileImg = profileImg;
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
  public static ModelReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the parent only supplies layout params and the
    // addView below does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.model_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReceivedMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with id naming
    // the first missing view. Lookups run in the listed order and stop at the first miss.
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

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.replyCountTv;
      TextView replyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (replyCountTv == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-ID message.
      LinearLayout shareElementView = (LinearLayout) rootView;

      return new ModelReceivedMessageBinding((LinearLayout) rootView, attachmentRv, bodyTv, dateTv,
          nameTv, profileImg, replyCountTv, root, shareElementView);
    }
    // Reached only through a break. For example, a layout lacking dateTv throws with the resource
    // name of dateTv, after attachmentRv and bodyTv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

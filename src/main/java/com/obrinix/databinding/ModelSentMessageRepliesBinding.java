/*
 * Binds the reply variant of a sent message, which has a timeTv but no attachment list, checked
 * image or reply count. inflate builds the tree and calls bind, and bind either returns a complete
 * binding or throws, naming the first missing id. As in the sent-message binding, shareElementView
 * is the top LinearLayout that getRoot also returns, and root is a separate nested layout.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelSentMessageRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ConstraintLayout highLightView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout shareElementView;

  @NonNull
  public final TextView timeTv;

  private ModelSentMessageRepliesBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyTv,
      @NonNull TextView dateTv, @NonNull ConstraintLayout highLightView,
      @NonNull LinearLayout root, @NonNull LinearLayout shareElementView,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.dateTv = dateTv;
    this.highLightView = highLightView;
    this.root = root;
    this.shareElementView = shareElementView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSentMessageRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSentMessageRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_sent_message_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSentMessageRepliesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    missingId: {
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

      id = R.id.highLightView;
      ConstraintLayout highLightView = ViewBindings.findChildViewById(rootView, id);
      if (highLightView == null) {
        break missingId;
      }

      id = R.id.root;
      // The search covers only rootView's descendants, so this finds the inner layout with id
      // root, not rootView itself.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Here the cast sits between lookups: a top view that is not a LinearLayout throws
      // ClassCastException before timeTv is checked. The cast is not reached at all when an
      // earlier id is missing.
      LinearLayout shareElementView = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ModelSentMessageRepliesBinding((LinearLayout) rootView, bodyTv, dateTv,
          highLightView, root, shareElementView, timeTv);
    }
    // Reaching here means id holds the first failed lookup, for example timeTv when the four
    // earlier children exist; getResourceName turns it into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

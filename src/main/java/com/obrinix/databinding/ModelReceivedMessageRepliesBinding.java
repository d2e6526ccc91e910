/*
 * Wraps the model_received_message_replies layout, a LinearLayout root holding reply text views
 * and a ConstraintLayout highlight area. The inflate overloads inflate the layout and delegate to
 * bind. bind resolves each child by ID in turn, throws on the first one missing, then calls the
 * private constructor.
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

public final class ModelReceivedMessageRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ConstraintLayout highLightView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout shareElementView;

  @NonNull
  public final TextView timeTv;

  private ModelReceivedMessageRepliesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTv, @NonNull TextView dateTv,
      @NonNull ConstraintLayout highLightView, @NonNull TextView nameTv,
      @NonNull LinearLayout root, @NonNull LinearLayout shareElementView,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.dateTv = dateTv;
    this.highLightView = highLightView;
    this.nameTv = nameTv;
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
  public static ModelReceivedMessageRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReceivedMessageRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only sets layout params; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.model_received_message_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReceivedMessageRepliesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it holds the ID that was not
    // found.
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

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Taken from the cast root between the root and timeTv lookups. The cast changes no ID, so a
      // non-LinearLayout root ends in ClassCastException, not the missing-view message.
      LinearLayout shareElementView = (LinearLayout) rootView;

      // Checked last. A layout with every other view but no timeTv still fails, and the message
      // names timeTv.
      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ModelReceivedMessageRepliesBinding((LinearLayout) rootView, bodyTv, dateTv,
          highLightView, nameTv, root, shareElementView, timeTv);
    }
    // getResourceName maps the numeric ID held in id to its package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

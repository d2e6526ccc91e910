/*
 * Wraps an inflated card layout and keeps direct references to its image and title views, so
 * callers avoid repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view inflated elsewhere. bind checks each required child in a fixed order and either
 * returns a binding with every field set or throws, naming the first absent id. The root field and
 * getRoot both return the same card that was passed to bind.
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

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelRequiredAttachmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView attachmentImg;

  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelRequiredAttachmentBinding(@NonNull CardView rootView,
      @NonNull ImageView attachmentImg, @NonNull CardView root, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.attachmentImg = attachmentImg;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelRequiredAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelRequiredAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without adding the view; it is
    // added below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_required_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelRequiredAttachmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.attachmentImg;
      ImageView attachmentImg = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a CardView; it runs
      // after the image lookup, so a missing image is reported first.
      CardView root = (CardView) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelRequiredAttachmentBinding((CardView) rootView, attachmentImg, root, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the model_playlist layout, a CardView holding the thumbnailImg image and the titleTv text,
 * so callers reach those views as fields. inflate builds the view tree and hands it to bind. bind
 * finds both children in a fixed order and returns the holder, or throws naming the first child it
 * could not find.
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

public final class ModelPlaylistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView thumbnailImg;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelPlaylistBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull ImageView thumbnailImg, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.root = root;
    this.thumbnailImg = thumbnailImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card root's layout_ attributes are not applied, and the card is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPlaylistBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException rather than with the missing-view error.
    CardView root = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.thumbnailImg;
      ImageView thumbnailImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelPlaylistBinding((CardView) rootView, root, thumbnailImg, titleTv);
    }
    // Example: if thumbnailImg is found but titleTv is absent, id stays at R.id.titleTv and the
    // message names titleTv. getResourceName gives the name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

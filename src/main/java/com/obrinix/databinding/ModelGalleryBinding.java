/*
 * Binds the model_gallery layout: a ConstraintLayout root with three required images, exposed
 * alongside a root field that is the top view itself. bind checks the images in a fixed order and
 * returns the holder only when all are present. The first missing image aborts with an exception
 * carrying its resource name.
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

public final class ModelGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picImg;

  @NonNull
  public final ImageView radioButtonImg;

  /**
   * Same object that getRoot returns; bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tickImg;

  private ModelGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picImg,
      @NonNull ImageView radioButtonImg, @NonNull ConstraintLayout root,
      @NonNull ImageView tickImg) {
    this.rootView = rootView;
    this.picImg = picImg;
    this.radioButtonImg = radioButtonImg;
    this.root = root;
    this.tickImg = tickImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout parameters without adding the view; the addView
    // below attaches it only if asked.
    View root = inflater.inflate(R.layout.model_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.picImg;
      ImageView picImg = ViewBindings.findChildViewById(rootView, id);
      if (picImg == null) {
        break missingId;
      }

      id = R.id.radioButtonImg;
      ImageView radioButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonImg == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so a later missing tickImg is still
      // reported as tickImg; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tickImg;
      ImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      return new ModelGalleryBinding((ConstraintLayout) rootView, picImg, radioButtonImg, root,
          tickImg);
    }
    // Only reached by a break, which leaves id at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

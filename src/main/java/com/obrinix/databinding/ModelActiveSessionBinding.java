/*
 * Binds the active-session layout: a ConstraintLayout root with two images, an image container,
 * three text views and a line frame. bind, which both inflate overloads call, looks up seven
 * children by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. The root is taken by cast and exposed both as the root field and through getRoot,
 * which return the same object.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelActiveSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ConstraintLayout imgView;

  @NonNull
  public final ObrinixTextView ipTv;

  @NonNull
  public final FrameLayout lineView;

  /**
   * Not looked up; bind casts the root view into it, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView subtitleTv;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelActiveSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ImageView iconImg,
      @NonNull ConstraintLayout imgView, @NonNull ObrinixTextView ipTv,
      @NonNull FrameLayout lineView, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView subtitleTv, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.iconImg = iconImg;
    this.imgView = imgView;
    this.ipTv = ipTv;
    this.lineView = lineView;
    this.root = root;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result this layout's own root for bind; adding to parent happens
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_active_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelActiveSessionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each null result breaks here with id naming that view, skipping the constructor.
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.imgView;
      ConstraintLayout imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ipTv;
      ObrinixTextView ipTv = ViewBindings.findChildViewById(rootView, id);
      if (ipTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      FrameLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException after the first five
      // children are found, before subtitleTv is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitleTv;
      ObrinixTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All seven children exist by this point; the constructor only stores them.
      return new ModelActiveSessionBinding((ConstraintLayout) rootView, backgroundImg, iconImg,
          imgView, ipTv, lineView, root, subtitleTv, titleTv);
    }
    // Example: a layout lacking titleTv passes six checks, leaves id as R.id.titleTv, and the
    // thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

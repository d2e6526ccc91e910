/*
 * Binds a small row layout with a title text and two images, exposing each as a final field after
 * bind confirms it exists. inflate builds the view and delegates to bind, which checks menuImg,
 * moveBtn and titleTv in that order and throws on the first one missing.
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

public final class ModelCashTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView moveBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelCashTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuImg,
      @NonNull ImageView moveBtn, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.moveBtn = moveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCashTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the row root for bind; addView below
    // handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_cash_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCashTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.moveBtn;
      ImageView moveBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ModelCashTypeBinding((ConstraintLayout) rootView, menuImg, moveBtn, titleTv);
    }
    // id still holds the ID of the lookup that broke out, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated bsf_terminate_session layout and holds typed references to its six required
 * child views. Both inflate overloads end in bind. bind resolves each child by ID in a fixed order
 * and builds the binding only when every one is found; otherwise it throws, naming the first
 * missing ID. The private constructor sets each field once and they are final, so a binding stays
 * tied to the tree it was bound against.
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

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class BsfTerminateSessionBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot(). bind casts it to FrameLayout, so a root of
   * another type fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final ConstraintLayout imgView;

  @NonNull
  public final ObrinixTextView lastTimeLoginTv;

  @NonNull
  public final MaterialButton terminateBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  private BsfTerminateSessionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull ImageView iconImg,
      @NonNull ConstraintLayout imgView, @NonNull ObrinixTextView lastTimeLoginTv,
      @NonNull MaterialButton terminateBtn, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.iconImg = iconImg;
    this.imgView = imgView;
    this.lastTimeLoginTv = lastTimeLoginTv;
    this.terminateBtn = terminateBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsfTerminateSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the root gets the parent's layout params, but the inflater is always told
   * not to attach. The view is added here only when attachToParent is true, and parent must then
   * be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static BsfTerminateSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsf_terminate_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsfTerminateSessionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block. That skips the return and reaches the
    // throw with id still set to the absent view.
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

      id = R.id.lastTimeLoginTv;
      ObrinixTextView lastTimeLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeLoginTv == null) {
        break missingId;
      }

      id = R.id.terminateBtn;
      MaterialButton terminateBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminateBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every constructor argument is non-null.
      return new BsfTerminateSessionBinding((FrameLayout) rootView, backgroundImg, iconImg, imgView,
          lastTimeLoginTv, terminateBtn, titleTv);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/iconImg when
    // iconImg is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

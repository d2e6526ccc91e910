/*
 * Gives typed access to model_contact_not_actionable, a ConstraintLayout holding a FrameLayout, a
 * Guideline, an ImageView and two ObrinixTextViews. inflate passes the new root to bind, which
 * checks the five children in order and throws on the first one missing, so every field of a built
 * instance is non-null. The root field is the bound root itself, the same object getRoot returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelContactNotActionableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView iconTv;

  @NonNull
  public final ObrinixTextView nameTv;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelContactNotActionableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout6, @NonNull Guideline guideline7, @NonNull ImageView iconTv,
      @NonNull ObrinixTextView nameTv, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.frameLayout6 = frameLayout6;
    this.guideline7 = guideline7;
    this.iconTv = iconTv;
    this.nameTv = nameTv;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelContactNotActionableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelContactNotActionableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.model_contact_not_actionable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelContactNotActionableBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Order matters only for the error report: if both frameLayout6 and titleTv were absent, the
      // error would name frameLayout6.
      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.iconTv;
      ImageView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Takes no id and does not touch id, so the titleTv check that follows still reports its own
      // id on failure.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView for getRoot and once as the public root
      // field. Both casts throw ClassCastException if the root is not a ConstraintLayout.
      return new ModelContactNotActionableBinding((ConstraintLayout) rootView, frameLayout6,
          guideline7, iconTv, nameTv, root, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to model_country, a ConstraintLayout holding a country ImageView, a
 * FrameLayout and an ObrinixTextView. inflate forwards the new root to bind, which requires the
 * three children in order and throws on the first missing one. The public root field is the bound
 * root itself, so it and getRoot refer to the same view.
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

public final class ModelCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryImg;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final ObrinixTextView nameTv;

  /**
   * Not a child view: bind fills it with the cast root, which is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelCountryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView countryImg,
      @NonNull FrameLayout frameLayout7, @NonNull ObrinixTextView nameTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.countryImg = countryImg;
    this.frameLayout7 = frameLayout7;
    this.nameTv = nameTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.model_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCountryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.countryImg;
      ImageView countryImg = ViewBindings.findChildViewById(rootView, id);
      if (countryImg == null) {
        break missingId;
      }

      id = R.id.frameLayout7;
      FrameLayout frameLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = R.id.nameTv;
      ObrinixTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout, before the instance is built.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelCountryBinding((ConstraintLayout) rootView, countryImg, frameLayout7, nameTv,
          root);
    }
    // For example, with countryImg and frameLayout7 found but nameTv absent, id holds R.id.nameTv
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the model_unit_plaque layout, whose root is a CardView, to two text views, an image, a
 * PlaqueView and a PlaqueMotorView. Both inflate overloads go through bind. bind looks up five
 * children by id in a fixed order and reuses the root itself as the root field. It builds the
 * binding only after every lookup succeeds. A missing child ends binding with a
 * NullPointerException naming it, so callers never get a partly filled binding.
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
import com.obrinix.components.plaqueComponent.PlaqueView;
import com.obrinix.components.plaqueMororComponent.PlaqueMotorView;

public final class ModelUnitPlaqueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final PlaqueMotorView plaqueMotorView;

  @NonNull
  public final PlaqueView plaqueView;

  /**
   * Refers to the same CardView as rootView and getRoot().
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelUnitPlaqueBinding(@NonNull CardView rootView,
      @NonNull ObrinixTextView descriptionTv, @NonNull ImageView menuImg,
      @NonNull PlaqueMotorView plaqueMotorView, @NonNull PlaqueView plaqueView,
      @NonNull CardView root, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.menuImg = menuImg;
    this.plaqueMotorView = plaqueMotorView;
    this.plaqueView = plaqueView;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params are resolved. Attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_unit_plaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitPlaqueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it names the failed view. Lookups run
    // descriptionTv, menuImg, plaqueMotorView, plaqueView, titleTv, and the first absent view in
    // that order is reported.
    missingId: {
      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.plaqueMotorView;
      PlaqueMotorView plaqueMotorView = ViewBindings.findChildViewById(rootView, id);
      if (plaqueMotorView == null) {
        break missingId;
      }

      id = R.id.plaqueView;
      PlaqueView plaqueView = ViewBindings.findChildViewById(rootView, id);
      if (plaqueView == null) {
        break missingId;
      }

      // Cast with no lookup, since the root is the view passed in; a root that is not a CardView
      // throws ClassCastException here.
      CardView root = (CardView) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelUnitPlaqueBinding((CardView) rootView, descriptionTv, menuImg,
          plaqueMotorView, plaqueView, root, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

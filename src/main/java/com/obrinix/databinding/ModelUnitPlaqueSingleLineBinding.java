/*
 * Binds the model_unit_plaque_single_line layout: a ConstraintLayout root with an image, a
 * PlaqueView and a PlaqueMotorView. Either inflate overload produces the root view and passes it
 * to bind. bind finds the three children by id and builds the binding only when all of them exist.
 * There is no separate public root field, so getRoot() is the only handle on the ConstraintLayout.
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
import com.obrinix.components.plaqueComponent.PlaqueView;
import com.obrinix.components.plaqueMororComponent.PlaqueMotorView;

public final class ModelUnitPlaqueSingleLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final PlaqueMotorView plaqueMotorView;

  @NonNull
  public final PlaqueView plaqueView;

  private ModelUnitPlaqueSingleLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoImg, @NonNull PlaqueMotorView plaqueMotorView,
      @NonNull PlaqueView plaqueView) {
    this.rootView = rootView;
    this.infoImg = infoImg;
    this.plaqueMotorView = plaqueMotorView;
    this.plaqueView = plaqueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitPlaqueSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitPlaqueSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout's own root is returned. It joins parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.model_unit_plaque_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitPlaqueSingleLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is set before its lookup, so a break leaves id on the first missing child, checked
    // in the order infoImg, plaqueMotorView, plaqueView.
    missingId: {
      id = R.id.infoImg;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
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

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ModelUnitPlaqueSingleLineBinding((ConstraintLayout) rootView, infoImg,
          plaqueMotorView, plaqueView);
    }
    // getResourceName gives the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

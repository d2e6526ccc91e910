/*
 * Binds the model_home_add_apartment layout, whose root is a LinearLayout, to typed fields for two
 * ConstraintLayout containers and two image views. Both inflate overloads end in bind, which
 * resolves the four child ids in declaration order and, on the first miss, throws with that id's
 * resource name. The public root field and getRoot both give the one root view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;

public final class ModelHomeAddApartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addApartmentView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ConstraintLayout mapApartmentView;

  @NonNull
  public final LinearLayout root;

  /**
   * Private; bind calls it only once each lookup has returned a non-null view.
   */
  private ModelHomeAddApartmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addApartmentView, @NonNull ImageView imageView20,
      @NonNull ImageView imageView21, @NonNull ConstraintLayout mapApartmentView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.addApartmentView = addApartmentView;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.mapApartmentView = mapApartmentView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHomeAddApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeAddApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent, if any, for layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.model_home_add_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeAddApartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addApartmentView;
      // The generic result is cast to ConstraintLayout at this assignment, so a view of another
      // class under this id throws ClassCastException instead of breaking out.
      ConstraintLayout addApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (addApartmentView == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.mapApartmentView;
      ConstraintLayout mapApartmentView = ViewBindings.findChildViewById(rootView, id);
      if (mapApartmentView == null) {
        break missingId;
      }

      // Same object as rootView; the cast throws ClassCastException for a root that is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ModelHomeAddApartmentBinding((LinearLayout) rootView, addApartmentView,
          imageView20, imageView21, mapApartmentView, root);
    }
    // id is the first absent id in check order; with only mapApartmentView missing, the message
    // ends in :id/mapApartmentView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

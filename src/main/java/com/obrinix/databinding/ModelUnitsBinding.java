/*
 * Binds the model_units layout, a ConstraintLayout root with three text views and a FrameLayout,
 * into typed final fields. Both inflate overloads lead into bind. bind finds four children by id
 * and reuses the root view as the root field. If a child is absent, it throws a
 * NullPointerException naming the first one instead of returning a partial binding.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUnitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final FrameLayout frameLayout15;

  /**
   * Same view as rootView, exposed as a public field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView unitNameTv;

  @NonNull
  public final ObrinixTextView unitNoTv;

  private ModelUnitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView amountTv, @NonNull FrameLayout frameLayout15,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView unitNameTv,
      @NonNull ObrinixTextView unitNoTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.frameLayout15 = frameLayout15;
    this.root = root;
    this.unitNameTv = unitNameTv;
    this.unitNoTv = unitNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. Attachment to parent happens below only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.model_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUnitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run amountTv, frameLayout15, unitNameTv, unitNoTv, and id is updated before each; if
    // unitNameTv and unitNoTv are both absent, the message names unitNameTv.
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.frameLayout15;
      FrameLayout frameLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout15 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.unitNameTv;
      ObrinixTextView unitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.unitNoTv;
      ObrinixTextView unitNoTv = ViewBindings.findChildViewById(rootView, id);
      if (unitNoTv == null) {
        break missingId;
      }

      return new ModelUnitsBinding((ConstraintLayout) rootView, amountTv, frameLayout15, root,
          unitNameTv, unitNoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the model_day layout, whose ConstraintLayout root holds a single required ObrinixTextView,
 * dayTv. inflate builds the tree and hands it to bind. bind finds dayTv, casts the root and
 * returns a holder with final fields, or throws a NullPointerException naming dayTv when it is
 * absent.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView dayTv;

  @NonNull
  public final ConstraintLayout root;

  private ModelDayBinding(@NonNull ConstraintLayout rootView, @NonNull ObrinixTextView dayTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayTv;
      ObrinixTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the dayTv
      // check. Both root and rootView receive this same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelDayBinding((ConstraintLayout) rootView, dayTv, root);
    }
    // Only reached through break, so id still holds R.id.dayTv, the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

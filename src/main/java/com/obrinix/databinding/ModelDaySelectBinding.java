/*
 * Binds model_day_select, whose root is a LinearLayout rather than the ConstraintLayout used by
 * the other day bindings, around one required ObrinixTextView, dayTv. inflate creates the views
 * and bind wires them up, throwing if dayTv cannot be found.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelDaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView dayTv;

  @NonNull
  public final LinearLayout root;

  private ModelDaySelectBinding(@NonNull LinearLayout rootView, @NonNull ObrinixTextView dayTv,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent: the inflated root then carries no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_day_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDaySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dayTv;
      ObrinixTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // Passing a view whose root is not a LinearLayout, such as the ConstraintLayout root from
      // model_day, throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      // root and rootView end up as the same LinearLayout.
      return new ModelDaySelectBinding((LinearLayout) rootView, dayTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

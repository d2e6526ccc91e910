/*
 * Binds model_day_today, a ConstraintLayout root with one required ObrinixTextView, dayTv, in the
 * same shape as the other ConstraintLayout day bindings. The two inflate overloads lead into bind.
 * bind checks for the child and returns a holder whose fields are final for its lifetime.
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

public final class ModelDayTodayBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public root field refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView dayTv;

  @NonNull
  public final ConstraintLayout root;

  private ModelDayTodayBinding(@NonNull ConstraintLayout rootView, @NonNull ObrinixTextView dayTv,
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
  public static ModelDayTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDayTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_day_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDayTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set.
    // For example, a layout without dayTv yields "Missing required view with ID: " followed by
    // that id's resource name.
    missingId: {
      id = R.id.dayTv;
      ObrinixTextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ModelDayTodayBinding((ConstraintLayout) rootView, dayTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

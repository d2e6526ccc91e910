/*
 * View binding for activity_intent that wraps only the root ConstraintLayout, because no child
 * view is exposed. inflate either creates the view and optionally attaches it, or bind wraps an
 * existing view.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrinix.R;

public final class ActivityIntentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityIntentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; it is added to the parent afterwards when requested.
    View root = inflater.inflate(R.layout.activity_intent, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when rootView is not a ConstraintLayout.
    return new ActivityIntentBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the model_filter_cost_type layout, a FrameLayout holding one required ObrinixTextView.
 * Inflation and binding share one path ending in bind, which checks for that child and then builds
 * the holder.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelFilterCostTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView categoryTv;

  /**
   * Refers to the same FrameLayout as rootView, because bind fills both from the one view passed
   * in.
   */
  @NonNull
  public final FrameLayout root;

  private ModelFilterCostTypeBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView categoryTv, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFilterCostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFilterCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout parameters; the view
    // joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.model_filter_cost_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFilterCostTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryTv;
      ObrinixTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      FrameLayout root = (FrameLayout) rootView;

      return new ModelFilterCostTypeBinding((FrameLayout) rootView, categoryTv, root);
    }
    // Reached only by breaking out of the block, when id still holds categoryTv's ID;
    // getResourceName turns that ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds model_faq_category, a FrameLayout root wrapping one required ObrinixTextView, categoryTv.
 * inflate creates the views, and bind checks for categoryTv, casts the root and returns the
 * holder. When categoryTv is missing, bind throws a NullPointerException named after it.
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

public final class ModelFaqCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView categoryTv;

  /**
   * Identical to rootView, since both come from the single cast in bind.
   */
  @NonNull
  public final FrameLayout root;

  private ModelFaqCategoryBinding(@NonNull FrameLayout rootView,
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
  public static ModelFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching later with addView instead of through inflate keeps the returned view as the
    // FrameLayout itself rather than the parent.
    View root = inflater.inflate(R.layout.model_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFaqCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.categoryTv;
      ObrinixTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This check runs only after
      // categoryTv was found.
      FrameLayout root = (FrameLayout) rootView;

      return new ModelFaqCategoryBinding((FrameLayout) rootView, categoryTv, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

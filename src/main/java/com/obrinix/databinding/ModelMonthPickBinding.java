/*
 * Binds a model_month_pick layout, a FrameLayout top view with one required child, categoryTv. The
 * view is either passed straight to bind or inflated and then bound through the inflate overloads.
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

public final class ModelMonthPickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView categoryTv;

  /**
   * The top view itself, identical to rootView.
   */
  @NonNull
  public final FrameLayout root;

  private ModelMonthPickBinding(@NonNull FrameLayout rootView,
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
  public static ModelMonthPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMonthPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.model_month_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMonthPickBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block or id variable is needed; the same id feeds both the
    // search and the error message.
    ObrinixTextView categoryTv = ViewBindings.findChildViewById(rootView, R.id.categoryTv);
    if (categoryTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.categoryTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast rather than searched for, since findChildViewById never matches the view it is given.
    FrameLayout root = (FrameLayout) rootView;

    return new ModelMonthPickBinding((FrameLayout) rootView, categoryTv, root);
  }
}

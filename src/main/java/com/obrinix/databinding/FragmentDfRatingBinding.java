/*
 * Gives typed access to the views of the fragment_df_rating layout: a header text, a
 * ScaleRatingBar and a MaterialButton under a FrameLayout root. inflate builds the view tree and
 * calls bind, which finds the three children by id in order. It either builds the binding or
 * throws naming the first id it cannot find.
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

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;

public final class FragmentDfRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView headerTitle;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Called only from bind, with root and rootView being the same FrameLayout.
   */
  private FragmentDfRatingBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView headerTitle, @NonNull ScaleRatingBar ratingBar,
      @NonNull FrameLayout root, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.ratingBar = ratingBar;
    this.root = root;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params of the parent's type; attaching waits for
    // the explicit addView so inflate returns the root for bind.
    View root = inflater.inflate(R.layout.fragment_df_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.headerTitle;
      ObrinixTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The bound view itself; the cast throws ClassCastException if it is not a FrameLayout,
      // before submitBtn is looked up.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentDfRatingBinding((FrameLayout) rootView, headerTitle, ratingBar, root,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with headerTitle missing, the first check breaks and the message names
    // package:id/headerTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_df_rate_contact layout: a comment field, a
 * ScaleRatingBar, a MaterialButton, a header text, a progress bar and a FrameLayout. inflate
 * builds the tree and defers to bind, which checks six child ids in order and throws naming the
 * first absent one. Only then does it construct the binding with the six children and the root,
 * which it passes twice.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.CustomEditTextWithoutErrorLine;
import com.obrinix.components.ObrinixTextView;
import com.obrinix.components.ratingBar.ScaleRatingBar;

public final class FragmentDfRateContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEditTextWithoutErrorLine commentEdt;

  @NonNull
  public final ObrinixTextView headerTitle;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialButton submitBtn;

  /**
   * Private; bind is the only caller and has already checked each child for null.
   */
  private FragmentDfRateContactBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEditTextWithoutErrorLine commentEdt, @NonNull ObrinixTextView headerTitle,
      @NonNull FrameLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull ScaleRatingBar ratingBar, @NonNull FrameLayout root,
      @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.commentEdt = commentEdt;
    this.headerTitle = headerTitle;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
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
  public static FragmentDfRateContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, so layout_ attributes on the layout root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfRateContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs; the parent only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_df_rate_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfRateContactBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Labeled block: every break jumps past the return to the error code, with id still naming the
    // view being looked up.
    missingId: {
      id = R.id.commentEdt;
      CustomEditTextWithoutErrorLine commentEdt = ViewBindings.findChildViewById(rootView, id);
      if (commentEdt == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      ObrinixTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root itself, cast instead of searched because it is the view being bound, not one of
      // its children; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentDfRateContactBinding((FrameLayout) rootView, commentEdt, headerTitle,
          loadingView, progressBar, ratingBar, root, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking ratingBar passes the first four lookups, breaks with id equal to
    // R.id.ratingBar, and the message names package:id/ratingBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the view_choice layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds each required child by id and throws with the missing view's name if one is absent;
 * otherwise the binding just stores the references it was given.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewChoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedImg;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final FrameLayout choiceRoot;

  @NonNull
  public final ProgressBar progressBarChoice;

  @NonNull
  public final ObrinixTextView textViewChoice;

  @NonNull
  public final ObrinixTextView textViewCount;

  private ViewChoiceBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkedImg,
      @NonNull FrameLayout choiceRoot, @NonNull ProgressBar progressBarChoice,
      @NonNull ObrinixTextView textViewChoice, @NonNull ObrinixTextView textViewCount) {
    this.rootView = rootView;
    this.checkedImg = checkedImg;
    this.choiceRoot = choiceRoot;
    this.progressBarChoice = progressBarChoice;
    this.textViewChoice = textViewChoice;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with no parent, no container layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater uses parent only for layout params;
    // attaching is then done by hand on request, so parent must be non-null whenever
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.view_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChoiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Because id is set before each lookup, the first missing view in this order is the one
      // named in the error.
      id = R.id.checkedImg;
      ImageView checkedImg = ViewBindings.findChildViewById(rootView, id);
      if (checkedImg == null) {
        break missingId;
      }

      // The root itself supplies choiceRoot, so this step needs no lookup and cannot reach the
      // missing-view path; a root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout choiceRoot = (FrameLayout) rootView;

      id = R.id.progress_bar_choice;
      ProgressBar progressBarChoice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChoice == null) {
        break missingId;
      }

      id = R.id.text_view_choice;
      ObrinixTextView textViewChoice = ViewBindings.findChildViewById(rootView, id);
      if (textViewChoice == null) {
        break missingId;
      }

      id = R.id.text_view_count;
      ObrinixTextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      return new ViewChoiceBinding((FrameLayout) rootView, checkedImg, choiceRoot,
          progressBarChoice, textViewChoice, textViewCount);
    }
    // This is reached only by a break; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

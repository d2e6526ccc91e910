/*
 * Holds the Lottie animation view and the title text view of the view_empty_touch layout under a
 * ConstraintLayout root. The inflate overloads create that layout and call bind. bind looks up
 * both children by id and throws with the first missing one's name, so a binding exists only when
 * both views were found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewEmptyTouchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ObrinixTextView titleEmptyView;

  private ViewEmptyTouchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ObrinixTextView titleEmptyView) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.titleEmptyView = titleEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached afterwards only on request; a
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.view_empty_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTouchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // lottieAnimationView is checked before titleEmptyView, so if both are absent the error
      // names lottieAnimationView.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.titleEmptyView;
      ObrinixTextView titleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (titleEmptyView == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException, instead of returning a binding, if
      // the layout root is of another type.
      return new ViewEmptyTouchBinding((ConstraintLayout) rootView, lottieAnimationView,
          titleEmptyView);
    }
    // id here is the one that failed, for example titleEmptyView when only the animation view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

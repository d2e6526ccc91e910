/*
 * Holds typed references to the views of the alert_accept layout: a Lottie animation view and a
 * message text view under a ConstraintLayout root. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree inflated elsewhere. bind
 * resolves each child once, so later code reads the public fields instead of searching the tree
 * again.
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

public final class AlertAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ObrinixTextView messageTv;

  private AlertAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ObrinixTextView messageTv) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand lets the parent supply layout parameters
    // while attaching only when attachToParent is true; in that case parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.alert_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAcceptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      ObrinixTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new AlertAcceptBinding((ConstraintLayout) rootView, lottieAnimationView, messageTv);
    }
    // id still holds the last id tried; for example, if the animation view is found but messageTv
    // is not, the name of messageTv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

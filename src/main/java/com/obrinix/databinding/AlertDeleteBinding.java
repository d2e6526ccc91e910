/*
 * Gives typed access to the alert_delete layout: a LinearLayout root with a Lottie animation view
 * and a message text view. Both inflate overloads inflate the resource and call bind, which
 * resolves the two children once so callers can use the fields directly.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class AlertDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ObrinixTextView messageTv;

  private AlertDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnim, @NonNull ObrinixTextView messageTv) {
    this.rootView = rootView;
    this.lottieAnim = lottieAnim;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand lets the parent provide layout
    // parameters without forcing attachment; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      // Reached only after lottieAnim was found, so a failure from here names messageTv.
      id = R.id.messageTv;
      ObrinixTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AlertDeleteBinding((LinearLayout) rootView, lottieAnim, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the model_home_enter_name layout, a FrameLayout root holding a card view, a Lottie
 * animation view and a title text view, into final typed fields. Both inflate overloads feed the
 * inflated root to bind, which checks the three child ids in order and throws on the first miss.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelHomeEnterNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelHomeEnterNameBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull FrameLayout root,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lottieAnimationView = lottieAnimationView;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHomeEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHomeEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; when attachToParent is true, addView
    // below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.model_home_enter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHomeEnterNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The found view is cast to LottieAnimationView here, so a view of another class under this
      // id throws ClassCastException.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // No lookup for the root; because this cast comes before the titleTv check, a root that is
      // not a FrameLayout throws ClassCastException first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelHomeEnterNameBinding((FrameLayout) rootView, cardView, lottieAnimationView,
          root, titleTv);
    }
    // Reached only by break; with just titleTv absent, the message ends in :id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

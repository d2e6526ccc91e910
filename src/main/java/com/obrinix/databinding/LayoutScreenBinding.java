/*
 * Binds the intro screen layout: a title and a description ObrinixTextView and a
 * LottieAnimationView, under a ConstraintLayout root. Each inflate overload loads
 * R.layout.layout_screen and hands the root to bind. bind resolves the three children by id and
 * either returns a complete binding or throws a NullPointerException naming the first missing one.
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

public final class LayoutScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView introDescription;

  /**
   * A LottieAnimationView from the Lottie library, which renders Lottie animations, unlike a plain
   * ImageView.
   */
  @NonNull
  public final LottieAnimationView introImg;

  @NonNull
  public final ObrinixTextView introTitle;

  private LayoutScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView introDescription, @NonNull LottieAnimationView introImg,
      @NonNull ObrinixTextView introTitle) {
    this.rootView = rootView;
    this.introDescription = introDescription;
    this.introImg = introImg;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. A true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order intro_description, intro_img, intro_title. If the description is
    // absent, the image and title are never looked up and R.id.intro_description is reported.
    missingId: {
      ObrinixTextView introDescription = ViewBindings.findChildViewById(rootView,
          R.id.intro_description);
      if (introDescription == null) {
        id = R.id.intro_description;
        break missingId;
      }

      LottieAnimationView introImg = ViewBindings.findChildViewById(rootView, R.id.intro_img);
      if (introImg == null) {
        id = R.id.intro_img;
        break missingId;
      }

      ObrinixTextView introTitle = ViewBindings.findChildViewById(rootView, R.id.intro_title);
      if (introTitle == null) {
        id = R.id.intro_title;
        break missingId;
      }

      // The root is cast to ConstraintLayout after all three children were found. Any other root
      // type throws ClassCastException here.
      return new LayoutScreenBinding((ConstraintLayout) rootView, introDescription, introImg,
          introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

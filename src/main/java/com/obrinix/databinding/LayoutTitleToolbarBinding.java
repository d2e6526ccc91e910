/*
 * Binds the title toolbar layout: a LinearLayout root that holds an animation view and a title
 * text view. bind, reached from both inflate overloads, finds the two children by id and reuses
 * the root itself as titleToolbarRoot, so that field and getRoot return the same object.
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

public final class LayoutTitleToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView premiumImg;

  /**
   * Filled by casting the root view, not by lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout titleToolbarRoot;

  @NonNull
  public final ObrinixTextView titleToolbarTv;

  private LayoutTitleToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView premiumImg, @NonNull LinearLayout titleToolbarRoot,
      @NonNull ObrinixTextView titleToolbarTv) {
    this.rootView = rootView;
    this.premiumImg = premiumImg;
    this.titleToolbarRoot = titleToolbarRoot;
    this.titleToolbarTv = titleToolbarTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives this layout's root. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_title_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break leaves the block with id naming the missing child; only two lookups can fail here.
    missingId: {
      id = R.id.premiumImg;
      LottieAnimationView premiumImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumImg == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after premiumImg
      // was found and before the title text is checked.
      LinearLayout titleToolbarRoot = (LinearLayout) rootView;

      id = R.id.titleToolbarTv;
      ObrinixTextView titleToolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTv == null) {
        break missingId;
      }

      return new LayoutTitleToolbarBinding((LinearLayout) rootView, premiumImg, titleToolbarRoot,
          titleToolbarTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

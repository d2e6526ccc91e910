/*
 * Gives typed access to model_custom_dialog, a ConstraintLayout holding two ObrinixTextViews, a
 * FrameLayout, an ImageView and a LottieAnimationView. Both inflate overloads inflate the layout
 * and call bind. bind looks up the five children in a fixed order and returns an instance only
 * when all of them exist. The root field is the bound root itself, the same view getRoot returns.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final FrameLayout frameLayout12;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final LottieAnimationView premiumImg;

  /**
   * Same object as rootView, because bind supplies it by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView textView48;

  private ModelCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView descriptionTv, @NonNull FrameLayout frameLayout12,
      @NonNull ImageView itemImg, @NonNull LottieAnimationView premiumImg,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView textView48) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.frameLayout12 = frameLayout12;
    this.itemImg = itemImg;
    this.premiumImg = premiumImg;
    this.root = root;
    this.textView48 = textView48;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.model_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCustomDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is reported. Any new lookup must set id before its null check.
      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.frameLayout12;
      FrameLayout frameLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout12 == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.premiumImg;
      LottieAnimationView premiumImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumImg == null) {
        break missingId;
      }

      // Leaves id unchanged, so a missing textView48 below still reports its own id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView48;
      ObrinixTextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      return new ModelCustomDialogBinding((ConstraintLayout) rootView, descriptionTv, frameLayout12,
          itemImg, premiumImg, root, textView48);
    }
    // For example, if only premiumImg is missing, id is R.id.premiumImg here and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

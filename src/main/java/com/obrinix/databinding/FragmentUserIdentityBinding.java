/*
 * Binds the user identity layout, a FrameLayout root with an image, a guideline, two text views
 * and yes and no buttons. The inflate overloads inflate the layout, attach it to the parent only
 * when asked, and call bind. bind looks up all six children in field order and returns a binding
 * only when every one exists. The first absent child instead ends the lookup with a
 * NullPointerException naming its resource id. Code that receives a binding can therefore use each
 * field without a null check.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class FragmentUserIdentityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentUserIdentityImg;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final ObrinixTextView textView3;

  @NonNull
  public final ObrinixTextView txt;

  @NonNull
  public final MaterialButton yesBtn;

  private FragmentUserIdentityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentUserIdentityImg, @NonNull Guideline guideline3,
      @NonNull MaterialButton noBtn, @NonNull ObrinixTextView textView3,
      @NonNull ObrinixTextView txt, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.fragmentUserIdentityImg = fragmentUserIdentityImg;
    this.guideline3 = guideline3;
    this.noBtn = noBtn;
    this.textView3 = textView3;
    this.txt = txt;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and no attachment, so the returned root still
    // needs a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.fragment_user_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserIdentityBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // The lookup order is fragment_user_identity_img, guideline3, noBtn, textView3, txt, yesBtn;
    // the message reports only the earliest one missing.
    missingId: {
      // The id resource is named fragment_user_identity_img, while the field is
      // fragmentUserIdentityImg, so the message shows the resource name and not the field name.
      id = R.id.fragment_user_identity_img;
      ImageView fragmentUserIdentityImg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserIdentityImg == null) {
        break missingId;
      }

      // The Guideline must be present even though it only positions other views; leaving it out of
      // the layout breaks binding.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.noBtn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // textView3 and txt must both be ObrinixTextView; another view type under these ids fails
      // at the assignment.
      id = R.id.textView3;
      ObrinixTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt;
      ObrinixTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      // yesBtn is checked last, so it is reported only when the five views before it all exist.
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all six children
      // were found.
      return new FragmentUserIdentityBinding((FrameLayout) rootView, fragmentUserIdentityImg,
          guideline3, noBtn, textView3, txt, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

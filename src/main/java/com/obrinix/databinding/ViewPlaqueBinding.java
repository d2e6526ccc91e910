/*
 * Binds the view_plaque layout, rooted in a CardView, to typed fields for thirteen child views: an
 * image, an auto-resizing text, several text views, layouts and a guideline. No field besides
 * rootView refers to the root; each comes from a lookup by id. The inflate overloads inflate the
 * layout and pass its root to bind. bind runs the thirteen lookups in alphabetical order of id
 * name, the same order as the fields, and throws on the first one missing.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.AutoResizeTextView;

public final class ViewPlaqueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView centerImg;

  @NonNull
  public final AutoResizeTextView centerWordTv;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Typed as plain View, so any view type under R.id.frameLayout binds here, and callers must cast
   * to use anything beyond View.
   */
  @NonNull
  public final View frameLayout;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView iranNumberTv;

  @NonNull
  public final TextView iranTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout plaqueBackground;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView threeDigitTv;

  @NonNull
  public final TextView twoDigitTv;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set.
   */
  private ViewPlaqueBinding(@NonNull CardView rootView, @NonNull ImageView centerImg,
      @NonNull AutoResizeTextView centerWordTv, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull View frameLayout,
      @NonNull Guideline guideline8, @NonNull TextView iranNumberTv, @NonNull TextView iranTv,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout plaqueBackground,
      @NonNull TextView textView, @NonNull TextView threeDigitTv, @NonNull TextView twoDigitTv) {
    this.rootView = rootView;
    this.centerImg = centerImg;
    this.centerWordTv = centerWordTv;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.frameLayout = frameLayout;
    this.guideline8 = guideline8;
    this.iranNumberTv = iranNumberTv;
    this.iranTv = iranTv;
    this.linearLayout2 = linearLayout2;
    this.plaqueBackground = plaqueBackground;
    this.textView = textView;
    this.threeDigitTv = threeDigitTv;
    this.twoDigitTv = twoDigitTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, after inflation with attach false, so a true flag
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_plaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaqueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.centerImg;
      ImageView centerImg = ViewBindings.findChildViewById(rootView, id);
      if (centerImg == null) {
        break missingId;
      }

      id = R.id.centerWordTv;
      // If the view under this id is not an AutoResizeTextView, this assignment throws
      // ClassCastException rather than reaching the null check.
      AutoResizeTextView centerWordTv = ViewBindings.findChildViewById(rootView, id);
      if (centerWordTv == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // With a View-typed local this lookup can fail only by returning null, never by a type
      // mismatch.
      View frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.iranNumberTv;
      TextView iranNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (iranNumberTv == null) {
        break missingId;
      }

      id = R.id.iranTv;
      TextView iranTv = ViewBindings.findChildViewById(rootView, id);
      if (iranTv == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.plaqueBackground;
      ConstraintLayout plaqueBackground = ViewBindings.findChildViewById(rootView, id);
      if (plaqueBackground == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.threeDigitTv;
      TextView threeDigitTv = ViewBindings.findChildViewById(rootView, id);
      if (threeDigitTv == null) {
        break missingId;
      }

      id = R.id.twoDigitTv;
      TextView twoDigitTv = ViewBindings.findChildViewById(rootView, id);
      if (twoDigitTv == null) {
        break missingId;
      }

      // This cast is the only type check on the root itself and throws ClassCastException if the
      // inflated layout is not rooted in a CardView.
      return new ViewPlaqueBinding((CardView) rootView, centerImg, centerWordTv, constraintLayout4,
          constraintLayout5, frameLayout, guideline8, iranNumberTv, iranTv, linearLayout2,
          plaqueBackground, textView, threeDigitTv, twoDigitTv);
    }
    // If, say, iranTv and twoDigitTv were both absent, the block breaks at iranTv first, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

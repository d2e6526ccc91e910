/*
 * Binds model_faq_question, a LinearLayout root with question, answer and link text views, an
 * ExpandableLayout, a FrameLayout, an ImageView and an inner ConstraintLayout with id root. bind
 * looks up all seven children in field order and quits at the first one missing, throwing with its
 * resource name. The root is cast only when the constructor is called. The public root field is
 * the inner ConstraintLayout, while getRoot returns the outer LinearLayout.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ModelFaqQuestionBinding implements ViewBinding {
  /**
   * The outer LinearLayout, not exposed as a field, only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView answerTv;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final FrameLayout frameLayout19;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ObrinixTextView linkAddressTv;

  @NonNull
  public final ObrinixTextView questionTv;

  /**
   * Found by id below rootView, so it is a different view from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private ModelFaqQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView answerTv, @NonNull ExpandableLayout expandableLayout,
      @NonNull FrameLayout frameLayout19, @NonNull ImageView imageView21,
      @NonNull ObrinixTextView linkAddressTv, @NonNull ObrinixTextView questionTv,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.expandableLayout = expandableLayout;
    this.frameLayout19 = frameLayout19;
    this.imageView21 = imageView21;
    this.linkAddressTv = linkAddressTv;
    this.questionTv = questionTv;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The attach step is done below so that the
    // LinearLayout, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.model_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelFaqQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.answerTv;
      ObrinixTextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout19;
      FrameLayout frameLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout19 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.linkAddressTv;
      ObrinixTextView linkAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (linkAddressTv == null) {
        break missingId;
      }

      id = R.id.questionTv;
      ObrinixTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      // The last lookup: a layout without an inner view with id root fails here even when the
      // other six were found.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The LinearLayout cast happens only now, so a wrong root type is detected after every id
      // lookup succeeded, as a ClassCastException rather than the NullPointerException below.
      return new ModelFaqQuestionBinding((LinearLayout) rootView, answerTv, expandableLayout,
          frameLayout19, imageView21, linkAddressTv, questionTv, root);
    }
    // Example: if expandableLayout is absent, answerTv is found, id is set to expandableLayout,
    // and the break skips the remaining five lookups, so the message names expandableLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

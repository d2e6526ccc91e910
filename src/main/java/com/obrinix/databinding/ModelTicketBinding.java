/*
 * Inflates or wraps the model_ticket layout and keeps direct references to eleven of its
 * descendant views plus its CardView root, so callers can reach them without repeated id lookups.
 * Both inflate overloads end in bind, which resolves every view by id in a fixed order and fails
 * on the first one that is absent. All fields are final and set once in the private constructor,
 * so an instance reflects the view tree as it was at bind time. Calling bind again on the same
 * root yields a new holder over the same views.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelTicketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView answerTv;

  @NonNull
  public final ConstraintLayout answerView;

  @NonNull
  public final ObrinixTextView dateTv;

  @NonNull
  public final ImageView doNotShowAgain;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView profileView;

  @NonNull
  public final ObrinixTextView questionTv;

  @NonNull
  public final ObrinixTextView textView15;

  @NonNull
  public final ObrinixTextView textView16;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelTicketBinding(@NonNull CardView rootView, @NonNull ObrinixTextView answerTv,
      @NonNull ConstraintLayout answerView, @NonNull ObrinixTextView dateTv,
      @NonNull ImageView doNotShowAgain, @NonNull FrameLayout frameLayout11,
      @NonNull Guideline guideline13, @NonNull ImageView profileView,
      @NonNull ObrinixTextView questionTv, @NonNull ObrinixTextView textView15,
      @NonNull ObrinixTextView textView16, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.answerView = answerView;
    this.dateTv = dateTv;
    this.doNotShowAgain = doNotShowAgain;
    this.frameLayout11 = frameLayout11;
    this.guideline13 = guideline13;
    this.profileView = profileView;
    this.questionTv = questionTv;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.model_ticket, parent, false);
    // Attaching needs a non-null parent: with a null parent and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTicketBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing view's id.
    int id;
    // Each failed lookup leaves the block with id still set to the view being sought. For example,
    // if dateTv is absent, id equals R.id.dateTv on exit and the views already found are dropped.
    missingId: {
      id = R.id.answerTv;
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      ObrinixTextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.answerView;
      ConstraintLayout answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      ObrinixTextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.doNotShowAgain;
      ImageView doNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgain == null) {
        break missingId;
      }

      id = R.id.frameLayout11;
      FrameLayout frameLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout11 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.profileView;
      ImageView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.questionTv;
      ObrinixTextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.textView15;
      ObrinixTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      ObrinixTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a CardView; any other class throws ClassCastException here, and only
      // after all eleven lookups have passed.
      return new ModelTicketBinding((CardView) rootView, answerTv, answerView, dateTv, doNotShowAgain,
          frameLayout11, guideline13, profileView, questionTv, textView15, textView16, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

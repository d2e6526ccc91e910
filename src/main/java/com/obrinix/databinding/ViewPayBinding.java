/*
 * Binds the view_pay layout, whose root FrameLayout is also exposed as choiceRoot, to typed fields
 * for badge, guideline, history, pay, announcement, progress and Lottie star views. Callers get an
 * instance from one of the inflate overloads or from bind on a root that is already inflated; each
 * inflate path ends in bind. bind resolves thirteen children by id in declaration order and breaks
 * out of the labelled block at the first null. The code after the block turns the failing id into
 * a resource name for the exception.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ViewPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView badgeTv;

  @NonNull
  public final CardView badgeView;

  @NonNull
  public final FrameLayout choiceRoot;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ObrinixTextView historyTv;

  @NonNull
  public final ConstraintLayout historyView;

  @NonNull
  public final ConstraintLayout paayView;

  @NonNull
  public final ObrinixTextView payAnnounceTv;

  @NonNull
  public final ConstraintLayout payAnnounceView;

  @NonNull
  public final ImageView payImg;

  @NonNull
  public final ObrinixTextView payTv;

  @NonNull
  public final ProgressBar progressBarChoice;

  @NonNull
  public final LottieAnimationView starLottie;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup returned
   * non-null.
   */
  private ViewPayBinding(@NonNull FrameLayout rootView, @NonNull ObrinixTextView badgeTv,
      @NonNull CardView badgeView, @NonNull FrameLayout choiceRoot,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull ObrinixTextView historyTv, @NonNull ConstraintLayout historyView,
      @NonNull ConstraintLayout paayView, @NonNull ObrinixTextView payAnnounceTv,
      @NonNull ConstraintLayout payAnnounceView, @NonNull ImageView payImg,
      @NonNull ObrinixTextView payTv, @NonNull ProgressBar progressBarChoice,
      @NonNull LottieAnimationView starLottie) {
    this.rootView = rootView;
    this.badgeTv = badgeTv;
    this.badgeView = badgeView;
    this.choiceRoot = choiceRoot;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.historyTv = historyTv;
    this.historyView = historyView;
    this.paayView = paayView;
    this.payAnnounceTv = payAnnounceTv;
    this.payAnnounceView = payAnnounceView;
    this.payImg = payImg;
    this.payTv = payTv;
    this.progressBarChoice = progressBarChoice;
    this.starLottie = starLottie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation use the parent's layout params without
    // adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badgeTv;
      ObrinixTextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      CardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // choiceRoot is not looked up, so id still holds R.id.badgeView here; that is harmless
      // because the next line overwrites it before any break can happen.
      FrameLayout choiceRoot = (FrameLayout) rootView;

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.historyTv;
      ObrinixTextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.historyView;
      ConstraintLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.paayView;
      ConstraintLayout paayView = ViewBindings.findChildViewById(rootView, id);
      if (paayView == null) {
        break missingId;
      }

      id = R.id.payAnnounceTv;
      ObrinixTextView payAnnounceTv = ViewBindings.findChildViewById(rootView, id);
      if (payAnnounceTv == null) {
        break missingId;
      }

      id = R.id.payAnnounceView;
      ConstraintLayout payAnnounceView = ViewBindings.findChildViewById(rootView, id);
      if (payAnnounceView == null) {
        break missingId;
      }

      id = R.id.payImg;
      ImageView payImg = ViewBindings.findChildViewById(rootView, id);
      if (payImg == null) {
        break missingId;
      }

      id = R.id.payTv;
      ObrinixTextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      // The id resource is progress_bar_choice, so a failure here is reported under that
      // underscored name, not the field name progressBarChoice.
      id = R.id.progress_bar_choice;
      ProgressBar progressBarChoice = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChoice == null) {
        break missingId;
      }

      id = R.id.starLottie;
      // The view under this id must be a LottieAnimationView or a subclass of it, or this
      // assignment throws ClassCastException before the null check.
      LottieAnimationView starLottie = ViewBindings.findChildViewById(rootView, id);
      if (starLottie == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time for rootView, so it and choiceRoot end up as
      // one object; the cast throws ClassCastException if the root is some other type.
      return new ViewPayBinding((FrameLayout) rootView, badgeTv, badgeView, choiceRoot, guideline18,
          guideline19, historyTv, historyView, paayView, payAnnounceTv, payAnnounceView, payImg,
          payTv, progressBarChoice, starLottie);
    }
    // For example, with every view present except starLottie, all twelve earlier lookups pass and
    // id is R.id.starLottie when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

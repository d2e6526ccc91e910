/*
 * Wraps the model_progress_setup_dashboard layout, whose top view is a LinearLayout, in typed
 * fields. Its required children are a bullet text, a confetti image, a level text, an inner
 * ConstraintLayout and a tick text. inflate passes the new tree to bind. bind checks those
 * children in order and throws on the first one absent.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

/**
 * Instances come only from bind. getRoot and the public root field return the same LinearLayout.
 */
public final class ModelProgressSetupDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ObrinixTextView bulletTv;

  @NonNull
  public final ImageView confettiImg;

  @NonNull
  public final ObrinixTextView levelTv;

  /**
   * An inner ConstraintLayout found by id, unlike the top view, which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout progressView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ObrinixTextView tickTv;

  private ModelProgressSetupDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ObrinixTextView bulletTv, @NonNull ImageView confettiImg,
      @NonNull ObrinixTextView levelTv, @NonNull ConstraintLayout progressView,
      @NonNull LinearLayout root, @NonNull ObrinixTextView tickTv) {
    this.rootView = rootView;
    this.bulletTv = bulletTv;
    this.confettiImg = confettiImg;
    this.levelTv = levelTv;
    this.progressView = progressView;
    this.root = root;
    this.tickTv = tickTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelProgressSetupDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelProgressSetupDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's top LinearLayout, which bind
    // casts. If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.model_progress_setup_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelProgressSetupDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that view's id. Success returns from inside
    // the block.
    missingId: {
      id = R.id.bulletTv;
      ObrinixTextView bulletTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletTv == null) {
        break missingId;
      }

      id = R.id.confettiImg;
      ImageView confettiImg = ViewBindings.findChildViewById(rootView, id);
      if (confettiImg == null) {
        break missingId;
      }

      id = R.id.levelTv;
      ObrinixTextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Cast, not looked up. A top view of any other type throws a ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tickTv;
      ObrinixTextView tickTv = ViewBindings.findChildViewById(rootView, id);
      if (tickTv == null) {
        break missingId;
      }

      return new ModelProgressSetupDashboardBinding((LinearLayout) rootView, bulletTv, confettiImg,
          levelTv, progressView, root, tickTv);
    }
    // Example: if only tickTv is absent, the four earlier lookups pass and id is R.id.tickTv, so
    // the message names tickTv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the popup_feature layout, a CardView root holding two text views, a FrameLayout, a
 * ProgressBar, a RecyclerView and two MaterialButtons, seven required views in all. Either inflate
 * overload creates the tree and passes it to bind. bind checks each id in declaration order and
 * constructs the holder once all are found. A missing id stops binding with a NullPointerException
 * carrying that view's resource name.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class PopupFeatureBinding implements ViewBinding {
  /**
   * The root CardView, reachable only through getRoot. No public field duplicates it in this
   * binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ObrinixTextView canUpgradedToTv;

  @NonNull
  public final ObrinixTextView currentFeature;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton subscriptionBtn;

  @NonNull
  public final MaterialButton trialBtn;

  private PopupFeatureBinding(@NonNull CardView rootView,
      @NonNull ObrinixTextView canUpgradedToTv, @NonNull ObrinixTextView currentFeature,
      @NonNull FrameLayout loadingView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton subscriptionBtn,
      @NonNull MaterialButton trialBtn) {
    this.rootView = rootView;
    this.canUpgradedToTv = canUpgradedToTv;
    this.currentFeature = currentFeature;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subscriptionBtn = subscriptionBtn;
    this.trialBtn = trialBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the card's layout params are not generated
   * from any container.
   */
  @NonNull
  public static PopupFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, and parent only supplies layout params. Adding to parent
   * happens afterwards and only when attachToParent is true, so that flag with a null parent fails
   * at addView.
   */
  @NonNull
  public static PopupFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The searches go below rootView, never matching the root itself. Because id is reassigned
    // before every search, the break leaves it on the first failing view. For example, with
    // canUpgradedToTv, currentFeature and loadingView found but progressBar absent, the error
    // names progressBar and the later ids are never checked.
    missingId: {
      id = R.id.canUpgradedToTv;
      ObrinixTextView canUpgradedToTv = ViewBindings.findChildViewById(rootView, id);
      if (canUpgradedToTv == null) {
        break missingId;
      }

      id = R.id.currentFeature;
      ObrinixTextView currentFeature = ViewBindings.findChildViewById(rootView, id);
      if (currentFeature == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptionBtn;
      MaterialButton subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.trialBtn;
      MaterialButton trialBtn = ViewBindings.findChildViewById(rootView, id);
      if (trialBtn == null) {
        break missingId;
      }

      // The CardView cast is only reached once all seven children exist. A root of another type
      // throws a ClassCastException here instead.
      return new PopupFeatureBinding((CardView) rootView, canUpgradedToTv, currentFeature,
          loadingView, progressBar, recyclerView, subscriptionBtn, trialBtn);
    }
    // getResourceName maps the int id held at the break to its resource name, so the message tells
    // which of the seven views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the model_user_message layout, a FrameLayout root with seven required descendants: a
 * CardView, two ImageViews, two LinearLayouts and two text views. Inflation feeds bind, which
 * resolves each id in turn and returns a holder only when all seven are present. Otherwise bind
 * throws for the first one absent. The holder only keeps references and adds no behaviour of its
 * own.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelUserMessageBinding implements ViewBinding {
  /**
   * Has no public twin field, so callers reach the root FrameLayout only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final ImageView imageMaster;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout masterView;

  @NonNull
  public final ObrinixTextView messageMaster;

  @NonNull
  public final ObrinixTextView messageUser;

  @NonNull
  public final LinearLayout userView;

  private ModelUserMessageBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView9,
      @NonNull ImageView imageMaster, @NonNull ImageView imageUser,
      @NonNull LinearLayout masterView, @NonNull ObrinixTextView messageMaster,
      @NonNull ObrinixTextView messageUser, @NonNull LinearLayout userView) {
    this.rootView = rootView;
    this.cardView9 = cardView9;
    this.imageMaster = imageMaster;
    this.imageUser = imageUser;
    this.masterView = masterView;
    this.messageMaster = messageMaster;
    this.messageUser = messageUser;
    this.userView = userView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false. The root's layout
   * params are not taken from any container.
   */
  @NonNull
  public static ModelUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so layout params come from it, while the inflater itself never attaches
   * the view. The root is added afterwards only if attachToParent is true, and a null parent in
   * that case fails at addView.
   */
  @NonNull
  public static ModelUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelUserMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so at the break id still holds the failing one. For
    // example, with cardView9, image_master and image_user found but masterView absent, id is
    // R.id.masterView when control leaves the block.
    missingId: {
      id = R.id.cardView9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.image_master;
      ImageView imageMaster = ViewBindings.findChildViewById(rootView, id);
      if (imageMaster == null) {
        break missingId;
      }

      id = R.id.image_user;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.masterView;
      LinearLayout masterView = ViewBindings.findChildViewById(rootView, id);
      if (masterView == null) {
        break missingId;
      }

      id = R.id.message_master;
      ObrinixTextView messageMaster = ViewBindings.findChildViewById(rootView, id);
      if (messageMaster == null) {
        break missingId;
      }

      id = R.id.message_user;
      ObrinixTextView messageUser = ViewBindings.findChildViewById(rootView, id);
      if (messageUser == null) {
        break missingId;
      }

      id = R.id.userView;
      LinearLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The root cast runs last, after every child was found. A root that is not a FrameLayout
      // throws a ClassCastException here rather than the missing-view error.
      return new ModelUserMessageBinding((FrameLayout) rootView, cardView9, imageMaster, imageUser,
          masterView, messageMaster, messageUser, userView);
    }
    // This gives the id in package:type/name form, e.g. "com.obrinix:id/image_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the model_manager_sms_receiver layout: an ImageView and
 * an ObrinixTextView under a ConstraintLayout root. Either inflate overload or a direct bind call
 * resolves both ids in that order. If one is missing, bind throws a NullPointerException naming
 * the first missing one, so a returned binding has both fields set.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelManagerSmsReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ObrinixTextView receiverTv;

  /**
   * Only bind calls this, after both lookups pass, so neither argument is null.
   */
  private ModelManagerSmsReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull ObrinixTextView receiverTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.receiverTv = receiverTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelManagerSmsReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelManagerSmsReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. It must be non-null when attachToParent is true,
    // because the root is added by hand below.
    View root = inflater.inflate(R.layout.model_manager_sms_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelManagerSmsReceiverBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    // closeImg is checked first. If both ids are absent, only closeImg is named in the error.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.receiverTv;
      ObrinixTextView receiverTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // then fails with a ClassCastException.
      return new ModelManagerSmsReceiverBinding((ConstraintLayout) rootView, closeImg, receiverTv);
    }
    // For example, "com.obrinix:id/receiverTv" when only closeImg exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one selectable package item whose root is a ConstraintLayout. inflate builds
 * R.layout.model_sms_package_item, and bind gathers two text views, a FrameLayout, a
 * MaterialButton and a title. It also exposes the root itself as the root field. Five lookups run
 * in order; if any of them misses, bind throws a NullPointerException naming that ID.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelSmsPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView amountTv;

  @NonNull
  public final ObrinixTextView descriptionTv;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final MaterialButton materialButton;

  /**
   * Same object as the private root view, taken by cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelSmsPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView amountTv, @NonNull ObrinixTextView descriptionTv,
      @NonNull FrameLayout frameLayout9, @NonNull MaterialButton materialButton,
      @NonNull ConstraintLayout root, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.descriptionTv = descriptionTv;
    this.frameLayout9 = frameLayout9;
    this.materialButton = materialButton;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSmsPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSmsPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the ConstraintLayout root; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.model_sms_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSmsPackageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amountTv;
      ObrinixTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      ObrinixTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // The lookup order sets which ID is reported when several are missing. For example, with
      // frameLayout9 and titleTv both gone, only frameLayout9 is named.
      id = R.id.frameLayout9;
      FrameLayout frameLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout9 == null) {
        break missingId;
      }

      id = R.id.materialButton;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      // Taken by cast, so id is not updated here: a cast cannot fail as a missing view. The
      // titleTv lookup sets id again before any later break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field, so rootView and root refer to the
      // same view.
      return new ModelSmsPackageItemBinding((ConstraintLayout) rootView, amountTv, descriptionTv,
          frameLayout9, materialButton, root, titleTv);
    }
    // getResourceName builds the message from id, which holds the last ID looked up before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

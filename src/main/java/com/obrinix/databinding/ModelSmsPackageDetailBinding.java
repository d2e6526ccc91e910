/*
 * Binds a detail row whose root is a ConstraintLayout. bind finds a FrameLayout with the ID root
 * plus two text views, and stores them alongside the layout root. Both inflate overloads funnel
 * into bind. bind checks the three IDs in order and throws a NullPointerException naming the first
 * one it cannot find.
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

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelSmsPackageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child FrameLayout found by the ID root. It is a different object from the ConstraintLayout
   * that getRoot returns, so the two must be kept apart when editing the layout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ObrinixTextView smsCountTv;

  @NonNull
  public final ObrinixTextView subjectTypeNameTv;

  private ModelSmsPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout root, @NonNull ObrinixTextView smsCountTv,
      @NonNull ObrinixTextView subjectTypeNameTv) {
    this.rootView = rootView;
    this.root = root;
    this.smsCountTv = smsCountTv;
    this.subjectTypeNameTv = subjectTypeNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSmsPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSmsPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root that bind casts; attaching,
    // if asked for, follows with a non-null parent.
    View root = inflater.inflate(R.layout.model_sms_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSmsPackageDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so the view with ID root must be a
      // descendant; giving that ID to the top-level view would make this lookup fail.
      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.smsCountTv;
      ObrinixTextView smsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (smsCountTv == null) {
        break missingId;
      }

      id = R.id.subjectTypeNameTv;
      ObrinixTextView subjectTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTypeNameTv == null) {
        break missingId;
      }

      return new ModelSmsPackageDetailBinding((ConstraintLayout) rootView, root, smsCountTv,
          subjectTypeNameTv);
    }
    // Only reached after a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

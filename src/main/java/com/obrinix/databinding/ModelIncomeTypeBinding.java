/*
 * Holds typed references to the views of the model_income_type layout: two ImageView fields and
 * one ObrinixTextView under a ConstraintLayout root. Both inflate overloads end in bind, and
 * callers may also call bind directly on an inflated view. bind looks up the three children in
 * order. It either returns a binding with all of them set or throws a NullPointerException naming
 * the first id it cannot find.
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

public final class ModelIncomeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView moveBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  /**
   * Only bind calls this, after all three lookups succeed, so no argument is null.
   */
  private ModelIncomeTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuImg,
      @NonNull ImageView moveBtn, @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.menuImg = menuImg;
    this.moveBtn = moveBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelIncomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params and attaches the root nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelIncomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.model_income_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelIncomeTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, reporting its id.
    int id;
    // The lookups stop at the first null. For example, a layout missing both menuImg and titleTv
    // reports only menuImg.
    missingId: {
      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.moveBtn;
      ImageView moveBtn = ViewBindings.findChildViewById(rootView, id);
      if (moveBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a non-ConstraintLayout root then
      // fails with a ClassCastException.
      return new ModelIncomeTypeBinding((ConstraintLayout) rootView, menuImg, moveBtn, titleTv);
    }
    // The message carries the full name, e.g. "com.obrinix:id/moveBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to model_cost_type, a ConstraintLayout with two ImageViews and an
 * ObrinixTextView. The inflate overloads inflate the layout and hand its root to bind. bind finds
 * the three children in order and either builds the instance or throws, naming the first id it
 * could not find.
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

public final class ModelCostTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final ImageView moveBtn;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelCostTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menuImg,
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
  public static ModelCostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout unattached and without any layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.model_cost_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCostTypeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // If menuImg is present but moveBtn and titleTv are both missing, the break after moveBtn
      // leaves id at R.id.moveBtn, so only that view is reported.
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

      // All three children were non-null to get here. The root cast throws ClassCastException for
      // any other root type.
      return new ModelCostTypeBinding((ConstraintLayout) rootView, menuImg, moveBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

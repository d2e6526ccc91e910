/*
 * Binds the model_predefine_items layout, a ConstraintLayout root holding two text views, bulletTv
 * and titleTv. inflate builds the views, then bind finds bulletTv and titleTv in that order. It
 * returns a holder with them and the root, or throws naming the first one that is absent.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelPredefineItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ObrinixTextView, so bind fails with ClassCastException if the view with this ID is of
   * another class.
   */
  @NonNull
  public final ObrinixTextView bulletTv;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelPredefineItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView bulletTv, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.bulletTv = bulletTv;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPredefineItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPredefineItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_predefine_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on the parent, because the inflater was told not to
    // attach.
    return bind(root);
  }

  @NonNull
  public static ModelPredefineItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bulletTv;
      ObrinixTextView bulletTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after bulletTv
      // has already been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelPredefineItemsBinding((ConstraintLayout) rootView, bulletTv, root, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the message, for example one ending in id/bulletTv when that
    // lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

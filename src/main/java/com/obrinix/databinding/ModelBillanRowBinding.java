/*
 * Wraps a model_billan_row tree: a ConstraintLayout root with four required text views, rialTv,
 * suffixTv, titleTv and valueTv. inflate creates the tree and calls bind. bind checks each id in
 * turn and throws on the first one missing, so no instance is created from an incomplete row.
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

public final class ModelBillanRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView rialTv;

  /**
   * Same view as rootView; bind casts the root for it rather than searching the children.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ObrinixTextView suffixTv;

  @NonNull
  public final ObrinixTextView titleTv;

  @NonNull
  public final ObrinixTextView valueTv;

  /**
   * Private constructor; only bind reaches it, and only with views that passed their null checks.
   */
  private ModelBillanRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView rialTv, @NonNull ConstraintLayout root,
      @NonNull ObrinixTextView suffixTv, @NonNull ObrinixTextView titleTv,
      @NonNull ObrinixTextView valueTv) {
    this.rootView = rootView;
    this.rialTv = rialTv;
    this.root = root;
    this.suffixTv = suffixTv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelBillanRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelBillanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is left to the explicit addView so
    // that the root itself is bound.
    View root = inflater.inflate(R.layout.model_billan_row, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelBillanRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rialTv;
      ObrinixTextView rialTv = ViewBindings.findChildViewById(rootView, id);
      if (rialTv == null) {
        break missingId;
      }

      // The root is cast right after rialTv is found, so a root that is not a ConstraintLayout but
      // does contain rialTv throws ClassCastException before suffixTv, titleTv and valueTv are
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.suffixTv;
      ObrinixTextView suffixTv = ViewBindings.findChildViewById(rootView, id);
      if (suffixTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      ObrinixTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new ModelBillanRowBinding((ConstraintLayout) rootView, rialTv, root, suffixTv, titleTv,
          valueTv);
    }
    // id names the child whose lookup failed, e.g. "com.obrinix:id/suffixTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

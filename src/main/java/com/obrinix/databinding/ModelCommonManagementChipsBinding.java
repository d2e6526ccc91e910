/*
 * Holds the FrameLayout root of a small layout and its single ObrinixTextView child. inflate
 * creates the view, and bind finds the child by id. bind throws naming that id if the child is
 * absent, otherwise it returns the holder with root and child set.
 */
package com.obrinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinix.R;
import com.obrinix.components.ObrinixTextView;

public final class ModelCommonManagementChipsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same FrameLayout as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ObrinixTextView categoryTv;

  @NonNull
  public final FrameLayout root;

  private ModelCommonManagementChipsBinding(@NonNull FrameLayout rootView,
      @NonNull ObrinixTextView categoryTv, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCommonManagementChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelCommonManagementChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.model_common_management_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelCommonManagementChipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only one child is needed, so the only id the exception can ever name is R.id.categoryTv.
    missingId: {
      id = R.id.categoryTv;
      ObrinixTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This happens only after
      // categoryTv has been found.
      FrameLayout root = (FrameLayout) rootView;

      return new ModelCommonManagementChipsBinding((FrameLayout) rootView, categoryTv, root);
    }
    // getResourceName turns R.id.categoryTv into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

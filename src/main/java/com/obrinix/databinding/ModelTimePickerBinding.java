/*
 * Wraps the model_time_picker layout, whose ConstraintLayout root and single titleTv child are the
 * only views it exposes; inflate produces the tree and bind resolves titleTv, throwing if it is
 * missing.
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

public final class ModelTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObrinixTextView titleTv;

  private ModelTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObrinixTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTimePickerBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out of the block to report the missing view's id.
    int id;
    // With one lookup the block has a single exit: if titleTv is present the holder is returned,
    // and if it is absent control falls through to the error with id equal to R.id.titleTv.
    missingId: {
      id = R.id.titleTv;
      ObrinixTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ModelTimePickerBinding((ConstraintLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
